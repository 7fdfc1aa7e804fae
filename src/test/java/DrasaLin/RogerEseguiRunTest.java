/*
 * Runs shell commands through RogerEsegui and launches through RogerRun, then checks the files
 * that the commands leave behind. The launched processes may still be running when a call returns,
 * so each check polls with Messaggi.attendi.
 */
package DrasaLin;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

class RogerEseguiRunTest {

  @Test
  void eseguiComandoEConOutput() throws Throwable {
    new File("creato.txt").delete();
    RogerEsegui.EseguiComando("touch creato.txt");
    assertTrue(new File("creato.txt").exists());
    String out = Messaggi.suOut(() -> RogerEsegui.EseguiComandoConOutput("echo ciao mondo"));
    assertEquals("ciao mondo\n", out);
  }

  @Test
  void runPassaIndirizziEProgrammiAlGestoreOppureLiEsegue() throws Exception {
    Files.deleteIfExists(Paths.get("rundll32.log"));
    new File("argomento.txt").delete();
    RogerRun.Explorer("host.example/pagina");
    Messaggi.attendi(() -> new File("rundll32.log").length() > 0);
    RogerRun.Program("C:/doc/nota.txt");
    Messaggi.attendi(() -> new File("rundll32.log").length() == 43);
    assertEquals(Arrays.asList("http://host.example/pagina", "C:/doc/nota.txt"),
        Files.readAllLines(Paths.get("rundll32.log")));
    RogerRun.Program("touch", "argomento.txt");
    Messaggi.attendi(() -> new File("argomento.txt").exists());
  }
}
