/*
 * Exercises the network helpers against local endpoints. RogerGetHtmlByNet copies a page from an
 * in-process HTTP server into a file with CR LF line endings, or warns on System.err when nothing
 * is listening. RogerBrowserHtml loads a local file into its editor pane, or reports a missing
 * one.
 */
package DrasaLin;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;

import javax.swing.text.Document;

import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

class RogerReteTest {

  @Test
  void copiaUnaPaginaWebInUnFile() throws Exception {
    // Port 0 lets the system pick a free port. The test reads it back through getAddress and
    // passes the address without a scheme.
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/meteo", s -> {
      byte[] pagina = "<html>\nsole\n</html>\n".getBytes();
      s.sendResponseHeaders(200, pagina.length);
      s.getResponseBody().write(pagina);
      s.close();
    });
    server.start();
    try {
      new RogerGetHtmlByNet("127.0.0.1:" + server.getAddress().getPort() + "/meteo", "meteo.txt");
    } finally {
      server.stop(0);
    }
    assertEquals("<html>\r\nsole\r\n</html>\r\n", new String(Files.readAllBytes(new File("meteo.txt").toPath())));
  }

  @Test
  void senzaReteAvvisaENonScrive() throws Throwable {
    // Binding and then closing leaves a port where the connection is refused.
    ServerSocket chiuso = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
    final int porta = chiuso.getLocalPort();
    chiuso.close();
    String err = Messaggi.suErr(() -> new RogerGetHtmlByNet("127.0.0.1:" + porta + "/x", "nessuno.txt"));
    assertEquals("ATTENZIONE: Rete non connessa\n", err);
    assertFalse(new File("nessuno.txt").exists());
  }

  @Test
  void browserMostraUnaPaginaLocale() throws Exception {
    File f = new File("rifugio.html").getAbsoluteFile();
    Files.write(f.toPath(), "<html><body><p>Rifugio aperto</p></body></html>".getBytes());
    final Document doc = new RogerBrowserHtml(f.getPath(), RogerBrowserHtml.LOCAL).editorPanel.getDocument();
    // The page may load in the background, so the test polls the document text.
    Messaggi.attendi(() -> {
      try {
        return doc.getText(0, doc.getLength()).contains("Rifugio aperto");
      } catch (Exception e) {
        return false;
      }
    });
  }

  @Test
  void browserSegnalaUnFileCheNonEsiste() throws Throwable {
    // The first character of the absolute path is dropped before the path is passed. The file is
    // never created, so loading fails with a FileNotFoundException reported on stderr.
    final String nome = new File("manca.html").getAbsolutePath().substring(1);
    String err = Messaggi.suErr(() -> new RogerBrowserHtml(nome, RogerBrowserHtml.LOCAL));
    assertTrue(err.startsWith("Errore in RogerBrowserHtml\njava.io.FileNotFoundException"), err);
  }
}
