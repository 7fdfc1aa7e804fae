/*
 * Exercises RogerDBA against embedded H2 database files: statements and counts on a table, column
 * metadata, grids of strings, bulk insert, reopening, credentials, SQL literals and error
 * reporting. Each test first deletes its .mv.db file, so CREATE TABLE never meets a table left by
 * an earlier run. countChiudeIlCursore wraps the real Connection in a dynamic proxy that records
 * every Statement it hands out, then checks that all of them are closed. Errors are read back from
 * System.err through Messaggi.
 */
package DrasaLin;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class RogerDBATest {

  static void nuovoDatabase(String nome) throws Exception {
    Files.deleteIfExists(Paths.get(nome + ".mv.db"));
  }

  /**
   * Each value goes through the matching db.toString overload, so the INSERT holds SQL literals. A
   * name containing an apostrophe later checks that quoting survives the round trip.
   */
  String riga(RogerDBA db, int index, String nome, int eta, double saldo, int anno, boolean attivo) {
    return "INSERT INTO clienti VALUES(" + db.toString(index) + "," + db.toString(nome) + ","
        + db.toString(eta) + "," + db.toString(saldo) + "," + db.toString(RogerDate.set(5, 3, anno))
        + "," + db.toString(attivo) + ")";
  }

  @Test
  void istruzioniEFormaDiUnaTabella() throws Exception {
    nuovoDatabase("archivio");
    RogerDBA db = new RogerDBA("archivio");
    db.update("CREATE TABLE clienti (index INT, nome VARCHAR(40), eta INT, saldo DOUBLE, nato DATE, attivo BOOLEAN)");
    db.add(riga(db, 1, "D'Amico", 40, 12.5, 1984, true));
    db.addWithoutControl(riga(db, 2, "Rossi", 25, -3.0, 1999, false));
    db.addControlHere(riga(db, 3, "Verdi", 60, 0.25, 1964, true));

    ResultSet rs = db.select("SELECT nome FROM clienti WHERE index = 1");
    assertTrue(rs.next());
    assertEquals("D'Amico", rs.getString(1));
    assertEquals(3, db.count("clienti"));
    // The ages are 40, 25 and 60, and only two of them exceed 30.
    assertEquals(2, db.count("clienti", "WHERE eta > 30"));
    assertEquals(1, db.count(db.select("SELECT * FROM clienti WHERE attivo = false")));
    assertEquals(2, db.index("clienti", "nome", db.toString("Rossi")));
    // Indices 1 to 3 are in use, so the next one is 4.
    assertEquals(4, db.newIndex("clienti"));
    db.delete("DELETE FROM clienti WHERE index = 3");
    db.updateWhithoutControl("UPDATE clienti SET eta = 26 WHERE index = 2");
    assertEquals(2, db.count("clienti"));

    assertEquals(6, db.contaColonne("clienti"));
    Object[] colonne = db.visualizzaColonne("clienti");
    // H2 stores unquoted identifiers in upper case. colonne[1] holds JDBC type codes and
    // colonne[2] column sizes, so the name column reads VARCHAR with size 40.
    assertArrayEquals(new String[] {"INDEX", "NOME", "ETA", "SALDO", "NATO", "ATTIVO"}, (String[]) colonne[0]);
    assertEquals(Types.VARCHAR, ((Integer[]) colonne[1])[1]);
    assertEquals(40, ((Integer[]) colonne[2])[1]);
    assertArrayEquals(new String[] {"1", "D'Amico", "40", "12.5", "1984-03-05", "TRUE"}, db.grigliaTabella("clienti")[0]);
    assertEquals("26", db.grigliaTabella("clienti", " ORDER BY index DESC")[0][2]);
    // The trailing 1 and 2 keep the first two columns of the single row whose age is below 30.
    assertArrayEquals(new String[][] {{"2", "Rossi"}}, db.grigliaTabella("clienti", "WHERE eta < 30", 1, 2));

    db.update("CREATE TABLE citta (index INT, nome VARCHAR(40))");
    // Each array is one column of literals ended by null, and the outer null ends the list of
    // columns. toString(int[], 2) converts two values.
    Object[] vettore = {db.toString(new int[] {7, 8}, 2), db.toString(new String[] {"L'Aquila", "Roma", null}), null};
    db.insert("citta", vettore, 2);
    assertArrayEquals(new String[][] {{"7", "L'Aquila"}, {"8", "Roma"}}, db.grigliaTabella("citta"));

    db.chiudiConnessione();
    db.riapriConnessione();
    assertEquals(2, db.count("citta"));
    db.closeConnection();
  }

  @Test
  void countChiudeIlCursore() throws Exception {
    nuovoDatabase("cursori");
    // The proxy forwards every call to the real connection and keeps each returned Statement. That
    // is one for the CREATE and one per count, three in all, and each must end up closed.
    final Connection vera = new RogerDBA("cursori").connection;
    final List<Statement> creati = new ArrayList<>();
    Connection conn = (Connection) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {Connection.class}, (p, m, a) -> {
          Object r = m.invoke(vera, a);
          if (r instanceof Statement)
            creati.add((Statement) r);
          return r;
        });
    RogerDBA db = new RogerDBA(conn);
    db.update("CREATE TABLE t (index INT)");
    assertEquals(0, db.count("t"));
    assertEquals(0, db.count("t", "WHERE index > 0"));
    assertEquals(3, creati.size());
    for (Statement st : creati)
      assertTrue(st.isClosed());
    vera.close();
  }

  @Test
  void letteraliSql() {
    RogerDBA db = new RogerDBA();
    assertEquals("'1984-03-05 00:00:00'", db.toStringDataConOra(RogerDate.set(5, 3, 1984)));
    assertEquals("5000000000", db.toString(5000000000L));
    // Two booleans give an array of three whose last slot is null, matching the null-ended column
    // layout that insert reads.
    assertArrayEquals(new String[] {"true", "false", null}, db.toString(new boolean[] {true, false}, 2));
    assertArrayEquals(new String[] {"'1984-03-05'", null},
        db.toString(new java.util.Date[] {RogerDate.set(5, 3, 1984), null}));
  }

  @Test
  void connessioneConUtenteEPassword() throws Exception {
    nuovoDatabase("protetto");
    RogerDBA db = new RogerDBA("protetto", "roger", "segreta");
    db.update("CREATE TABLE t (index INT)");
    db.chiudiConnessione();
    db.riapriConnessione();
    assertEquals(0, db.count("t"));
    db.closeConnection();
    // senza utente e password il database protetto non si apre
    assertFalse(new RogerDBA().setConnection("protetto"));
    nuovoDatabase("libero");
    RogerDBA altro = new RogerDBA();
    assertTrue(altro.setConnection("libero"));
    assertFalse(altro.isNull());
    altro.closeConnection();
  }

  @Test
  void erroriSegnalati() throws Throwable {
    final RogerDBA senza = new RogerDBA();
    String err = Messaggi.suErr(() -> {
      assertNull(senza.select("SELECT 1"));
      assertEquals(-1, senza.count("t"));
    });
    // Without a connection, select returns null and count returns -1, and each prints one line.
    assertEquals("Connessione non attiva\nConnessione non attiva\n", err);

    nuovoDatabase("errori");
    final RogerDBA db = new RogerDBA(new RogerDBA("errori").connection);
    // The ControlHere variant lets the SQLException escape. update catches it instead and reports
    // the place and the H2 exception through RogerUtility.error.
    assertThrows(SQLException.class, () -> db.updateControlHere("CREATE TABLX t"));
    err = Messaggi.suErr(() -> db.update("CREATE TABLX t"));
    assertTrue(err.startsWith("Errore in RogerDBA.update\norg.h2.jdbc.JdbcSQLSyntaxErrorException"), err);
  }

  @Test
  void databaseOraclePmis() throws Exception {
    nuovoDatabase("pmis");
    // The pmis file deleted above backs this connection, which accepts VARCHAR2 and NUMBER column
    // types.
    Connection conn = DataBaseOracle.getConnectionPmis();
    Statement st = conn.createStatement();
    st.executeUpdate("CREATE TABLE voli (codice VARCHAR2(10), posti NUMBER(4))");
    st.executeUpdate("INSERT INTO voli VALUES ('AZ100', 180)");
    ResultSet rs = st.executeQuery("SELECT codice, posti FROM voli");
    assertTrue(rs.next());
    assertEquals("AZ100", rs.getString(1));
    assertEquals(180, rs.getInt(2));
    conn.close();
  }
}
