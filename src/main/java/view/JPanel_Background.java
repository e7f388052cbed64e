package view;

import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JPanel;

/**
 * Pannello destro della GUI principale: disegna l'immagine di sfondo.
 * It has no layout manager, so the shelves added to it keep the bounds they set.
 */
public class JPanel_Background extends JPanel{
	private static final long serialVersionUID = 1L;
	private final Image image; // immagine di sfondo

	/**
	 * @param image the background image, stretched over the whole panel
	 */
	public JPanel_Background(final Image image){
		this.image = image;
		setLayout(null);
	}

	@Override
	protected void paintComponent(final Graphics g){
		super.paintComponent(g);
		g.drawImage(image, 0, 0, getWidth(), getHeight(), this);
	}
}
