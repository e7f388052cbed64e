/*
 * Opens a window where the user picks one of three planes with radio buttons. Pressing Ok shows
 * the three shelf panels of that plane from the shared array returned by GUI_MainImpl.getShelves()
 * and hides the other six, then hides this window. Exit only hides the window.
 */
package view;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import model.Utility;

/**
 * 
 * This class manages the window used to choose which plane's shelves are shown.
 * 
 */
public class LogistGUI extends JFrame{

	private static final long serialVersionUID = 1L;

	//componenti del jframe
	private final JPanel panel = new JPanel();
	private final JButton ok = new JButton("Ok");
	private final JButton annulla = new JButton("Exit");
	private final JPanel panel2 = new JPanel();
	/**
	 * The group keeps at most one plane selected, so at most one branch of the Ok listener runs.
	 * No button starts selected, so Ok pressed before any choice changes no shelf and only hides
	 * the window.
	 */
	private final ButtonGroup buttonGroup = new ButtonGroup();
	private final JRadioButton first = new JRadioButton("First plane");
	private final JRadioButton second = new JRadioButton("Second plane");
	private final JRadioButton third = new JRadioButton("Third plane");
	
	
	/**
	 * Constructor 
	 */
	public  LogistGUI() {
		//dimensioni del frame
			
		setSize(Utility.WIDTH, Utility.HEIGHT);
		setTitle("Logistic Window ");
		
		GridBagConstraints bag1 ;
		GridBagConstraints bag2;
		GridBagConstraints bag3;
		
		JLabel etichetta = new JLabel("Planes:  ");

		panel.add(etichetta);
		
		buttonGroup.add(first);
		bag1 = new GridBagConstraints();
		bag1.anchor = GridBagConstraints.WEST;
		bag1.gridx = 1;
		bag1.gridy = 4;
		panel.add(first,bag1);
		
		buttonGroup.add(second);
		bag2 = new GridBagConstraints();
		bag2.anchor = GridBagConstraints.WEST;
		bag2.gridx = 2;
		bag2.gridy = 5;
		panel.add(second,bag2);
		
		buttonGroup.add(third);
		bag3 = new GridBagConstraints();
		bag3.anchor = GridBagConstraints.WEST;
		bag3.gridx = 3;
		bag3.gridy = 6;
		panel.add(third , bag3);
		panel2.add(ok);
		panel2.add(annulla);
		getContentPane().add(panel, BorderLayout.CENTER);
		getContentPane().add(panel2, BorderLayout.SOUTH);

		setLocation(Utility.X, Utility.Y);
		setVisible(true);

		
//---> the listeners
		ok.addActionListener(new ActionListener() {

			// The array is used as nine entries, three per plane, so it must hold at least nine
			// shelves.
			@Override
			public void actionPerformed(ActionEvent e) {

				// Plane n owns indexes 3(n-1) to 3(n-1)+2. For example, the second plane gives
				// 3(2-1) = 3, so shelves 3, 4 and 5 are shown. This matches the plane-major order
				// in which PanelInsertionSmart counts k.
				if (first.isSelected()) {
					GUI_MainImpl.getShelves()[0].setVisible(true);
					GUI_MainImpl.getShelves()[1].setVisible(true);
					GUI_MainImpl.getShelves()[2].setVisible(true);
					GUI_MainImpl.getShelves()[3].setVisible(false);
					GUI_MainImpl.getShelves()[4].setVisible(false);
					GUI_MainImpl.getShelves()[5].setVisible(false);
					GUI_MainImpl.getShelves()[6].setVisible(false);
					GUI_MainImpl.getShelves()[7].setVisible(false);
					GUI_MainImpl.getShelves()[8].setVisible(false);
				}
				if (second.isSelected()) {
					GUI_MainImpl.getShelves()[3].setVisible(true);
					GUI_MainImpl.getShelves()[4].setVisible(true);
					GUI_MainImpl.getShelves()[5].setVisible(true);
					GUI_MainImpl.getShelves()[0].setVisible(false);
					GUI_MainImpl.getShelves()[1].setVisible(false);
					GUI_MainImpl.getShelves()[2].setVisible(false);
					GUI_MainImpl.getShelves()[6].setVisible(false);
					GUI_MainImpl.getShelves()[7].setVisible(false);
					GUI_MainImpl.getShelves()[8].setVisible(false);
				}
				if (third.isSelected()) {
					GUI_MainImpl.getShelves()[6].setVisible(true);
					GUI_MainImpl.getShelves()[7].setVisible(true);
					GUI_MainImpl.getShelves()[8].setVisible(true);
					GUI_MainImpl.getShelves()[3].setVisible(false);
					GUI_MainImpl.getShelves()[4].setVisible(false);
					GUI_MainImpl.getShelves()[5].setVisible(false);
					GUI_MainImpl.getShelves()[0].setVisible(false);
					GUI_MainImpl.getShelves()[1].setVisible(false);
					GUI_MainImpl.getShelves()[2].setVisible(false);
				}
				// The frame is hidden rather than disposed, so the object and its selected button
				// are kept.
				setVisible(false);
			}
		});	

		annulla.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				// Shelf visibility stays exactly as it was before this window opened.
				setVisible(false);
			}
		});


	}

}
