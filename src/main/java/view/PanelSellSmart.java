package view;

import Main.Main_2;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;

import javax.swing.BorderFactory;
import javax.swing.JButton;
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
import model.interfaces.Smartphone;

/**
 * 
 * This class is responsible for the induction of the process of sellmentof a smartphone in the store.
 * It deals with the errors about the type of datas and about the content of datas insert in the fields.
 * 
 *
 */
public class PanelSellSmart extends JFrame {

	private static final long serialVersionUID = -5695107539964248570L;
	/**
	 * These fields are static and shared, so a newer instance replaces the fields that the static
	 * check and eliminaTelefono read.
	 */
	private static JTextField codice;
	private static JTextField prezzo;
	private static JLabel codiceErr;
	private static JLabel prezzoErr;
	private final JButton conferma = new JButton("SELL");
	private final JButton cancella = new JButton("CLEAR");
	private final JPanel panel1 = new JPanel();
	private final JPanel panel2 = new JPanel();
	private final JPanel panel3 = new JPanel();
	private final JPanel principale = new JPanel();
	
	
	
	//constructor to sell a smartphone
	public PanelSellSmart() {
		super("Sell Smartphone");
		getRootPane().setWindowDecorationStyle(JRootPane.NONE);		
		setSize(400 , 330);
		setLocation(500, 200);
		
		//only the jframe 
//---> border, layout
		principale.setLayout(new GridLayout(3, 1));
			
		TitledBorder configBorderAvanzate = BorderFactory.createTitledBorder("SELL SMARTPHONE");
		configBorderAvanzate.setTitleColor(Color.RED);
		configBorderAvanzate.setTitleFont(new Font("Serif", Font.BOLD, 16));
		configBorderAvanzate.setTitleJustification(TitledBorder.LEFT);
			
		principale.setBorder(new CompoundBorder(configBorderAvanzate ,new EmptyBorder(0,30,30,30)));
			
//---> index an initialization		
		
		codice = new JTextField("",10);
		prezzo = new JTextField("",10);
		codiceErr = new JLabel("(err.code!)");
		codiceErr.setVisible(false);
		prezzoErr = new JLabel("err.price");
		prezzoErr.setVisible(false);
		
		//button the request of the sell
		
		conferma.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				boolean controllo = check();
				
				if(controllo){

					int n = JOptionPane.showConfirmDialog(null, "Yes to confirm","continue?", JOptionPane.YES_NO_OPTION);
					if(n== JOptionPane.YES_OPTION){
						eliminaTelefono();
						setVisible(false);					
					}
				}
				conferma.setActionCommand("SELL");
			}
		});	
		
		cancella.setActionCommand("CLEAR");
		cancella.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent arg0) {

				clear();
				
			}
			
		});
