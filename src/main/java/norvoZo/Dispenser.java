package norvoZo;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Arrays;

/**
 * Writes under the relative "knowledge" folder that Collector reads; the Top folder and its topics
 * subfolder must already exist, or the call returns false.
 */
public class Dispenser
{
	FileWriter fw;
	BufferedWriter bw;

	/**
	 * Appends ".txt" to the name for new lessons and lists that file name in topics.txt once,
	 * while ReSave takes the name as read from topics.txt.
	 */
	public boolean Save(String Top, String Les, String Cont)
	{
		try
		{
			fw = new FileWriter("knowledge/Titles/"+Top+"/topics/"+Les+".txt");
			bw = new BufferedWriter(fw);
			bw.write(Cont);
			bw.close();
			fw.close();
			if (!Arrays.asList(new Collector().Les(Top)).contains(Les+".txt"))
			{
				fw = new FileWriter("knowledge/Titles/"+Top+"/topics.txt", true);
				fw.write(Les+".txt\n");
				fw.close();
			}
			return true;
		}
		catch (IOException ie) {return false;}
		
	}

	public boolean ReSave(String Top, String Les, String Cont)
	{
		try
		{
			fw = new FileWriter("knowledge/Titles/"+Top+"/topics/"+Les);
			bw = new BufferedWriter(fw);
			bw.write(Cont);
			bw.close();
			fw.close();
			return true;
		}
		catch (IOException ie) {return false;}
		
	}
}
