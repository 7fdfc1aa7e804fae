package DrasaLin;

import java.awt.Component;
import java.awt.Window;
import java.util.function.Consumer;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

/**
 * Per i test delle finestre: risponde al primo dialogo modale che compare
 */
public class Dialoghi {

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
