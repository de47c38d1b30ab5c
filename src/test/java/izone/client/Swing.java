package izone.client;

import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.net.Socket;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/** Test helpers: the back end stand-in, the windows the code opens and the messages it shows. */
class Swing {

    /** Starts stubs/backend.py on a free port and points izone.server at it. */
    static Process startBackend() throws Exception {
        int port;
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        Process p = new ProcessBuilder("python3", "stubs/backend.py", String.valueOf(port))
                .redirectOutput(new File("target/backend.log")).redirectErrorStream(true).start();
        for (int i = 0; ; i++) {
            try (Socket s = new Socket("127.0.0.1", port)) {
                break;
            } catch (Exception e) {
                if (i > 100) throw e;
                Thread.sleep(100);
            }
        }
        System.setProperty("izone.server", "http://127.0.0.1:" + port);
        return p;
    }

    static void edt(Runnable r) throws Exception {
        SwingUtilities.invokeAndWait(r);
    }

    /** Clicks as a user would; returns once the click is handled or its message shows. */
    static void click(AbstractButton b) throws Exception {
        SwingUtilities.invokeLater(b::doClick);
        edt(() -> { });
    }

    @SuppressWarnings("unchecked")
    static <T> T field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(o);
    }

    /** The showing frame that is of this class, or has this title. */
    static <T extends Frame> T frame(Class<T> type, String title) {
        for (Frame f : Frame.getFrames()) {
            if (f.isShowing() && type.isInstance(f) && (title == null || title.equals(f.getTitle()))) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** Waits for the message dialog, closes it and returns its text. */
    static String message() throws Exception {
        for (int i = 0; i < 100; i++) {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()) {
                    JOptionPane pane = (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
                    edt(w::dispose);
                    return String.valueOf(pane.getMessage());
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no message shown");
    }

    static void closeAll() throws Exception {
        edt(() -> {
            for (Window w : Window.getWindows()) {
                w.dispose();
            }
        });
    }
}
