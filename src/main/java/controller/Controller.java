/*
 * Loads the warehouse from a text file with one smartphone per line, fields separated by
 * semicolons. commandLoad turns each line into a SmartphoneImpl in the shared Model list, and
 * loadWarehouse reads the same file again to write each model name into its shelf table.
 * setFileName must come first, and the main window must already exist so its static shelves array
 * is filled; Main_2 follows this order.
 */
package controller;

import controller.interfaces.IController;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;
import java.util.StringTokenizer;

import model.Model;
import model.SmartphoneImpl;

import view.GUI_MainImpl;
import view.interfaces.GUI_Main;

/**
 * Controller
 * 
 */
public class Controller implements IController {

    // ATTRIBUTI
    private static SmartphoneImpl smart;
    private final Set<GUI_Main> views = new HashSet<>();
    /**
     * Building the Model here replaces its static list with a new empty one, so Model.getLista()
     * is non-null once a Controller exists.
     */
    private final Model modello = new Model();
    private String file;

    /**
     * Metodo per il caricamento del magazzino leggendo dal file.dat
     */
    @SuppressWarnings("unused")
    @Override
    public void commandLoad() throws IOException {
        // Each line must read code;name;category;floor;shelf;ledge;position;price. Too few tokens
        // makes nextToken throw NoSuchElementException, and a bad price makes parseDouble throw
        // NumberFormatException; loading then stops with earlier lines already added. An empty
        // file adds nothing.
        try (final BufferedReader read = new BufferedReader(new FileReader(file))) {
            String s = read.readLine();
            if (s != null) {
                do {
                    final StringTokenizer tokenizer = new StringTokenizer(s, ";");
                    final String codice = tokenizer.nextToken();
                    final String nome = tokenizer.nextToken();
                    final String categoria = tokenizer.nextToken();
                    final String piano = tokenizer.nextToken();
                    final String scaffale = tokenizer.nextToken();
                    final String ripiano = tokenizer.nextToken();
                    final String posizione = tokenizer.nextToken();
                    final String prezzo = tokenizer.nextToken();
                    // The constructor takes name, code, category, while the file holds the code
                    // first.
                    smart = new SmartphoneImpl(nome, codice, categoria);
                    smart.setPiano(piano);
                    smart.setScaffale(scaffale);
                    smart.setRipiano(ripiano);
                    smart.setPosizione(posizione);
                    smart.setPrezzo(Double.parseDouble(prezzo));
                    Model.getLista().add(smart);
                    s = read.readLine();
                } while (s != null);
            }
        }
    }

    /**
     * Metodo per la lettura dal file.dat e per l'inserimento delle informazioni
     * nella tabella relativa allo scaffale indicato
     */
    public void loadWarehouse() throws IOException, ClassNotFoundException {
        try (final BufferedReader read = new BufferedReader(new FileReader(file))) {
            String line = read.readLine();
            if (line != null) {
                do {

                    // Only the name and location are used here; the code and category tokens are
                    // skipped and the price is never read.
                    final StringTokenizer tokenizer = new StringTokenizer(line, ";");
                    tokenizer.nextToken();
                    final String modello = tokenizer.nextToken();
                    tokenizer.nextToken();
                    final String piano = tokenizer.nextToken();
                    final String scaffale = tokenizer.nextToken();
                    final String ripiano = tokenizer.nextToken();
                    final String posizione = tokenizer.nextToken();
                    // k walks the nine shelves floor by floor, so k = (floor-1)*3 + (shelf-1);
                    // floor "2" and shelf "3" match at k = 5. A floor or shelf outside 1..3 writes
                    // nothing.
                    int k = 0;
                    for (int i = 1; i <= 3; i++) {
                        for (int conta = 1; conta <= 3; conta++) {

                            if (piano.equals(String.valueOf(i))) {
                                if (scaffale.equals(String.valueOf(conta))) {
                                    // The ledge is the table row and the position the column; a
                                    // non-numeric value throws NumberFormatException.
                                    GUI_MainImpl.getShelves()[k].getTabella().setValueAt(modello, Integer.parseInt(ripiano),
                                            Integer.parseInt(posizione));
                                }
                            }
                            k++;
                        }
                    }
                    line = read.readLine();
                } while (line != null);
            }
        }

    }

    @Override
    public void addView(final GUI_Main v) {
        // The view gets this controller first so its quit handler can reach commandQuit.
        v.attachViewObserver(this);
        views.add(v);
    }

    @Override
    public void removeView(final GUI_Main v) {
        views.remove(v);
    }

    @Override
    public void commandQuit() {
        // Ends the JVM at once with status 0.
        System.exit(0);
    }

    @Override
    public void setFileName(final String fileName) {
        file = fileName;
    }
}
