/*
 * Forwards every action event to leggiFile on the frame given at construction, keeping that frame
 * in a final field so the target never changes.
 */
package MileRex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listener che richiama la lettura del file
 */
class LeggiFileListener implements ActionListener {

    private final MileRex_2 frame;

    /**
     * Costruttore.
     *
     * @param frame frame principale
     */
    LeggiFileListener(MileRex_2 frame) {
        this.frame = frame;
    }

    /**
     * Richiama leggiFile del frame
     *
     * @param e evento
     */
    public void actionPerformed(ActionEvent e) {
        frame.leggiFile();
    }
}
