package izone.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Test;

public class activateClientTest {

    private Process backend;

    @After
    public void tearDown() throws Exception {
        Swing.closeAll();
        if (backend != null) {
            backend.destroy();
        }
    }

    @Test
    public void aktivasiWaitsForAgreementAndTerminalIdTakesDigitsOnly() throws Exception {
        activateClient.main(new String[0]);
        activateClient w = Swing.frame(activateClient.class, null);
        final JTextField terminalID = Swing.field(w, "txtTerminalID");
        JButton aktivasi = Swing.field(w, "jButton2");
        JCheckBox agree = Swing.field(w, "jCheckBox1");

        Swing.edt(() -> terminalID.replaceSelection("12ab3-4"));
        assertEquals("1234", terminalID.getText());

        assertFalse(aktivasi.isEnabled());
        Swing.click(agree);
        assertTrue(aktivasi.isEnabled());
        Swing.click(agree);
        assertFalse(aktivasi.isEnabled());
    }

    @Test
    public void activationIsRefusedByTheServer() throws Exception {
        backend = Swing.startBackend();
        activateClient.main(new String[0]);
        activateClient w = Swing.frame(activateClient.class, null);
        final JTextField terminalID = Swing.field(w, "txtTerminalID");
        final JTextField kode = Swing.field(w, "txtKodeAktivasi");
        Swing.edt(() -> {
            terminalID.setText("10010001");
            kode.setText("987654");
        });
        Swing.click(Swing.<JCheckBox>field(w, "jCheckBox1"));
        Swing.click(Swing.<JButton>field(w, "jButton2"));

        String msg = Swing.message();
        assertTrue(msg, msg.contains("Aktivasi Gagal"));
        assertTrue(w.isShowing());
    }
}
