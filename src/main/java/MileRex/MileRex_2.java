/*
 * Renumbers the area entries of a scenery.cfg file from a small Swing window. Construction reads
 * the file and shows in the central panel whether it was found. The start button resets the
 * counters, then renumera copies the file to scenery_old.cfg and modifica rewrites the original
 * from that copy, passing every line from the first exact Layer=10 through controlloRecord. The
 * line buffer, counters and status label are instance state shared by these methods, so their call
 * order matters.
 */
package MileRex;

import DrasaLin.RogerBorderLabel;
import DrasaLin.RogerDate;
import DrasaLin.RogerMenuFrame;
import DrasaLin.RogerReadFile;
import DrasaLin.RogerUtility;
import DrasaLin.RogerWriteFile;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.Arrays;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;

public class MileRex_2 extends RogerMenuFrame {

    public static final String versione = "  -  Ver. 1.2";
    
    /**
     * Holds the number of lines counted by the last reading pass, which is also the next free slot
     * in rec; every pass refills rec from index 0.
     */
    int numRec;
    String [] rec = new String[10000];
    String nomeFile = "scenery.cfg";
    boolean trovato;
    /**
     * Holds the next number to assign. start sets it to 11, and controlloRecord raises it after
     * each completed area and layer pair.
     */
    int numero;
    /**
     * Counts replacements made toward the current number; each call adds at most 1, and the
     * counter is reset to 0 once it reaches 2.
     */
    int controllo;
    Date dateCorrente = new java.util.Date();
    String dataCorrente = RogerDate.set(dateCorrente);
    JLabel label1 = new JLabel("NOTA: Il programma va lanciato nella cartella principale di FS9!");
    JButton but1 = new JButton("start");
    JButton but2 = new JButton("leggi file");
    RogerBorderLabel lab = new RogerBorderLabel("",RogerBorderLabel.BORDO_SOLLEVATO);

