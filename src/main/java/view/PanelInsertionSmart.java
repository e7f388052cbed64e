package view;

import Main.Main_2;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.JTextField;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

import model.Model;
import model.SmartphoneImpl;
import model.Utility;
import model.interfaces.Smartphone;

import view.interfaces.Panel_Insertion_Smartphone;

/**
 * This class manages the insertion of a new smartphone into the store.
 * Here the user insert the information about the new smartphone and
 * this information is saved on the shelves and in the file.
 * 
 *
 */
public class PanelInsertionSmart extends JFrame implements Panel_Insertion_Smartphone {

	private static final long serialVersionUID = 7919498070696335769L;
	private static String[] label;
	private final JButton crea = new JButton("NEW");
	private final JButton cancella = new JButton("CANCEL");
	private static JComboBox<?> combo;
	private final String[] categorie =  {"","Samsung",
			"Apple",
			"Nokia",
			"Motorola",
			"HTC",
			"LG",
			"BlackBerry\u200e",
			"Sony"};
	/**
	 * These maps and arrays are static, so every instance shares them. Each new construction
	 * replaces them, and clear and reinit then act on the newest panel's fields.
	 */
	public static Map<String, JTextField> mappa;//map lables-texts
	private static String[] nomi ;
	private final JLabel l = new JLabel("");
	private final JPanel center = new JPanel();
	private final JPanel south = new JPanel();
	private final JPanel panel = new JPanel();
	private final JPanel principale = new JPanel();
	private static Map<String, JLabel> map;//map lable-JLable
	private static JLabel errCateg;

	//Operation constructor
	public PanelInsertionSmart() {
		super("Add Smartphone");
		getRootPane().setWindowDecorationStyle(JRootPane.NONE);		
		setSize(Utility.WIDTH_P , Utility.HEIGHT_P);
		setLocation(400, 50);

		//only the jframe
//---> border
		TitledBorder configBorderAvanzate = BorderFactory.createTitledBorder("NEW SMARTPHONE");
		configBorderAvanzate.setTitleColor(Color.BLUE);
		configBorderAvanzate.setTitleFont(new Font("Serif", Font.BOLD, 16));
		configBorderAvanzate.setTitleJustification(TitledBorder.LEFT);

//---> index (some lables)
		//principale
		principale.setBorder(new CompoundBorder(configBorderAvanzate ,new EmptyBorder(0,30,30,30)));

		// This order fixes the indices used in every method: 0 code, 1 model, 2 plane, 3 shelf, 4
		// ledge, 5 position, 6 price. The label array below must stay parallel and of the same
		// length, because loops read label[i] with a nomi index.
		nomi = new String[]{"CODE:",
				"MODEL:",
				"PLANE:" ,
				"SHELF:" ,
				"LEDGE:",  
				"POSITION:",
		"PRICE:"};

		mappa = new HashMap<String,JTextField>(); 
		map = new HashMap <String,JLabel>();

		// Each text is both the caption and the key in map, so the texts must stay distinct or two
		// error labels collide.
		label = new String[]{"(err.code)", "(err.model)", "(1,2 or 3!)","(1,2 or 3)" 
				, "(from 0 to 49)","(from 0 to 4)","err.price"};

		combo = new JComboBox<Object> (categorie);
		combo.setSelectedIndex(0);
		//initialization
		for(int i=0; i<nomi.length; i++){

			mappa.put(nomi[i], new JTextField(10));

		}
		for(int i=0; i<label.length; i++){

			map.put(label[i], new JLabel(label[i]));

		}

		/*
		 * When i click NEW the method "check()" is called and if the return value is
		 * equal to true the creation of the smartphone can be done. (the smartphone is
		 * instert in the store) otherwise an error message appears.
		 * 
		 * inoltre ho un listener per il bottone "crea" cosi quando il metodo "check()" restituisce il valore
		 * true allora devo richiamare il metodo "insertPosition()" che colloca il telefono nella memoria.
		 * 
		 */
		crea.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				boolean controllo = check();

				if(controllo){

					int n = JOptionPane.showConfirmDialog(null, "Yes, to confirm." , "continue?", JOptionPane.YES_NO_OPTION);
					// the window stays open when the cell is occupied or the file can't be written
					if(n== JOptionPane.YES_OPTION && insertPosition()){
						setVisible(false);
					}
				}
			}

		});		

		cancella.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				clear();		
			}
		});

//------> the panel of the field of required data insertion
		//panel FlowLayout

		panel.add(new JLabel("Category:"), 0);
		panel.add(combo);

		errCateg = new JLabel("sel.Categ");
		panel.add(errCateg);
		errCateg.setVisible(false);		

