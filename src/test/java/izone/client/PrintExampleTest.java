package izone.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Date;

import javax.swing.JTextArea;

import org.junit.After;
import org.junit.Test;

public class PrintExampleTest {

    @After
    public void tearDown() throws Exception {
        Swing.closeAll();
    }

    @Test
    public void receiptShowsOnlyForSuccessfulTransactions() throws Exception {
        final PrintExample failed = new PrintExample();
        final int[] rc = new int[1];
        Swing.edt(() -> rc[0] = failed.printReceipt("10010001", new Date(), "081234567890", "50000", "REF0001", "SN0001", "Gagal"));
        assertEquals(0, rc[0]);
        assertFalse(failed.isShowing());

        final PrintExample receipt = new PrintExample();
        Swing.edt(() -> receipt.printReceipt("10010001", new Date(), "081234567890", "50000", "REF0001", "SN0001", "Sukses"));
        assertTrue(receipt.isShowing());
        String text = Swing.<JTextArea>field(receipt, "jTextArea1").getText();
        for (String s : new String[]{"TID\t:10010001", "MSISDN\t:081234567890", "Amount\t: Rp.50000", "Ref No\t:REF0001", "S/N\t:SN0001"}) {
            assertTrue(s, text.contains(s));
        }
    }
}
