/*
 * Main view contract: loading warehouse data, which can throw IOException or
 * ClassNotFoundException, building shelves, and registering a Controller.
 */
package view.interfaces;

import controller.Controller;

import java.io.IOException;

public interface GUI_Main {
	
	public void loadWarehouse() throws IOException, ClassNotFoundException;
	public void createShelves();
	public void attachViewObserver(Controller cont);

}
