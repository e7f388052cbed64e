package model;

import java.net.URL;

import javax.swing.ImageIcon;

import view.GUI_MainImpl;

/**
 * Classe di utilità
 */
public class Utility {
    // Indice delle colonne per ogni informazione di ogni smartphone
    public static final int CODE_POS = 0;
    /**
     * These are column indexes 0..7 of the eight-column tables (COLUMN_NAMES). ReportController
     * writes each field at these positions.
     */
    public static final int NAME_POS = 1;
    public static final int CATEGORY_POS = 2;
    public static final int PLAN_POS = 3;
    public static final int SHELF_POS = 4;
    public static final int LEDGE_POS = 5;
    public static final int POSITION_POS = 6;
    public static final int PRICE_POS = 7;
    // Numero caratteri codice smartphone
    public static final int CODE_LIMIT = 9;
    // Ultimo ripiano e posizione per il magazzino
    public static final int LAST_LEDGE = 49;
    public static final int LAST_POSITION = 4;
    // Dimensioni e coordinate dei rettangoli
    public static final int WIDTH = 400;
    public static final int HEIGHT = 150;
    public static final int X = 0;
    public static final int X2 = 330;
    public static final int X3 = 660;
    public static final int Y = 200;
    // Dimensioni del pannello
    public static final int WIDTH_P = 450;
    public static final int HEIGHT_P = 600;
    // Altezza e ascissa del pannello
    public static final int HEIGHT_ = 50;
    public static final int X_ = 500;
    // GUI_Main
    public static final int WIDTH_GUI_MAIN = 1200;
    // JPanel_Background
    public static final int WIDTH_BACKGROUND = 1000;
    /**
     * This is null when /s.jpg is missing from the classpath, yet GUI_MainImpl calls getImage() on
     * it during construction.
     */
    public static ImageIcon IMAGE_BACKGROUND = createImageIcon("/s.jpg");
    // Table
    public static final int COLUMN_NAMES = 8;
    public static final int LINES = 51;

    private static ImageIcon createImageIcon(final String path) {
        // The leading slash resolves the path from the classpath root, not from the package of
        // GUI_MainImpl.
        URL imgURL = (GUI_MainImpl.class).getResource(path);
        if (imgURL == null) {
            System.err.println("Couldn't find image file: " + path);
            return null;
        } else {
            return new ImageIcon(imgURL);
        }
    }

}
