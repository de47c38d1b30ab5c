package izone.client.util;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

public class OnlyDigit {

    /**
     * A text field Document that takes digits only.
     */
    public Document getOnlyDigit() {
        return new PlainDocument() {

            @Override
            public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
                if (str != null) {
                    super.insertString(offs, str.replaceAll("[^0-9]", ""), a);
                }
            }
        };
    }
}
