package view;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import model.PasswordGUIModel;
import model.interfaces.IPasswordGUIModel;

/**
 * The password class represents the interface of introduction of the
 * password for the management of the store.
 * The class is made with a JFrame.
 * 
 *  This class manage the password introduction for the simulation of the shelves.
 * 
 * 
 *
 */
public class PasswordGUI extends JFrame{

	private static final long serialVersionUID = -6218820567019985015L;
	//GUI model
	private final IPasswordGUIModel model = new PasswordGUIModel();
	
	//composition: JFrame class controlls the interface of the password.
	private final JButton[] press = new JButton[10] ;
	private final JButton check = new JButton("Check");
	private final JButton clear = new JButton("Clear");
	private final JPanel panel = new JPanel();

	/**
	 * 
	 * @param pwd is the correct password of the store as a list of digits. 
	 */
	public PasswordGUI(List<Integer> pwd) {
		//ELEMENTO FONDAMENTALE DEL CONSTRUCTOR: DIMENSIONI DEL FRAME
		setSize(Utilities.WIDTH, Utilities.HEIGHT);
		setLocation(Utilities.X, Utilities.Y);
		setTitle("The secret code of the store:");
		
		//initialization the correct password.
		model.setPWD(pwd);

		//create an action listener for all the buttons with number
		ActionListener listener = new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				model.press(Integer.parseInt(e.getActionCommand()));
			}
		};
		
		//initialization of all the buttons with numbers from the program
		for(int i = 0; i < press.length; i++) {
			press[i] = new JButton(i+"");
			press[i].setActionCommand(i+"");
			press[i].addActionListener(listener);
			panel.add(press[i]);
		}
		
		panel.add(check);
        panel.add(clear);
        check.addActionListener(new ActionListener(){
			
			@Override
			public void actionPerformed(final ActionEvent e) {
				// A correct code enables the two store menu items and disables login, so this
				// window is not reached again from there. A wrong code resets the entered digits,
				// so each attempt starts empty.
				if(model.check()) {
					setVisible(false);
					//mi permette di entrare nella gestione del negozio!
					GUI_MainImpl.getNuovoSmart().setEnabled(true);
					GUI_MainImpl.getVendi().setEnabled(true);
					GUI_MainImpl.getLogin().setEnabled(false);
				}else{
					JOptionPane.showMessageDialog(PasswordGUI.this, "Wrong code!", "Incorrect data!" , JOptionPane.ERROR_MESSAGE);
					model.reset();
				}
			}
		});
        clear.addActionListener(new ActionListener(){
            
            @Override
            public void actionPerformed(final ActionEvent e) {
                // This discards the digits entered so far without checking them.
                model.reset();
            }
        });
		// On a JFrame, setLayout applies to the content pane.
		setLayout(new FlowLayout());
        getContentPane().add(panel);
        setVisible(true);
		
	}
}
