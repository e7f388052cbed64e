/*
 * Starts the program on the three PHONES lines and logs in with 12345, then feeds the New and Sell
 * forms bad input. Each case expects no dialog to open and a visible error label in the form,
 * found by shown(). with() builds each bad input by changing one field of NEW_PHONE.
 * assertStoreUnchanged() then confirms that neither the Model list nor the store file moved.
 */
package view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Container;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import model.Model;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The checks that New and Sell make before they change the store.
 */
class ChecksTest {

    private GUI_MainImpl main;

    @BeforeEach
    void start() throws Exception {
        // Ui.start disposes every showing window and rewrites the store file before running
        // Main_2.main, so each test starts from the same three phones.
        Ui.start(Ui.PHONES);
        main = Ui.window(GUI_MainImpl.class);
        // Logs in first, because JobsTest shows that New and Sell are enabled only after a login.
        Ui.login("12345");
    }

    /**
     * Matches the label text exactly and fails when no label has it, so a misspelt text cannot
     * pass a negated check such as !shown(...).
     */
    private static boolean shown(final Container form, final String text) {
        for (final JLabel l : Ui.all(form, JLabel.class)) {
            if (text.equals(l.getText())) {
                return l.isVisible();
            }
        }
        throw new AssertionError("no label " + text);
    }

    /** The valid New form with one field changed. */
    private static String[] with(final int field, final String value) {
        // Cloning keeps the shared NEW_PHONE intact for later cases; with(1, "") gives 444444444,
        // an empty model, 3, 2, 4, 1, 150.
        final String[] values = Ui.NEW_PHONE.clone();
        values[field] = value;
        return values;
    }

    private void assertStoreUnchanged() throws Exception {
        // Three is the count of PHONES lines, and the file must still equal them line for line.
        assertEquals(3, Model.getLista().size());
        assertEquals(Arrays.asList(Ui.PHONES), Files.readAllLines(Ui.store()));
    }

    @Test
    void newRefusesEachWrongFieldWithItsLabel() throws Exception {
        Ui.click(main, "New");
        final PanelInsertionSmart form = Ui.window(PanelInsertionSmart.class);

        Ui.fill(form, "Motorola", with(1, ""));
        Ui.click(form, "NEW");
        assertNull(Ui.dialog());
        // A refusal shows labels inside the form instead of opening a JOptionPane.
        assertTrue(shown(form, "(err.model)") && shown(form, "sel.Categ"));
        Ui.click(form, "CANCEL");
        // CANCEL must empty every text field and hide both labels.
        for (final JTextField t : Ui.all(form, JTextField.class)) {
            assertEquals("", t.getText());
        }
        assertTrue(!shown(form, "(err.model)") && !shown(form, "sel.Categ"));

        // the empty field filled in goes through without CANCEL; the empty category is refused
        Ui.fill(form, "", with(1, ""));
        Ui.click(form, "NEW");
        Ui.type(form, 1, "Razr");
        Ui.click(form, "NEW");
        assertNull(Ui.dialog());
        assertTrue(!shown(form, "(err.model)") && shown(form, "sel.Categ"));
        Ui.fill(form, "Motorola");
        Ui.click(form, "NEW");
        // Answering NO to the confirmation keeps Razr out of the store.
        assertEquals("Yes, to confirm.", Ui.answer(JOptionPane.NO_OPTION));
        Ui.click(form, "CANCEL");

        // Each row holds a NEW_PHONE index, a bad value and the label expected; for example, index
        // 4 set to 50 is a ledge outside 0 to 49. The last row reuses Galaxy's code.
        final Object[][] wrong = { { 0, "1234567890", "(err.code)" }, { 2, "4", "(1,2 or 3!)" },
                { 2, "x", "(1,2 or 3!)" }, { 3, "0", "(1,2 or 3)" }, { 4, "50", "(from 0 to 49)" },
                { 5, "-1", "(from 0 to 4)" }, { 6, "0", "err.price" },
                { 0, "111111111", "Err. Write an other code!" } };
        for (final Object[] c : wrong) {
            Ui.fill(form, "Motorola", with((Integer) c[0], (String) c[1]));
            Ui.click(form, "NEW");
            assertNull(Ui.dialog(), (String) c[2]);
            assertTrue(shown(form, (String) c[2]), (String) c[2]);
            Ui.click(form, "CANCEL");
        }

        // A lowercase model with a bad price; once the price is fixed, the dialog quotes 199.0,
        // Galaxy's price in PHONES, and nothing is stored.
        Ui.fill(form, "Samsung", with(1, "galaxy"));
        Ui.type(form, 6, "x");
        Ui.click(form, "NEW");
        assertNull(Ui.dialog());
        assertTrue(shown(form, "err.price"));
        Ui.type(form, 6, Ui.NEW_PHONE[6]);
        Ui.click(form, "NEW");
        assertEquals("il prezzo dell'Galaxy \u00e8 199.0$", Ui.answer(JOptionPane.OK_OPTION));
        assertNull(Ui.dialog());
        assertTrue(shown(form, "err.price"));
        assertStoreUnchanged();
    }

    @Test
    void newKeepsAnOccupiedCell() throws Exception {
        Ui.click(main, "New");
        final PanelInsertionSmart form = Ui.window(PanelInsertionSmart.class);
        // Plane 1, shelf 1, ledge 0, position 0 is Galaxy's cell, so the insert is confirmed and
        // then refused.
        Ui.fill(form, "Motorola", "444444444", "Razr", "1", "1", "0", "0", "150");
        Ui.click(form, "NEW");
        Ui.answer(JOptionPane.YES_OPTION);
        assertEquals("Position occupied by an other smartphone", Ui.answer(JOptionPane.OK_OPTION));
        assertEquals("Galaxy", Ui.cell(0, 0, 0));
        assertStoreUnchanged();
    }

    @Test
    void sellRefusesAnUnknownCodeAndAWrongPrice() throws Exception {
        Ui.click(main, "Sell");
        final PanelSellSmart form = Ui.window(PanelSellSmart.class);
        // An unknown code, then Galaxy's code with 150 instead of its 199.
        final List<String[]> wrong = Arrays.asList(new String[] { "999999999", "199", "This code doesn't exist" },
                new String[] { "111111111", "150", "err.price" });
        for (final String[] c : wrong) {
            Ui.type(form, 0, c[0]);
            Ui.type(form, 1, c[1]);
            Ui.click(form, "SELL");
            assertNull(Ui.dialog(), c[2]);
            assertTrue(shown(form, c[2]), c[2]);
            // CLEAR between rows, so the next row's label check is not met by a label left over
            // from this one.
            Ui.click(form, "CLEAR");
        }
        assertEquals("Galaxy", Ui.cell(0, 0, 0));
        assertStoreUnchanged();
    }
}
