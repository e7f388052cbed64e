package model.interfaces;

/**
 * Interfaccia di Smartphone.
 * 
 *
 */
public interface Smartphone {

    /**
     * Setter del piano
     * 
     * @param pi piano
     */
    void setPiano(String pi);

    /**
     * Getter del piano
     */
    String getPiano();

    /**
     * Setter dello scaffale
     * 
     * @param sc scaffale
     */
    void setScaffale(String sc);

    /**
     * Getter dello scaffale
     */
    String getScaffale();

    /**
     * Setter del ripiano
     * 
     * @param ri ripiano
     */
    void setRipiano(String ri);

    /**
     * Getter del ripiano
     */
    String getRipiano();

    /**
     * Setter della posizione
     * 
     * @param po posizione
     */
    void setPosizione(String po);

    /**
     * Getter della posizione
     */
    String getPosizione();

    /**
     * Getter del nome
     */
    String getNome();

    /**
     * Getter del codice a barre
     */
    String getCodice();

    /**
     * Ritorna il prezzo
     */
    double getPrezzo();

    /**
     * setta il prezzo
     * 
     * @param price prezzo
     */
    void setPrezzo(double price);

    /**
     * Getter della categoria
     */
    String getCategoria();

}
