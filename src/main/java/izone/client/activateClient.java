/*
 * Runs a one-time activation form that registers this terminal with a remote XML-RPC gateway and
 * saves the returned settings locally. The user enters a terminal ID and an activation key, and
 * must tick the agreement box to enable the activation button. Pressing that button collects the
 * machine's MAC address, sends all values in a single request and checks the response code. On
 * success it writes a parameter record, plus a user record on first activation, through
 * parameterDAO, then hides this frame and opens loginClient. On a failure code or any exception it
 * shows a dialog and leaves the form as it is.
 */
package izone.client;

import izone.client.util.OnlyDigit;
import izone.client.util.getMAC;
import izone.dao.parameter;
import izone.dao.parameterDAO;
import izone.dao.users;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.jnlp.BasicService;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import org.apache.xmlrpc.client.XmlRpcClient;
import org.apache.xmlrpc.client.XmlRpcClientConfigImpl;

public class activateClient extends javax.swing.JFrame {

    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JCheckBox jCheckBox1;
    private JTextArea jTextArea1;
    private JLabel jLabel6;
    private JButton jButton2;
    private JButton jButton1;
    private JScrollPane jScrollPane1;
    private JTextField txtTerminalID;
    private JTextField txtKodeAktivasi;
    private JLabel jLabel1;
    private SimpleDateFormat sdf;
    static BasicService basicService = null;

