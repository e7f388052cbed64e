/*
 * Holds the loaded smartphones in one static list shared by the whole program; each new Model
 * replaces it with an empty list, and before any Model exists getLista returns null.
 */
package model;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import model.interfaces.Smartphone;

/**
 * Model
 */
public class Model extends HashSet<SmartphoneImpl> {

    // ATTRIBUTI

    private static final long serialVersionUID = 188513586678696016L;

    private static List<Smartphone> smartphones;

    /**
     * Costruttore, inizializza la lista condivisa di smartphones
     */
    public Model() {
        smartphones = new ArrayList<>();
    }

    public static List<Smartphone> getLista() {
        return smartphones;
    }

}
