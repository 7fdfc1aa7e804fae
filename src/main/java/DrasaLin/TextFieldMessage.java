/*
 * Shows the given text in a modal error dialog without parent.
 */
package DrasaLin;

import javax.swing.JOptionPane;

public class TextFieldMessage
	{
	
	public static void error(String avviso)
	{                                   
	   JOptionPane.showMessageDialog(null, avviso, "ERRORE:  ",JOptionPane.ERROR_MESSAGE);
	}
	
	}
