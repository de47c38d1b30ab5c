/*
 * Shows a small always-on-top receipt window for a completed transaction and lets the user print
 * it or close it. The constructor only creates the empty frame; nothing is built or shown until
 * printReceipt runs. printReceipt formats the fields into one block of text, places a read-only
 * text area and two buttons at fixed positions, then sizes, positions and shows the frame. Both
 * buttons end by hiding the window rather than disposing it.
 */
package izone.client;

import izone.client.util.PrintUtilities;
import izone.client.util.WindowUtilities;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTextArea;

public class PrintExample extends JFrame {

    private JTextArea jTextArea1;
    private SimpleDateFormat sdfDate;
    private SimpleDateFormat sdfTime;
    private JButton jButton1;

    public static void main(String[] args) {

        new PrintExample();
    }

    public PrintExample() {
        super();
    }

    /**
     * Returns 0 whether or not a window was shown, so the result carries no status. trxStatus must
     * be non-null, and any value other than exactly "Sukses" returns before any component is
     * created.
     */
    public int printReceipt(String TID, Date date, String payee, String amount, String refNo, String serialNo, String trxStatus) {

        if (!trxStatus.equals("Sukses")) {
            return 0;
        }

        // With a null layout each component depends on its own setBounds call, and the
        // BorderLayout.CENTER constraint given to the text area below is ignored.
        getContentPane().setLayout(null);
        WindowUtilities.setNativeLookAndFeel();
        Container content = getContentPane();
        content.setBounds(-5, -25, 348, 127);

        sdfDate = new SimpleDateFormat("yyyy-MM-dd");
        sdfTime = new SimpleDateFormat("HH:mm:ss");

        StringBuffer buff = new StringBuffer();

        // Tabs separate two label/value pairs per line, and the monospaced font set below keeps
        // those columns aligned. Only the time part of date is printed.
        buff.append("Isi Ulang E-voucher").append("\n").append("\n").append("TID\t:").append(TID).append("\t").append("Time\t:").append(sdfTime.format(date)).append("\n").append("MSISDN\t:").append(payee).append("\t").append("Amount\t: Rp.").append(amount).append("\n").append("Ref No\t:").append(refNo).append("\t").append("S/N\t:").append(serialNo).append("\n\n").append("\t").append("UNTUK KELUHAN/GANGGUAN HUBUNGI\n").append("\t\t").append("021-55501234\n").append("\t\t").append("Terima Kasih");

        Font font = new Font("Courier New", Font.PLAIN, 12);
        jTextArea1 = new JTextArea();

        content.add(jTextArea1, BorderLayout.CENTER);
        jTextArea1.setFont(font);
        jTextArea1.setText(buff.toString());
        jTextArea1.setEditable(false);
        jTextArea1.setBounds(12, 1, 324, 138);

        JButton printButton = new JButton("Print");
        content.add(printButton);
        printButton.setBounds(79, 168, 65, 22);
        printButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {

                // The text is printed at 8 points and then put back to the 12 points used on
                // screen.
                Font font = new Font("Courier New", Font.PLAIN, 8);
                jTextArea1.setFont(font);

                PrintUtilities.printComponent(jTextArea1);

                Font font1 = new Font("Courier New", Font.PLAIN, 12);
                jTextArea1.setFont(font1);

                setVisible(false);
            }
        });

        jButton1 = new JButton();
        content.add(jButton1);
        jButton1.setText("Batal");
        jButton1.setBounds(191, 168, 65, 22);
        jButton1.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                setVisible(false);
            }
        });

        this.pack();
        this.setSize(356, 231);
        Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();

        // Spare screen space is divided by 3, not 2, so the window sits above and left of center.
        // On a 1920-pixel-wide screen, l = (1920 - 356) / 3 = 521.
        int l = (screen.width - this.getWidth()) / 3;
        int t = (screen.height - this.getHeight()) / 3;
        this.setLocation(new Point(l, t));

        this.setAlwaysOnTop(true);
        this.setVisible(true);

        return 0;
    }
}
