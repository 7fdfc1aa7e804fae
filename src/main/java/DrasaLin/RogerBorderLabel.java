/*
 * Builds centred JLabels whose border is picked by an integer code at construction: sceltaBordo
 * maps 0, 1 and 2 to lowered bevel, etched and raised bevel borders.
 */
package DrasaLin;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.border.Border;

/**
 * Permette di scegliere il tipo di bordo per il JLabel
 * 
 *
 */
public class RogerBorderLabel extends JLabel {
    
    /**
     * Holds the border code from the constructor; sceltaBordo reads it, so it must be set before
     * setBorder is called.
     */
    int scelta;

    public static final int BORDO_RIENTRATO = 0;
    public static final int BORDO_CLASSICO = 1;
    public static final int BORDO_SOLLEVATO = 2;
    /**
     * costruttore Label
     * @param text testo da mettere nella Label
     * @param tipoBordo BORDO_RIENTRATO, BORDO_CLASSICO, BORDO_SOLLEVATO
     */
    public RogerBorderLabel(String text, int tipoBordo) {
        super(text);
        scelta = tipoBordo;
        setBorder(sceltaBordo());
        setHorizontalAlignment(JLabel.CENTER);
    }
    /**
     * costruttore Label
     * @param text testo da mettere nella Label
     * @param tipoBordo BORDO_RIENTRATO, BORDO_CLASSICO, BORDO_SOLLEVATO
     * @param foreground  colore carattere
     */
    public RogerBorderLabel(String text, int tipoBordo, Color foreground) {
        super(text);
        // The foreground colour is applied first; otherwise this matches the two-argument
        // constructor.
        this.setForeground(foreground);
        scelta = tipoBordo;
        setBorder(sceltaBordo());
        setHorizontalAlignment(JLabel.CENTER);
    }

    /**
     * Sceglie il bordo
     * @return Border
     */
    Border sceltaBordo() {
        switch (scelta) {
            case BORDO_RIENTRATO:
                return BorderFactory.createLoweredBevelBorder();
            case BORDO_CLASSICO:
                return BorderFactory.createEtchedBorder();
            case BORDO_SOLLEVATO:
                return BorderFactory.createRaisedBevelBorder();
            default:
                // Any other code yields null, which Swing treats as no border.
                return null;
        }
    }
}