//---> panel FlowLayout
		
		panel1.add(new JLabel("CODE:"));
		panel1.add(codice);
		panel1.add(codiceErr);
		
		panel2.add(new JLabel("PRICE:"));
		panel2.add(prezzo);
		panel2.add(prezzoErr);
		
		panel3.add(conferma);
		panel3.add(cancella);

		principale.add(panel1);
		principale.add(panel2);
		principale.add(panel3);
		
		getContentPane().add(principale);
		setResizable(true);
	}
	
	/**
	 * This method is responsible for the clean of the fields of the frame insertion of data
	 * and o the reset of the visibility of the label representing the error. 
	 */
	private static void clear(){
		
		codice.setText("");
		prezzo.setText("");
		codiceErr.setVisible(false);
		prezzoErr.setVisible(false);
	
		
	}
	/**
	 * 
	 * Control about the insertion of an acceptable code
	 * 
	 * @return true if data are correct.
	 */
	
	private static boolean isNotNull(){
			
		// The early false comes only when both fields are empty. A single empty field goes on to
		// the code and price tests.
		if(codice.getText().length() == 0 && prezzo.getText().length() == 0){
			
			codiceErr.setVisible(true);
			prezzoErr.setVisible(true);
			return false;

		} 
	
		return true;
	}
	
	/**
	 * 
	 * This is the main method in the process of sell because it evaluates the datas insertion.
	 * 
	 * @return true if all the data are correct, otherwise false
	 */
	public static boolean check(){
		double pre=0;
		boolean presente = false;
		if(isNotNull()){
			
			for(final Smartphone s: Model.getLista()){
				
				// The code error is shown for each non-matching entry and hidden on a match. With
				// no match, also with an empty list, it is shown with the replaced text, which also
				// stays for later attempts.
				if(s.getCodice().equals(codice.getText()))
				{
					pre = s.getPrezzo();
					codiceErr.setVisible(false);
					presente = true;
					break;
				}
				else
				{
					codiceErr.setVisible(true);
				}
			}
			if(!presente)
			{
				codiceErr.setText("This code doesn't exist");
				codiceErr.setVisible(true);
			}
		
		}
		
		try{
			// This is an exact comparison with the stored price. For example, "199" matches 199.0.
			// With no matching code, pre stays 0.
			if(Double.parseDouble(prezzo.getText()) == pre)
			{
				prezzoErr.setVisible(false);
			}
			else
			{
				prezzoErr.setVisible(true);
			}
		}catch(Exception e){
			
			prezzoErr.setVisible(true);
		}
		
		if(!codiceErr.isVisible() && !prezzoErr.isVisible())
		{
			return true;  
		}
		else 
		{
			return false;
		}	
		
	}

	/**
	 * This method is responsible for the erase of the field of insertion of the market. If the user
	 * insert wrong datas then a message error appears on the interface.Else if all is ok the smartphone is eliminate and then
     * this information is updated on save file
	 */
	public static void eliminaTelefono(){
		
		int k = 0;
		Smartphone venduto = null; // il telefono venduto
		// The code and price are validated again here. Breaking right after remove ends the
		// for-each before it steps over the changed list, which would throw
		// ConcurrentModificationException.
		if(check()){
			// remove the smartphone whose code was entered
			for(final Smartphone sold : Model.getLista()){
				if(sold.getCodice().equals(codice.getText())){
					Model.getLista().remove(sold);
					venduto = sold;
					break;
				}
			}
		}
		
		//cancello il telefono venduto dal suo scaffale
		
		if(venduto != null){
			for(int i=1; i<=3; i++){
				
				for(int y=1; y<=3; y++){
				
				if(venduto.getPiano().equals(String.valueOf(i)) && venduto.getScaffale().equals(String.valueOf(y))){
					
					
					GUI_MainImpl.getShelves()[k].getTabella().setValueAt(	null,
					Integer.parseInt(venduto.getRipiano()),
					Integer.parseInt(venduto.getPosizione()));
				}
				k++;	
			}
		  }
		}
				
		try(BufferedWriter write = new BufferedWriter(new FileWriter(Main_2.getFileName()))){
			// Without append the file is truncated and rewritten from the list, so it mirrors the
			// list after the removal. Prices are written as doubles, for example 199.0.
		
			for(final Smartphone s : Model.getLista()){
			
				
				write.write(
						s.getCodice()+ ";"+
						s.getNome() +";"+
						s.getCategoria() +";"+	
						s.getPiano() + ";"+
						s.getScaffale() +";"+
						s.getRipiano() + ";"+
						s.getPosizione() +";"+
						s.getPrezzo() +"\n");
			}
		}catch(IOException ex){
			
			System.out.println("problem with the rescue of the smartphone in file");
			JOptionPane.showMessageDialog(null, "problem with the rescue of the smartphone in file");
		}
		
	}
	
	/**
	 * 
	 * When a new store is registred this method is responsible for the reinit of the fields
	 * in the interface
	 */
	public static void reinit(){
	
		codice.setText("");
		prezzo.setText("");
		
	}
}
