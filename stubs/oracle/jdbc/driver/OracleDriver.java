/*
 * Controfigura del driver thin di Oracle e del suo server: l'URL jdbc:oracle:thin:...:SID apre,
 * con H2 in modo Oracle, il database SID (pmis) nella cartella di lavoro, con login e password
 * ricevuti. L'host dell'URL non viene mai contattato. Solo per i test: resta fuori dal jar.
 */
package oracle.jdbc.driver;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

public class OracleDriver extends org.h2.Driver {

  static {
    try {
      DriverManager.registerDriver(new OracleDriver());
    } catch (SQLException e) {
      throw new ExceptionInInitializerError(e);
    }
  }

  public boolean acceptsURL(String url) {
    return url != null && url.startsWith("jdbc:oracle:thin:");
  }

  public Connection connect(String url, Properties info) throws SQLException {
    if (!acceptsURL(url))
      return null;
    String sid = url.substring(url.lastIndexOf(':') + 1);
    return super.connect("jdbc:h2:./" + sid + ";MODE=Oracle", info);
  }
}
