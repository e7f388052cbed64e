/*
 * Opens a window that lists search results as a table, with one row per smartphone found and one
 * column per field, up to Utility.COLUMN_NAMES columns. The caller passes the number of rows when
 * it creates the window, then fills the rows through getTabella().setValueAt, as SearchFromNameGUI
 * does. The window makes itself visible at the end of the constructor, so it appears before its
 * rows are filled.
 */
package view;

import java.awt.BorderLayout;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

import model.Utility;

/**
 * This class controls to show the search of smartphones 
 * of a specified model in a table form.
 */
public class TableResearchSmartphone extends JFrame{
	private static final long serialVersionUID = 8495166993117357239L;
	private final AbstractTableModel tm;
	private final JTable jt;
	/**
	 * 
	 * @param numTelefoni number of smartphones found, one row each
	 * @param nome smartphone's model
	 */
	public TableResearchSmartphone(final int numTelefoni,final String nome){
		this.setTitle("Tabella ricerca: "+nome);
		this.setBounds(100,100,600,250);
		tm = new AbstractTableModel(){
		        // Only this array's length is read, to give the column count; the header text
		        // comes from getColumnName.
		        private String[] columnNames = new String[Utility.COLUMN_NAMES];
		        // Rows are allocated once from numTelefoni and can never be added. Writing to row
		        // numTelefoni or above throws ArrayIndexOutOfBoundsException, so the caller must
		        // count the results first.
		        private Object[][] data = new Object[numTelefoni][Utility.COLUMN_NAMES];
		        @Override
				public int getRowCount() {
		            return data.length;
		        }
		        @Override
				public int getColumnCount() {
		            return columnNames.length;
		        }
		        @Override
				public Object getValueAt(final int row, final int column) {
		            return data[row][column];
		        }
		        @Override
				public void setValueAt(final Object object, final int row, final int column) {
		            data[row][column] = object;
		            fireTableCellUpdated(row,column);
		          }
		        @Override
				public Class<String> getColumnClass(final int c) {   
		            return String.class;   
		         } 
		        @Override
				public String getColumnName(final int col) { //setting the name of the headers
		        	final Map<Integer,String> m = new HashMap<Integer, String>();
		        	m.put(0, "CODE");
		    		m.put(1, "MODEL");
		    		m.put(2, "CATEGORY");
		    		m.put(3, "PLANE");
		    		m.put(4, "SHELF");
		    		m.put(5, "LEDGE");
		    		m.put(6, "POSITION");
		    		m.put(7, "PRICE");
		    			switch (col) {
		    					case 0:
		    						return m.get(0);
		    					case 1:
		    						return m.get(1);
		    					case 2:
		    						return m.get(2);
		    					case 3:
		    						return m.get(3);
		    					case 4:
		    						return m.get(4);
		    					case 5:
		    						return m.get(5);
		    					case 6: 
		    						return m.get(6);
		    					default:
		    						return m.get(7);
		    				}
		        }
		    };
	    jt = new JTable(tm);
	    // JTable.setValueAt takes view column indices, so keeping the columns in place means each
	    // position constant a caller passes still reaches the matching model column.
	    jt.getTableHeader().setReorderingAllowed(false);
	    // The row sorter lets the user sort by clicking a header. Rows are filled right after
	    // construction, while view order and model order are still the same.
	    jt.setAutoCreateRowSorter(true);
	    this.getContentPane().setLayout(new BorderLayout());
	    this.getContentPane().add(new JScrollPane(jt));
	    this.setVisible(true);
	}
	/**
	 * method which gives back the table of the store.  
	 * @return the table.
	 */
	public JTable getTabella(){
		return jt;
	}
}
