/*
 * Checks one job of the main window per test, each starting from Ui.start on the three PHONES
 * lines. Results are read from the Model list, the store file and the shelf tables through
 * Ui.cell(shelf, ledge, position). In that shelf index, the plane and shelf of a line combine as
 * (plane − 1) × 3 + (shelf − 1). For Lumia, plane 2 and shelf 1 give shelf 3, so its place is
 * cell(3, 5, 2).
 */
package view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Main.Main_2;

import java.awt.Window;
import java.nio.file.Files;
import java.util.Arrays;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import model.Model;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * One test a job of the main window, on a store of three phones.
 */
class JobsTest {

    private GUI_MainImpl main;

    @BeforeEach
    void start() throws Exception {
        Ui.start(Ui.PHONES);
        main = Ui.window(GUI_MainImpl.class);
    }

    @Test
    void startPutsEveryLineInTheListAndOnItsShelf() throws Exception {
        assertEquals("Smartphone Store", main.getTitle());
        assertEquals(3, Model.getLista().size());
        // Galaxy's 1;1;0;0 lands at shelf 0, ledge 0, position 0, and Note's 1;1;1;0 at ledge 1.
        assertEquals("Galaxy", Ui.cell(0, 0, 0));
        assertEquals("Note", Ui.cell(0, 1, 0));
        assertEquals("Lumia", Ui.cell(3, 5, 2));

        // Runs Main_2 again without a store file; the file must come back, while no main window
        // may be showing.
        Ui.onEdt(main::dispose);
        Files.delete(Ui.store());
        Ui.onEdt(() -> Main_2.main(new String[0]));
        assertTrue(Files.exists(Ui.store()));
        for (final Window w : Window.getWindows()) {
            assertFalse(w instanceof GUI_MainImpl && w.isShowing());
        }
    }

    @Test
    void logistShowsTheChosenPlaneOnly() throws Exception {
        // The button texts carry spaces, such as "Logist " and " Login ", and Ui.button matches
        // them exactly.
        Ui.click(main, "Logist ");
        final LogistGUI logist = Ui.window(LogistGUI.class);
        Ui.click(logist, "Second plane");
        Ui.click(logist, "Ok");
        for (int k = 0; k < 9; k++) {
            // The second plane is shelves 3 to 5 of the nine, by the same (plane − 1) × 3 rule.
            assertEquals(k >= 3 && k <= 5, GUI_MainImpl.getShelves()[k].isVisible(), "shelf " + k);
        }
    }

    @Test
    void loginTakesTheKeypadCodeOnly() throws Exception {
        // 1234 is refused because the code is 12345.
        Ui.login("1234");
        assertEquals("Wrong code!", Ui.answer(JOptionPane.OK_OPTION));
        assertLoggedIn(false);
        final PasswordGUI keypad = Ui.window(PasswordGUI.class);
        // Clear must drop the 9, or the keyed code would be 912345.
        Ui.click(keypad, "9");
        Ui.click(keypad, "Clear");
        for (final String d : new String[] { "1", "2", "3", "4", "5", "Check" }) {
            Ui.click(keypad, d);
        }
        assertLoggedIn(true);
    }

    /**
     * Checks that New and Sell are enabled exactly when Login is not.
     */
    private static void assertLoggedIn(final boolean in) {
        assertEquals(in, GUI_MainImpl.getNuovoSmart().isEnabled());
        assertEquals(in, GUI_MainImpl.getVendi().isEnabled());
        assertEquals(!in, GUI_MainImpl.getLogin().isEnabled());
    }

    @Test
    void logoutLocksNewAndSell() throws Exception {
        Ui.login("12345");
        Ui.click(main, " Logout ");
        assertLoggedIn(false);
    }

    @Test
    void newPutsThePhoneOnItsShelfInTheFileAndList() throws Exception {
        Ui.login("12345");
        Ui.click(main, "New");
        final PanelInsertionSmart form = Ui.window(PanelInsertionSmart.class);
        Ui.fill(form, "Motorola", Ui.NEW_PHONE);
        Ui.click(form, "NEW");
        Ui.answer(JOptionPane.YES_OPTION);
        // Plane 3, shelf 2 gives shelf 7, with ledge 4 and position 1.
        assertEquals("Razr", Ui.cell(7, 4, 1));
        assertEquals(4, Model.getLista().size());
        // The new phone is appended as the fourth line in the
        // code;model;brand;plane;shelf;ledge;position;price order, with the price kept as it was
        // typed.
        assertEquals("444444444;Razr;Motorola;3;2;4;1;150", Files.readAllLines(Ui.store()).get(3));
    }