    /**
     * Displays the activation JFrame.
     */
    public static void main(String[] args) {
        // The look-and-feel is set before the frame is built, so if setting it fails, the matching
        // catch shows the exception and no frame is created. All the catches react in the same
        // way.
        try {
            UIManager.setLookAndFeel("com.jgoodies.looks.plastic.Plastic3DLookAndFeel");
            new activateClient();

        } catch (UnsupportedLookAndFeelException e) {
            JOptionPane.showMessageDialog(null, e);
        } catch (ClassNotFoundException e) {
            JOptionPane.showMessageDialog(null, e);
        } catch (InstantiationException e) {
            JOptionPane.showMessageDialog(null, e);
        } catch (IllegalAccessException e) {
            JOptionPane.showMessageDialog(null, e);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, e);
        }

    }

    public activateClient() {
        super();
        initGUI();
    }

    /**
     * Builds every component with absolute bounds on a null-layout content pane. Any exception
     * during construction is shown in a dialog and leaves the frame partly built.
     */
    private void initGUI() {
        try {

            Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();

            setTitle("Aktivasi iZone Client");

            getContentPane().setLayout(null);
            this.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

            // The frame has not been packed or sized yet, so getWidth and getHeight are 0 here.
            // The window's top-left corner therefore lands at one third of the screen size, e.g.
            // 640 for a 1920-pixel width.
            int lebar = (screen.width - this.getWidth()) / 3;
            int tinggi = (screen.height - this.getHeight()) / 3;
            this.setLocation(new Point(lebar, tinggi));

            {
                jLabel1 = new JLabel();
                getContentPane().add(jLabel1);
                jLabel1.setText("Kode Aktivasi");
                jLabel1.setBounds(39, 130, 94, 14);
            }
            {
                txtKodeAktivasi = new JTextField();
                getContentPane().add(txtKodeAktivasi);
                txtKodeAktivasi.setBounds(141, 127, 149, 21);
                // Each field gets a document from its own OnlyDigit instance, and that document
                // decides what text the field accepts.
                txtKodeAktivasi.setDocument(new OnlyDigit().getOnlyDigit());
            }
            {
                txtTerminalID = new JTextField();
                getContentPane().add(txtTerminalID);
                txtTerminalID.setBounds(140, 100, 150, 21);
                txtTerminalID.requestFocusInWindow();
                txtTerminalID.setDocument(new OnlyDigit().getOnlyDigit());
            }
            {
                jLabel2 = new JLabel();
                getContentPane().add(jLabel2);
                jLabel2.setText("TerminalID");
                jLabel2.setBounds(39, 103, 89, 14);
            }
            {
                jButton1 = new JButton();
                getContentPane().add(jButton1);
                jButton1.setText("BATAL");
                jButton1.setBounds(197, 314, 70, 29);
                jButton1.addActionListener(new ActionListener() {

                    @Override
                    public void actionPerformed(ActionEvent evt) {
                        // Ends the whole JVM, not just this window.
                        System.exit(0);
                    }
                });
            }
            {
                jButton2 = new JButton();
                getContentPane().add(jButton2);
                jButton2.setText("AKTIVASI");
                jButton2.setBounds(118, 315, 70, 28);
                // Stays disabled until the agreement checkbox is ticked; the checkbox listener
                // below keeps the two in step.
                jButton2.setEnabled(false);
                jButton2.addActionListener(new ActionListener() {

                    @Override
                    public void actionPerformed(ActionEvent evt) {
                        String pesan = "";
                        // The server base comes from the izone.server system property when it is
                        // set, otherwise from a built-in default, and the gateway path is always
                        // appended.
                        String url = System.getProperty("izone.server", "http://203.0.113.85:7002") + "/connector/iposgateway";
                        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                        try {

                            String mac = getMAC.getMacAddr();
                            String terminalID = txtTerminalID.getText().trim();

                            System.out.println("mac: " + mac);

                            // A null MAC is replaced by the all-zero form so the request always
                            // carries a value, and pesan is filled. pesan only appears in the
                            // failure dialog, so it stays empty when a MAC was read.
                            if (mac == null || mac.equals("00-00-00-00-00-00")) {
                                mac = "00-00-00-00-00-00";
                                pesan = "Phisical Address tidak dikenal";
                            }

                            XmlRpcClientConfigImpl config = new XmlRpcClientConfigImpl();
                            config.setServerURL(new URL(url));
                            XmlRpcClient client = new XmlRpcClient();
                            client.setConfig(config);

                            // Hashtable rejects null values, so mac must already be non-null by
                            // this point.
                            Hashtable struct = new Hashtable();
                            struct.put("ActivationDateTime", new Date());
                            struct.put("ActivationKey", txtKodeAktivasi.getText().trim());
                            struct.put("TerminalID", terminalID);
                            struct.put("MACAddress", mac);
                            struct.put("GroupID", "6013");

                            //set ALL Paramters
                            Vector params = new Vector();
                            params.add(struct);

                            // The single struct is the only positional parameter. The reply is
                            // cast to HashMap; a reply of another type throws ClassCastException,
                            // which the catch below turns into a dialog.
                            HashMap result = (HashMap) client.execute("iZoneGateway.activateClient", params);

                            System.out.println("response" + result.get("ResponseCode"));

                            // A missing ResponseCode or ActivationDateTime makes toString throw
                            // NullPointerException. The catch below handles it, so neither the
                            // success nor the failure dialog appears.
                            String responseCode = result.get("ResponseCode").toString();                //00=succes
                            String activationDateTime = result.get("ActivationDateTime").toString();    //Tanggal Aktivasi

                            // Both "0" and "00" count as success, and any other code is a failure.
                            if (!responseCode.equals("0") && !responseCode.equals("00")) {
                                System.out.println("Gagal");
                                JOptionPane.showMessageDialog(null, "Tanggal : " + activationDateTime + "\n" + "Aktivasi Gagal\n Coba Lagi\nPesan Error :\n" + "<html><font color=#0000FF>" + pesan + "</font></html>");
                            } else {
                                //ID,Version,Disclaimer,Users,TerminalID,MerchantID,RegionID,CipherKey,CipherLastUpdate,TerminalBalance, lastMAC
                                String parameterID = null;
                                // These fixed values, together with those set on data below, are
                                // written locally as they are. Only the terminal ID, cipher key,
                                // user name and MAC vary between activations.
                                String version = "100";
                                String disclaimer = "1";
                                String users = "2";
                                // EncryptionKey, FirstName and PIN must all be present in a
                                // success reply. If any is missing, the exception is thrown before
                                // the success dialog and before anything is written locally.
                                String cipher = result.get("EncryptionKey").toString();
                                String UserID = result.get("FirstName").toString();
                                String PIN = result.get("PIN").toString();
                                String userID = result.get("FirstName").toString();

                                System.out.println("Sukses");
                                JOptionPane.showMessageDialog(null, "Aktivasi Berhasil \n" + "<html><font color=#0000FF>UserID : " + UserID + "</font></html>\n" + "<html><font color=#0000FF>" + "PIN    : " + PIN + "</font></html>");

                                parameterDAO dao = new parameterDAO();
                                parameter data = new parameter();
                                parameter query = new parameter();
                                users usr = new users();

                                data.setParameterID(parameterID);
                                data.setVersion(version);
                                data.setDisclaimer(disclaimer);
                                data.setUsers("2");
                                data.setTerminalID(terminalID);
                                data.setMerchantID("6012");
                                data.setRegionID("01");
                                data.setCipherKey(cipher.trim());
                                data.setTerminalBalance("100000");
                                // Both stored timestamps use the yyyy-MM-dd HH:mm:ss pattern and
                                // the local clock at the moment of saving.
                                data.setCipherLastUpdate(sdf.format(new Date()));
                                data.setLastMAC(mac);

                                usr.setUserID(userID);
                                usr.setIsAdmin("0");
                                // The stored user starts as non-admin with an empty password.
                                usr.setUserPassword("");
                                usr.setLastLogin(sdf.format(new Date()));

                                // selectByTerminalID takes no argument, and a null result is
                                // treated as no stored record. In that case both the parameter row
                                // and the user row are inserted. If a record exists, only the
                                // parameter data is updated by terminal ID and the user row is
                                // left untouched.
                                query = dao.selectByTerminalID();
                                if (query == null) {
                                    // insert
                                    System.out.println("Insert Data");
                                    dao.insertParams(data);
                                    dao.insertUsers(usr);

                                } else {
                                    //update
                                    System.out.println("Update data");
                                    dao.update(terminalID, data);
                                }

                                // After saving, the fields are cleared and this frame is hidden,
                                // not disposed, before the login window is created. A failure
                                // inside the DAO calls skips these steps and reaches the catch.
                                txtTerminalID.setText("");
                                txtKodeAktivasi.setText("");

                                setVisible(false);
                                new loginClient();
                            }

                        } catch (Exception e) {
                            // Any failure, from the network call to the database writes, is
                            // reported by showing the exception's text.
                            JOptionPane.showMessageDialog(null, e);
                        }
                    }
                });
            }
            {
                jLabel3 = new JLabel();
                getContentPane().add(jLabel3);
                jLabel3.setText("iZone Client Ver.");
                jLabel3.setBounds(455, 23, 83, 15);
            }
            {
                jLabel4 = new JLabel();
                getContentPane().add(jLabel4);
                jLabel4.setText("TerminalID dan Kode Aktivasi digunakan");
                jLabel4.setBounds(342, 44, 196, 15);
            }
            {
                jLabel5 = new JLabel();
                getContentPane().add(jLabel5);
                jLabel5.setText("untuk aktivasi iZone Client");
                jLabel5.setBounds(407, 65, 131, 15);

            }
            {

                jLabel6 = new JLabel();
                getContentPane().add(jLabel6);
                jLabel6.setBounds(39, 22, 115, 43);
            }
            {
                jScrollPane1 = new JScrollPane();
                getContentPane().add(jScrollPane1);
                jScrollPane1.setBounds(39, 161, 518, 113);
                {
                    jTextArea1 = new JTextArea();
                    jScrollPane1.setViewportView(jTextArea1);
                    jTextArea1.setText("Nusantara Digital Works adalah pemilik Hak Cipta aplikasi terpadu iZone yang \r\n"
                                     + "terdiri dari platform Back End dan perangkat iZone Client untuk \r\n"
                                     + "menyelenggarakan layanan pendistribusian produk dan pembayaran secara \r\n"
                                     + "elektronik.  Aplikasi ini dilindungi oleh hukum HAKI yang berlaku. Penggandaan \r\n"
                                     + "aplikasi atau re-distribusi tanpa sepengetahuan Nusantara Digital Works, \r\n"
                                     + "perubahan atau <reverse engineering?> dari aplikasi ini adalah perbuatan \r\n"
                                     + "melanggar hukum.\r\n"
                                     + "       \r\n"
                                     + "Dengan ini saya telah membaca dan setuju atas Syarat dan ketentuan layanan \r\n"
                                     + "iZone serta menggunakan perangkat keras dan terminal ID ini sebagai identifikasi \r\n"
                                     + "sah saya.");
                    jTextArea1.setBounds(39, 162, 499, 169);
                }
            }
            {
                jCheckBox1 = new JCheckBox();
                getContentPane().add(jCheckBox1);
                jCheckBox1.setText("Saya setuju dengan ketentuan tersebut");
                jCheckBox1.setBounds(39, 286, 251, 19);
                jCheckBox1.setSelected(false);
                jCheckBox1.addActionListener(new java.awt.event.ActionListener() {

                    public void actionPerformed(java.awt.event.ActionEvent Event) {
                        if (jCheckBox1.isSelected()) {
                            jButton2.setEnabled(true);

                        } else {
                            jButton2.setEnabled(false);
                        }
                    }
                });
            }

            // setSize replaces whatever size pack computed. The window is shown before the
            // preferred size and null layout are set again.
            pack();
            this.setSize(607, 437);
            this.setVisible(true);
            this.setPreferredSize(new java.awt.Dimension(607, 437));
            // On a JFrame, setLayout is forwarded to the content pane, which already has a null
            // layout.
            this.setLayout(null);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, e);
        }
    }
}
