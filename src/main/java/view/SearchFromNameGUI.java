/*
 * Opens a small window where the user types a model name and, on Ok, collects every smartphone in
 * Model.getLista() whose name matches that text, ignoring case. The listener makes two passes over
 * the same list: the first counts matches, and the second copies each match's fields into one row
 * of a new TableResearchSmartphone window. The table has to be created between the two passes
 * because its row count is fixed when it is built. An empty field shows an error dialog and opens
 * no table.
 */
package view;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import model.Model;
import model.Utility;
import model.interfaces.Smartphone;

/**
 * Search of smartphones insering their model. 
 */
@SuppressWarnings("serial")
public class SearchFromNameGUI extends JFrame{
	private static final long serialVersionUID = 1L;
	private final JTextField text = new JTextField(15); //field for inserting the text
	private final JPanel panel = new JPanel();
	private final JButton ok = new JButton("Ok");
	private final JButton annulla = new JButton("Exit");
	private final JPanel panel2 = new JPanel();
	
	/**
	 * creates a new jFrame with its panel and its button, then adds 
	 * a listener to ok button, because when is pressed does the search and to
	 * the 'Exit' button which makes the jFrame not visible.
	 */
	public SearchFromNameGUI(){
		this.setSize(Utility.WIDTH, Utility.HEIGHT);
		this.setTitle("Search from smartphone's name");
		panel.add(new JLabel("Insert smartphone's name: "));
		panel.add(text);
		panel2.add(ok);
		panel2.add(annulla);
		ok.addActionListener(new ActionListener(){
			public void actionPerformed(final ActionEvent e) {
				// conta is the next row to fill and righe is the number of matches. For a list
				// holding "Galaxy", "galaxy" and "Pixel" with the input "GALAXY", righe becomes 2
				// and rows 0 and 1 are filled.
				int conta = 0;
				int righe = 0;
				if(text.getText().length() != 0){
					for (final Smartphone s: Model.getLista()) {
			            if(s.getNome().equalsIgnoreCase(text.getText())){
			            	righe++;
			            }
			        }
					
					// The table's storage is sized from righe when it is built, so it is created
					// only after counting. Both loops apply the same test to the same list, so
					// conta ends equal to righe and never indexes past the last row. With no
					// match, righe is 0 and an empty table window still opens.
					final TableResearchSmartphone tabella = new TableResearchSmartphone(righe, text.getText());
					for (final Smartphone s: Model.getLista()) {
			            if(s.getNome().equalsIgnoreCase(text.getText())){
			            	tabella.getTabella().setValueAt(s.getCodice(), conta, Utility.CODE_POS);
			            	tabella.getTabella().setValueAt(s.getNome(),conta,Utility.NAME_POS);
			            	tabella.getTabella().setValueAt(s.getCategoria(),conta,Utility.CATEGORY_POS);
			            	tabella.getTabella().setValueAt(s.getPiano(),conta,Utility.PLAN_POS);
			            	tabella.getTabella().setValueAt(s.getScaffale(),conta,Utility.SHELF_POS);
			            	tabella.getTabella().setValueAt(s.getRipiano(),conta,Utility.LEDGE_POS);
			            	tabella.getTabella().setValueAt(s.getPosizione(),conta,Utility.POSITION_POS);
			            	tabella.getTabella().setValueAt(s.getPrezzo(),conta,Utility.PRICE_POS);
			            	conta++;
			            }
			        }
				}else{
					// Reached only when the field is empty; no search runs and no table is
					// created.
					JOptionPane.showMessageDialog(SearchFromNameGUI.this,
		                    "Empty text",
		                    "Incorrect data!", JOptionPane.ERROR_MESSAGE);
				}
			}
			
		});
		annulla.addActionListener(new ActionListener(){
			public void actionPerformed(final ActionEvent e){
				SearchFromNameGUI.this.setVisible(false);
			}
		});
		this.getContentPane().add(panel,BorderLayout.CENTER);
		this.getContentPane().add(panel2,BorderLayout.SOUTH);
		this.setLocation(Utility.X, Utility.Y);
		this.setVisible(true);
	}
}
