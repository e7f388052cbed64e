package view;

import static org.junit.jupiter.api.Assertions.assertNotNull;

import Main.Main_2;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Drives the program as a user does: starts it through Main_2, presses its buttons on the event
 * thread and answers the modal dialogs it opens.
 */
final class Ui {

    static final String[] PHONES = { "111111111;Galaxy;Samsung;1;1;0;0;199.0",
            "222222222;Note;Samsung;1;1;1;0;299.0", "333333333;Lumia;Nokia;2;1;5;2;99.0" };

    /** A valid New form: code, model, plane, shelf, ledge, position, price. */
    static final String[] NEW_PHONE = { "444444444", "Razr", "3", "2", "4", "1", "150" };

    interface Step {
        void run() throws Exception;
    }

    /** What the event thread threw, reported by the next idle(). */
    private static volatile Throwable thrown;

    static {
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> thrown = e);
    }

    private Ui() {
    }

    /** Closes what is showing, writes the store file and starts the program on it. */
    static void start(final String... lines) throws Exception {
        onEdt(() -> {
            for (final Window w : Window.getWindows()) {
                if (w.isShowing()) {
                    w.dispose();
                }
            }
        });
        final Path file = store();
        Files.createDirectories(file.getParent());
        Files.write(file, Arrays.asList(lines));
        onEdt(() -> Main_2.main(new String[0]));
    }

    static Path store() {
        return Paths.get(Main_2.getFileName());
    }

    static void onEdt(final Step step) throws Exception {
        final Exception[] failure = new Exception[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                step.run();
            } catch (final Exception e) {
                failure[0] = e;
            }
        });
        if (failure[0] != null) {
            throw failure[0];
        }
    }

    /** Lets the event thread finish what is queued, or reach the modal dialog it opened. */
    static void idle() throws Exception {
        onEdt(() -> {
        });
        onEdt(() -> {
        });
        final Throwable t = thrown;
        thrown = null;
        if (t != null) {
            throw new AssertionError("the event thread threw", t);
        }
    }

    /** The newest showing window of this type, waited for. */
    static <T extends Window> T window(final Class<T> type) throws Exception {
        for (int i = 0; i < 100; i++) {
            idle();
            T found = null;
            for (final Window w : Window.getWindows()) {
                if (type.isInstance(w) && w.isShowing()) {
                    found = type.cast(w);
                }
            }
            if (found != null) {
                return found;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no " + type.getSimpleName() + " showing");
    }

    static <T extends Component> List<T> all(final Container root, final Class<T> type) {
        final List<T> found = new ArrayList<>();
        for (final Component c : root.getComponents()) {
            if (type.isInstance(c)) {
                found.add(type.cast(c));
            }
            if (c instanceof Container) {
                found.addAll(all((Container) c, type));
            }
        }
        return found;
    }

    static AbstractButton button(final Container root, final String text) {
        for (final AbstractButton b : all(root, AbstractButton.class)) {
            if (text.equals(b.getText())) {
                return b;
            }
        }
        throw new AssertionError("no button " + text);
    }

    /** Presses the button as a click does; a modal dialog it opens stays open. */
    static void click(final Container root, final String text) throws Exception {
        final AbstractButton b = button(root, text);
        SwingUtilities.invokeLater(b::doClick);
        idle();
    }

    static void type(final Container root, final int field, final String text) throws Exception {
        onEdt(() -> all(root, JTextField.class).get(field).setText(text));
    }

    /** Fills the New form's fields, in its order, and chooses the category. */
    static void fill(final PanelInsertionSmart form, final String category, final String... values)
            throws Exception {
        for (int i = 0; i < values.length; i++) {
            type(form, i, values[i]);
        }
        onEdt(() -> all(form, JComboBox.class).get(0).setSelectedItem(category));
    }

    static JOptionPane dialog() {
        for (final Window w : Window.getWindows()) {
            if (w.isShowing() && !all(w, JOptionPane.class).isEmpty()) {
                return all(w, JOptionPane.class).get(0);
            }
        }
        return null;
    }

    /** Answers the dialog that shows with this option and returns its message. */
    static String answer(final int option) throws Exception {
        JOptionPane pane = dialog();
        for (int i = 0; i < 100 && pane == null; i++) {
            Thread.sleep(50);
            pane = dialog();
        }
        assertNotNull(pane, "no dialog showing");
        final JOptionPane shown = pane;
        SwingUtilities.invokeLater(() -> shown.setValue(option));
        idle();
        return String.valueOf(shown.getMessage());
    }

    static Object cell(final int shelf, final int ledge, final int position) {
        return GUI_MainImpl.getShelves()[shelf].getTabella().getValueAt(ledge, position);
    }

    /** Login with the keypad code that GUI_MainImpl sets. */
    static void login(final String digits) throws Exception {
        click(window(GUI_MainImpl.class), " Login ");
        final PasswordGUI keypad = window(PasswordGUI.class);
        for (final char d : digits.toCharArray()) {
            click(keypad, String.valueOf(d));
        }
        click(keypad, "Check");
    }
}
