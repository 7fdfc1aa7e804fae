/*
 * Writes lines ending in CR LF through RogerWriteFile and reads them back through RogerReadFile.
 * It then converts an HTML page, in place, to its plain text.
 */
package DrasaLin;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;

class RogerFileTest {

  static String leggi(String nome) throws Exception {
    return new String(Files.readAllBytes(Paths.get(nome)));
  }

  @Test
  void righeScritteConCrLfSiRileggonoUnaAUna() throws Exception {
    RogerWriteFile out = new RogerWriteFile("righe.txt");
    out.writeLineLnWindows("prima riga");
    out.writeLineLnWindows("seconda");
    out.close();
    assertEquals("prima riga\r\nseconda\r\n", leggi("righe.txt"));

    RogerReadFile inp = new RogerReadFile("righe.txt");
    assertEquals("prima riga", inp.readNextLine());
    // readNextLine drops the line ending. readFile returns what is left, with \n endings instead
    // of CR LF.
    assertEquals("seconda\n", inp.readFile());
    inp.close();
    // An array longer than the file keeps null in the slots past the last line.
    assertArrayEquals(new String[] {"prima riga", "seconda", null},
        new RogerReadFile("righe.txt").readFile(new String[3]));
    assertEquals(2, new RogerReadFile("righe.txt").contaRighe());
  }

  @Test
  void htmlDiventaIlSuoTesto() throws Exception {
    new File("C:/Java/Dati").mkdirs();
    String testo = "Il rifugio \u00e8 aperto da giugno a settembre, con custode e cucina";
    Files.write(Paths.get("pagina.html"),
        ("<html><body>\n<p>" + testo + "\n</p><br>\n</body></html>\n").getBytes());
    // The constructor rewrites the same file: tags and empty lines vanish, and the text line ends
    // with CR LF.
    new RogerHtmlToText("pagina.html");
    assertEquals(testo + "\r\n", leggi("pagina.html"));
  }
}
