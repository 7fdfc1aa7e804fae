/*
 * Starts the scenery renumbering tool. It takes an optional file name from the command line,
 * applies RogerUtility's look, and then builds, centres and sets up closing for the MileRex_2
 * window.
 */
import MileRex.MileRex_2;

import DrasaLin.RogerUtility;

/**
 *  Avvio del programma FS Scenery Renum
 *
 */
public class FSScenRen {
    public static String nomeFile = null;

    public static void main(String[] args) throws Exception {
        /**
         *  il primo argomento, se presente, e' il nome del file
         *  es. scenery.cfg
         */
        System.out.println("Inizio Classe MileRex");
        // With no arguments, nomeFile stays null.
        if (args.length != 0) {
            nomeFile = args[0];
        }
        RogerUtility.userWindowsLook();
        MileRex_2 frame = new MileRex_2(nomeFile);
        // centratura finestra al centro dello schermo
        RogerUtility.centerFrameScreen(frame);
        // chiusura jframe con listener
        RogerUtility.listenerWindowsClosing(frame);
    }
}
