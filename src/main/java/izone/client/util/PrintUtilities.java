package izone.client.util;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.swing.JOptionPane;

public class PrintUtilities {

    /**
     * Prints the component as it is drawn, on one page, to the default printer without a dialog.
     */
    public static void printComponent(final Component component) {
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(new Printable() {

            @Override
            public int print(Graphics g, PageFormat pf, int pageIndex) {
                if (pageIndex > 0) {
                    return NO_SUCH_PAGE;
                }
                Graphics2D g2 = (Graphics2D) g;
                g2.translate(pf.getImageableX(), pf.getImageableY());
                component.printAll(g2);
                return PAGE_EXISTS;
            }
        });
        try {
            job.print();
        } catch (PrinterException e) {
            JOptionPane.showMessageDialog(null, e);
        }
    }
}
