/*
 * Fills a new search table with every smartphone in the shared Model list when the Report button
 * fires. GUI_MainImpl adds it as a second listener on that button, beside its generic listener,
 * which does nothing for the Report command.
 */
package controller;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import model.Model;
import model.Utility;
import model.interfaces.Smartphone;

import view.TableResearchSmartphone;

/**
 * ReportController
 *
 */
public class ReportController implements ActionListener {

    // ATTRIBUTI
    private TableResearchSmartphone tabella;

    @Override
    public void actionPerformed(final ActionEvent e) {
        // A JButton's action command defaults to its text, so this matches the button labelled
        // Report; any other command is ignored.
        if (e.getActionCommand().equals("Report")) { // se premuto il pulsante Report
            // One row per smartphone; a new table is built on every press.
            tabella = new TableResearchSmartphone(Model.getLista().size(), "");
            // Each value goes to the row returned by indexOf and to the column fixed in Utility,
            // from CODE_POS 0 to PRICE_POS 7.
            for (final Smartphone s : Model.getLista()) { // per ogni smartphone nella lista del modello, setta i valori
                                                          // nelle relative caselle di una nuova tabella di ricerca
                tabella.getTabella().setValueAt(s.getCodice(), Model.getLista().indexOf(s),
                        Utility.CODE_POS);
                tabella.getTabella().setValueAt(s.getNome(), Model.getLista().indexOf(s),
                        Utility.NAME_POS);
                tabella.getTabella().setValueAt(s.getCategoria(), Model.getLista().indexOf(s),
                        Utility.CATEGORY_POS);
                tabella.getTabella().setValueAt(s.getPiano(), Model.getLista().indexOf(s),
                        Utility.PLAN_POS);
                tabella.getTabella().setValueAt(s.getScaffale(), Model.getLista().indexOf(s),
                        Utility.SHELF_POS);
                tabella.getTabella().setValueAt(s.getRipiano(), Model.getLista().indexOf(s),
                        Utility.LEDGE_POS);
                tabella.getTabella().setValueAt(s.getPosizione(), Model.getLista().indexOf(s),
                        Utility.POSITION_POS);
                tabella.getTabella().setValueAt(s.getPrezzo(), Model.getLista().indexOf(s),
                        Utility.PRICE_POS);
            }
        }
    }

}
