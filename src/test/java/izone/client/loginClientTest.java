package izone.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import izone.dao.parameterDAO;
import izone.dao.users;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class loginClientTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void tearDown() throws Exception {
        Swing.closeAll();
    }

    @Test
    public void storedUserLogsInToBalanceInquiryAndOthersAreRefused() throws Exception {
        System.setProperty("izone.db", tmp.getRoot() + "/izone");
        users usr = new users();
        usr.setUserID("budi");
        usr.setIsAdmin("0");
        usr.setUserPassword("");
        usr.setLastLogin("2026-12-17 10:00:00");
        new parameterDAO().insertUsers(usr);

        Swing.edt(() -> new loginClient());
        loginClient w = Swing.frame(loginClient.class, null);
        final JTextField userID = Swing.field(w, "txtUserID");
        final JPasswordField password = Swing.field(w, "txtPassword");
        JButton login = Swing.field(w, "jButton2");

        Swing.click(login);
        assertEquals("UserID tidak boleh kosong", Swing.message());

        Swing.edt(() -> {
            userID.setText("budi");
            password.setText("salah");
        });
        Swing.click(login);
        assertTrue(Swing.message().contains("Login Gagal"));
        assertTrue(w.isShowing());

        Swing.edt(() -> password.setText(""));
        Swing.click(login);
        assertFalse(w.isShowing());
        assertNotNull(Swing.frame(JFrame.class, "Balance Inquiry"));
    }
}
