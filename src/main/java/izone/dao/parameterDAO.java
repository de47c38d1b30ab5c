package izone.dao;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;

/**
 * The terminal's parameters and users, kept in an embedded H2 database at the
 * location given by the system property izone.db (default: izone in the user's home).
 */
public class parameterDAO {

    private static final String COLUMNS = "Version, Disclaimer, Users, TerminalID, MerchantID, RegionID, CipherKey, CipherLastUpdate, TerminalBalance, lastMAC";

    private Connection getConnection() throws SQLException {
        String db = System.getProperty("izone.db", System.getProperty("user.home") + File.separator + "izone");
        return DriverManager.getConnection("jdbc:h2:" + new File(db).getAbsolutePath()
                + ";INIT=RUNSCRIPT FROM 'classpath:/izone.sql'", "sa", "");
    }

    private void execute(String sql, String... values) throws SQLException {
        Connection conn = getConnection();
        try {
            PreparedStatement ps = conn.prepareStatement(sql);
            for (int i = 0; i < values.length; i++) {
                ps.setString(i + 1, values[i]);
            }
            ps.executeUpdate();
        } finally {
            conn.close();
        }
    }

    private String[] values(parameter p) {
        return new String[]{p.getVersion(), p.getDisclaimer(), p.getUsers(), p.getTerminalID(), p.getMerchantID(),
            p.getRegionID(), p.getCipherKey(), p.getCipherLastUpdate(), p.getTerminalBalance(), p.getLastMAC()};
    }

    /**
     * The terminal's stored parameter row, or null when none is stored yet.
     */
    public parameter selectByTerminalID() throws SQLException {
        Connection conn = getConnection();
        try {
            ResultSet rs = conn.createStatement().executeQuery("SELECT ID, " + COLUMNS + " FROM parameter ORDER BY ID");
            if (!rs.next()) {
                return null;
            }
            parameter p = new parameter();
            p.setParameterID(rs.getString("ID"));
            p.setVersion(rs.getString("Version"));
            p.setDisclaimer(rs.getString("Disclaimer"));
            p.setUsers(rs.getString("Users"));
            p.setTerminalID(rs.getString("TerminalID"));
            p.setMerchantID(rs.getString("MerchantID"));
            p.setRegionID(rs.getString("RegionID"));
            p.setCipherKey(rs.getString("CipherKey"));
            p.setCipherLastUpdate(rs.getString("CipherLastUpdate"));
            p.setTerminalBalance(rs.getString("TerminalBalance"));
            p.setLastMAC(rs.getString("lastMAC"));
            return p;
        } finally {
            conn.close();
        }
    }

    public void insertParams(parameter p) throws SQLException {
        execute("INSERT INTO parameter (" + COLUMNS + ") VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", values(p));
    }

    public void insertUsers(users u) throws SQLException {
        execute("INSERT INTO users (UserID, IsAdmin, UserPassword, LastLogin) VALUES (?, ?, ?, ?)",
                u.getUserID(), u.getIsAdmin(), u.getUserPassword(), u.getLastLogin());
    }

    public void update(String terminalID, parameter p) throws SQLException {
        String[] args = Arrays.copyOf(values(p), 11);
        args[10] = terminalID;
        execute("UPDATE parameter SET " + COLUMNS.replace(",", " = ?,") + " = ? WHERE TerminalID = ?", args);
    }

    /**
     * Whether a stored user has this UserID and password.
     */
    public boolean checkLogin(String userID, String userPassword) throws SQLException {
        Connection conn = getConnection();
        try {
            PreparedStatement ps = conn.prepareStatement("SELECT UserID FROM users WHERE UserID = ? AND UserPassword = ?");
            ps.setString(1, userID);
            ps.setString(2, userPassword);
            return ps.executeQuery().next();
        } finally {
            conn.close();
        }
    }
}
