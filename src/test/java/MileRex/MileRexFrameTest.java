/*
 * Tests a program that opens a MileRex_2 window through the main method of the class FSScenRen.
 * Each test writes a config file, starts the program on it, clicks the buttons, then checks the
 * rewritten file, the backup and the label text. Dialogs are answered by callbacks given to
 * Messaggi.quandoAppare before the click that opens them.
 */
package MileRex;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Frame;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import DrasaLin.Messaggi;

class MileRexFrameTest {

  /**
   * Has 24 lines, matching the "(24 record)" label. Area 105 sits before layer 10 and keeps its
   * number.
   */
  static final List<String> PRIMA = Arrays.asList("[General]", "Title=FS9 World Scenery", "",
      "[Area.105]", "Title=Prima", "Layer=105", "Active=TRUE", "",
      "[Area.010]", "Title=Propeller Objects", "Layer=10", "",
      "[Area.042]", "Title=Alpi", "Layer=42", "",
      "[Area.043]", "Title=Dolomiti", "layer=43", "",
      "[Area.120]", "Title=Lago", "Layer=120", "Active=TRUE");

  /** avvia il programma come FSScenRen e restituisce la sua finestra */
  static MileRex_2 avvia(String... args) throws Exception {
    // The cast to Object passes args as the single String[] argument instead of spreading it as
    // varargs.
    Class.forName("FSScenRen").getMethod("main", String[].class).invoke(null, (Object) args);
    // Assumes the window is already visible when main returns.
    for (Frame f : Frame.getFrames())
      if (f instanceof MileRex_2 && f.isVisible())
        return (MileRex_2) f;
    throw new AssertionError("finestra MileRex_2 non aperta");
  }

  @AfterEach
  void chiudi() {
    // Disposing every frame keeps avvia from finding a window left over from an earlier test.
    for (Frame f : Frame.getFrames())
      f.dispose();
  }

  @Test
  void startRinumeraLeAreeDopoLayer10() throws Exception {
    new File("prova").mkdir();
    Files.write(Paths.get("prova/scenery.cfg"), PRIMA);
    MileRex_2 frame = avvia("prova/scenery.cfg");
    assertEquals("Scenery.cfg trovato! (24 record) Premi Start per cominciare!", frame.lab.getText());

    frame.but1.doClick();
    List<String> dopo = Files.readAllLines(Paths.get("prova/scenery.cfg"));
    String[] attese = PRIMA.toArray(new String[0]);
    attese[12] = "[Area.011]";
    attese[14] = "Layer=11";
    attese[16] = "[Area.012]";
    attese[18] = "Layer=12";
    attese[20] = "[Area.013]";
    attese[22] = "Layer=13";
    assertEquals(Arrays.asList(attese), dopo);
    // The untouched copy is expected in scenery_old.cfg in the working directory.
    assertEquals(PRIMA, Files.readAllLines(Paths.get("scenery_old.cfg")));
    assertEquals("Operazione terminata con successo! Vecchio file in scenery_old.cfg", frame.lab.getText());
  }

  @Test
  void fileDiOltreDiecimilaRighe() throws Exception {
    List<String> righe = new ArrayList<>(Arrays.asList("[General]", "Layer=10"));
    // 20000 filler lines push the only area past index 10000, giving 2 + 20000 + 2 = 20004
    // records.
    righe.addAll(java.util.Collections.nCopies(20000, "Title=x"));
    righe.addAll(Arrays.asList("[Area.042]", "Layer=42"));
    Files.write(Paths.get("lungo.cfg"), righe);
    MileRex_2 frame = avvia("lungo.cfg");
    assertEquals("Scenery.cfg trovato! (20004 record) Premi Start per cominciare!", frame.lab.getText());
    frame.but1.doClick();
    List<String> dopo = Files.readAllLines(Paths.get("lungo.cfg"));
    // Indices 20002 and 20003 are the last two lines. Area 042 becomes 011 because layer 10 is the
    // only layer before it.
    assertEquals(Arrays.asList("[Area.011]", "Layer=11"), dopo.subList(20002, 20004));
  }

  @Test
  void unFileCheNonEsisteSiDiceNonTrovatoENonSiRiscrive() throws Exception {
    Files.write(Paths.get("scenery_old.cfg"), Arrays.asList("[General]", "Title=Vecchio"));
    new File("manca.cfg").delete();
    MileRex_2 frame = avvia("manca.cfg");
    assertTrue(frame.lab.getText().startsWith("Scenery.cfg non trovato!"), frame.lab.getText());
    // The one-element array lets the lambda store the dialog message.
    final String[] errore = new String[1];
    Messaggi.quandoAppare(c -> errore[0] = (String) ((JOptionPane) c).getMessage());
    frame.but1.doClick();
    assertTrue(errore[0].startsWith("Errore in MileRex_2.renumera\njava.io.FileNotFoundException"), errore[0]);
    // The failed run must not create the missing file.
    assertFalse(new File("manca.cfg").exists());
    assertTrue(frame.lab.getText().startsWith("Scenery.cfg non trovato!"), frame.lab.getText());
  }

  @Test
  void leggiFileLeggeIlFileScelto() throws Exception {
    Files.write(Paths.get("altro.cfg"), Arrays.asList("[General]", "Title=Altro"));
    MileRex_2 frame = avvia("manca.cfg");
    final File scelto = new File("altro.cfg").getAbsoluteFile();
    // The callback picks altro.cfg and approves it, so but2 loads that file in place of manca.cfg.
    Messaggi.quandoAppare(c -> {
      ((JFileChooser) c).setSelectedFile(scelto);
      ((JFileChooser) c).approveSelection();
    });
    frame.but2.doClick();
    // nomeFile is expected to hold the chooser's absolute path.
    assertEquals(scelto.getPath(), frame.nomeFile);
    assertEquals("Scenery.cfg trovato! (2 record) Premi Start per cominciare!", frame.lab.getText());
  }
}
