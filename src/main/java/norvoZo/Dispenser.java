package norvoZo;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Writes under an absolute path; the Top folder and its topics subfolder must already exist, or
 * the call returns false.
 */
public class Dispenser
{
	FileWriter fw;
	BufferedWriter bw;

	/**
	 * Appends ".txt" to the name for new lessons, while ReSave takes the name as read from
	 * topics.txt.
	 */
	public boolean Save(String Top, String Les, String Cont)
	{
		try
		{
			fw = new FileWriter("/home/jdoe/Projects/knowledge/Titles/"+Top+"/topics/"+Les+".txt");
			bw = new BufferedWriter(fw);
			bw.write(Cont);
			bw.close();
			fw.close();
			return true;
		}
		catch (IOException ie) {return false;}
		
	}

	public boolean ReSave(String Top, String Les, String Cont)
	{
		try
		{
			fw = new FileWriter("/home/jdoe/Projects/knowledge/Titles/"+Top+"/topics/"+Les);
			bw = new BufferedWriter(fw);
			bw.write(Cont);
			bw.close();
			fw.close();
			return true;
		}
		catch (IOException ie) {return false;}
		
	}
}
