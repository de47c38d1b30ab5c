package izone.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.JTextPane;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class guiBalanceTest {

    private Process backend;
    private guiBalance panel;

    @Before
    public void setUp() throws Exception {
        backend = Swing.startBackend();
        guiBalance.main(new String[0]);
        JFrame frame = Swing.frame(JFrame.class, "Balance Inquiry");
        panel = (guiBalance) frame.getContentPane().getComponent(0);
    }

    @After
    public void tearDown() throws Exception {
        Swing.closeAll();
        backend.destroy();
    }

    private void inquiry(final String initiator, final String pin, final String type) throws Exception {
        final JComboBox<?> init = Swing.field(panel, "jComboBox2");
        final JComboBox<?> types = Swing.field(panel, "jComboBox1");
        final JPasswordField pinField = Swing.field(panel, "jPasswordField1");
        Swing.edt(() -> {
            init.setSelectedItem(initiator);
            pinField.setText(pin);
            types.setSelectedItem(type);
        });
        Swing.click(Swing.<JButton>field(panel, "jButton1"));
    }

    private String text(String name) throws Exception {
        return Swing.<JTextField>field(panel, name).getText();
    }

    @Test
    public void inquiryShowsTheBalanceAndClearEmptiesIt() throws Exception {
        inquiry("Circle K", "234567", "202");

        assertEquals("0", text("jTextField4"));
        assertFalse(text("jTextField8").isEmpty());
        assertEquals("100000", text("jTextField5"));
        assertEquals("50000", text("jTextField6"));
        assertEquals("150000", text("jTextField7"));

        Swing.click(Swing.<JButton>field(panel, "jButton3"));
        for (String name : new String[]{"jTextField4", "jTextField5", "jTextField6", "jTextField7", "jTextField8"}) {
            assertEquals(name, "", text(name));
        }
        assertEquals("", Swing.<JTextPane>field(panel, "jTextPane1").getText());
        assertEquals(0, Swing.<JPasswordField>field(panel, "jPasswordField1").getPassword().length);
    }

    @Test
    public void incompleteOrWrongInputIsRefused() throws Exception {
        inquiry("Pilih Salah Satu", "234567", "202");
        assertEquals("Initiator tidak boleh kosong", Swing.message());
        inquiry("Circle K", "", "202");
        assertEquals("PIN tidak boleh kosong", Swing.message());
        inquiry("Circle K", "23456", "202");
        assertEquals("PIN tidak boleh kurang dari 6 digit", Swing.message());
        assertEquals("", text("jTextField4"));

        inquiry("Circle K", "654321", "202");
        assertFalse(text("jTextField4").isEmpty() || text("jTextField4").equals("0"));
        assertEquals("", text("jTextField5"));
        assertEquals("", text("jTextField8"));
    }

    @Test
    public void unreachableServerIsReported() throws Exception {
        backend.destroy();
        backend.waitFor();
        inquiry("Circle K", "234567", "202");
        assertTrue(Swing.message().startsWith("Inquiry Gagal"));
    }
}
