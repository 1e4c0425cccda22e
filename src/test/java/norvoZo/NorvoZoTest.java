/*
 * Tests drive the menu, reader and writer screens by clicking their buttons, then compare what
 * those screens list, show or save with the sample files under knowledge/. After each test every
 * window is disposed, so the next call to shown() sees only the windows that test opened. Tests
 * that write into the sample first copy the affected file bytes and restore them in a finally
 * block, so each run starts from the same data.
 */
package norvoZo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Choice;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Test;

/**
 * Drives the screens as the program joins them, against the shipped knowledge/ sample; run from
 * the repo root under a display.
 */
public class NorvoZoTest
{
	/** The one window open once the events queued so far are done. */
	static Plate shown() throws Exception
	{
		// Waiting on an empty task lets earlier queued events run first, including the setVisible
		// each Plate queues and any dispose a click triggered.
		EventQueue.invokeAndWait(() -> {});
		Plate found = null;
		for (Window w : Window.getWindows())
		{
			// Window.getWindows can still return disposed windows, and those are not displayable,
			// so they are skipped; with none left, null is returned.
			if (w.isDisplayable())
			{
				assertNull("a second window is open", found);
				// Any other open window type would fail here with a ClassCastException.
				found = (Plate) w;
			}
		}
		return found;
	}

	/** Whether a button or text field in c shows text. */
	static boolean holds(Container c, String text)
	{
		for (Component k : c.getComponents())
		{
			// Because && binds tighter than ||, each branch pairs a type check with its own match,
			// and the last branch searches nested panels recursively.
			if (k instanceof AbstractButton && ((AbstractButton) k).getText().equals(text)
				|| k instanceof JTextField && ((JTextField) k).getText().equals(text)
				|| k instanceof Container && holds((Container) k, text))
			{
				return true;
			}
		}
		return false;
	}

	static List<String> items(Choice c)
	{
		List<String> all = new ArrayList<String>();
		for (int i=0; i<c.getItemCount(); i++)
		{
			all.add(c.getItem(i));
		}
		return all;
	}

	static List<String> lines(String path) throws Exception
	{
		// The relative path resolves against the working directory, which is why the tests run
		// from the repo root.
		return Files.readAllLines(Paths.get("knowledge", path));
	}

	@After
	public void closeAll() throws Exception
	{
		EventQueue.invokeAndWait(() -> {
			for (Window w : Window.getWindows())
			{
				w.dispose();
			}
		});
	}

	@Test
	public void menuOpensReaderOrWriter() throws Exception
	{
		Start s = new Start();
		assertSame(s.plt, shown());
		assertTrue(holds(s.plt, "Read Data") && holds(s.plt, "Store Data"));
		s.read.doClick();
		assertFalse(s.plt.isDisplayable());
		assertTrue(holds(shown(), "Edit"));
		// Closing here leaves only the second menu open for the next shown().
		closeAll();

		s = new Start();
		shown();
		s.write.doClick();
		assertFalse(s.plt.isDisplayable());
		assertTrue(holds(shown(), "Name of lesson"));
	}

	@Test
	public void readListsTitlesThenLessonsThenText() throws Exception
	{
		Reader r = new Reader();
		assertEquals(lines("Titles.txt"), items(r.Topic));
		r.Topic.select("Java");
		r.b1.doClick();
		assertEquals(lines("Titles/Java/topics.txt"), items(r.Lesson));
		r.Lesson.select("Loops.txt");
		r.b2.doClick();
		// The reader ends every line with a newline, so lines "a" and "b" must show as "a\nb\n".
		assertEquals(String.join("\n", lines("Titles/Java/topics/Loops.txt")) + "\n", r.jp.getText());

		r.Topic.select("Cooking");
		r.b1.doClick();
		assertEquals(lines("Titles/Cooking/topics.txt"), items(r.Lesson));
	}

	@Test
	public void returnOpensFreshMenu() throws Exception
	{
		Reader r = new Reader();
		assertSame(r.plt, shown());
		r.ret.doClick();
		assertFalse(r.plt.isDisplayable());
		assertTrue(holds(shown(), "Read Data"));
	}

	@Test
	public void storeSavesLessonThatReaderListsOnce() throws Exception
	{
		Path list = Paths.get("knowledge/Titles/Cooking/topics.txt");
		Path lesson = Paths.get("knowledge/Titles/Cooking/topics/Pasta.txt");
		// The exact bytes are kept so the lesson list is restored unchanged even if an assertion
		// fails.
		byte [] listed = Files.readAllBytes(list);
		try
		{
			Writer w = new Writer();
			w.Topic.select("Cooking");
			w.Lesson.setText("Pasta");
			w.jp.setText("Boil water.\nAdd salt.");
			w.b1.doClick();
			assertEquals("Boil water.\nAdd salt.", Files.readString(lesson));

			Reader r = new Reader();
			r.Topic.select("Cooking");
			r.b1.doClick();
			r.Lesson.select("Pasta.txt");
			r.b2.doClick();
			assertEquals("Boil water.\nAdd salt.\n", r.jp.getText());

			// Storing the same lesson a second time must not add a second Pasta.txt entry to the
			// list.
			w.b1.doClick();
			assertEquals(1, Collections.frequency(Files.readAllLines(list), "Pasta.txt"));
		}
		finally
		{
			Files.deleteIfExists(lesson);
			Files.write(list, listed);
		}
	}

	@Test
	public void saveUnderTitleWithoutFolderFails()
	{
		assertFalse(new Dispenser().Save("Missing", "Lesson", "text"));
		// A failed save must also leave no new folder behind.
		assertFalse(Files.exists(Paths.get("knowledge/Titles/Missing")));
	}

	@Test
	public void editThenApplyRewritesLesson() throws Exception
	{
		Path lesson = Paths.get("knowledge/Titles/Java/topics/Variables.txt");
		Path loops = Paths.get("knowledge/Titles/Java/topics/Loops.txt");
		Path elsewhere = Paths.get("knowledge/Titles/Cooking/topics/Loops.txt");
		byte [] was = Files.readAllBytes(lesson);
		byte [] wasLoops = Files.readAllBytes(loops);
		try
		{
			Reader r = new Reader();
			r.Topic.select("Java");
			r.b1.doClick();
			r.Lesson.select("Variables.txt");
			r.b2.doClick();
			// Apply writes where the lesson was read from, whatever is chosen since.
			r.Topic.select("Cooking");
			r.Lesson.select("Loops.txt");
			r.eb.doClick();
			assertTrue(r.jp.isEditable());
			assertEquals("Apply", r.eb.getText());
			r.jp.setText("Changed.\n");
			r.eb.doClick();
			assertEquals("Changed.\n", Files.readString(lesson));
			assertFalse(r.jp.isEditable());
			assertEquals("Edit", r.eb.getText());
		}
		finally
		{
			// If Apply wrongly wrote to the later selection, it would create this file, so it is
			// removed.
			Files.deleteIfExists(elsewhere);
			Files.write(lesson, was);
			Files.write(loops, wasLoops);
		}
	}
}
