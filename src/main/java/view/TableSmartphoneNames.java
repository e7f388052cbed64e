/*
 * Opens a two-column window (a running number and a model name) that lists what is on one shelf.
 * SearchFromShelfGUI builds it with the shelf's name and then writes the number into column 0 and
 * the model into column 1, one row per non-null shelf cell. The data array has a fixed size, and
 * the window shows itself as soon as it is constructed.
 */
package view;

import java.awt.BorderLayout;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

@SuppressWarnings("serial")
public class TableSmartphoneNames extends JFrame{
	private static final long serialVersionUID = -8991090640870490893L;
	private final  AbstractTableModel tm;
	private final JTable jt;
	private final JScrollPane scrollpane;
	/**
	 * 
	 * @param nome shelf's name
	 */
	public TableSmartphoneNames(final String nome){
		this.setTitle("Shelf: "+nome);
		this.setBounds(100,100,300,250);
		tm = new AbstractTableModel(){
			private static final long serialVersionUID = 1L;
			private  String[] columnNames = new String[2];
		       // There are Utilities.LINES + 1 rows, which is 51. Rows that are never written stay
		       // null and show as blank cells.
		       private final  Object[][] data = new Object[Utilities.LINES+1][2];
		        
		        public int getRowCount() {
		            return data.length;
		        }
		        public int getColumnCount() {
		            return columnNames.length;
		        }
		        public Object getValueAt(final int row, final int column) {
		            return data[row][column];
		        }
		        public void setValueAt(final Object object, final int row, final int column) {
		            data[row][column] = object;
		            fireTableCellUpdated(row,column);
		          }
		        // Every column reports String, including column 0, which receives Integer counts;
		        // the default renderer shows them with toString.
		        public Class getColumnClass(final int c) {   
		            return String.class;   
		          }
		        @Override
				public String getColumnName(final int col) { //setting the headers
		        	final Map<Integer,String> m = new HashMap<Integer, String>();
		        	m.put(0, "NUMBER");
		    		m.put(1, "MODEL");
		    		switch (col) {
		    				case 0:
		    						return m.get(0);
		    				default: return m.get(1);
		    				}
		        }
		    };
	    jt = new JTable(tm);
	    // Column reordering is turned off, so the fixed indices 0 and 1 used when filling the
	    // table always reach the intended model column.
	    jt.getTableHeader().setReorderingAllowed(false);
	    scrollpane = new JScrollPane(jt);
        this.getContentPane().setLayout(new BorderLayout());
        this.add(scrollpane);
		this.setVisible(true);
	}
	/**
	 * method which gives back the table of the store.  
	 * @return the table.
	 */
	public JTable getTabella(){
		return this.jt;
	}
}
