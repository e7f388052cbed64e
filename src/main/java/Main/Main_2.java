package Main;

import controller.Controller;

import java.io.File;
import java.io.IOException;

import view.GUI_MainImpl;

// classe che apre il file .dat di supporto o lo crea
public class Main_2 {

    private static GUI_MainImpl inter; // Main View

    // DICHIARAZIONE FILE.DAT

    private static final String HOME = System.getProperty("user.home"); // Path della cartella utente in cui
                                                                        // si trova il file di supporto
    private static final String SEPARATOR = System.getProperty("file.separator"); // "/" o "\"
    private static final String DEFAULT_FILE = "magazzino.dat"; // Nome file .dat
    /**
     * The full path is home folder, separator, then file name. getFileName builds the same string,
     * so the two must stay in step.
     */
    private static File file = new File(HOME + SEPARATOR + DEFAULT_FILE); // file .dat

    /**
     * Metodo main
     * 
     * @param args: argomenti
     * @throws IOException:            eccezione
     * @throws ClassNotFoundException: eccezione
     */
    public static void main(final String[] args) throws IOException, ClassNotFoundException {
        final Controller c = new Controller();
        // If the file is missing, it is only created and no window opens. The GUI starts on the
        // next run.
        if (file.exists()) { // se il file esiste, avvia l'interfaccia grafica e carica i componenti
                             // nei relativi scaffali
            c.setFileName(HOME + SEPARATOR + DEFAULT_FILE);
            // The GUI is built before loading because loadWarehouse writes into the shelf tables
            // this constructor creates.
            inter = new GUI_MainImpl();
            // Attaching gives the window its controller, which the quit dialog calls.
            c.addView(inter);
            c.commandLoad();
            c.loadWarehouse();
        } else {
            try { // altrimenti crea il file.dat di supporto
                file.createNewFile();
            } catch (final IOException e) {
                // A failure to create the file is only printed, and main returns normally.
                e.printStackTrace();
            }
        }
    }

    /**
     * Metodo che ritorna il nome del file di supporto dat
     * 
     * @return nome del file di supporto dat
     */
    public static String getFileName() {
        return HOME + SEPARATOR + DEFAULT_FILE;
    }
}
