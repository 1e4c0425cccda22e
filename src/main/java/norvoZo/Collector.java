/*
 * Loads the lesson library from text files under the relative knowledge folder. The constructor
 * fills Titles from Titles.txt. Les lists the lesson file names for one title and remembers that
 * title, and Rea returns the lines of a lesson inside the title given to the last Les call, so Les
 * must run first. The reader fields are reopened on every call.
 */
package norvoZo;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

public class Collector
{
	FileReader fr;
	BufferedReader br;
	ArrayList<String> Titles = new ArrayList<String>();
	/**
	 * Set by Les and read by Rea, and by Reader, which uses it as the folder to save edits back
	 * into.
	 */
	String Title;
	String ab;

	public Collector()
	{
		try
		{
			fr = new FileReader("knowledge/Titles.txt");
			br = new BufferedReader(fr);
		}
		// Without the titles file the error is printed and the list stays empty.
		catch (IOException e){e.printStackTrace(); return;}
		try
		{
			while (br.ready())
			{
				Titles.add(br.readLine());
			}
			br.close();
			fr.close();
		}
		catch (IOException e){e.printStackTrace();}
	}

	public String [] Les(String title)
	{
		Title = title;
		ArrayList<String> Lessons = new ArrayList<String>();

		try
		{
			fr = new FileReader("knowledge/Titles/"+Title+"/topics.txt");
			br = new BufferedReader(fr);
		}
		catch (IOException e){e.printStackTrace(); return new String [0];}
		// A read error is printed, and the caller gets whatever lines came before it.
		try
		{
			while (br.ready())
			{
				Lessons.add(br.readLine());
			}
			br.close();
			fr.close();
		}
		catch (IOException e){e.printStackTrace();}
	
		// Copies the list into an array of exactly its size, so an empty topics.txt yields a
		// zero-length array.
		int n = Lessons.size();
		String [] lines = new String [n];

		for (int i=0; i<n; i++)
		{
			lines[i] = Lessons.get(i);
		}
		return lines;
	}

	public String [] Rea(String top)
	{
		ArrayList<String> lesson = new ArrayList<String>();
		
		try
		{
			fr = new FileReader("knowledge/Titles/"+Title+"/topics/"+top);
			br = new BufferedReader(fr);
		}
		catch (IOException e){e.printStackTrace(); return new String [0];}
		try
		{
			while (br.ready())
			{

				lesson.add(br.readLine());
			}
			br.close();
			fr.close();
		}
		catch (IOException e){e.printStackTrace();}
	
		int n = lesson.size();
		String [] lines = new String [n];

		for (int i=0; i<n; i++)
		{
			lines[i] = lesson.get(i);
		}
		return lines;
	}
}