//------> the the center panel with the field of insertion of the data of the smartphone
		center.setLayout(new GridLayout(0, 2));

		for(int i=0; i<nomi.length;i++){

			// Each pass adds four cells to the two-column grid. The first row holds the caption
			// and its field, and the next row holds a spacer and the error label.
			center.add(wrapperPanel(new JLabel(nomi[i]), FlowLayout.RIGHT));
			center.add(wrapperPanel(mappa.get(nomi[i]), FlowLayout.CENTER));
			// A component can have only one parent, so re-adding the same label moves it into the
			// newest wrapper. The earlier wrappers stay empty and act as spacers.
			center.add(wrapperPanel(l, FlowLayout.RIGHT));
			center.add(wrapperPanel(map.get(label[i]), FlowLayout.RIGHT));
			map.get(label[i]).setVisible(false);

		}

		south.setLayout(new FlowLayout());
		south.add(crea);
		south.add(cancella);


		principale.add(panel, BorderLayout.NORTH);
		principale.add(center, BorderLayout.CENTER);
		principale.add(south, BorderLayout.SOUTH);

		principale.setBorder(new CompoundBorder(configBorderAvanzate ,new EmptyBorder(0,30,30,30)));
		//per aggiungere il principale al frame
		getContentPane().add(principale);
		setResizable(true);


	}

	/**
	 * 
	 * This method is used to optimize the layout of the panel.Thanks to it the insertion field
	 * are centered in the panel.
	 * 
	 * @param component a JComponent
	 * @param orientation is the alignment for the FlowLayout
	 * @return a JPanel. This panel has setted FlowLayout as LayoutManager.
	 */
	private static JPanel wrapperPanel(final JComponent component, final int orientation) {

		final JPanel panel = new JPanel(new FlowLayout(orientation));

		panel.add(component);

		return panel;
	}

	/**
	 * This method is responsible for the erase of the text written into
	 * the field and of the visibility of the error labels.
	 */
	@Override
	public void clear(){

		errCateg.setVisible(false);
		for(int i=0; i<nomi.length;i++){

			mappa.get(nomi[i]).setText("");
			map.get(label[i]).setVisible(false);
		}
	}

	/**
	 * This method is resposible for the control of the insertion
	 * of the right data inside the textfield of the jframe
	 * @return true if the datas are right, otherwise false.
	 */
	private boolean isNotNull(){

		boolean controllo = true;
		for(int i = 0; i < mappa.size(); i++){
			// The first empty field makes every error label and the category error visible at
			// once. Check later tests for exactly these labels.
			if(mappa.get(nomi[i]).getText().length()==0 || mappa.get(nomi[i]).getText() == null){

				for(int conta = 0; conta < label.length; conta++){
					map.get(label[conta]).setVisible(true);

				}
				errCateg.setVisible(true); 
				controllo = false;
				break;
			}
		}
		// With every field filled the model error goes, and the category error stays only while
		// the empty first category is chosen.
		if(controllo){
			map.get(label[1]).setVisible(false);
			errCateg.setVisible(combo.getSelectedIndex() == 0);
		}
		return controllo;

	}

	/**
	 * This method is responsible for the control of the insertion of
	 * a smartphone code. If the code already exists the user is notificated.
	 * 
	 * @return true if code is new.
	 */
	private boolean checkCode(){

		int code = 0;
		boolean controllo = true;
		for(final Smartphone s: Model.getLista()){

			// Here the code (index 0) is compared with every stored smartphone. When the list is
			// empty, isNotNull is not called here. After a duplicate is found, the label text
			// stays changed for later attempts.
			if(isNotNull()){
				if(mappa.get(nomi[code]).getText().equals(s.getCodice())){

					map.get(label[code]).setText("Err. Write an other code!");
					map.get(label[code]).setVisible(true);
					controllo = false;
				}
			} 
		} 
		// A code of ten or more characters is rejected. For example, "1234567890" fails while
		// "123456789" passes.
		if(controllo && mappa.get(nomi[code]).getText().length() > Utility.CODE_LIMIT){
			map.get(label[code]).setVisible(true);
			controllo = false;
		}else if(controllo){ 

			map.get(label[code]).setVisible(false); 
			controllo = true; 
		}
		return controllo;

	}

	/**
	 * 
	 * This method is responsible for the controll of the insertion
	 * of the nomalised price of the smartphone. If this price is
	 * not equal to the normalised price the user is notificated.
	 * 
	 * @return true if price is good, otherwise false.
	 */
	private boolean checkName(){


		if(isNotNull()){
			boolean controllo = true;
			for(Smartphone s : Model.getLista()){

				// This applies only to an existing model of the same category, matched ignoring
				// case. The price must then equal the stored one exactly. For example, typing
				// "199" matches a stored 199.0.
				if(combo.getSelectedItem().equals(s.getCategoria())){
					if(mappa.get(nomi[1]).getText().equalsIgnoreCase(s.getNome())){
						if(Double.parseDouble(mappa.get(nomi[6]).getText()) != s.getPrezzo()){
							JOptionPane.showMessageDialog(null, "il prezzo dell'" + s.getNome() + 
									" \u00e8 " + s.getPrezzo() + "$");
							map.get(label[6]).setVisible(true);
							controllo = false;
							break;
						}else{
							map.get(label[6]).setVisible(false);
						}
					}
				}
			}
			return controllo;
		}else{
			return true;
		}

	}

	/**
	 * This method is responsible for the control of the plane insertion.
	 * If the plane's number is bigger than 3 then there is an error and the user
	 *  is notificated about that.
	 * 
	 * @return true if number is good, otherwise false.
	 */
	private boolean checkPlane(){

		int plane = 2;
		// A non-numeric entry makes parseInt throw NumberFormatException, and the error label is
		// shown as for a value out of range. The same holds for shelf, ledge and position. The
		// accepted ranges, inclusive, are plane 1-3, shelf 1-3, ledge 0-49 and position 0-4. The
		// ledge and position values become the table row and column.
		try{
			if(!(isNotNull()) || Integer.parseInt(mappa.get(nomi[plane]).getText()) < 1 || 
					Integer.parseInt(mappa.get(nomi[plane]).getText()) > 3){

				map.get(label[plane]).setVisible(true);		
				return false;

			}else{
				map.get(label[plane]).setVisible(false);
				return true;
			}
		}catch(NumberFormatException e){
			map.get(label[plane]).setVisible(true);
			return false;
		}

	}

	/**
	 * This method is responsible for the control of the shelf insertion.
	 * If the shelf's number is bigger than 3 then there is an error and the user
	 * is notificated about that.
	 * 
	 * @return true if the value is good, otherwise false.
	 */
	private boolean checkShelf(){
		int shelf = 3;
		try{
			if(!(isNotNull()) || Integer.parseInt(mappa.get(nomi[shelf]).getText()) < 1 || 
					Integer.parseInt(mappa.get(nomi[shelf]).getText()) > 3){

				map.get(label[shelf]).setVisible(true);		
				return false;

			}else{
				map.get(label[shelf]).setVisible(false);
				return true;
			}
		}catch(NumberFormatException e){
			map.get(label[shelf]).setVisible(true);
			return false;
		}
	}

	/**
	 * 
	 * This method is responsible for the control of the ledge insertion.
	 * If the ledge's number is bigger than 49 then there is an error and 
	 * the user is notificated about that. 49 is the maximum value.
	 * 
	 * @return true if the value is good, otherwise false.
	 */
	private boolean checkLedge(){

		int ledge = 4;
		try{
			if(!(isNotNull()) || Integer.parseInt(mappa.get(nomi[ledge]).getText()) < 0 || 
					Integer.parseInt(mappa.get(nomi[ledge]).getText()) > Utility.LAST_LEDGE){

				map.get(label[ledge]).setVisible(true);		
				return false;

			}else{
				map.get(label[ledge]).setVisible(false);
				return true;
			}
		}catch(NumberFormatException e){
			map.get(label[ledge]).setVisible(true);
			return false;
		}
	}

	/**
	 * This method is responsible for the control of the insertion of the
	 * position on the shelf of the smartphone
	 *  
	 * @return true if the value is good, otherwise false.
	 */
	private boolean checkPosition(){

		int pos = 5;
		try{
			if(!(isNotNull()) || Integer.parseInt(mappa.get(nomi[pos]).getText()) < 0 || 
					Integer.parseInt(mappa.get(nomi[pos]).getText()) > Utility.LAST_POSITION){

				map.get(label[pos]).setVisible(true);		
				return false;

			}else{
				map.get(label[pos]).setVisible(false);
				return true;
			}
		}catch(NumberFormatException e){
			map.get(label[pos]).setVisible(true);
			return false;
		}

	}

	/**
	 * this method is responsible for the control of the insertion of the price.
	 * If this value is not greater than 0 then there is an error!
	 * If the value is not a "number" then the error label is shown.
	 * 
	 * @return false if the value is not a number or not greater than 0, otherwise true
	 */
	private boolean checkPrice(){
		int price = 6;

		try{
			if(isNotNull()){
				if( Double.parseDouble(mappa.get(nomi[price]).getText()) <= 0){

					map.get(label[price]).setVisible(true);		
					return false;
				} 
			}								
			Double.parseDouble(mappa.get(nomi[price]).getText());
			map.get(label[price]).setVisible(false);
			return true;

		}catch(Exception e){
			map.get(label[price]).setVisible(true);
		}

		return false;
	}

	/**
	 * This method check all possible errors!
	 */
	@Override
	public boolean check(){

		// The && chain stops at the first failing check, so later checks leave their labels
		// untouched. The visibility test then also catches labels left visible by earlier
		// attempts, and the category error that isNotNull shows while no category is chosen.
		if(checkCode() && checkPlane() && checkShelf() && checkLedge() && checkPosition() && checkPrice()
				&& checkName()){	

			if(!(map.get(label[0]).isVisible()) && !(map.get(label[1]).isVisible()) && 
					!(map.get(label[2]).isVisible()) && !(map.get(label[3]).isVisible()) 
					&& !(map.get(label[4]).isVisible()) && !(map.get(label[5]).isVisible())
					&& !(map.get(label[6]).isVisible()) && !(errCateg.isVisible())){

				return true;			
			}else{			
				return false;
			}
		}else{
			return false;
		}	
	}

	/**
	 * This method is responsible for the disponition of the phone in the store.
	 * If the user place the phone in ahain that is already full, then 
	 * an error message appears.
	 * 
	 * @return true if the phone is placed on its shelf and saved.
	 */
	@Override
	public boolean insertPosition(){

		String mod= mappa.get(nomi[1]).getText();
		int plan = Integer.parseInt(mappa.get(nomi[2]).getText());
		int shelf = Integer.parseInt(mappa.get(nomi[3]).getText());
		int ledge = Integer.parseInt(mappa.get(nomi[4]).getText());
		int position = Integer.parseInt(mappa.get(nomi[5]).getText());

		int k = 0;
		boolean inserito = false;

		// The k counter walks the (plane, shelf) pairs in order, so the matching table is k =
		// (plan-1)*3 + (shelf-1). For example, plane 2, shelf 3 gives k = 5, which matches the
		// grouping used by LogistGUI.
		for(int i=1; i<=3; i++){

			for(int y=1; y<=3; y++){

				if((plan == i) && (shelf == y)){

					// The file and the model list are updated only when the cell is empty, and the
					// cell shows the phone only once the file holds it.
					if(GUI_MainImpl.getShelves()[k].getTabella().getValueAt(ledge, position)== null){

						// chiamo il metodo che salva il telefono inserito al file!
						inserito = salvaSufileNewSmartphone();
						if(inserito){
							GUI_MainImpl.getShelves()[k].getTabella().setValueAt(mod,ledge,position);
						}

					}else{

						JOptionPane.showMessageDialog(null, "Position occupied by an other smartphone");
					}

				}
				k++;	
			}

		}
		return inserito;

	}

	/**
	 * this method is responsible for the save of the new smartphone inside the file .txt
	 * 
	 * @return false if the file can't be written.
	 */
	@Override
	public boolean salvaSufileNewSmartphone(){

		try(BufferedWriter write = new BufferedWriter(new FileWriter(Main_2.getFileName(), true))){
			// Append mode keeps the existing lines. Each line is
			// code;model;category;plane;shelf;ledge;position;price, with the price written as
			// typed.
			write.write(mappa.get(nomi[0]).getText() +";"+
					mappa.get(nomi[1]).getText() +";"+
					combo.getSelectedItem() +";"+	
					mappa.get(nomi[2]).getText() +";"+
					mappa.get(nomi[3]).getText() +";"+
					mappa.get(nomi[4]).getText() + ";"+
					mappa.get(nomi[5]).getText() +";"+
					mappa.get(nomi[6]).getText() + "\n");

			SmartphoneImpl smart = new SmartphoneImpl(mappa.get(nomi[1]).getText() , mappa.get(nomi[0]).getText(), combo.getSelectedItem().toString());

			smart.setPiano(mappa.get(nomi[2]).getText());
			smart.setScaffale(mappa.get(nomi[3]).getText());
			smart.setRipiano(mappa.get(nomi[4]).getText());
			smart.setPosizione(mappa.get(nomi[5]).getText());
			smart.setPrezzo(Double.parseDouble(mappa.get(nomi[6]).getText()));

			Model.getLista().add(smart);

			return true;
		}catch(IOException ex){

			System.out.println("problem with the rescue of the smartphone in file");
			JOptionPane.showMessageDialog(null, "problem with the rescue of the smartphone in file");
			return false;
		}

	}


	/**
	 * this method is responsible for the operation of reset.
	 * It is used to reinitialize all the datas insert in the interface.
	 */
	public static void reinit(){
		// Only the texts are emptied here, and the error labels keep their visibility.
		for(int i=0; i<nomi.length;i++){

			mappa.get(nomi[i]).setText("");			
		}
	}



}
