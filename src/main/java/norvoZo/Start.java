/*
 * Shows the opening menu with a prompt and two buttons. Either button disposes the menu and opens
 * a Reader or a Writer window, and those windows come back here by building a new Start.
 */
package norvoZo;

import java.awt.EventQueue;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

public class Start implements ActionListener
{
	JButton read, write;
	Plate plt;
	public Start()
	{
		GridLayout l = new GridLayout(3,1);
		Label txt = new Label("Please select an operation");

		read = new JButton("Read Data");
		write = new JButton("Store Data");
		plt = new Plate();
		plt.setLayout(l);
		plt.add(txt);
		JPanel butns = new JPanel(new GridLayout(1,2));
		butns.add(read);
		butns.add(write);
		plt.add(butns);

		read.addActionListener(this);
		write.addActionListener(this);
		plt.addWindowListener(null);
	}

	public static void main(String [] args)
	{
		// Built on the event thread, so the menu's controls are in place before Plate shows it.
		EventQueue.invokeLater(Start::new);
	}

	public void actionPerformed(ActionEvent zs)
	{
		// The menu is disposed before the source is checked, so it closes on either button.
		plt.dispose();
		if (zs.getSource() == read)
		{
			new Reader();
		}
		else if (zs.getSource() == write)
		{
			new Writer();
		}
	}
}
