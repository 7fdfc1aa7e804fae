/*
 * Opens a JDBC connection to an Oracle database through the thin driver, loading the driver class
 * first and turning every failure into an SQLException.
 */
package DrasaLin;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * Classe di utilità per la connessione a database Oracle
 *
 *
 */
public class DataBaseOracle {



    public static Connection getConnectionPmis() throws SQLException {
        String url = "jdbc:oracle:thin:<USER>/<PASSWORD>@db-host.example:1521:pmis";
        String login = "<USER>";
        String pwd   = "<PASSWORD>";

        // Class.forName registers the driver with DriverManager before the lookup; the caller owns
        // the returned connection and must close it.
        try {
            // Carica il driver Oracle
            Class.forName("oracle.jdbc.driver.OracleDriver");
            // Apri la connessione
            return DriverManager.getConnection(url, login, pwd);
        } catch (ClassNotFoundException e) {
            // Only the message of the original exception is kept.
            throw new SQLException("Impossibile caricare il driver Oracle: " +
                    e.getMessage());
        } catch (SQLException e) {
            throw new SQLException("Impossibile aprire la connessione: " +
                    e.getMessage());
        }
    }
}
