/*
 * Provides a balance inquiry panel. The user picks an initiator and a type and enters a PIN, and
 * the Inquiry button sends them in one XML-RPC call to a remote service, then fills read-only
 * fields with the reply. Input is checked locally first, so no request is made while a placeholder
 * is still selected or the PIN is empty or shorter than six characters. The Clear button resets
 * the PIN and output fields through clearText, and Exit ends the JVM. main wraps the panel in a
 * frame for standalone use.
 */
package izone.client;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.UIManager;

import org.apache.xmlrpc.client.XmlRpcClient;
import org.apache.xmlrpc.client.XmlRpcClientConfigImpl;

public class guiBalance extends javax.swing.JPanel {

    private JLabel InitiatorJLabel;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JButton jButton1;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JTextPane jTextPane1;
    private JLabel jLabel9;
    private JButton jButton3;
    private JPasswordField jPasswordField1;
    private JComboBox jComboBox2;
    private JComboBox jComboBox1;
    private JLabel jLabel8;
    private JTextField jTextField8;
    private JTextField jTextField7;
    private JLabel jLabel7;
    private JLabel jLabel6;
    private JTextField jTextField6;
    private JTextField jTextField5;
    private JTextField jTextField4;
    private JButton jButton2;
    private JLabel jLabel1;

    /**
     * Displays this JPanel inside a new JFrame.
     */
    public static void main(String[] args) {
        // pack uses the panel's preferred size of 400 by 375, since the panel itself has a null
        // layout.
        JFrame frame = new JFrame();
        frame.getContentPane().add(new guiBalance());
        frame.setTitle("Balance Inquiry");
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        frame.pack();
        frame.setVisible(true);
    }

    public guiBalance() {
        super();
        try {
            // The look-and-feel is set each time a panel is created, before its components exist.
            // A failure is only printed, and the panel is then built with the current
            // look-and-feel.
            UIManager.setLookAndFeel("com.jgoodies.looks.plastic.Plastic3DLookAndFeel");
        } catch (Exception e) {
            e.printStackTrace();
        }
        initGUI();
    }

