/*
 * Builds the main window: a left column with warehouse and sales buttons, and a right background
 * panel holding nine shelf panels that start hidden. The shelves array, the shelf list and the
 * sales buttons are static, so other classes reach them through static getters, and
 * Controller.loadWarehouse writes into getShelves() after this constructor has run.
 * attachViewObserver must be called before the window is closed, because closing goes through
 * quitHandler to the controller. New and Sell start disabled; Logout disables them again and
 * re-enables Login.
 */
package view;

import controller.Controller;
import controller.ReportController;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.WindowConstants;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

import model.Utility;

import view.interfaces.GUI_Main;

/**
 * GUI_Main
 * 
 *
 */
public class GUI_MainImpl extends JFrame implements GUI_Main {

    private static final long serialVersionUID = 3647005518996041851L;

    // ATTRIBUTI

    private final JSplitPane splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
    /**
     * If /s.jpg is not on the classpath, Utility.IMAGE_BACKGROUND is null and building this field
     * throws NullPointerException.
     */
    private final JPanel_Background destra = new JPanel_Background(Utility.IMAGE_BACKGROUND.getImage());
    /**
     * Nine shelves, three per floor, in the order Controller.loadWarehouse indexes them.
     */
    private static Shelf[] shelves;
    private static String[] shelves_name;
    private static List<Shelf> listShelves;
    private final JPanel sinistra = new JPanel();
    private final JPanel magazzino = new JPanel();
    private final JPanel vendita = new JPanel();
    /**
     * Set by attachViewObserver; quitHandler needs it.
     */
    private Controller ctrl;
    @SuppressWarnings("unused")
    private static JButton nuovoSmart, vendi, login, logout;
    /**
     * Labels of the warehouse buttons; each label is also the button's action command, so the
     * listeners match on these strings, and entry 0 must stay "Report" for ReportController.
     */
    private static String[] nomi_pulsanti;

    private static final int NUM_OF_SHELVES = 9;
    private Map<String, JButton> mappa;
    private final PanelInsertionSmart panelInsertion = new PanelInsertionSmart();
    private final PanelSellSmart panelSales = new PanelSellSmart();

    /**
     * A missing icon is null, and its button then shows no icon.
     */
    private static ImageIcon iconCerca = createImageIcon("/cerca.png"); // icona cerca
    private static ImageIcon iconReport = createImageIcon("/report.png"); // icona report
    private static ImageIcon iconVendi = createImageIcon("/vendi.png"); // icona vendi
    private static ImageIcon iconNuovoSmart = createImageIcon("/nuovoSmart.png"); // icona nuovo smartphone
    private Font f;
    private final TitledBorder configBorderMagazzino = BorderFactory.createTitledBorder("Store's Panel");
    private final TitledBorder configBorderVendite = BorderFactory.createTitledBorder("Panel sales");