    @Test
    void sellEmptiesOnlyTheSoldPhonesCellAndRewritesTheFile() throws Exception {
        Ui.login("12345");
        Ui.click(main, "Sell");
        final PanelSellSmart form = Ui.window(PanelSellSmart.class);
        Ui.type(form, 0, "111111111");
        Ui.type(form, 1, "199");
        Ui.click(form, "SELL");
        Ui.answer(JOptionPane.YES_OPTION);
        // Only the sold phone's cell empties, and the file is rewritten with the two remaining
        // lines.
        assertNull(Ui.cell(0, 0, 0));
        assertEquals("Note", Ui.cell(0, 1, 0));
        assertEquals("Lumia", Ui.cell(3, 5, 2));
        assertEquals(2, Model.getLista().size());
        assertEquals(Arrays.asList("222222222;Note;Samsung;1;1;1;0;299.0", "333333333;Lumia;Nokia;2;1;5;2;99.0"),
                Files.readAllLines(Ui.store()));
    }

    @Test
    void reportHasARowAPhoneWithAllEightFields() throws Exception {
        Ui.click(main, "Report");
        final JTable table = Ui.window(TableResearchSmartphone.class).getTabella();
        assertEquals(3, table.getRowCount());
        // Row 2 is Lumia, the third PHONES line; its first seven columns are strings and the price
        // is the Double 99.0.
        final Object[] lumia = { "333333333", "Lumia", "Nokia", "2", "1", "5", "2", 99.0 };
        for (int c = 0; c < 8; c++) {
            assertEquals(lumia[c], table.getModel().getValueAt(2, c));
        }
    }

    /** Opens a search window from its button and searches the text. */
    private <T extends Window> T search(final String button, final Class<T> type, final String text)
            throws Exception {
        // The search window stays open and is returned, so a test can type and search again.
        Ui.click(main, button);
        final T search = Ui.window(type);
        Ui.type(search, 0, text);
        Ui.click(search, "Ok");
        return search;
    }

    @Test
    void searchFromShelfNumbersEachModelOnIt() throws Exception {
        final SearchFromShelfGUI search = search("Search from shelf", SearchFromShelfGUI.class, "Black");
        final TableSmartphoneNames found = Ui.window(TableSmartphoneNames.class);
        final JTable table = found.getTabella();
        // Models on the shelf are numbered from 1; the rows after the last model have no name.
        assertEquals(1, table.getValueAt(0, 0));
        assertEquals("Galaxy", table.getValueAt(0, 1));
        assertEquals(2, table.getValueAt(1, 0));
        assertEquals("Note", table.getValueAt(1, 1));
        assertNull(table.getValueAt(2, 1));

        // The first table is disposed so that window() cannot return it in place of the new one.
        Ui.onEdt(found::dispose);
        Ui.type(search, 0, "Nowhere");
        Ui.click(search, "Ok");
        final JTable empty = Ui.window(TableSmartphoneNames.class).getTabella();
        for (int r = 0; r < empty.getRowCount(); r++) {
            assertNull(empty.getValueAt(r, 1));
        }
    }

    @Test
    void searchFromNameIgnoresCase() throws Exception {
        // Mixed case still finds Galaxy and only Galaxy.
        search("Search from name", SearchFromNameGUI.class, "gAlAxY");
        final JTable table = Ui.window(TableResearchSmartphone.class).getTabella();
        assertEquals(1, table.getRowCount());
        assertEquals("111111111", table.getValueAt(0, 0));
    }

    @Test
    void searchFromCodeTellsWhereThePhoneIs() throws Exception {
        final SearchFromCodeGUI search = search("Search from code", SearchFromCodeGUI.class, "333333333");
        // The message ends with the place from Lumia's line in PHONES.
        assertTrue(Ui.answer(JOptionPane.OK_OPTION).endsWith("Plane: 2 Shelf: 1 Ledge: 5 Position: 2"));
        Ui.type(search, 0, "999999999");
        Ui.click(search, "Ok");
        assertTrue(Ui.answer(JOptionPane.OK_OPTION).contains("not present"));
        Ui.type(search, 0, "");
        Ui.click(search, "Ok");
        assertEquals("Empty text", Ui.answer(JOptionPane.OK_OPTION));
    }
}