    private void initGUI() {
        try {
            this.setPreferredSize(new Dimension(400, 375));
            this.setLayout(null);
            {
                // This label gets a preferred size but no bounds, so under the null layout it
                // keeps a zero size and is not drawn. The visible Initiator label is the next one.
                InitiatorJLabel = new JLabel();
                add(InitiatorJLabel);
                InitiatorJLabel.setPreferredSize(new java.awt.Dimension(49, 20));
                InitiatorJLabel.setText("Initiator");
            }
            {
                jLabel1 = new JLabel();
                add(jLabel1);
                jLabel1.setText("Initiator");
                jLabel1.setBounds(30, 15, 62, 16);
            }
            {
                jLabel2 = new JLabel();
                add(jLabel2);
                jLabel2.setText("PIN");
                jLabel2.setBounds(30, 43, 62, 16);
            }
            {
                jLabel3 = new JLabel();
                add(jLabel3);
                jLabel3.setText("Type");
                jLabel3.setBounds(30, 72, 62, 16);
            }
            {
                jButton1 = new JButton();
                add(jButton1);
                jButton1.setText("Inquiry");
                jButton1.setBounds(38, 332, 90, 32);
                jButton1.addActionListener(new ActionListener() {

                    public void actionPerformed(ActionEvent evt) {
                    	
                    	// The server base comes from the izone.server system property when it is
                    	// set, otherwise from a built-in default, with the service path appended.
                    	String url = System.getProperty("izone.server", "http://203.0.113.85:7002") + "/posservlet/SOAP";
                    	
                        try {
                        	XmlRpcClientConfigImpl config = new XmlRpcClientConfigImpl();
                            config.setServerURL(new URL(url));
                            XmlRpcClient client = new XmlRpcClient();
                            client.setConfig(config);

                            // Both combo boxes always have a selection, starting at the
                            // placeholder "Pilih Salah Satu", so getSelectedItem is non-null here.
                            final String init = jComboBox2.getSelectedItem().toString(); 
                            final char [] pin = jPasswordField1.getPassword();
                            System.out.println("!" + init + "!");
                            final String type = jComboBox1.getSelectedItem().toString();
                            
                            // Only the first missing input is reported, checked in the order
                            // initiator, PIN, type, and focus moves to that control. For example,
                            // a placeholder initiator with an empty PIN reports only the
                            // initiator.
                            if(new String(pin).equals("") || init.equals("Pilih Salah Satu") || type.equals("Pilih Salah Satu")){
                            	
                            	if(init.equals("Pilih Salah Satu")){
                        			JOptionPane.showMessageDialog(null,"Initiator tidak boleh kosong");
                        			jComboBox2.requestFocusInWindow();
                        		}else if(new String(pin).equals("")){
                        			JOptionPane.showMessageDialog(null,"PIN tidak boleh kosong");
                        			jPasswordField1.requestFocusInWindow();
                        		}else if(type.equals("Pilih Salah Satu")){
            	        			JOptionPane.showMessageDialog(null,"Type tidak boleh kosong");
            	        			jComboBox1.requestFocusInWindow();	
                        		}
                            }else if(new String(pin).length() < 6){
                            	JOptionPane.showMessageDialog(null,"PIN tidak boleh kurang dari 6 digit");
                            }
                            else{

                                // The PIN is sent as a String copy of the password array, and the
                                // initiator and type are trimmed.
                                Hashtable struct = new Hashtable();
                                struct.put("ServiceName", "Balance");
                                struct.put("Initiator", init.trim());
                                struct.put("PIN", new String(pin));
                                struct.put("Type", type.trim());
                                
                                Vector params = new Vector();
            					params.add(struct);

            					// The reply is cast to HashMap. A different reply type, or a
            					// missing result key on the next lines, throws and is handled by
            					// the catch below.
            					HashMap result = (HashMap)client.execute("SoapSEV.Balance", params);
                                System.out.println("response" + result.get("result"));

                                String responseResult = result.get("result").toString();

                                // Only result "0" fills the balance and session fields, and all
                                // four of those keys must then be present. For any other code
                                // those fields keep the values from an earlier inquiry.
                                if (responseResult.equals("0")) {

                                    String sessionid = result.get("SessionID").toString();
                                    String current = result.get("current").toString();
                                    String pending = result.get("pending").toString();
                                    String avail = result.get("avail").toString();

                                    jTextField5.setText(avail);
                                    jTextField6.setText(pending);
                                    jTextField7.setText(current);
                                    jTextField8.setText(sessionid);
                                }

                                // The raw result code is shown in both the Result field and the
                                // message pane, whatever its value.
                                jTextField4.setText(responseResult);
                                jTextPane1.setText(responseResult);
                                
                            }
                        } catch (Exception e) {
                            // The message depends on whether the PIN field is empty when the
                            // failure happens. Otherwise the exception text is shown inside red
                            // HTML font tags.
                            final char pass[] = jPasswordField1.getPassword();

                            if (new String(pass).equals("")) {
                                JOptionPane.showMessageDialog(null, "PIN tidak boleh kosong\n Coba Lagi\nPesan Error :\n" + "<html><font color=#FF0000>" + "</font></html>");
                            } else {
                                JOptionPane.showMessageDialog(null, "Inquiry Gagal\n Coba Lagi\nPesan Error :\n" + "<html><font color=#FF0000>" + e + "</font></html>");
                            }
                        }
                    }
                });
            }
            {
                jButton2 = new JButton();
                add(jButton2);
                jButton2.setText("Exit");
                jButton2.setBounds(281, 332, 90, 32);
                jButton2.addActionListener(new ActionListener() {

                    public void actionPerformed(ActionEvent evt) {
                        // Ends the whole JVM, not just the frame holding this panel.
                        System.exit(0);
                    }
                });
            }
            {
                jTextField4 = new JTextField();
                add(jTextField4);
                jTextField4.setBounds(110, 131, 42, 23);
                jTextField4.setEditable(false);
            }
            {
                jTextField5 = new JTextField();
                add(jTextField5);
                jTextField5.setBounds(110, 231, 42, 23);
                jTextField5.setEditable(false);
            }
            {
                jTextField6 = new JTextField();
                add(jTextField6);
                jTextField6.setBounds(110, 260, 42, 23);
                jTextField6.setEditable(false);
            }
            {
                jLabel4 = new JLabel();
                add(jLabel4);
                jLabel4.setText("Pending");
                jLabel4.setBounds(30, 263, 62, 16);
            }
            {
                jLabel5 = new JLabel();
                add(jLabel5);
                jLabel5.setText("Avail");
                jLabel5.setBounds(30, 234, 62, 16);
            }
            {
                jLabel6 = new JLabel();
                add(jLabel6);
                jLabel6.setText("Result");
                jLabel6.setBounds(30, 134, 62, 16);
            }
            {
                jLabel7 = new JLabel();
                add(jLabel7);
                jLabel7.setText("Current");
                jLabel7.setBounds(30, 294, 62, 16);
            }
            {
                jTextField7 = new JTextField();
                add(jTextField7);
                jTextField7.setBounds(110, 291, 42, 23);
                jTextField7.setEditable(false);
            }
            {
                jTextField8 = new JTextField();
                add(jTextField8);
                jTextField8.setBounds(110, 102, 199, 23);
                jTextField8.setEditable(false);
            }
            {
                jLabel8 = new JLabel();
                add(jLabel8);
                jLabel8.setText("SessionID");
                jLabel8.setBounds(30, 105, 62, 16);
            }
            {
                // Index 0 is the placeholder that the inquiry check rejects. DefaultComboBoxModel
                // selects the first entry, so a new panel starts with it selected.
                ComboBoxModel jComboBox1Model = new DefaultComboBoxModel(new String[]{"Pilih Salah Satu","201", "202", "203", "204", "205", "206"});
                jComboBox1 = new JComboBox();
                add(jComboBox1);
                jComboBox1.setModel(jComboBox1Model);
                jComboBox1.setBounds(110, 69, 115, 23);
                jComboBox1.setBackground(new Color(255, 255, 255));
            }
            {
                ComboBoxModel jComboBox2Model = new DefaultComboBoxModel(new String[]{"Pilih Salah Satu","Indosmart", "Circle K", "iZone","Alfamart"});
                jComboBox2 = new JComboBox();
                add(jComboBox2);
                jComboBox2.setModel(jComboBox2Model);
                jComboBox2.setBounds(110, 12, 151, 23);
                jComboBox2.setBackground(new Color(255, 255, 255));
            }
            {
                jPasswordField1 = new JPasswordField();
                add(jPasswordField1);
                jPasswordField1.setBounds(110, 40, 111, 23);
            }
            {
                jButton3 = new JButton();
                add(jButton3);
                jButton3.setText("Clear");
                jButton3.setBounds(162, 332, 90, 32);
                jButton3.addActionListener(new ActionListener() {

                    public void actionPerformed(ActionEvent evt) {
                        clearText();
                    }
                });
            }
            {
                jLabel9 = new JLabel();
                add(jLabel9);
                jLabel9.setText("Res Message");
                jLabel9.setBounds(30, 162, 80, 16);
            }
            {
                jTextPane1 = new JTextPane();
                add(jTextPane1);
                jTextPane1.setBounds(110, 165, 253, 54);
                jTextPane1.setEditable(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the PIN and every output field but leaves both combo box selections unchanged.
     */
    public void clearText() {
        jPasswordField1.setText("");
        jTextField8.setText("");
        jTextField4.setText("");
        jTextField5.setText("");
        jTextField6.setText("");
        jTextField7.setText("");
        jTextPane1.setText("");
    }
}
