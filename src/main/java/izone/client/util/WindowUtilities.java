package izone.client.util;

import javax.swing.UIManager;

public class WindowUtilities {

    /**
     * Sets the platform's own look and feel.
     */
    public static void setNativeLookAndFeel() {
        try {
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
