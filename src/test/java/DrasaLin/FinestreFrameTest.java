/*
 * Exercises the window helpers: a read-only text area loaded from a file, a message window split
 * into one label per line, the dialog of RogerUtility.error, the border styles of RogerBorderLabel
 * and the close listener. The close check runs this class's main in a child JVM, so its
 * System.exit does not end the test run.
 */
package DrasaLin;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.WindowEvent;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.EtchedBorder;

import org.junit.jupiter.api.Test;

class FinestreFrameTest {

  @Test
  void textAreaMostraIlFileSenzaModificarlo() throws Exception {
    Files.write(Paths.get("testo.txt"), Arrays.asList("riga uno", "riga due"));
    RogerTextArea finestra = new RogerTextArea("Testo", "testo.txt");
    assertTrue(finestra.isVisible());
    assertEquals("riga uno\nriga due\n", finestra.tex.getText());
    assertFalse(finestra.tex.isEditable());
    finestra.dispose();
  }

  @Test
  void messaggioUnaLabelPerRiga() {
    RogerMessage finestra = new RogerMessage("uno\ndue\ntre", "Prova", 200, 100, Color.blue);
    Component[] righe = finestra.panel.getComponents();
    assertEquals(3, righe.length);
    assertEquals("tre", ((JLabel) righe[2]).getText());
    assertTrue(finestra.isVisible());
    finestra.dispose();
  }

  @Test
  void erroreMostratoInUnDialogo() {
    final AtomicReference<Object> messaggio = new AtomicReference<Object>();
    // The watcher must start before error is called, because the modal dialog blocks until the
    // watcher reads its message and disposes of it.
    Messaggi.quandoAppare(c -> messaggio.set(((JOptionPane) c).getMessage()));
    RogerUtility.error("Prova", new Exception("guasto"));
    assertEquals("Errore in Prova\njava.lang.Exception: guasto", messaggio.get());
  }

  @Test
  void tipiDiBordo() {
    // Style 0 gives a lowered bevel, BORDO_CLASSICO an etched border, and 2 a raised bevel plus
    // the given foreground colour.
    assertEquals(BevelBorder.LOWERED, ((BevelBorder) new RogerBorderLabel("a", 0).getBorder()).getBevelType());
    assertTrue(new RogerBorderLabel("a", RogerBorderLabel.BORDO_CLASSICO).getBorder() instanceof EtchedBorder);
    RogerBorderLabel sollevato = new RogerBorderLabel("a", 2, Color.red);
    assertEquals(BevelBorder.RAISED, ((BevelBorder) sollevato.getBorder()).getBevelType());
    assertEquals(Color.red, sollevato.getForeground());
  }

  @Test
  void chiudereLaFinestraTerminaIlProgramma() throws Exception {
    Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
        System.getProperty("java.class.path"), FinestreFrameTest.class.getName()).inheritIO().start();
    // The 30-second limit is shorter than main's 60-second sleep, so the wait fails if closing did
    // not exit. Exit code 0 proves the listener ran.
    assertTrue(p.waitFor(30, TimeUnit.SECONDS));
    assertEquals(0, p.exitValue());
  }

  /** programma di prova: una finestra che si chiude da sola */
  public static void main(String[] args) throws Exception {
    JFrame frame = new JFrame("chiusura");
    RogerUtility.listenerWindowsClosing(frame);
    RogerUtility.centerFrameScreen(frame);
    // dispatchEvent handles the event at once on this thread, so the listener's System.exit(0)
    // runs before the sleep.
    frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
    Thread.sleep(60000);
    System.exit(3);
  }
}
