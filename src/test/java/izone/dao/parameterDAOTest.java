package izone.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class parameterDAOTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private parameter params(String cipher) {
        parameter data = new parameter();
        data.setVersion("100");
        data.setDisclaimer("1");
        data.setUsers("2");
        data.setTerminalID("10010001");
        data.setMerchantID("6012");
        data.setRegionID("01");
        data.setCipherKey(cipher);
        data.setTerminalBalance("100000");
        data.setCipherLastUpdate("2026-12-17 10:00:00");
        data.setLastMAC("02-00-00-00-00-01");
        return data;
    }

    @Test
    public void storesReadsAndUpdatesTheTerminal() throws Exception {
        System.setProperty("izone.db", tmp.getRoot() + "/izone");
        parameterDAO dao = new parameterDAO();
        assertNull(dao.selectByTerminalID());

        users usr = new users();
        usr.setUserID("budi");
        usr.setIsAdmin("0");
        usr.setUserPassword("");
        usr.setLastLogin("2026-12-17 10:00:00");
        dao.insertParams(params("KEY-ONE"));
        dao.insertUsers(usr);

        parameter stored = dao.selectByTerminalID();
        assertEquals("10010001", stored.getTerminalID());
        assertEquals("KEY-ONE", stored.getCipherKey());
        assertEquals("02-00-00-00-00-01", stored.getLastMAC());
        assertTrue(dao.checkLogin("budi", ""));

        dao.update("10010001", params("KEY-TWO"));
        assertEquals("KEY-TWO", dao.selectByTerminalID().getCipherKey());
        assertEquals("6012", dao.selectByTerminalID().getMerchantID());
    }
}
