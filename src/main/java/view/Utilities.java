/*
 * Holds the numeric constants the view classes share, including window sizes and positions and the
 * shelf grid of 50 rows by 5 columns.
 */
package view;

/**
 * 
 * Constants shared by the classes of the view package.
 *
 */
public class Utilities {
	
	public static final int FIRST=1;
	
	public static final int SECOND=2;
	
	public static final int THIRD=3;
	
	public static final int HEIGHT=100;
	
	public static final int WIDTH=660;
	
	public static final int X=300;
	
	public static final int Y=250;
	
	public static final int Y2=550;
	
	public static final int COLUMN_NAMES=5;
	
	public static final int LINES=50;
	
	public static final int Z=30;
}
