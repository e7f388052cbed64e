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

import model.Utility;

/**
 * Search of smartphones of a specific shelf inserting its name. 
 */
@SuppressWarnings("serial")
public class SearchFromShelfGUI extends JFrame{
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
	public SearchFromShelfGUI(){
		this.setSize(Utility.WIDTH, Utility.HEIGHT);
		this.setTitle("Search from shelf's name");
		panel.add(new JLabel("Insert shelf's name: "));
		panel.add(text);
		panel2.add(ok);
		panel2.add(annulla);
		ok.addActionListener(new ActionListener(){
			public void actionPerformed(final ActionEvent e) {
				if(text.getText().length() != 0){
					// The result window opens before any shelf is checked, so a name matching no
					// shelf still shows an empty table.
					final TableSmartphoneNames tabella = new TableSmartphoneNames(text.getText());
					// Shelf names compare case-insensitively. If several shelves share a name, all
					// of them write into the same result table.
					for (final Shelf s: GUI_MainImpl.getListaScaffali()) {
			            if(s.getNome().equalsIgnoreCase(text.getText())){
			            	int conta = 0;
			            	// conta restarts for each matching shelf and counts its non-null
			            	// cells. Each model gets its own row, conta - 1, with the running
			            	// number in column 0.
			            	for(int i=0;i<s.getTabella().getRowCount();i++){
			            		
			            		// Only the first Utilities.COLUMN_NAMES columns are read, matching
			            		// the shelf's column count.
			            		for(int k=0;k<Utilities.COLUMN_NAMES;k++){
			            			if(s.getTabella().getValueAt(i, k)!=null){
			            				conta++;
			            				tabella.getTabella().setValueAt(s.getTabella().getValueAt(i, k), conta - 1, 1);
			            				tabella.getTabella().setValueAt(conta, conta - 1, 0);
			            				
			            			}
			            			
			            		}
			            		
			            	}
			            }
			        }
				}else{
					JOptionPane.showMessageDialog(SearchFromShelfGUI.this,
		                    "Empty text!",
		                    "Incorrect data!", JOptionPane.ERROR_MESSAGE);
				}
			}
			
		});
		annulla.addActionListener(new ActionListener(){
			public void actionPerformed(final ActionEvent e){
				SearchFromShelfGUI.this.setVisible(false);
			}
		});
		this.getContentPane().add(panel,BorderLayout.CENTER);
		this.getContentPane().add(panel2,BorderLayout.SOUTH);
		this.setLocation(Utility.X, Utility.Y);
		this.setVisible(true);
	}
}