    public MileRex_2(String nFile) {
        super();
        if (nFile != null) {
            nomeFile = nFile;
        }
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void jbInit() throws Exception {
        this.setTitle("FS Scenery Renum (by Tizio) " + dataCorrente + versione );
        setColor(Color.gray);
        superPanelCentrale.setPreferredSize(new Dimension(500, 80));
        superPanel1.add(but1);
        superPanel1.add(but2);
        superPanel3.add(label1);
        this.repaint();
        this.pack();
        // nomeFile is the file given to the constructor, else scenery.cfg: it is read and its
        // status shown before the button listeners are attached.
        if (nomeFile != null) {
            operazioniLettura();
        }
        but1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                start();
            }
        });
        but2.addActionListener(new LeggiFileListener(this));

    }

    public void leggiFile(){
        JFrame frame = new JFrame();
        JFileChooser scelta = new JFileChooser(".");
        if (scelta.showOpenDialog(frame) == JFileChooser.APPROVE_OPTION) {
            nomeFile = scelta.getSelectedFile().getPath();
            operazioniLettura();
        }
    }


    public void operazioniLettura() {
        leggi(nomeFile);
        superPanelCentrale.removeAll();
        lab.setBackground(Color.green);
        if (trovato) {
            lab.setText("Scenery.cfg trovato! (" + numRec + " record) Premi Start per cominciare!");
        } else {
            lab.setText("Scenery.cfg non trovato! Lancia il jar nella cartella principale di FS");
        }
        superPanelCentrale.add(lab);
        superPanelCentrale.repaint();
        this.pack();

    }


    public void leggi(String nFile) {
        // Reading restarts at index 0. trovato becomes true only if the whole file is read without
        // an IOException, and numRec then equals its line count, since the null that ends the loop
        // is stored but not counted.
        numRec = 0;
        try {
            RogerReadFile inp = new RogerReadFile(nFile);
            while ((rec[numRec] = inp.readLine()) != null) {
                numRec++;
                if (numRec == rec.length) rec = Arrays.copyOf(rec, 2 * numRec);
            }
            inp.close();
            trovato = true;
        } catch (IOException e) {
            System.out.println(e);
            trovato = false;

        }
    }

    public void renumera(String nFile){
        numRec = 0;
        try {
            RogerReadFile inp = new RogerReadFile(nFile);
            // The copy loop turns scenery_old.cfg into a line-by-line copy of nFile with Windows
            // line endings, which modifica then reads back as its source.
            RogerWriteFile out = new RogerWriteFile("scenery_old.cfg");
            while ((rec[numRec] = inp.readLine()) != null) {
                out.writeLineLnWindows(rec[numRec]);
                numRec++;
                if (numRec == rec.length) rec = Arrays.copyOf(rec, 2 * numRec);
            }
            inp.close();
            out.close();
        } catch (IOException e) {
            System.out.println(e);
            RogerUtility.errorIO("MileRex_2.renumera", e);
            return;
        }
        if (!modifica(nFile)) return;
        lab.setText("Operazione terminata con successo! Vecchio file in scenery_old.cfg");      
        superPanelCentrale.add(lab);
        superPanelCentrale.repaint();
        this.pack();
    }
    /**
     * Riscrive nFile da scenery_old.cfg rinumerando aree e layer a partire da Layer=10;
     * restituisce false, dopo il messaggio d'errore, se la lettura o la scrittura falliscono
     */
    public boolean modifica(String nFile){
        numRec = 0;
        try {
            boolean modifica = false;
            RogerReadFile inp = new RogerReadFile("scenery_old.cfg");
            RogerWriteFile out = new RogerWriteFile(nFile);
            while ((rec[numRec] = inp.readLine()) != null) {
                String record = rec[numRec];
                // dopo che ha trovato l' inizio dice con il boolean di fare le modifiche
                if (record != null){
                    // Once set, modifica stays true for the rest of the file, so every line from
                    // the first exact Layer=10 onward goes through controlloRecord, while earlier
                    // lines are copied unchanged.
                    if((record.compareTo("Layer=10")==0)){
                        modifica = true;
                    }
                }
                if (modifica){
                    record = controlloRecord(record);
                }
                out.writeLineLnWindows(record);
                numRec++;
                if (numRec == rec.length) rec = Arrays.copyOf(rec, 2 * numRec);
            }
            inp.close();
            out.close();
        } catch (IOException e) {
            System.out.println(e);
            RogerUtility.errorIO("MileRex_2.modifica", e);
            return false;
        }
        return true;
    }

    // rinumera le righe [Area.] e Layer=; dopo entrambe passa al numero successivo
    public String controlloRecord(String rec){
    String area ;
    // Lines shorter than 7 characters are returned unchanged, which also keeps the 6-character
    // prefix checks below within range.
    if(rec.length()<7) return rec;
    if (rec.compareTo("Layer=10")==0) return rec;
    // Numbers below 100 get a leading zero: numero 11 gives [Area.011], and 120 gives [Area.120].
    if (numero < 100){
        area = "[Area.0";
    }
    else{
        area = "[Area.";
    }
        if ((rec.substring(0,6)).compareTo("[Area.")==0) {
            rec = area + new Integer(numero).toString() + "]";
            controllo ++;
        }
        // After an [Area. match, rec no longer starts with Layer=, so one call adds at most 1 to
        // controllo; a lower-case layer= line is rewritten as Layer=.
        if (((rec.substring(0,6)).compareTo("Layer=")==0)||((rec.substring(0,6)).compareTo("layer=")==0)) {
            rec = "Layer="+new Integer(numero).toString();
            controllo ++;
        }
        // numero advances after two replacements, so an area header and the following layer line
        // share one number. For example, [Area.042] then Layer=42 become [Area.011] and Layer=11,
        // and the next pair gets 12.
        if (controllo ==2) {
            controllo = 0;
            numero ++;
        }
        return rec;
    }


    public void start(){
        try{
            // The counters are reset on every press, so each run numbers again from 11 before
            // renumera reads nomeFile.
            numero=11;
            controllo = 0;
            lab.setBackground(Color.cyan);
            superPanelCentrale.add(lab);
            superPanelCentrale.repaint();
            this.pack();

        } catch (Exception e) {
        }
        renumera(nomeFile);
    }

    public static void main(String[] args) {
        RogerUtility.userWindowsLook();
        try
        {
            MileRex_2 frame = new MileRex_2(null);
            // centratura finestra al centro dello schermo
            RogerUtility.centerFrameScreen(frame);
            // chiusura jframe con listener
            RogerUtility.listenerWindowsClosing(frame);
        } catch (Exception e){
            RogerUtility.error("Errore MileRex: ",e);
        }
    }
}
