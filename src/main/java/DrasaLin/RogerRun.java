/*
 * Starts external processes with Runtime.exec. URLs and files go to the Windows rundll32
 * FileProtocolHandler so their registered handler opens them, or a program runs directly with one
 * argument. A failure to start is shown through RogerUtility.avviso and printed, never rethrown.
 */
package DrasaLin;

import java.io.IOException;

public class RogerRun {
 // utility
  private static final String WIN_PATH   = "rundll32";
  private static final String WIN_FLAG   = "url.dll,FileProtocolHandler";
 
  /**
   * apre con il gestore predefinito l'indirizzo http indicato.
   * Esempio: Explorer("www.google.it");
   */
  public static void Explorer(String url) {
    String cmd = null;
    try {
     // exec(String) splits the command on whitespace, so a url containing spaces reaches the
     // handler as several arguments.
     cmd = WIN_PATH + " " + WIN_FLAG + " http://" + url;
     Runtime.getRuntime().exec(cmd);
    } catch (IOException x) {
      RogerUtility.avviso("Errore: " + cmd+" - " + x);
      System.out.println("Errore: " + x);
    }
  }
  /**
   * esegue prg come Process
   */
  public static void Program(String prg) {
    String cmd = null;
    try {
     cmd = WIN_PATH + " " + WIN_FLAG + " " + prg;
     Runtime.getRuntime().exec(cmd);
    } catch (IOException x) {
      RogerUtility.avviso("Errore: " + cmd+" - " + x);
      System.out.println("Errore: " + x);
    }
  }
  /**
   * Ad esempio prg = "command.com -c edit" e  
   * arg1 = "c:\pippo.txt" 
   */  
  public static void Program(String prg, String arg1) {
    // The array form passes prg and arg1 as exactly two tokens, so spaces inside arg1 keep it a
    // single argument.
    String[] cmd = {prg, arg1}; 
    try {
      Runtime.getRuntime().exec(cmd);
    } catch (IOException x) {
      RogerUtility.avviso("Errore: " + prg + " " + arg1 + " - " + x);
      System.out.println("Errore: " + x);
    }
  }
}
