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
 * Search of a smartphone insering its code. 
 */
public class SearchFromCodeGUI extends JFrame{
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
	public SearchFromCodeGUI(){
		this.setSize(Utility.WIDTH, Utility.HEIGHT);
		this.setTitle("Search from smartphone'code");
		panel.add(new JLabel("Insert smartphone's code: "));
		panel.add(text);
		panel2.add(ok);
		panel2.add(annulla);
		ok.addActionListener(new ActionListener(){
			public void actionPerformed(final ActionEvent e) {
				// An empty field shows an error dialog instead of searching. Any non-empty text,
				// including blanks, is compared exactly as typed.
				if(text.getText().length() != 0){
					boolean trovato = false; //checks if the phone is present in the store.
					for (final Smartphone s: Model.getLista()) {
			            // Codes match exactly and case-sensitively. The first match ends the scan,
			            // so a later smartphone with the same code is never reported.
			            if(s.getCodice().equals(text.getText())){
			            	JOptionPane.showMessageDialog(null,"The smartphone is present!--->"
			            			+"Plane: "+s.getPiano()+" Shelf: "+s.getScaffale()+" Ledge: "
			            			+s.getRipiano()+" Position: "+s.getPosizione());
			            	trovato = true;
			            	break;
			            }
			        }
					// Reached only after the whole list was scanned with no exact match.
					if(!trovato){
						JOptionPane.showMessageDialog(null,"the code looking for is not present in the store");
					}
				}else{
					JOptionPane.showMessageDialog(SearchFromCodeGUI.this,
		                    "Empty text",
		                    "Incorrect data!", JOptionPane.ERROR_MESSAGE);
				}
			}
			
		});
		annulla.addActionListener(new ActionListener(){
			public void actionPerformed(final ActionEvent e){
				// Exit only hides the frame. The same instance and its typed text remain if it is
				// shown again.
				SearchFromCodeGUI.this.setVisible(false);
			}
		});
		this.getContentPane().add(panel,BorderLayout.CENTER);
		this.getContentPane().add(panel2,BorderLayout.SOUTH);
		this.setLocation(Utility.X, Utility.Y);
		this.setVisible(true);
	}
}
