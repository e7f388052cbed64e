/*
 * Models one smartphone: name, code and category are fixed at construction, while floor, shelf,
 * ledge, position and price are set afterwards, as commandLoad does. Equality and hash both use
 * all eight fields, so two objects are equal only when every field matches.
 */
package model;

import model.interfaces.Smartphone;

/**
 * SmartphoneImpl
 * 
 */
public class SmartphoneImpl implements Smartphone {
    // ATTRIBUTI

    private final String nome; // Nome prodotto
    private final String codice; // Codice a 9 cifre
    private String piano; // Piano
    private String scaffale; // Scaffale
    private String ripiano; // Ripiano
    private String posizione; // Posizione
    private final String categoria; // Categoria
    private double prezzo; // Prezzo
    /**
     * Cached result of hashCode; 0 means it has not been computed yet.
     */
    private int hash;

    /**
     * Modella uno smartphone
     * 
     * @param name nome
     * @param code codice
     * @param categ categoria
     */
    public SmartphoneImpl(final String name, final String code, final String categ) {
        nome = name;
        codice = code;
        categoria = categ;
    }

    @Override
    public void setPiano(final String pi) {
        piano = pi;

    }

    @Override
    public String getPiano() {
        return piano;
    }

    @Override
    public void setScaffale(final String sc) {
        scaffale = sc;
    }

    @Override
    public String getScaffale() {
        return scaffale;
    }

    @Override
    public void setRipiano(final String ri) {
        ripiano = ri;

    }

    @Override
    public String getRipiano() {
        return ripiano;
    }

    @Override
    public void setPosizione(final String po) {
        posizione = po;
    }

    @Override
    public String getPosizione() {
        return posizione;
    }

    @Override
    public String getNome() {
        return nome;
    }

    @Override
    public String getCodice() {
        return codice;
    }

    @Override
    public double getPrezzo() {
        return prezzo;
    }

    @Override
    public void setPrezzo(final double pre) {
        prezzo = pre;
    }

    @Override
    public String getCategoria() {
        return categoria;
    }

    /**
     * Computed on the first call by XOR of the hashes of all eight fields, then reused. Every
     * location field must be set first, since a null field throws NullPointerException here; a
     * combination hashing to exactly 0 is recomputed on each call.
     */
    @Override
    public int hashCode() {
        if (hash == 0) {
            hash = this.nome.hashCode() ^ this.codice.hashCode() ^ this.piano.hashCode() ^ this.scaffale.hashCode() ^
                    this.ripiano.hashCode() ^
                    this.posizione.hashCode() ^
                    this.categoria.hashCode() ^
                    Double.hashCode(this.prezzo);
        }
        return hash;
    }

    @Override
    public boolean equals(final Object obj) {
        // Any object that is not a SmartphoneImpl, null included, is unequal.
        if (obj instanceof SmartphoneImpl) {
            final SmartphoneImpl other = (SmartphoneImpl) obj;
            // Strings are compared by content and the price with ==; a null location field on this
            // object throws NullPointerException.
            if (nome.equals(other.getNome()) &&
                    codice.equals(other.getCodice()) &&
                    piano.equals(other.getPiano()) &&
                    scaffale.equals(other.getScaffale()) &&
                    ripiano.equals(other.getRipiano()) &&
                    posizione.equals(other.getPosizione()) &&
                    categoria.equals(other.getCategoria()) &&
                    prezzo == other.getPrezzo()) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public String toString() {
        // Lists every field in declaration order.
        return "SmartphoneImpl [nome=" + nome + ", codice=" + codice + ", piano=" + piano + ", scaffale=" + scaffale
                + ", ripiano=" + ripiano + ", posizione=" + posizione + ", categoria=" + categoria + ", prezzo="
                + prezzo + "]";
    }
}
