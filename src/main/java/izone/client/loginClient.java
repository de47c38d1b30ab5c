package izone.client;

import izone.dao.parameterDAO;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class loginClient extends javax.swing.JFrame {

    private JLabel jLabel1;
    private JLabel jLabel2;
    private JTextField txtUserID;
    private JPasswordField txtPassword;
    private JButton jButton1;
    private JButton jButton2;

    public loginClient() {
        super();
        initGUI();
    }

    private void initGUI() {
        try {

            Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();

            setTitle("Login");

            getContentPane().setLayout(null);
            this.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

            int lebar = (screen.width - this.getWidth()) / 3;
            int tinggi = (screen.height - this.getHeight()) / 3;
            this.setLocation(new Point(lebar, tinggi));

            {
                jLabel1 = new JLabel();
                getContentPane().add(jLabel1);
                jLabel1.setText("UserID");
                jLabel1.setBounds(39, 33, 89, 14);
            }
            {
                txtUserID = new JTextField();
                getContentPane().add(txtUserID);
                txtUserID.setBounds(140, 30, 150, 21);
            }
            {
                jLabel2 = new JLabel();
                getContentPane().add(jLabel2);
                jLabel2.setText("Password");
                jLabel2.setBounds(39, 63, 89, 14);
            }
            {
                txtPassword = new JPasswordField();
                getContentPane().add(txtPassword);
                txtPassword.setBounds(140, 60, 150, 21);
            }
            {
                jButton2 = new JButton();
                getContentPane().add(jButton2);
                jButton2.setText("LOGIN");
                jButton2.setBounds(118, 105, 70, 28);
                jButton2.addActionListener(new ActionListener() {

                    @Override
                    public void actionPerformed(ActionEvent evt) {
                        String userID = txtUserID.getText().trim();

                        if (userID.equals("")) {
                            JOptionPane.showMessageDialog(null, "UserID tidak boleh kosong");
                            return;
                        }

                        try {
                            if (new parameterDAO().checkLogin(userID, new String(txtPassword.getPassword()))) {
                                setVisible(false);
                                guiBalance.main(null);
                            } else {
                                JOptionPane.showMessageDialog(null, "Login Gagal\nUserID atau Password salah");
                            }
                        } catch (Exception e) {
                            JOptionPane.showMessageDialog(null, e);
                        }
                    }
                });
            }
            {
                jButton1 = new JButton();
                getContentPane().add(jButton1);
                jButton1.setText("BATAL");
                jButton1.setBounds(197, 105, 70, 28);
                jButton1.addActionListener(new ActionListener() {

                    @Override
                    public void actionPerformed(ActionEvent evt) {
                        System.exit(0);
                    }
                });
            }

            pack();
            this.setSize(340, 190);
            this.setVisible(true);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, e);
        }
    }
}
