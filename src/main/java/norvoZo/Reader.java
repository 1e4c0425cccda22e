/*
 * Builds the lesson-reading window: a topic Choice filled from Collector's Titles, a lesson Choice
 * and a read-only text pane. Open loads the selected topic's lesson names, and Read shows one
 * lesson and records where it came from. Edit makes the pane editable, and the next click writes
 * it back through Dispenser.ReSave. Return disposes the window and builds a new Start menu.
 */
package norvoZo;

import java.awt.BorderLayout;
import java.awt.Choice;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;

public class Reader implements ActionListener
{
	Choice Topic, Lesson;
	JButton b1, b2, eb, ret;
	Plate plt = new Plate();
	JPanel top, p2;
	JTextPane jp;
	Collector cl;
	/**
	 * fix stays true until the first Open, which drops the placeholder and hooks up Read; editing
	 * is true while the Edit button reads Apply.
	 */
	Boolean fix, editing;
	String shownTop, shownLes;

	public Reader()
	{
		plt.setLayout(new BorderLayout());
		top = new JPanel(new GridLayout(1,2));
		plt.add(top, BorderLayout.NORTH);
		jp = new JTextPane();
		jp.setEditable(false);
		jp.setBackground(Color.gray);
		jp.setForeground(Color.white);
		final JScrollPane JSP = new JScrollPane(jp);
		plt.add(JSP, BorderLayout.CENTER);
		JPanel p1 = new JPanel(new FlowLayout());

		b1 = new JButton("Open");
		p1.add(b1);
		ret = new JButton("Return");
		p1.add(ret);
		Topic = new Choice();
		p1.add(Topic);
		cl = new Collector();
		for (String a : cl.Titles)
		{
			Topic.add(a);
		}
		top.add(p1);
		p2 = new JPanel(new FlowLayout());
		Lesson = new Choice();
		Lesson.add("You have not selected a Topic");
		p2.add(Lesson);
		b2 = new JButton("Read");
		eb = new JButton("Edit");
		p2.add(b2);
		p2.add(eb);
		top.add(p2);
		b1.addActionListener(this);
		ret.addActionListener(this);
		fix=true;
		editing = false;
	}

	public void actionPerformed(ActionEvent zs)
	{
		if (zs.getSource() == b1)
		{
			if (fix)
			{
				// At this point the placeholder is the only entry, so removing index 0 empties the
				// list; Read is registered only here, so it cannot fire before a topic is loaded.
				Lesson.remove(0);
				String [] lss = cl.Les(Topic.getSelectedItem());
				for (int i=0; i<lss.length; i++)
				{
					System.out.println(lss[i]);
					Lesson.add(lss[i]);
				}
				b2.addActionListener(this);
				fix=false;
			}
			else
			{
				// Later Opens clear every entry, since the list now holds the previous topic's
				// lessons.
				Lesson.removeAll();
				System.out.println(Topic.getSelectedItem());
				String [] lss = cl.Les(Topic.getSelectedItem());
				for (int i=0; i<lss.length; i++)
				{
					Lesson.add(lss[i]);
				}
			}
		}
		else if (zs.getSource() == b2)
		{
			// Rea looks inside cl.Title, the topic of the last Open, which need not be the topic
			// now selected in Topic.
			String [] text = cl.Rea(Lesson.getSelectedItem());
			// Apply writes back where this lesson was read from, whatever is chosen since.
			shownTop = cl.Title;
			shownLes = Lesson.getSelectedItem();
			String fullText = "";

			for (int i=0; i<text.length; i++)
			{
				// Every line gets a newline appended, so the pane text ends with one, and ReSave
				// writes that trailing newline out with the rest.
				fullText = fullText+text[i]+"\n";
			}
			jp.setText(fullText);
			editing = false;
			jp.setEditable(false);
			
			// keep a single registration so each click toggles editing once
			eb.removeActionListener(this);
			eb.addActionListener(this);
			eb.setText("Edit");
		}	
		else if (zs.getSource() == eb)
		{
			// The second click writes the pane back over the lesson file last read, then locks the
			// pane again.
			if (editing)
			{
				Dispenser ds = new Dispenser();

				String content = jp.getText();

				System.out.println(ds.ReSave(shownTop, shownLes, content));

				jp.setEditable(false);

				eb.setText("Edit");
				editing=false;
			}
			else if (!editing)
			{
				eb.setText("Apply");
				editing=true;
				jp.setEditable(true);
			}
		}
		else if (zs.getSource() == ret)
		{
			plt.dispose();
			new Start();
		}
	}
}
