// Stand-in for the JDBC-ODBC bridge (sun.jdbc.odbc.JdbcOdbcDriver), gone since Java 8 and served
// by no registry. It accepts jdbc:odbc:<DSN> and hands the connection to the served JDBC driver
// and URL that the DSN settings file odbc.ini (in stubs/) gives for that DSN, as ODBC would.
package sun.jdbc.odbc;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

public class JdbcOdbcDriver implements Driver {
	static final String PREFIXE = "jdbc:odbc:";

	static {
		try {
			DriverManager.registerDriver(new JdbcOdbcDriver());
		} catch (SQLException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	/** The settings of one DSN: Driver, URL and, optionally, User and Password. */
	static Properties source(String dsn) throws SQLException {
		Properties p = new Properties();
		String section = null;
		try (BufferedReader in = new BufferedReader(new InputStreamReader(
				JdbcOdbcDriver.class.getResourceAsStream("/odbc.ini"), StandardCharsets.UTF_8))) {
			for (String ligne; (ligne = in.readLine()) != null;) {
				ligne = ligne.trim();
				if (ligne.startsWith("["))
					section = ligne.substring(1, ligne.indexOf(']'));
				else if (dsn.equals(section) && ligne.contains("=") && !ligne.startsWith(";"))
					p.setProperty(ligne.substring(0, ligne.indexOf('=')).trim(), ligne.substring(ligne.indexOf('=') + 1).trim());
			}
		} catch (Exception e) {
			throw new SQLException("odbc.ini: " + e);
		}
		if (p.getProperty("URL") == null)
			throw new SQLException("Data source name not found: " + dsn);
		return p;
	}

	public Connection connect(String url, Properties info) throws SQLException {
		if (!acceptsURL(url))
			return null;
		Properties p = source(url.substring(PREFIXE.length()));
		try {
			Class.forName(p.getProperty("Driver"));
		} catch (ClassNotFoundException e) {
			throw new SQLException("Driver not found: " + p.getProperty("Driver"));
		}
		String user = info.getProperty("user", "");
		String password = info.getProperty("password", "");
		if (user.isEmpty()) {
			user = p.getProperty("User", "");
			password = p.getProperty("Password", "");
		}
		return DriverManager.getConnection(p.getProperty("URL"), user, password);
	}

	public boolean acceptsURL(String url) {
		return url != null && url.startsWith(PREFIXE);
	}

	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
		return new DriverPropertyInfo[0];
	}

	public int getMajorVersion() {
		return 1;
	}

	public int getMinorVersion() {
		return 0;
	}

	public boolean jdbcCompliant() {
		return false;
	}

	public Logger getParentLogger() throws SQLFeatureNotSupportedException {
		throw new SQLFeatureNotSupportedException();
	}
}
