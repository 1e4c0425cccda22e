package norvoZo;

import java.awt.EventQueue;

import javax.swing.JFrame;

/**
 * The window each screen builds on. It shows itself once the event that made it is done, so the
 * controls its caller adds after construction are laid out when it appears.
 */
public class Plate extends JFrame
{
	public Plate()
	{
		setSize(900, 500);
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		// Deferred, so the controls the caller adds after construction are in place before the
		// window appears.
		EventQueue.invokeLater(() -> setVisible(true));
	}
}
