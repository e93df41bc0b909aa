/*
 * Tests the result-file layer with no window at all. It covers how XMLParser maps elements to
 * Hashtables, Vectors and Strings, what PCMProject prints for a parsed sample, and how PCMUtility
 * converts numbers with units.
 */
import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.PrintStream;
import java.util.Hashtable;
import java.util.Vector;

import com.valviren.project.PCMark.PCMProject;
import com.valviren.project.PCMark.PCMUtility;
import com.valviren.xml.XMLParser;

import org.junit.Test;
import org.xml.sax.SAXParseException;

public class ResultFileTest
{
	@Test
	public void parseXMLReadsTablesListsAndValues() throws Exception
	{
		// Name attributes are kept exactly as written, trailing space included. List children need
		// no name, and an empty value element becomes an empty String.
		String xml = "<any>\n <table name=\"T\">\n  <value name=\"Max_User_Clipping_Planes \">6</value>\n"
			+ "  <list name=\"L\"><value>a</value><table><value name=\"k\"/></table></list>\n </table>\n"
			+ " <value name=\"V\">text</value>\n</any>";
		Vector values = XMLParser.parseXML(new ByteArrayInputStream(xml.getBytes()));
		// The two values under the root come first, then the root's name.
		assertEquals(3, values.size());
		Hashtable table = (Hashtable) values.get(0);
		assertEquals("6", table.get("Max_User_Clipping_Planes "));
		Vector list = (Vector) table.get("L");
		assertEquals("a", list.get(0));
		assertEquals("", ((Hashtable) list.get(1)).get("k"));
		assertEquals("text", values.get(1));
		assertEquals("any", values.get(2));
		try {
			// The parser itself throws on a bare &, so a file holding one fails at this level.
			XMLParser.parseXML(new ByteArrayInputStream("<a>R&D</a>".getBytes()));
			fail("parsed a bare &");
		} catch (SAXParseException e) {
		}
	}

	@Test
	public void printContentPrintsScoresAndSystemInfo() throws Exception
	{
		PCMProject project = new PCMProject();
		// The first parsed value of the sample is the Hashtable that submit takes.
		project.submit((Hashtable) XMLParser.parseXML(new FileInputStream(FrameTestCase.sample("athlon.pcm"))).get(0));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		project.printContent(new PrintStream(out, true));
		String printed = out.toString();
		assertTrue(printed.contains("usedGraphicsCard : GeForce4 Ti 4200"));
		// A score prints under its family-prefixed full name, followed by its status.
		assertTrue(printed.contains("CPU_JPEG Decompression : 20.0 MB/s status 0"));
		assertTrue(printed.contains("Audio_Ogg Encoding : "));
		assertTrue(printed.contains("PCM SysInfoDetails :"));
		assertTrue(printed.contains("family : Athlon XP"));
	}

	@Test
	public void convertStrToNumConvertsIntoEachUnit()
	{
		// Bytes scale by 1024 and hertz by 1000: 2 MB gives 2048 in K, while 2 MHz gives 2000.
		assertEquals(2048, PCMUtility.convertStrToNum("2 MB", PCMUtility.K), 0);
		assertEquals(2000, PCMUtility.convertStrToNum("2 MHz", PCMUtility.K), 0);
		assertEquals(0.5, PCMUtility.convertStrToNum("512 KB", PCMUtility.M), 0);
		assertEquals(0.5, PCMUtility.convertStrToNum("500 KHz", PCMUtility.M), 0);
		// A comma counts as the decimal point, so 1,5 GHz is 1500 in M.
		assertEquals(1500, PCMUtility.convertStrToNum("1,5 GHz", PCMUtility.M), 0);
		assertEquals(2, PCMUtility.convertStrToNum("2048 MB", PCMUtility.G), 0);
		assertEquals(0.5, PCMUtility.convertStrToNum("500 MHz", PCMUtility.G), 0);
		assertEquals(2, PCMUtility.convertStrToNum("2048 GB", PCMUtility.T), 0);
		assertEquals(2, PCMUtility.convertStrToNum("2000 GHz", PCMUtility.T), 0);
		// Without a unit argument, the leading number is returned as written.
		assertEquals(3, PCMUtility.convertStrToNum("3.0 beta"), 0);
		// A text with no number gives 0.
		assertEquals(0, PCMUtility.convertStrToNum("N/A", PCMUtility.M), 0);
		// A known unit after a non-number gives -1.
		assertEquals(-1, PCMUtility.convertStrToNum("fast MHz", PCMUtility.M), 0);
	}
}