    /**
     * Costruttore della GUI
     * 
     * @throws ClassNotFoundException eccezione
     * @throws IOException            eccezione
     */
    public GUI_MainImpl() throws ClassNotFoundException, IOException {
        super("Smartphone Store");
        setSize(Utility.WIDTH_GUI_MAIN, 600);
        // Swing does not close the window; the listener below asks for confirmation first.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        setLocation(0, 50);

        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(final WindowEvent e) {
                quitHandler();
            }
        });
        destra.setMinimumSize(new Dimension(Utility.WIDTH_BACKGROUND, 2));
        sinistra.setSize(200, 600);
        sinistra.setLayout(new BoxLayout(sinistra, BoxLayout.Y_AXIS));
        // The trailing space in "Logist " is part of the label and of its action command.
        nomi_pulsanti = new String[] { "Report", "Logist ", "Search from shelf", "Search from name",
                "Search from code" };
        listShelves = new ArrayList<>();
        shelves = new Shelf[NUM_OF_SHELVES];
        shelves_name = new String[] { "Black", "Red", "Blue", "Pink", "White", "Orange", "Green", "Purple", "Yellow" };
        f = new Font("Helvetica", Font.BOLD, 14);
        configBorderMagazzino.setTitleJustification(TitledBorder.LEFT);
        magazzino.setBorder(new CompoundBorder(configBorderMagazzino, new EmptyBorder(0, 0, 0, 0)));
        magazzino.setLayout(new BoxLayout(magazzino, BoxLayout.Y_AXIS));
        mappa = new HashMap<>();
        for (int i = 0; i < nomi_pulsanti.length; i++) {
            // COnfigurazione dei pulsanti in maniera automatica utilizzando cicli for e
            // mappe.
            mappa.put(nomi_pulsanti[i], new JButton(nomi_pulsanti[i]));
            // Every button first gets the search icon; the next line gives the Report button
            // (index 0) the report icon, repeated each pass with the same result.
            mappa.get(nomi_pulsanti[i]).setIcon(iconCerca);
            mappa.get(nomi_pulsanti[0]).setIcon(iconReport);
            mappa.get(nomi_pulsanti[i]).setFont(f);
            mappa.get(nomi_pulsanti[i]).setForeground(Color.BLACK);
            // Opens the window matching the pressed label for indices 1 to 4; a Report press
            // passes through without effect.
            mappa.get(nomi_pulsanti[i]).addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(final ActionEvent e) {
                    if (e.getActionCommand().equals(nomi_pulsanti[1])) {

                        new LogistGUI();
                    }
                    if (e.getActionCommand().equals(nomi_pulsanti[2])) {

                        new SearchFromShelfGUI();
                    }
                    if (e.getActionCommand().equals(nomi_pulsanti[3])) {

                        new SearchFromNameGUI();
                    }
                    if (e.getActionCommand().equals(nomi_pulsanti[4])) {

                        new SearchFromCodeGUI();
                    }
                }

            });
            magazzino.add(mappa.get(nomi_pulsanti[i]));

        }
        // Report gets a second listener, so one press runs both.
        mappa.get(nomi_pulsanti[0]).addActionListener(new ReportController()); // il report e' gestito da un
                                                                               // controller dedicato
        configBorderVendite.setTitleJustification(TitledBorder.LEFT);
        vendita.setBorder(new CompoundBorder(configBorderVendite, new EmptyBorder(0, 0, 0, 0)));
        vendita.setLayout(new BoxLayout(vendita, BoxLayout.Y_AXIS));

        nuovoSmart = new JButton("New", iconNuovoSmart);
        nuovoSmart.setFont(f);
        nuovoSmart.setForeground(Color.BLUE);
        nuovoSmart.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(final ActionEvent e) {
                // The insertion panel is built once with the window and reused; reinit runs before
                // each showing.
                PanelInsertionSmart.reinit();
                panelInsertion.setVisible(true);

            }
        });
        // Nothing in this class enables it; the Logout listener disables it again.
        nuovoSmart.setEnabled(false);
        vendi = new JButton("Sell", iconVendi);
        vendi.setFont(f);
        vendi.setForeground(Color.BLUE);
        vendi.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(final ActionEvent e) {

                PanelSellSmart.reinit();
                panelSales.setVisible(true);

            }
        });
        vendi.setEnabled(false);
        login = new JButton(" Login ");
        login.setFont(f);
        login.setForeground(Color.RED);
        login.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(final ActionEvent arg0) {
                // A new list and a new PasswordGUI are made on each press.
                final List<Integer> pass = Arrays.asList(1, 2, 3, 4, 5);
                new PasswordGUI(pass);

            }
        });
        logout = new JButton(" Logout ");
        logout.setFont(f);
        logout.setForeground(Color.GREEN);
        logout.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(final ActionEvent e) {

                // Returns the sales buttons to their starting state: New and Sell off, Login on.
                nuovoSmart.setEnabled(false);
                vendi.setEnabled(false);
                login.setEnabled(true);

            }
        });
        vendita.add(login);
        vendita.add(nuovoSmart);
        vendita.add(vendi);
        vendita.add(logout);
        sinistra.add(magazzino);
        sinistra.add(vendita);
        splitPane.setContinuousLayout(true);
        splitPane.setRightComponent(destra);
        splitPane.setLeftComponent(sinistra);

        // Runs after the left column is built and before the split pane is added, so the shelves
        // are inside the right panel when the frame is shown.
        createShelves();

        this.getContentPane().add(splitPane);
        this.setResizable(false);
        // Shown last, once every component is in place.
        this.setVisible(true);
    }

    private void quitHandler() {
        final int n = JOptionPane.showConfirmDialog(this, "Do you really want to quit?", "Quitting..",
                JOptionPane.YES_NO_OPTION);
        // Only a Yes answer quits; No or closing the dialog leaves the window open.
        if (n == JOptionPane.YES_OPTION) {
            ctrl.commandQuit();
        }
    }

    @Override
    public void attachViewObserver(final Controller listener) {
        ctrl = listener;
    }

    @Override
    public void createShelves() {
        // Shelves repeat a three-column pattern: indices 0, 3, 6 use Utilities.FIRST at Utility.X
        // (0), 1, 4, 7 SECOND at X2 (330), 2, 5, 8 THIRD at X3 (660); the loader's k = (floor-1)*3
        // + (shelf-1) picks them, e.g. floor 3 shelf 2 is index 7.
        shelves[0] = new Shelf(shelves_name[0], Utilities.FIRST, Utility.X, 0);
        shelves[1] = new Shelf(shelves_name[1], Utilities.SECOND, Utility.X2, 0);
        shelves[2] = new Shelf(shelves_name[2], Utilities.THIRD, Utility.X3, 0);
        shelves[3] = new Shelf(shelves_name[3], Utilities.FIRST, Utility.X, 0);
        shelves[4] = new Shelf(shelves_name[4], Utilities.SECOND, Utility.X2, 0);
        shelves[5] = new Shelf(shelves_name[5], Utilities.THIRD, Utility.X3, 0);
        shelves[6] = new Shelf(shelves_name[6], Utilities.FIRST, Utility.X, 0);
        shelves[7] = new Shelf(shelves_name[7], Utilities.SECOND, Utility.X2, 0);
        shelves[8] = new Shelf(shelves_name[8], Utilities.THIRD, Utility.X3, 0);

        // Every shelf goes into the list and the right panel but stays hidden; nothing here makes
        // one visible.
        for (int i = 0; i < shelves.length; i++) {
            listShelves.add(shelves[i]);
            destra.add(shelves[i]);
            shelves[i].setVisible(false);
        }

    }

    /**
     * Empty; the shelf tables are filled by Controller.loadWarehouse.
     */
    @Override
    public void loadWarehouse() throws IOException, ClassNotFoundException {
    }

    public static List<Shelf> getListaScaffali() {
        return listShelves;
    }

    /**
     * Replaces only the list; getShelves still returns the old array.
     */
    public static void setListaScaffali(final ArrayList<Shelf> listShelf) {
        listShelves = listShelf;
    }

    public static JButton getNuovoSmart() {
        return nuovoSmart;
    }

    public static void setNuovoSmart(final JButton newSmart) {
        nuovoSmart = newSmart;
    }

    public static JButton getVendi() {
        return vendi;
    }

    public static void setVendi(final JButton sell) {
        vendi = sell;
    }

    public static JButton getLogin() {
        return login;
    }

    public static JButton getLogout() {
        return logout;
    }

    public static Shelf[] getShelves() {
        return shelves;
    }

    public static void setShelves(final Shelf[] shelf) {
        shelves = shelf;
    }

    // metodo per creare una ImageICon con la path specificata
    private static ImageIcon createImageIcon(final String path) {
        // The leading slash makes the path relative to the classpath root; a missing resource
        // prints to standard error and yields null instead of throwing.
        URL imgURL = (GUI_MainImpl.class).getResource(path);
        if (imgURL == null) {
            System.err.println("Couldn't find image file: " + path);
            return null;
        } else {
            return new ImageIcon(imgURL);
        }
    }

}
