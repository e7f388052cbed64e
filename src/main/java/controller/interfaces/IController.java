package controller.interfaces;

import java.io.IOException;

import view.interfaces.GUI_Main;

/**
 * These are the operations views rely on. loadWarehouse is called on Controller directly, not
 * through this interface.
 */
public interface IController {

    /**
     * Aggiunge una vista e chiama il metodo attachViewObserver di View
     */
    void addView(GUI_Main v);

    /**
     * Rimuove una View dal Set di soggetti osservatori
     */
    void removeView(GUI_Main v);

    /**
     * Termina l'applicazione
     */
    void commandQuit();

    /**
     * Carica il magazzino dal .dat
     */
    void commandLoad() throws IOException;

    /**
     * Imposta il file.dat contenente il magazzino
     */
    void setFileName(final String fileName);

}
