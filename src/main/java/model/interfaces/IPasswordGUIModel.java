package model.interfaces;

import java.util.List;

/**
 * Interfaccia del modello di PasswordGUI
 *
 */
public interface IPasswordGUIModel {

    /**
     * Setter della password
     * 
     * @param pwd password corretta da confrontare con quella digitata
     */
    void setPWD(List<Integer> pwd);

    /**
     * Premo un tasto
     * 
     * @param val valore tasto premuto
     */
    void press(int val);

    /**
     * reset della password corrente
     */
    void reset();

    /**
     * check correttezza
     */
    boolean check();

}
