/*
 * Smartphone insertion panel contract; every method except clear returns a boolean result.
 */
package view.interfaces;

public interface Panel_Insertion_Smartphone {
	public void clear();
	public boolean check();
	public boolean insertPosition();
	public boolean salvaSufileNewSmartphone();

}
