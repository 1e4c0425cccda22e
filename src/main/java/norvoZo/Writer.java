/*
 * Builds the lesson-writing window: a topic Choice filled from Collector's Titles, a field for the
 * lesson name and a text pane for the content. Open saves the pane under the selected topic
 * through Dispenser.Save and prints whether that succeeded. Return disposes the window and builds
 * a new Start menu.
 */
package norvoZo;

import java.awt.BorderLayout;
import java.awt.Choice;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;

public class Writer implements ActionListener , MouseListener
{
	Choice Topic;
	JTextField Lesson;
	JTextPane jp;
	JButton b1, ret;
	Plate plt;
	JPanel top;
	Dispenser ds = new Dispenser();
	Collector cl;

	public Writer()
	{
	
		top = new JPanel(new FlowLayout());
		// Starts with hint text that the first click in the field clears.
		Lesson = new JTextField("Name of lesson");

		jp = new JTextPane();
		jp.setBackground(Color.gray);
		jp.setForeground(Color.white);
		final JScrollPane JSP = new JScrollPane(jp);
		plt = new Plate();
		plt.setLayout(new BorderLayout());
		plt.add(top, BorderLayout.NORTH);
		plt.add(JSP, BorderLayout.CENTER);
		Topic = new Choice();
		top.add(Topic);
		cl = new Collector();
		for (String a : cl.Titles)
			Topic.add(a);

		b1 = new JButton("Open");
		top.add(b1);
		ret = new JButton("Return");
		top.add(ret);
		top.add(Lesson);
		b1.addActionListener(this);
		ret.addActionListener(this);
		Lesson.addMouseListener(this);
	}

	public void actionPerformed(ActionEvent zs)
	{
		
		if (zs.getSource() == b1)
		{
			String content = jp.getText();
			String topo = Topic.getSelectedItem();
			// The name is used as typed; saving under a name that already exists in the topic
			// overwrites that lesson's file.
			String lss = Lesson.getText();
			

			System.out.println(ds.Save(topo, lss, content));
		}
		else if (zs.getSource() == ret)
		{
			plt.dispose();
			new Start();
		}
	}

	public void mouseClicked(MouseEvent zs)
	{
		if (zs.getComponent() == Lesson)
		{
			Lesson.setText("");
			// Removing the listener limits the clearing to the first click, so later clicks keep
			// what was typed.
			Lesson.removeMouseListener(this);
		}
	}

	public void mouseEntered(MouseEvent d) {}

	public void mouseExited(MouseEvent d) {}

	public void mousePressed(MouseEvent d) {}

	public void mouseReleased(MouseEvent d) {}
}
