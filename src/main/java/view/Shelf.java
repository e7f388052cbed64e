/*
 * Displays one shelf as a hidden internal frame whose table is a fixed grid of Utilities.LINES by
 * Utilities.COLUMN_NAMES cells (50 by 5) held in a plain array. The table model reads from and
 * writes to that array directly, and a null cell counts as empty. Other view code finds a shelf by
 * getNome and reads or fills its cells through getTabella.
 */
package view;

import java.awt.BorderLayout;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JInternalFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

/**
 * This class implements a shelf viewed 
 * as an aggregation of records containing
 * smartphone's models.
 */
public class Shelf extends JInternalFrame{
	private static final long serialVersionUID = 1L;
	private String[] columnNames;
    private Object[][] data;
    private AbstractTableModel tm;
	private final JTable jt;
	private String name;
	private final JScrollPane scrollpane;
	
	/**
	 * The frame is placed at the given x and y, with width Utilities.X and height Utilities.Y2,
	 * which are 300 and 550.
	 */
	public Shelf(final String name, final int number, final int x, final int y){
		setTitle("SHELF "+number+" NAME: "+name);
		this.name = name;
		this.setBounds(x,y,Utilities.X,Utilities.Y2);
	    // Only the length of this array is used, to give five columns; its entries stay null
	    // because the headers come from getColumnName.
	    columnNames = new String[Utilities.COLUMN_NAMES];
	    data = new Object[Utilities.LINES][Utilities.COLUMN_NAMES];
	    // table model backed by the shelf's data array
	    tm = new AbstractTableModel(){
	    	
	    	@Override
	        public int getRowCount() {
	            return data.length;
	        }
	        @Override
	        public int getColumnCount() {
	            return columnNames.length;
	        }
	        @Override
			public Object getValueAt(int row, int column) {
	            return data[row][column];
	        }
	        // Stores the value and fires a cell update so the JTable repaints that cell.
	        // isCellEditable is not overridden, so the user cannot edit cells and values arrive
	        // only through this method.
	        public void setValueAt(Object object, int row, int column) {
	            data[row][column] = object;
	            fireTableCellUpdated(row,column); 
	          }
	        public Class getColumnClass(int c) {   
	            return String.class;   
	          } 
	        // Headers are C0 to C4, and any index from 4 upward gets C4.
	        public String getColumnName(int col) {
				final Map<Integer,String> m = new HashMap<Integer, String>();
				m.put(0, "C0");
				m.put(1, "C1");
				m.put(2, "C2");
				m.put(3, "C3");
				m.put(4, "C4");
	    		switch (col) {
	    			case 0:
	    				return m.get(0);
	    			case 1:
	    				return m.get(1);
	    			case 2:
	    				return m.get(2);
	    			case 3:
	    				return m.get(3);
	    			default:
	    				return m.get(4);
	    		}
	        }
	    };
	    jt = new JTable(tm);
	    scrollpane = new JScrollPane(jt);
        this.getContentPane().setLayout(new BorderLayout());
        this.add(scrollpane);
		// The frame starts hidden, so showing it is left to the code that creates it.
		this.setVisible(false);
	}
	/**
	*
	* @return the smartphone table
	*/
	public JTable getTabella(){
		return jt;
	}
	/**
	 * 
	 * @return the name of a shelf. 
	 */
	public String getNome() {
		return name;
	}
}
