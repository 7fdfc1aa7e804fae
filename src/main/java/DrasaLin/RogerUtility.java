package DrasaLin;

import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.sql.SQLException;
import java.text.ParseException;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * Utilita' comuni: aspetto Windows, finestre, avvisi e messaggi di errore
 */
public class RogerUtility {

  /**
   * Usa l'aspetto Windows dove il JRE lo possiede; altrove resta quello corrente
   */
  public static void userWindowsLook() {
    try {
      UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
    } catch (Exception e) {
      System.out.println("Aspetto Windows non disponibile: " + e);
    }
  }

  /**
   * Centra il frame nello schermo e lo rende visibile
   */
  public static void centerFrameScreen(JFrame frame) {
    Dimension schermo = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension finestra = frame.getSize();
    if (finestra.height > schermo.height)
      finestra.height = schermo.height;
    if (finestra.width > schermo.width)
      finestra.width = schermo.width;
    frame.setLocation((schermo.width - finestra.width) / 2, (schermo.height - finestra.height) / 2);
    frame.setVisible(true);
  }

  /**
   * La chiusura della finestra termina il programma
   */
  public static void listenerWindowsClosing(JFrame frame) {
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        System.exit(0);
      }
    });
  }

  /**
   * Avviso all'utente
   */
  public static void avviso(String msg) {
    if (GraphicsEnvironment.isHeadless())
      System.err.println(msg);
    else
      JOptionPane.showMessageDialog(null, msg);
  }

  /**
   * Messaggi di errore: dove e' successo e l'eccezione
   */
  public static void error(String dove, Exception e) {
    String msg = "Errore in " + dove + "\n" + e;
    if (GraphicsEnvironment.isHeadless())
      System.err.println(msg);
    else
      TextFieldMessage.error(msg);
  }

  public static void errorIO(String dove, IOException e) {
    error(dove, e);
  }

  public static void errorSQL(String dove, SQLException e) {
    error(dove, e);
  }

  public static void errorParseException(String dove, ParseException e) {
    error(dove, e);
  }

  /**
   * A capo Windows: CR LF
   */
  public static String aCapo0A0D() {
    return "\r\n";
  }
}
