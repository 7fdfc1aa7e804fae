/*
 * Shows a text file read-only in a window. The constructor stores the title and file name, then
 * jbInit reads the file and puts its text into a dark, scrollable text area. That area is added to
 * the inherited central panel. The two setters recolour the area afterwards.
 */
package DrasaLin;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.io.IOException;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class RogerTextArea extends RogerMenuFrame{
	
	JTextArea tex = new JTextArea();
	
	String titolo;
	String nomeFile;
	String testo;
	
	public RogerTextArea(String titolo, String nomeFile) {
		   this.titolo=titolo;
		   this.nomeFile=nomeFile;
	     try  {
       jbInit();
     }
     catch(Exception ex)  {
       ex.printStackTrace();
	
     }
		  }
	private void jbInit() throws Exception
	{
		
		try
		{
		
		 RogerReadFile file = new RogerReadFile(nomeFile);
		 testo=file.readFile();
		 file.close();
		}
		catch(IOException e)
		{
			// On a read failure testo stays null, and the window is still built.
			RogerUtility.errorIO("RogerTextArea",e);
		}
		
		tex.setText(testo);
		tex.setFont(new Font("Dialog", Font.PLAIN, 14));
		tex.setBackground(Color.black);
		tex.setForeground(new Color(200,200,200));
		tex.setEditable(false);
		// Moves the caret to the start so the scroll pane opens on the first line.
		tex.setCaretPosition(0);
		JScrollPane scroll = new JScrollPane(tex);
		scroll.setPreferredSize(new Dimension(650,220));
	
		this.setTitle(titolo);
		this.setColor(Color.black);
		
		   superPanelCentrale.add(scroll);
		   
		   RogerUtility.centerFrameScreen(this);
		   
		    pack();
		}
		
	public void setColoreSfondo(Color c)
		{
			tex.setBackground(c);
		}

	public void setColoreTesto(Color c)
		{
			tex.setForeground(c);
		}
	
	}
