/*
 * Checks a keypad entry: press appends each digit to a static list shared by all instances, reset
 * clears it, and check is true only when that list equals the stored password element by element,
 * in order.
 */
package model;

import java.util.ArrayList;
import java.util.List;

import model.interfaces.IPasswordGUIModel;

/**
 * Classe PasswordGUIModel, implementazione MVC
 *
 */
public class PasswordGUIModel implements IPasswordGUIModel {

    private List<Integer> pwd = null; // Password

    private static List<Integer> current; // Password attuale

    public PasswordGUIModel() {
        current = new ArrayList<>();
    }

    @Override
    public void setPWD(final List<Integer> pw) {
        pwd = new ArrayList<>(pw);
    }

    @Override
    public void press(final int val) {
        current.add(val);
    }

    @Override
    public void reset() {
        current.clear();
    }

    @Override
    public boolean check() {
        return current.equals(pwd);
    }

}
