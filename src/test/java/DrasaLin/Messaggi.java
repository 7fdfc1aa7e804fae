package DrasaLin;

import java.awt.Component;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.function.Executable;

/**
 * Per i test: i messaggi che il codice scrive su System.out o System.err, o mostra in un dialogo
 */
public class Messaggi {

  /** Quanto scrive su System.err il codice eseguito */
  public static String suErr(Executable codice) throws Throwable {
    return cattura(codice, true);
  }

  /** Quanto scrive su System.out il codice eseguito */
  public static String suOut(Executable codice) throws Throwable {
    return cattura(codice, false);
  }

  /** Attende, al piu' 5 secondi, che la condizione sia vera */
  public static void attendi(BooleanSupplier condizione) throws InterruptedException {
    for (int i = 0; i < 100 && !condizione.getAsBoolean(); i++)
      Thread.sleep(50);
    if (!condizione.getAsBoolean())
      throw new AssertionError("condizione mai vera");
  }

  static String cattura(Executable codice, boolean err) throws Throwable {
    PrintStream prima = err ? System.err : System.out;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    PrintStream nuovo = new PrintStream(buf, true);
    if (err)
      System.setErr(nuovo);
    else
      System.setOut(nuovo);
    try {
      codice.execute();
    } finally {
      if (err)
        System.setErr(prima);
      else
        System.setOut(prima);
    }
    return buf.toString();
  }

  /** Attende un dialogo visibile, passa all'azione il suo componente (JOptionPane, JFileChooser) e lo chiude */
  public static void quandoAppare(final Consumer<Component> azione) {
    Thread t = new Thread(() -> {
      for (int i = 0; i < 200; i++) {
        for (final Window w : Window.getWindows())
          if (w instanceof JDialog && w.isShowing()) {
            final Component c = ((JDialog) w).getContentPane().getComponent(0);
            SwingUtilities.invokeLater(() -> {
              azione.accept(c);
              w.dispose();
            });
            return;
          }
        try {
          Thread.sleep(50);
        } catch (InterruptedException e) {
          return;
        }
      }
    });
    t.setDaemon(true);
    t.start();
  }
}
