/*
 * Controfigura del ponte JDBC-ODBC (che Java non ha piu' dalla versione 8) e della sorgente dati
 * ODBC di Windows dietro un DSN: l'URL jdbc:odbc:DSN apre, con H2, il database DSN nella cartella
 * di lavoro, con utente e password ricevuti. Gli identificatori tengono le maiuscole e minuscole
 * con cui sono scritti (DATABASE_TO_UPPER=FALSE). Solo per i test: resta fuori dal jar.
 */
package sun.jdbc.odbc;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

public class JdbcOdbcDriver extends org.h2.Driver {

  static final String PREFISSO = "jdbc:odbc:";

  static {
    try {
      DriverManager.registerDriver(new JdbcOdbcDriver());
    } catch (SQLException e) {
      throw new ExceptionInInitializerError(e);
    }
  }

  public boolean acceptsURL(String url) {
    return url != null && url.startsWith(PREFISSO);
  }

  public Connection connect(String url, Properties info) throws SQLException {
    if (!acceptsURL(url))
      return null;
    return super.connect("jdbc:h2:./" + url.substring(PREFISSO.length()) + ";DATABASE_TO_UPPER=FALSE", info);
  }
}
