/*
 * Main window of a viewer for benchmark result files: it reads one or more XML result files into
 * OffRBResult entries held in the projects Vector, and presents them as a score table, a
 * system-information tree and a bar chart of one chosen test. Menu items and buttons report to
 * actionPerformed, which routes opening, closing, copying, charting, export and look-and-feel
 * changes. After projects changes, refreshAll rebuilds headers, rowData and scores in
 * setUpTableData, then the JTable, then the tree, which reads headers and so must follow the table
 * step. The chart reads its numbers back from the on-screen table, so dragged columns reorder it.
 * Window size and position, the last opened path and four recent file paths are kept in props,
 * which is loaded at startup and written back on exit.
 */
import com.valviren.project.PCMark.PCMProject;
import com.valviren.project.PCMark.PCMProjectDetails;
import com.valviren.project.PCMark.PCMScore;
import com.valviren.project.PCMark.sysinfo.PCMBattery;
import com.valviren.project.PCMark.sysinfo.PCMCPUInfo;
import com.valviren.project.PCMark.sysinfo.PCMCache;
import com.valviren.project.PCMark.sysinfo.PCMCardSlot;
import com.valviren.project.PCMark.sysinfo.PCMDirectX;
import com.valviren.project.PCMark.sysinfo.PCMDispAdapter;
import com.valviren.project.PCMark.sysinfo.PCMHDDInfo;
import com.valviren.project.PCMark.sysinfo.PCMMemoryArray;
import com.valviren.project.PCMark.sysinfo.PCMMemorySlot;
import com.valviren.project.PCMark.sysinfo.PCMMonitor;
import com.valviren.project.PCMark.sysinfo.PCMMotherBoard;
import com.valviren.project.PCMark.sysinfo.PCMOSInfo;
import com.valviren.project.PCMark.sysinfo.PCMSysInfoDetails;
import com.valviren.project.PCMark.sysinfo.PCMSystemDevices;
import com.valviren.xml.XMLParser;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.EventObject;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.event.TableColumnModelListener;
import javax.swing.tree.DefaultMutableTreeNode;

import net.sourceforge.chart2d.LLChart2D;

import org.xml.sax.SAXParseException;

/**
 * Acting as its own ActionListener, the frame tells events apart by comparing e.getSource() with
 * its fields; as a TableColumnModelListener it reacts only to moved columns.
 */
public class MainFrame extends JFrame implements ActionListener,TableColumnModelListener {
    JPanel contentPane;


    /**
     * Editor for the result columns: isCellEditable answers false for every event, so those cells
     * never open for editing, while the "Tests" column keeps its own button editor.
     */
    static class NoEditCellEditor extends DefaultCellEditor {
	private final MainFrame frame;
        NoEditCellEditor (MainFrame frame,JCheckBox checkBox) { super(checkBox);this.frame = frame; }
	NoEditCellEditor (MainFrame frame,JComboBox comboBox) { super(comboBox);this.frame = frame; }
	NoEditCellEditor (MainFrame frame,JTextField textField) { super(textField);this.frame = frame; }
	public boolean isCellEditable (EventObject eventObject) { return false; }
    }
    JMenuBar menuBar = new JMenuBar();
    JMenu fileMenu = new JMenu();
    JMenu editMenu = new JMenu();
    JMenu helpMenu = new JMenu();
    JMenu onlineMenu = new JMenu();
    JMenu lookAndFeelMenu = new JMenu();
    /**
     * One item per installed look and feel, in the same order as lfinfo; actionPerformed uses an
     * item's index to pick the class name from lfinfo.
     */
    JMenuItem[] lookAndFeelMenuItems;
    JMenuItem onlineMenuSubmit = new JMenuItem();
    JMenuItem fileMenuExit = new JMenuItem();
    JMenuItem fileMenuCloseAll = new JMenuItem();
    JMenuItem helpMenuAbout = new JMenuItem();
    JMenuItem fileMenuOpen = new JMenuItem();        
    /**
     * The four recent-file menu items, rebuilt by generateRecentFileList; slot i shows the
     * property RecentFile(i + 1).
     */
    JMenuItem[] recentFiles = new JMenuItem[4];
    /**
     * Full paths behind recentFiles, by the same index; the menu text may be shortened, so opening
     * a recent file and the duplicate check in parseXMLFile use these.
     */
    String[] sRecentFiles = new String[4];
    JMenuItem popupCloseProject = new JMenuItem();
    JMenuItem editMenuCopyAll = new JMenuItem();
    JMenuItem helpMenuHelp = new JMenuItem();
    JMenuItem editMenuExportImage = new JMenuItem();
    JMenuItem fileMenuClose = new JMenuItem();
    JToolBar toolBar = new JToolBar();
    JLabel statusBar = new JLabel();
    BorderLayout borderLayout = new BorderLayout();    
    JTabbedPane tabPane = new JTabbedPane();
    JToolBar graphPanelToolBar = new JToolBar();
    JComboBox graphSelectionBox = new JComboBox();
    JButton refreshChartButton = new JButton();
    JButton graphPanelButton = new JButton();
    /**
     * Set true when a table column is dragged and at the end of jbInit.
     */
    boolean detailsAltered = false;
    /**
     * Chart currently shown in the Charts tab, or null before the first successful generateChart;
     * each call builds a fresh one.
     */
    LLChart2D theChart = null;
    JpegEncoder jpegEncoder; 
    UIManager uiMan = new UIManager();                            
    UIManager.LookAndFeelInfo[] lfinfo;   
    /**
     * Column headers. setUpTableData puts "Tests" at index 0 and one result name per project after
     * it; sortScoresFromTable replaces the array with one entry per result, no "Tests" slot, in
     * on-screen order.
     */
    String[] headers = null;    
    /**
     * Table cells as text: rows 0 to 2 hold CPU, CPU speed and operating system, each later row
     * one test; column 0 holds the row labels and column k the result at projects index k - 1.
     */
    String[][] rowData = null;    
    /**
     * Chart values indexed [test][result]; filled by setUpTableData and rebuilt from the table
     * text by sortScoresFromTable before each chart.
     */
    float[][] scores = null;        
    TestNames testNames = new TestNames();
    JSplitPane dataSplitPane = new JSplitPane();
    BorderLayout treePanelLayout = new BorderLayout();
    BorderLayout tablePanelLayout = new BorderLayout();
    BorderLayout graphPanelLayout = new BorderLayout();
    JPanel treePanel = new JPanel();
    JPanel tablePanel = new JPanel();
    JPanel graphPanel = new JPanel();
    JScrollPane treePanelScroller = new JScrollPane();
    JScrollPane tablePanelScroller = new JScrollPane();
    JScrollPane graphPanelScroller = new JScrollPane();
    /**
     * Configuration entries: this class writes w, h, x, y, LastPath and RecentFile1 to
     * RecentFile4, and reads LastPath, the recent files, wx and wy.
     */
    Properties props = new Properties();
    Vector lookAndFeels = new Vector();
    JTree projectTree = new JTree();
    /**
     * Root built by setUpTreeData and displayed by showTree.
     */
    DefaultMutableTreeNode treeRoot;
    JTable projectTable = new JTable();    
    /**
     * OffRBResult entries in the order of the table's result columns as last built; opening,
     * sorting and closing change it.
     */
    Vector projects = new Vector();
    int buttonColumnPosition;
    
    /**
     * Set once generateChart has built a chart; export is refused while it is false.
     */
    boolean pictureDrawn = false;

    //Construct the frame
    public MainFrame() {
        // Without this mask processWindowEvent would not receive window events, and closing the
        // window would not reach exit().
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);
        try
        {
            // Builds menus and panels and loads the configuration; a failure partway leaves the
            // frame with whatever was built so far and only shows the dialog below.
            jbInit();

        }
        catch(Exception e)
        {
            JOptionPane.showMessageDialog(this, "An error occured while creating window components.", "Error !", JOptionPane.ERROR_MESSAGE);
        }
    }

    public void exit()
    {
       
       // Properties are written before the JVM stops, so size, position, last path and recent
       // files carry over to the next start.
       saveProperties();        
       System.exit(0);
    }

    /**
     * Called from jbInit before anything reads props, so recent files and LastPath are available
     * when the menus are built.
     */
    private void loadProperties()
    {   File propertiesFile;

        try
        {

            // The config file is taken from the user's home folder. A missing file leaves props
            // empty, so every lookup returns null.
            propertiesFile = new File(new StringBuffer().append(System.getProperty("user.home")).append(File.separator).append("OffRB2002.cfg").toString());
            if(propertiesFile.exists())
            {
                FileInputStream fis = new FileInputStream(propertiesFile);
                // A read error here goes to the catch below and shows the configuration error
                // dialog.
                props.load(fis);
                fis.close();
            }
        }
        catch(Exception e)
        {
            JOptionPane.showMessageDialog(this, "An error occured while loading\nconfiguration file.", "Error !", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Reorders the results with ProjectComparator using the sortBy key and rebuilds the table; the
     * tree and any drawn chart keep their earlier order until they are rebuilt.
     */
    public void sortTable(String sortBy)
    {
      Object[] projectArray;

      projectArray = projects.toArray();
      Arrays.sort(projectArray, new ProjectComparator(sortBy));
      // A new Vector replaces the field, so a reference taken earlier, such as the one handed to a
      // dialog, keeps the old order.
      projects = new Vector();
      for(int position = 0; position < projectArray.length; position++) projects.add(position, projectArray[position]);
      // Table data is rebuilt from the new order, so column k again shows projects index k - 1.
      setUpTableData();
      showTable();
    }

    /**
     * Builds a bar chart for the entry selected in graphSelectionBox from the current table and
     * places it in the Charts tab.
     */
    public void generateChart()
    {
	statusBar.setText("Generating chart...");
        // Reads scores and headers back from the JTable first, so the chart follows the columns as
        // the user has arranged them.
        sortScoresFromTable();
        if(theChart != null) graphPanelScroller.remove(theChart);
        if(projects.size() != 0)
	{
	    // The unit label comes from the first result only, looked up by the full name of the test
	    // at the selected index.
	    String unit = ((OffRBResult) projects.get(0)).getProject().getProjectDetails().
		getUnit(testNames.getTestFull(graphSelectionBox.getSelectedIndex()));
	    // BarChart receives the score matrix, the selected index, the headers, the number of
	    // results, the title and the unit; getBarChart returns the component to show.
	    theChart = new BarChart(scores,graphSelectionBox.getSelectedIndex(),headers,projects.size(),
				    (String) graphSelectionBox.getSelectedItem(),unit).getBarChart();

	    graphPanelScroller.getViewport().add(theChart);

      // Marks that a chart exists, which the export action checks.
      pictureDrawn = true;
	    statusBar.setText("Ready");
	}
        else
	    JOptionPane.showMessageDialog(this, "No results to create chart from !", "Error !", JOptionPane.ERROR_MESSAGE);
    }

    /**
     * Rebuilds the JTable from headers and rowData, so it must follow setUpTableData; the old
     * table is dropped rather than updated.
     */
    public void showTable()
    {
       // The scroll position is kept and restored at the end so rebuilding does not jump the view
       // back to the top left.
       Point p = tablePanelScroller.getViewport().getViewPosition();

       tablePanelScroller.getViewport().remove(projectTable);

       projectTable = new JTable(rowData, headers);
       ButtonCellRenderer buttonRenderer = new ButtonCellRenderer();
       buttonRenderer.setHorizontalAlignment(SwingConstants.LEFT);
       projectTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
       projectTable.setFont(new Font("Arial", Font.PLAIN, 12));
       // Identifiers mark the label column; the loop below and sortScoresFromTable compare
       // identifiers with != against this same literal, which works because Java interns string
       // literals, so a "Tests" string built at run time would not match.
       projectTable.getColumnModel().getColumn(0).setIdentifier("Tests");
       // Registers the frame so dragging a column calls columnMoved.
       projectTable.getColumnModel().addColumnModelListener(this);
       projectTable.getColumn("Tests").setPreferredWidth(260);
       // Fixed 260-pixel label column with a button renderer and an editor that receives this
       // frame.
       projectTable.getColumn("Tests").setResizable(false);
       projectTable.getColumn("Tests").setCellRenderer(buttonRenderer);
       projectTable.getColumn("Tests").setCellEditor(new ButtonCellEditor(new JCheckBox(),this));
       projectTable.setRowHeight(20);
       int columnCounter = 0;

       // Each result column gets a read-only editor, a 180-pixel width, a ColorRenderer and an
       // Integer identifier counting from 0 in table order; with three results, columns 1, 2 and 3
       // get identifiers 0, 1 and 2.
       for(int loopVariable = 0;loopVariable < projectTable.getColumnCount(); loopVariable++) {

	 if(projectTable.getColumnModel().getColumn(loopVariable).getIdentifier() != "Tests") {
	    projectTable.getColumnModel().getColumn(loopVariable).setCellEditor(new NoEditCellEditor(this,new JTextField()));
	    projectTable.getColumnModel().getColumn(loopVariable).setPreferredWidth(180);
	    projectTable.getColumnModel().getColumn(loopVariable).setIdentifier(new Integer(columnCounter));
            projectTable.getColumnModel().getColumn(loopVariable).setCellRenderer(new ColorRenderer());
	    columnCounter++;
         }
       }
       projectTable.setShowHorizontalLines(false);
       tablePanelScroller.getViewport().add(projectTable);
       tablePanelScroller.getViewport().setViewPosition(p);
    }

    /**
     * Reads each selected file, parses it with XMLParser, adds one OffRBResult per Hashtable in
     * the parse output and updates the recent-file list, then refreshes all views.
     */
    private void parseXMLFile(File[] fileArray)
    {
    Vector map = null;
    OffRBResult result = null;

        statusBar.setText("Parsing file...");
        try
        {
	    XMLParser parser = new XMLParser();
            // Files are handled in turn; an exception in one file ends the loop, and results from
            // files already handled stay in projects.
            for(int fileCounter = 0; fileCounter < fileArray.length; fileCounter++) {
               boolean recentExists = false;

               // readLine drops line breaks, so the whole file is joined into one line before
               // parsing.
               StringBuffer beforeFixingBuffer = new StringBuffer();
                 String line;
                    try {

                       InputStreamReader inR = new FileReader(fileArray[fileCounter].getPath());
                       if ( inR == null ) {
                          JOptionPane.showMessageDialog(this, "File not found.", "Error !", JOptionPane.ERROR_MESSAGE);
                          return;
			}
                       BufferedReader bf = new BufferedReader(inR);

                          while((line = bf.readLine()) != null) beforeFixingBuffer.append(line);
                          inR.close();

                    } catch ( FileNotFoundException fil ) {
                        // Either read error shows the same message and returns from the whole
                        // method, so later files in the selection are not read and refreshAll does
                        // not run.
                        JOptionPane.showMessageDialog(this, "File not found.", "Error !", JOptionPane.ERROR_MESSAGE);
                        return;

                    } catch (IOException io) {

                      JOptionPane.showMessageDialog(this, "File not found.", "Error !", JOptionPane.ERROR_MESSAGE);
                      return;

                    }
               String beforeFixing=beforeFixingBuffer.toString();
                  try {
                    // getBytes encodes with the platform default charset before the parser reads
                    // the text.
                    map = XMLParser.parseXML(new ByteArrayInputStream(beforeFixing.getBytes()));
                  } catch (SAXParseException e) {

                   // Replace control characters and ampersands with spaces and parse again
                   for (int i=0; i<32;i++) {

                      // Characters 0 to 31 include tab and the line-break characters, so each of
                      // them becomes a space in the retried text.
                      beforeFixing=beforeFixing.replace((char)i,' ');

                    }

                   beforeFixing = beforeFixing.replace('&',' ');
                   // A second failure is not caught here and reaches the outer catch, which
                   // reports the error and ends the loop.
                   map = XMLParser.parseXML(new ByteArrayInputStream(beforeFixing.getBytes()));
                  }

	// instead returning single object, we got a vector of objects
        for(int projectCounter=0; projectCounter < map.size()-1;projectCounter++) {
	  PCMProject pcmProject = new PCMProject();
	  if(map.get(projectCounter) instanceof Hashtable) {
	    pcmProject.submit((Hashtable) map.get(projectCounter));
            // The open handlers compare getFileName() of each entry with the chosen paths to
            // refuse a file that is already open.
            result = new OffRBResult(pcmProject, fileArray[fileCounter].getPath());
            projects.add(result);
	  }
	}


		// Recent files updater
               for(int recentCounter = 0; recentCounter < sRecentFiles.length;recentCounter++) {
                    if(sRecentFiles[recentCounter] != null) {
           	      if(sRecentFiles[recentCounter].equals(fileArray[fileCounter].getPath())) recentExists = true;
            	    }
        	}
                // Shifts RecentFile1 to RecentFile3 down one place and puts the new path first:
                // for 1=A, 2=B, 3=C, 4=D, opening E gives 1=E, 2=A, 3=B, 4=C and D drops off.
                // Empty slots are not copied, so the key below one keeps its value.
                if(!recentExists) {
                    String recentPath = props.getProperty("RecentFile3");
                    if(recentPath != null && !recentPath.equals("")) props.setProperty("RecentFile4", recentPath);
                    recentPath = props.getProperty("RecentFile2");
                    if(recentPath != null && !recentPath.equals("")) props.setProperty("RecentFile3", recentPath);
                    recentPath = props.getProperty("RecentFile1");
                    if(recentPath != null && !recentPath.equals("")) props.setProperty("RecentFile2", recentPath);
                    props.setProperty("RecentFile1", fileArray[fileCounter].getPath());
                    // Rebuilds the menu and sRecentFiles, so the next file of the same call is
                    // checked against the updated list.
                    generateRecentFileList(false);
                }
	      	}
          }
            catch(Exception e)
            {
		e.printStackTrace();
                JOptionPane.showMessageDialog(this, "An error occured while parsing the result file.", "Error !", JOptionPane.ERROR_MESSAGE);
            }
	    // Runs after a caught exception too, so results parsed before the failure are shown.
	    refreshAll();
    }

    /**
     * Rebuilds headers and scores from what the JTable shows, in its current column order, for
     * generateChart.
     */
    public void sortScoresFromTable()
    {
      int firstColumn = 0;
      int count = 0;

      // Column model indices follow the on-screen order, so after a drag the result columns are
      // renumbered 0, 1, 2 by position.
      for(int i = 0; i < projectTable.getColumnCount(); i++) {
	if(projectTable.getColumnModel().getColumn(i).getIdentifier() != "Tests") {
	   projectTable.getColumnModel().getColumn(i).setIdentifier(new Integer(firstColumn));
	   firstColumn++;
	}
      }
      // headers now has one entry per result and no "Tests" entry, unlike the array setUpTableData
      // builds; refreshAll reruns setUpTableData before setUpTreeData reads headers again.
      headers = new String[projects.size()];
      scores = new float[testNames.getLength()][projects.size()];
      for(int i = 0; i < projectTable.getColumnCount(); i++) {
	if(projectTable.getColumnModel().getColumn(i).getIdentifier() != "Tests") {
	   int columnIdentifier = ((Integer) projectTable.getColumnModel().getColumn(i).getIdentifier()).intValue();
	   // Header and values are stored at the renumbered index, so headers[c] and scores[t][c]
	   // describe the same on-screen column.
	   headers[columnIdentifier] = projectTable.getColumnName(i);
	   // Rows 0 to 2 are CPU, speed and operating system, so table row j maps to scores row j - 3.
	   for(int j = 3; j < projectTable.getRowCount(); j++) {
	     String temp = (String) projectTable.getValueAt(j,i);
             // Cells holding a status word instead of a number, or no text at all, count as zero on
             // the chart. "Error occured" from setUpTableData matches "error occured" here because the
             // test ignores case. A literal "0" is caught here as well.
             if(temp == null || temp.equalsIgnoreCase("0") || temp.equalsIgnoreCase("error occured") ||
  	        temp.equalsIgnoreCase("N/A") || temp.equalsIgnoreCase("NO HW SUPPORT") ||
		temp.equalsIgnoreCase("NO GDI+ SUPPORT") || temp.equalsIgnoreCase("NO DVD DECODER") || 
		temp.equalsIgnoreCase("NO OGG ENCODER") || temp.equalsIgnoreCase("TEST SKIPPED") ||
		temp.equalsIgnoreCase("PASSED") ||
		temp.equalsIgnoreCase("FAILED")    ) scores[j - 3][columnIdentifier] = 0;
             else
		{
		    // Only the first space-separated token is parsed, so "123.4 MB/s" gives 123.4; an
		    // empty cell or other text whose first token is not a number throws, and neither this
		    // method nor generateChart catches it.
		    StringTokenizer st = new StringTokenizer(temp);
		    scores[j - 3][columnIdentifier] = Float.parseFloat(st.nextToken());
		}
	   }
	}
      }

    }

 /**
  * Keeps the text through the first separator, then "...", then the text from the last separator
  * onward. For example, "C:\Results\PCMark\run1\result.xml" (33 characters) becomes
  * "C:\...\result.xml" where the separator is a backslash. Paths of 30 characters or fewer give an
  * empty string, so callers only pass longer ones.
  */
 private String shortenString(String tempPath) {
  StringBuffer shortRecentName = new StringBuffer();
   if(tempPath.length() > 30) {
      // With no separator indexOf gives -1, so nothing of the head is kept.
      shortRecentName.append(tempPath.substring(0,tempPath.indexOf(File.separator) + 1));
      shortRecentName.append("...");
      // The tail starts at the last separator itself, which gives the "\result.xml" part after
      // "..."; a long path with no separator makes substring(-1) throw.
      shortRecentName.append(tempPath.substring(tempPath.lastIndexOf(File.separator, tempPath.length())));
    }
   return shortRecentName.toString();
}

    /**
     * Builds the four recent-file items at the end of the File menu from RecentFile1 to
     * RecentFile4; init is true only from jbInit, when there are no old items to remove.
     */
    private void generateRecentFileList(boolean init)
    {
    String tempPath = null;

        // Old items are removed first so rebuilding replaces the four entries instead of appending
        // four more.
        if(!init)
        for(int i = 0; i < recentFiles.length; i++)
            fileMenu.remove(recentFiles[i]);
        tempPath = props.getProperty("RecentFile1");
        if(tempPath != null && !tempPath.equals(""))
        {
            // The full path is kept for opening; only the label is shortened.
            sRecentFiles[0] = tempPath;
            if(tempPath.length() > 30)
		tempPath = shortenString(tempPath);
            recentFiles[0] = new JMenuItem(tempPath);
            recentFiles[0].addActionListener(this);
        } else
            recentFiles[0] = new JMenuItem("-");
        tempPath = props.getProperty("RecentFile2");
        if(tempPath != null && !tempPath.equals(""))
        {
            sRecentFiles[1] = tempPath;
            if(tempPath.length() > 30)
              tempPath = shortenString(tempPath);

            recentFiles[1] = new JMenuItem(tempPath);
            recentFiles[1].addActionListener(this);
        } else
            recentFiles[1] = new JMenuItem("-");
        tempPath = props.getProperty("RecentFile3");
        if(tempPath != null && !tempPath.equals(""))
        {
            sRecentFiles[2] = tempPath;
            if(tempPath.length() > 30)
              tempPath = shortenString(tempPath);

            recentFiles[2] = new JMenuItem(tempPath);
            recentFiles[2].addActionListener(this);
        } else
            recentFiles[2] = new JMenuItem("-");
        tempPath = props.getProperty("RecentFile4");
        if(tempPath != null && !tempPath.equals(""))
        {
            sRecentFiles[3] = tempPath;
            if(tempPath.length() > 30)
             tempPath = shortenString(tempPath);

            recentFiles[3] = new JMenuItem(tempPath);
            recentFiles[3].addActionListener(this);
        } else
            recentFiles[3] = new JMenuItem("-");
        // All four items are set above, so four entries are appended to the File menu after its
        // separator.
        for(int i = 0; i < recentFiles.length; i++)
           if(recentFiles[i] != null) fileMenu.add(recentFiles[i]);

    }

    //Overridden so we can exit when window is closed
    protected void processWindowEvent(WindowEvent e)
    {
        // Default handling runs first, then closing the window saves the properties and ends the
        // JVM through exit().
        super.processWindowEvent(e);
        if(e.getID() == WindowEvent.WINDOW_CLOSING) exit();
    }

    public void columnSelectionChanged(ListSelectionEvent e) { }
    public void columnMarginChanged(ChangeEvent e) { }
    public void columnRemoved(TableColumnModelEvent e) { }
    public void columnAdded(TableColumnModelEvent e) { }
    /**
     * Of the column events only a move has an effect: it marks detailsAltered.
     */
    public void columnMoved(TableColumnModelEvent e)
    {
	detailsAltered = true;
    }

    /**
     * Each branch compares the event source with one field by identity; the checks are separate
     * ifs, but a given source matches at most one of them.
     */
    public void actionPerformed(ActionEvent e)
    {
        if(e.getSource() == helpMenuHelp)
        {
            try
            {
		new HelpFrame().setVisible(true);
            }
            catch(Exception ex)
	    {
                JOptionPane.showMessageDialog(this, "Failed to perform Action", "Error !", JOptionPane.ERROR_MESSAGE);
            }
        }
        // The Customize dialog opens only once a chart exists; otherwise the click does nothing.
        if(e.getSource() == graphPanelButton)
	  if(theChart != null)
	    new ChartDialog(this, theChart, false).setVisible(true);

        if(e.getSource() == refreshChartButton)
	    generateChart();

        // Submitting needs at least one open result; the dialog receives the projects Vector
        // itself.
        if(e.getSource() == onlineMenuSubmit)
        {
            if(projects.size() > 0) new SubmitDialog(this, "", true, projects).setVisible(true);
            else JOptionPane.showMessageDialog(this, "Please Open a Project to Submit", "Error !", JOptionPane.ERROR_MESSAGE);
        }
        if(e.getSource() == fileMenuExit) exit();
        if(e.getSource() == helpMenuAbout)
        {
            AboutBox dlg = new AboutBox(this);
            Dimension dlgSize = dlg.getPreferredSize();
            Dimension frmSize = getSize();
            Point loc = getLocation();
            // Centres the dialog over the frame: a frame 800 wide at x 100 and a dialog 300 wide
            // give x = (800 - 300) / 2 + 100 = 350.
            dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
            dlg.setModal(true);
            dlg.show();
        }
        if(e.getSource() == fileMenuOpen)
        {
           File[] fileArray;
           JFileChooser jfc = new JFileChooser();
           jfc.addChoosableFileFilter(new OffRBFileFilter());
           jfc.setFileSelectionMode(JFileChooser.FILES_ONLY);
           String lastChosenDir = props.getProperty("LastPath");
           // LastPath holds the path of a file, not a folder; JFileChooser uses the parent folder
           // when given a file that is not a directory.
           if(lastChosenDir != null && !lastChosenDir.equalsIgnoreCase(""))
                jfc.setCurrentDirectory(new File(lastChosenDir));          
           jfc.setMultiSelectionEnabled(true);
           // The dialog's return value is not checked; the number of selected files decides
           // whether anything is opened.
           jfc.showOpenDialog(this);
           fileArray = jfc.getSelectedFiles();
           Enumeration enumfile;
	   boolean alreadyOpen = false;
           if(fileArray.length > 0)
           {
                // If any chosen file matches an open result's file name, the whole selection is
                // refused; break leaves only the inner loop, which does not change the outcome.
                enumfile = projects.elements();
                for(; enumfile.hasMoreElements(); ) {
		   OffRBResult f = (OffRBResult) enumfile.nextElement();
		   for(int i = 0; i < fileArray.length; i++) {
		       if(f.getFileName().equals(fileArray[i].getPath())) {
               	          alreadyOpen = true;
			  break;
                       }
		   }
		}

                if(!alreadyOpen) {
                        // The first chosen file's path becomes the start folder for the next Open
                        // dialog.
                        props.setProperty("LastPath", fileArray[0].getPath());
                        parseXMLFile(fileArray);
		}
		else {
		   JOptionPane.showMessageDialog(this,"That result file is already open !", null,JOptionPane.INFORMATION_MESSAGE);
		}
            }
        }
        if(e.getSource() == editMenuCopyAll) copyWholeTable();
        if(e.getSource() == fileMenuCloseAll) closeAll();
        // Closing one result goes through CloseResultDialog, which receives the projects Vector;
        // nothing happens when no result is open.
        if(e.getSource() == fileMenuClose) {
            if(projects.size() > 0) {
             CloseResultDialog closer = new CloseResultDialog(this, "Close Results", true, projects);
             closer.setVisible(true);
            }
        }
        if(e.getSource() == editMenuExportImage) {

        // Export needs at least one result and a chart built earlier in the session.
        if(!(projects.size() > 0 && pictureDrawn)){
	     JOptionPane.showMessageDialog(this, "Nothing to create");
          }
         else {
	  try {
	    // If there is no chart object yet, one is generated from the current selection first.
	    if(theChart == null) generateChart();
	    BufferedImage image = theChart.getImage();
	    // The default file name is the selected test name with spaces turned into underscores plus
	    // ".jpg", relative to the working folder; a name "CPU Test" gives "CPU_Test.jpg".
	    String fileNameText = new StringBuffer().append(graphSelectionBox.getSelectedItem()).append(".jpg").toString();

	    if(fileNameText.indexOf(" ") != -1) fileNameText = fileNameText.replace(' ', '_');
	    File defaultFile = new File(fileNameText);
	    JFileChooser imageFileChooser = new JFileChooser();
	    imageFileChooser.setDialogType(JFileChooser.SAVE_DIALOG);
	    imageFileChooser.setSelectedFile(defaultFile);
	    int returnVal = imageFileChooser.showSaveDialog(this);
	    if(returnVal == JFileChooser.APPROVE_OPTION) {
		statusBar.setText("Creating Image...");
		File file = imageFileChooser.getSelectedFile(); 
		if(file != null) {
		    FileOutputStream out = new FileOutputStream(file);
		    // JpegEncoder is given quality 100 and the open stream; Compress writes the image,
		    // then the stream is closed.
		    jpegEncoder = new JpegEncoder(image, 100, out);
		    jpegEncoder.Compress();
		    out.close();
		}
		statusBar.setText("Ready");
	    }
	  }
	  catch (IOException ioe) {
	     JOptionPane.showMessageDialog(this, "An error occured while\ncreating image file.\n" + ioe.getMessage(), "Error !", JOptionPane.ERROR_MESSAGE);
	  }
	  catch (Exception ex) {
	     JOptionPane.showMessageDialog(this, "Nothing to create");
	}
	   }
    }

        // Item cnt was built from lfinfo[cnt] in jbInit, so the same index gives the class name to
        // install.
        for(int cnt = 0; cnt < lookAndFeelMenuItems.length; cnt++)
        {
            if(e.getSource() == lookAndFeelMenuItems[cnt])
            {
                try {
                  statusBar.setText("Changing Look & Feel...");
                  UIManager.setLookAndFeel(lfinfo[cnt].getClassName());
                  // Reapplies the new look and feel to components that already exist; without it
                  // only components created later would change.
                  SwingUtilities.updateComponentTreeUI(this);
                  statusBar.setText("Ready");
                } catch (Exception e3) { JOptionPane.showMessageDialog(this,"Look & Feel chande error", "Error !",JOptionPane.ERROR_MESSAGE); }
            }
          }

        // Only real entries have this frame as listener, so cnt points at a stored path in
        // sRecentFiles.
        for(int cnt = 0; cnt < recentFiles.length; cnt++)
        {
            if(e.getSource() == recentFiles[cnt])
            { boolean alreadyOpen = false;
                Enumeration enumfile;
                File[] fileArray = new File[1];
                // Opens the stored full path, not the possibly shortened menu text.
                fileArray[0] = new File(sRecentFiles[cnt]);
                enumfile = projects.elements();
                for(; enumfile.hasMoreElements(); ) {
		   OffRBResult f = (OffRBResult) enumfile.nextElement();
		   if(f.getFileName().equals(fileArray[0].getPath())) {
               	          alreadyOpen = true;
			  break;
                   }
                }

                // The file must still exist and must not already be open; an open file gets the
                // information message, a missing file the error.
                if(fileArray[0].exists() && !alreadyOpen) {
                    props.setProperty("LastPath", fileArray[0].getPath());
                    parseXMLFile(fileArray);
		}
                else if(!alreadyOpen) JOptionPane.showMessageDialog(this, "File not found !", "Error", JOptionPane.ERROR_MESSAGE);
		else  JOptionPane.showMessageDialog(this,"That result file is already open !", null, JOptionPane.INFORMATION_MESSAGE);
	    }
          }
    }

    /**
     * Replaces the tree with a new JTree over treeRoot, so setUpTreeData must have built treeRoot
     * first.
     */
    public void showTree()
    {
       statusBar.setText("Redrawing Tree...");
       treePanelScroller.remove(projectTree);
       projectTree = new JTree(treeRoot);
       treePanelScroller.getViewport().add(projectTree);
       statusBar.setText("Ready");
   }

    /**
     * Copies the table to the system clipboard as tab-separated text, one line per row; column 0
     * with the row labels is left out and header names are not included.
     */
    private void copyWholeTable()
    {
	StringBuffer wholeTable = new StringBuffer();
        Clipboard clip = getToolkit().getSystemClipboard();
        int rows = projectTable.getRowCount();
        int cols = projectTable.getColumnCount();
        for(int row = 0; row < rows; row++)
        {
            for(int col = 1; col < cols; col++)
                wholeTable.append(projectTable.getValueAt(row, col)).append("\t");

            wholeTable.append("\n");
        }
        StringSelection clipString = new StringSelection(wholeTable.toString());
        // No owner is passed, so the frame is not told when other content replaces this text.
        clip.setContents(clipString, null);
    }

    /**
     * Records the window size and position as w, h, x and y and then stores every entry of props
     * to the configuration file in the user's home folder, replacing its contents.
     */
    private void saveProperties()
    {
        String path; 
        
        try
        {
            path = System.getProperty("user.home");
            props.setProperty("w", new StringBuffer().append("").append(getWidth()).toString());
            props.setProperty("h", new StringBuffer().append("").append(getHeight()).toString());
            props.setProperty("x", new StringBuffer().append("").append(getX()).toString());
            props.setProperty("y", new StringBuffer().append("").append(getY()).toString());

           File absolutePath = new File(new StringBuffer().append(path).append(File.separator).append("OffRB2002.cfg").toString());
           FileOutputStream fos = new FileOutputStream(absolutePath);
           // store writes the given text as a comment line at the top of the file before the
           // entries.
           props.store(fos, "Do not modify");
           fos.close();
        }
        catch(Exception e)
        {
            JOptionPane.showMessageDialog(this, "An error occured while\ncreating property file.", "Error !", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * With results, rebuilds table data, table, tree data and tree in that order, since the tree
     * reads headers built by setUpTableData; with none, takes the table, tree and chart out of
     * their views.
     */
    public void refreshAll()
    {
	if(projects.size() > 0)
	{
	     setUpTableData();
	     showTable();
	     setUpTreeData();
	     showTree();
	}
	else
        {
            tablePanelScroller.getViewport().remove(projectTable);
            tablePanelScroller.repaint();
            treePanelScroller.getViewport().remove(projectTree);
            treePanelScroller.repaint();
            graphPanelScroller.getViewport().removeAll();
            graphPanelScroller.repaint();
        }
    }

    //Component initialization
    private void jbInit() throws Exception
    {   String wx = null;
        String wy = null;

        contentPane = (JPanel) this.getContentPane();
        contentPane.setLayout(borderLayout);
        buttonColumnPosition = 0;
        // Size is set before the divider is placed below, which uses a quarter of this width.
        this.setSize(new Dimension(800, 600));
        this.setTitle("ResultBrowser2002");
        // Toolkit.getImage loads lazily, so a missing icon file does not throw here.
        this.setIconImage(this.getToolkit().getImage(".\\ResultBrowser2002.gif"));
        loadProperties();
        wx = props.getProperty("wx");
        wy = props.getProperty("wy");
        if(wx != null && !wx.equals("")) Integer.parseInt(wx);
        if(wy != null && !wy.equals("")) Integer.parseInt(wy);

        // getInstalledLookAndFeels is a static method reached through the instance; this array
        // fixes the order of the Look menu items.
        lfinfo = uiMan.getInstalledLookAndFeels();

        statusBar.setText("Ready");
        fileMenu.setText("File");
        helpMenu.setText("Help");
        lookAndFeelMenu.setText("Look");
        editMenu.setText("Edit");
        onlineMenu.setText("Online");
        lookAndFeelMenuItems = new JMenuItem[lfinfo.length];          
        for(int i = 0;i < lfinfo.length; i++) {
            lookAndFeelMenuItems[i] = new JMenuItem();           
            lookAndFeelMenuItems[i].setText(lfinfo[i].getName());
            lookAndFeelMenuItems[i].addActionListener(this);
            lookAndFeelMenu.add(lookAndFeelMenuItems[i]);
        }

        fileMenuExit.setText("Exit");
        fileMenuExit.addActionListener(this);
        fileMenuOpen.setText("Open");
        fileMenuOpen.addActionListener(this);
        fileMenuCloseAll.setText("Close all");
        fileMenuCloseAll.addActionListener(this);
        fileMenuClose.setText("Close result");
        fileMenuClose.addActionListener(this);
        fileMenu.add(fileMenuOpen);                
        fileMenu.add(fileMenuClose);
        fileMenu.add(fileMenuCloseAll);
        fileMenu.add(fileMenuExit);
        // The separator comes before the recent items, which generateRecentFileList appends at the
        // end of the File menu.
        fileMenu.addSeparator();
        generateRecentFileList(true);
        helpMenuAbout.setText("About");
        helpMenuAbout.addActionListener(this);
        helpMenuHelp.setText("ResultBrowser2002 help");
        helpMenuHelp.addActionListener(this);       

        helpMenu.add(helpMenuHelp);        
        helpMenu.add(helpMenuAbout);
        

         editMenuCopyAll.setText("Copy Results");
         editMenuCopyAll.addActionListener(this);
         editMenuExportImage.setText("Export chart");
         editMenuExportImage.addActionListener(this);
         editMenu.add(editMenuCopyAll);
         editMenu.addSeparator();
         editMenu.add(editMenuExportImage);    
    
         onlineMenuSubmit.setText("Submit result");
         onlineMenuSubmit.addActionListener(this);
         onlineMenu.add(onlineMenuSubmit);
         menuBar.add(fileMenu);
         menuBar.add(editMenu);
         menuBar.add(lookAndFeelMenu);
         menuBar.add(onlineMenu);
         menuBar.add(helpMenu);
         this.setJMenuBar(menuBar);

        treePanel.setLayout(treePanelLayout);
        tablePanel.setLayout(tablePanelLayout);
        graphPanel.setLayout(graphPanelLayout);

        treePanelScroller.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        tablePanelScroller.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        treePanelScroller.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        tablePanelScroller.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        treePanel.add(treePanelScroller, BorderLayout.CENTER);
        tablePanel.add(tablePanelScroller, BorderLayout.CENTER);
        graphPanel.add(graphPanelScroller, BorderLayout.CENTER);
        tabPane.addTab("Details", tablePanel);
        tabPane.addTab("Charts", graphPanel);
        dataSplitPane.add(treePanel, JSplitPane.LEFT);
        dataSplitPane.add(tabPane, JSplitPane.RIGHT);
        graphPanelButton.addActionListener(this);
        graphPanelButton.setText("Customize");
        refreshChartButton.setText("Draw");
        refreshChartButton.addActionListener(this);
	// At the 800-pixel width set above this places the divider at 200 pixels.
	dataSplitPane.setDividerLocation(getWidth() / 4);
        contentPane.add(dataSplitPane, BorderLayout.CENTER);
        contentPane.add(statusBar, BorderLayout.SOUTH);

	// video quality tests are not offered as charts
	for(int i = 0; i < testNames.getLength(); i++) {
	    if(!testNames.getTestShort(i).equals("Line Flicker") &&
		       !testNames.getTestShort(i).equals("Feathering") &&
		       !testNames.getTestShort(i).equals("Jaggies") &&
		       !testNames.getTestShort(i).equals("Double images") &&
		       !testNames.getTestShort(i).equals("Tearing")) {
		graphSelectionBox.addItem(testNames.getTestShort(i));
	    }
	}

	// actionPerformed has no branch for this box, so choosing a test does not redraw; the Draw
	// button does.
	graphSelectionBox.addActionListener(this);
        graphPanelToolBar.add(graphSelectionBox);
        graphPanelToolBar.add(refreshChartButton);
        graphPanelToolBar.add(graphPanelButton);
        graphPanel.add(graphPanelToolBar, BorderLayout.NORTH);

        graphPanelToolBar.setFloatable(false);
	detailsAltered = true;
    }

    /**
     * Fills headers, rowData and scores from projects: three system rows, then one row per test in
     * testNames order, with column k for the result at projects index k - 1.
     */
    private void setUpTableData()
    {
    Object[] scoreL;
    PCMScore pcmscore;
    int j;

    statusBar.setText("Creating table...");
    statusBar.updateUI();
      if(projects.size() != 0) {
        headers = new String[1 + projects.size()];
        // With 2 results and a list of 20 tests, rowData is 23 rows by 3 columns and scores 20 by
        // 2.
        rowData = new String[testNames.getLength() + 3][1 + projects.size()];
        scores = new float[testNames.getLength()][projects.size()];
        j = 0;
        headers[0] = "Tests";
        rowData[j++][0] = "CPU";
        rowData[j++][0] = "CPU Speed";
        rowData[j++][0] = "Operating System";
        for(int k = 0; k < testNames.getLength();k++) rowData[j++][0] = testNames.getTestShort(k);
        for(int k = 1; k <= projects.size(); k++)
        {
            j = 0;
            PCMProjectDetails pcmprojdetails = ((OffRBResult) projects.get(k - 1)).getProject().getProjectDetails();
            PCMSysInfoDetails pcmsysinfodetails = pcmprojdetails.getSystemInfo().getDetails();
            rowData[j++][k] = pcmsysinfodetails.getPCMCPUInfo().getFamily();
            rowData[j++][k] = new StringBuffer().append("").append(pcmsysinfodetails.getPCMCPUInfo().getInternalClock()).toString();
            rowData[j++][k] = pcmsysinfodetails.getOSInfo().getOperatingSystem();
	    // Column k's header is the result's name; setUpTreeData reuses it as the label of that
	    // result's node.
	    headers[k] = ((OffRBResult) projects.get(k-1)).getName();

          int l;
          // Scores are held in a Hashtable keyed by the full test name.
          Hashtable allScoresH=pcmprojdetails.getAllScores();
          scoreL = allScoresH.values().toArray();
          l = 3;
          try {
          // Scores are looked up by test name in test-list order, and l is always row + 3. Every
          // test of the list is read, so one missing from the result gets the error text below.
          for(int row = 0; row < testNames.getLength(); l++,row++) {
           pcmscore = (PCMScore) allScoresH.get(testNames.getTestFull(row));
	    // Statuses 1 to 6 map to fixed texts and any other non-zero status to "N/A";
	    // sortScoresFromTable reads each of these texts as zero.
	    if(pcmscore != null) {
                  // With status 0 a video quality test shows FAILED for result 0 and PASSED for 1,
                  // any other result leaving the cell null; other tests show the result with the
                  // unit after a space, such as "123.4 MB/s", or the bare result when there is no
                  // unit.
                  if(pcmscore.status == 0) {
                  
                   if(pcmscore.family.equals("Video Quality")) {
                      if (pcmscore.result==0) rowData[l][k] = "FAILED";
                      else if (pcmscore.result==1) rowData[l][k] = "PASSED";
                   }
                   
                    else if (pcmscore.unit!=null) rowData[l][k] = new StringBuffer().append("").append(pcmscore.result).append(" ").append(pcmscore.unit).toString();
             
                    else rowData[l][k] = new StringBuffer().append("").append(pcmscore.result).toString();
                  }
                  else if(pcmscore.status == 1) rowData[l][k] = "N/A";
                  else if(pcmscore.status == 2) rowData[l][k] = "NO HW SUPPORT";
                  else if(pcmscore.status == 3) rowData[l][k] = "NO GDI+ SUPPORT";
                  else if(pcmscore.status == 4) rowData[l][k] = "NO DVD DECODER";
                  else if(pcmscore.status == 5) rowData[l][k] = "NO OGG ENCODER";
                  else if(pcmscore.status == 6) rowData[l][k] = "TEST SKIPPED";
                  else rowData[l][k] = "N/A";
		  // The raw result goes into scores whatever the status; the chart later uses the values
		  // sortScoresFromTable derives from the table text instead.
		  scores[l - 3][k - 1] = pcmscore.result;
		}
		else if(l < rowData.length)
		{
                    // l stays inside the table here, so every test with no score gets this text.
                    rowData[l][k] = "Error occured";
                    scores[l - 3][k - 1] = 0;
                }
            }
         } catch (Exception x) {
	    // Any exception while reading scores drops every loaded result and calls refreshAll; the
	    // loop then ends because projects is now empty.
	    x.printStackTrace();
	    JOptionPane.showMessageDialog(this, "A fatal error occured while parsing result file.", "Error !", JOptionPane.ERROR_MESSAGE);
	    projects.clear();
	    refreshAll();
          }
        }
      }
      statusBar.setText("Ready");
    }


    /**
     * Drops every result; refreshAll, finding none, takes the table, tree and chart out of their
     * views.
     */
    private void closeAll() {
        projects.clear();
        refreshAll();
    }    
    /**
     * Removes the first result whose getName() equals pName; later results with the same name
     * stay. The loop breaks right after removing, so the enumeration is not used on the changed
     * Vector. Views are not rebuilt here, so refreshAll has to follow for the change to show.
     */
    public void closeProject(String pName) {    
    Enumeration enumProjects;
    OffRBResult f = null;

	enumProjects = projects.elements();
	for(; enumProjects.hasMoreElements(); ) {
	    f = (OffRBResult) enumProjects.nextElement();
	    if(f.getName().equals(pName)) {
		projects.remove(f);
		break;
	    }
	}
    }

 /**
  * Builds one child of "System Information" per project, named from headers[k + 1]. It relies on
  * setUpTableData having just run over the same project order. hasChildren records whether a
  * group got any child, and a group that stays empty, such as one with no batteries, is left out.
  * hasChildren is reset after each check, so the next group starts false. The DirectX,
  * motherboard, AGP and operating system groups are always added.
  */
 private void setUpTreeData()
 {
    DefaultMutableTreeNode root_temp = null;
    DefaultMutableTreeNode deviceNode = null;
    DefaultMutableTreeNode CPU_temp = null;
    DefaultMutableTreeNode cache_temp = null;
    DefaultMutableTreeNode temp = null;
    DefaultMutableTreeNode temp2 = null;
    PCMSysInfoDetails pcmsysinfodetails = null;
    boolean hasChildren = false;

    
    statusBar.setText("Creating System Information Tree...");
    // This applies to the tree now shown; showTree replaces it with a new JTree built on treeRoot.
    projectTree.setRootVisible(true);
    // A new root on each call, so the tree holds only the results now in projects.
    treeRoot = new DefaultMutableTreeNode("System Information");

    for(int k = 0; k < projects.size(); k++)
    {
	pcmsysinfodetails = ((OffRBResult) projects.get(k)).getProject().getProjectDetails().getSystemInfo().getDetails();
	root_temp = new DefaultMutableTreeNode(headers[k + 1]);
	CPU_temp = new DefaultMutableTreeNode("CPU Info");
	Vector cpuInfoVector = pcmsysinfodetails.getPCMCPUInfos();
	for(int l = 0; l < cpuInfoVector.size(); l++)
	{
	    hasChildren = true;
	    PCMCPUInfo pcmcputemp = (PCMCPUInfo) cpuInfoVector.get(l);
	    // Each CPU node is labelled manufacturer then family, with its details and a Caches group
	    // below it.
	    deviceNode = new DefaultMutableTreeNode(new StringBuffer().append(pcmcputemp.getManufacturer()).append(" ").append(pcmcputemp.getFamily()).toString());
	    deviceNode.add(new DefaultMutableTreeNode(new StringBuffer().append("Manufacturer: ").append(pcmcputemp.getManufacturer()).toString()));
	    deviceNode.add(new DefaultMutableTreeNode(new StringBuffer().append("Family: ").append(pcmcputemp.getFamily()).toString()));
	    deviceNode.add(new DefaultMutableTreeNode(new StringBuffer().append("Internal clock: ").append(pcmcputemp.getInternalClock()).append(" MHz").toString()));
	    deviceNode.add(new DefaultMutableTreeNode(new StringBuffer().append("Internal clock max: ").append(pcmcputemp.getInternalClockMax()).append(" MHz").toString()));
	    deviceNode.add(new DefaultMutableTreeNode(new StringBuffer().append("External clock: ").append(pcmcputemp.getExternalClock()).append(" MHz").toString()));
	    deviceNode.add(new DefaultMutableTreeNode(new StringBuffer().append("Socket Designation: ").append(pcmcputemp.getSocketDesignation()).toString()));
	    deviceNode.add(new DefaultMutableTreeNode(new StringBuffer().append("Type: ").append(pcmcputemp.getCpuType()).toString()));
	    deviceNode.add(new DefaultMutableTreeNode(new StringBuffer().append("Upgrade: ").append(pcmcputemp.getUpgrade()).toString()));
	    deviceNode.add(new DefaultMutableTreeNode(new StringBuffer().append("Capabilities: ").append(pcmcputemp.getCapabilities()).toString()));
	    deviceNode.add(new DefaultMutableTreeNode(new StringBuffer().append("Version: ").append(pcmcputemp.getVersion()).toString()));
	    deviceNode.add(new DefaultMutableTreeNode(new StringBuffer().append("Id: ").append(pcmcputemp.getCpuID()).toString()));
	    Vector caches = pcmcputemp.getPCMCaches();
	    // The Caches group is added to every CPU node, even when the list is empty, since no
	    // hasChildren check guards it.
	    temp = new DefaultMutableTreeNode("Caches");
	    for(int m = 0; m < caches.size(); m++)
	    {
		PCMCache cachetemp = (PCMCache) caches.get(m);
		// Cache nodes are named by level, so level 2 gives "L2 Cache".
		cache_temp = new DefaultMutableTreeNode(new StringBuffer().append("L").append(cachetemp.getLevel()).append(" Cache").toString());
		cache_temp.add(new DefaultMutableTreeNode(new StringBuffer().append("Level: ").append(cachetemp.getLevel()).toString()));
		cache_temp.add(new DefaultMutableTreeNode(new StringBuffer().append("Capacity: ").append(cachetemp.getCapacity()).append(" kB").toString()));
		cache_temp.add(new DefaultMutableTreeNode(new StringBuffer().append("Type: ").append(cachetemp.getType()).toString()));
		cache_temp.add(new DefaultMutableTreeNode(new StringBuffer().append("Type Details: ").append(cachetemp.getTypeDetails()).toString()));
		cache_temp.add(new DefaultMutableTreeNode(new StringBuffer().append("Error Correction Type: ").append(cachetemp.getErrorCorrectionType()).toString()));
		cache_temp.add(new DefaultMutableTreeNode(new StringBuffer().append("Associativity: ").append(cachetemp.getAssociativity()).toString()));
		temp.add(cache_temp);
	    }
	    deviceNode.add(temp);
	    CPU_temp.add(deviceNode);
	}
	if(hasChildren)
	{
	    root_temp.add(CPU_temp);
	    hasChildren = false;
	}
	// DirectX Info is always added; its DirectShow filters subgroup only when at least one filter
	// exists.
	temp = new DefaultMutableTreeNode("DirectX Info");
	PCMDirectX dx_temp = pcmsysinfodetails.getDirectx();
	temp.add(new DefaultMutableTreeNode(new StringBuffer().append("DirectX version: ").append(dx_temp.getVersion()).toString()));
	temp.add(new DefaultMutableTreeNode(new StringBuffer().append("DirectDraw version: ").append(dx_temp.getDirectDrawVersion()).toString()));
	temp.add(new DefaultMutableTreeNode(new StringBuffer().append("DirectShow version: ").append(dx_temp.getDirectShowVersion()).toString()));
	Vector filters = dx_temp.getDirectShowFilters();
	temp2 = new DefaultMutableTreeNode("DirectShow filters");
	for(int l = 0; l < filters.size(); l++)
	{
	    hasChildren = true;
	    temp2.add(new DefaultMutableTreeNode((String) filters.get(l)));
	}
	if(hasChildren)
	{
	    temp.add(temp2);
	    hasChildren = false;
	}
	root_temp.add(temp);
	DefaultMutableTreeNode display_temp = new DefaultMutableTreeNode("Display Devices");
	Vector displays = pcmsysinfodetails.getPCMDisplayAdapters();
	for(int x = 0; x < displays.size(); x++)
	{
	    hasChildren = true;
	    PCMDispAdapter displaytemp = (PCMDispAdapter) displays.get(x);
	    // Each adapter node is labelled with its name and lists its properties, then three groups
	    // of strings, display modes, texture formats and 3D capabilities, each added even when
	    // empty.
	    temp2 = new DefaultMutableTreeNode(displaytemp.getName());
	    temp2.add(new DefaultMutableTreeNode(new StringBuffer().append("Description: ").append(displaytemp.getDescription()).toString()));
	    temp2.add(new DefaultMutableTreeNode(new StringBuffer().append("Manufacturer: ").append(displaytemp.getManufaturer()).toString()));
	    temp2.add(new DefaultMutableTreeNode(new StringBuffer().append("Name: ").append(displaytemp.getName()).toString()));
	    temp2.add(new DefaultMutableTreeNode(new StringBuffer().append("Total Local Video Memory: ").append(displaytemp.getTotalLocalVideoMemory()).append(" MB").toString()));
	    temp2.add(new DefaultMutableTreeNode(new StringBuffer().append("Total Local Texture Memory: ").append(displaytemp.getTotalLocalTextureMemory()).append(" MB").toString()));
	    temp2.add(new DefaultMutableTreeNode(new StringBuffer().append("Total AGP Memory: ").append(displaytemp.getTotalAGPMemory()).append(" MB").toString()));
	    temp2.add(new DefaultMutableTreeNode(new StringBuffer().append("Display Driver: ").append(displaytemp.getDisplayDriver()).toString()));
	    temp2.add(new DefaultMutableTreeNode(new StringBuffer().append("Display Driver Version: ").append(displaytemp.getDisplayDriverVersion()).toString()));
	    temp2.add(new DefaultMutableTreeNode(new StringBuffer().append("WHQL Certified: ").append(displaytemp.getWHQL_Certified()).toString()));
	    temp2.add(new DefaultMutableTreeNode(new StringBuffer().append("Max Texture Width: ").append(displaytemp.getMaxTextureWidth()).toString()));
	    temp2.add(new DefaultMutableTreeNode(new StringBuffer().append("Max Texture Height: ").append(displaytemp.getMaxTextureHeight()).toString()));
	    temp2.add(new DefaultMutableTreeNode(new StringBuffer().append("Max User Clipping Planes: ").append(displaytemp.getMaxUserClippingPlanes()).toString()));
	    temp2.add(new DefaultMutableTreeNode(new StringBuffer().append("Max Active Hardware Lights: ").append(displaytemp.getMaxActiveHWLights()).toString()));
	    temp2.add(new DefaultMutableTreeNode(new StringBuffer().append("Max Texture Blending stages: ").append(displaytemp.getMaxTextureBlendingStages()).toString()));
	    temp2.add(new DefaultMutableTreeNode(new StringBuffer().append("Textures In Single Pass: ").append(displaytemp.getTexturesInSinglePass()).toString()));
	    temp2.add(new DefaultMutableTreeNode(new StringBuffer().append("Vertex Shader Version: ").append(displaytemp.getVertexShaderVersion()).toString()));
	    temp2.add(new DefaultMutableTreeNode(new StringBuffer().append("Pixel Shader Version: ").append(displaytemp.getPixelShaderVersion()).toString()));
	    temp2.add(new DefaultMutableTreeNode(new StringBuffer().append("Max Vertex Blend Matrices: ").append(displaytemp.getMaxVertexBlendMatrices()).toString()));
	    temp2.add(new DefaultMutableTreeNode(new StringBuffer().append("Max Texture Coordinates: ").append(displaytemp.getMaxTextureCoordinates()).toString()));
	    temp2.add(new DefaultMutableTreeNode(new StringBuffer().append("Vendor ID: ").append(displaytemp.getVendorID()).toString()));
	    temp2.add(new DefaultMutableTreeNode(new StringBuffer().append("Device ID: ").append(displaytemp.getDeviceID()).toString()));
	    temp2.add(new DefaultMutableTreeNode(new StringBuffer().append("Subsystem ID: ").append(displaytemp.getSubsystemID()).toString()));
	    temp2.add(new DefaultMutableTreeNode(new StringBuffer().append("Revision: ").append(displaytemp.getRevision()).toString()));
	    Vector entries = displaytemp.getDisplayModeStrings();
	    temp = new DefaultMutableTreeNode("Display Modes");
	    for(int l = 0; l < entries.size(); l++) temp.add(new DefaultMutableTreeNode((String) entries.get(l)));

	    temp2.add(temp);
	    entries = displaytemp.getTextureFormatStrings();
	    temp = new DefaultMutableTreeNode("Texture Formats");
	    for(int l = 0; l < entries.size(); l++)
		temp.add(new DefaultMutableTreeNode((String) entries.get(l)));

	    temp2.add(temp);
	    entries = displaytemp.get3DCapabilities();
	    temp = new DefaultMutableTreeNode("3D capabilities");
	    for(int l = 0; l < entries.size(); l++)
		temp.add(new DefaultMutableTreeNode((String) entries.get(l)));

	    temp2.add(temp);
	    display_temp.add(temp2);
	}

	    if(hasChildren)
	   {
                root_temp.add(display_temp);
                hasChildren = false;
	   }
	DefaultMutableTreeNode memory_temp = new DefaultMutableTreeNode("Memory Info");
	Vector memory = pcmsysinfodetails.getPCMMemoryArrays();
	for(int x = 0; x < memory.size(); x++)
	{
	    hasChildren = true;
	    PCMMemoryArray memorytemp = (PCMMemoryArray) memory.get(x);
	    // Memory arrays are numbered from 1, so the first is "Array 1".
	    temp2 = new DefaultMutableTreeNode(new StringBuffer().append("Array ").append(x + 1).toString());
	    temp2.add(new DefaultMutableTreeNode(new StringBuffer().append("Max Module Capacity: ").append(memorytemp.getMaxModuleCapacity()).toString()));
	    temp2.add(new DefaultMutableTreeNode(new StringBuffer().append("Location: ").append(memorytemp.getLocation()).toString()));
	    temp2.add(new DefaultMutableTreeNode(new StringBuffer().append("Use: ").append(memorytemp.getUse()).toString()));
	    temp2.add(new DefaultMutableTreeNode(new StringBuffer().append("Supported Error D&C: ").append(memorytemp.getSupportedErrorDC()).toString()));
	    temp2.add(new DefaultMutableTreeNode(new StringBuffer().append("Supported Speeds: ").append(memorytemp.getSupportedSpeeds()).toString()));
	    temp2.add(new DefaultMutableTreeNode(new StringBuffer().append("Supported Types: ").append(memorytemp.getSupportedTypes()).toString()));
	    temp2.add(new DefaultMutableTreeNode(new StringBuffer().append("Supported Voltages: ").append(memorytemp.getSupportedVoltages()).toString()));
	    Vector slots = memorytemp.getPCMMemorySlots();
            // The Memory slots group is added to every array, empty or not.
            DefaultMutableTreeNode memslots_temp = new DefaultMutableTreeNode("Memory slots");
	    for(int y = 0; y < slots.size(); y++)
	    {
		PCMMemorySlot slotstemp = (PCMMemorySlot) slots.get(y);
		// A slot node's label is its enabled size alone, without a unit.
		temp = new DefaultMutableTreeNode(new StringBuffer().append("").append(slotstemp.getEnabledSize()).toString());
		temp.add(new DefaultMutableTreeNode(new StringBuffer().append("Installed & Enabled Size: ").append(slotstemp.getInstalledEnabledSize()).append(" MB").toString()));
		temp.add(new DefaultMutableTreeNode(new StringBuffer().append("Form Factor: ").append(slotstemp.getFormFactor()).toString()));
		temp.add(new DefaultMutableTreeNode(new StringBuffer().append("Frequency: ").append(slotstemp.getFrequency()).append(" MHz").toString()));
		temp.add(new DefaultMutableTreeNode(new StringBuffer().append("Slot: ").append(slotstemp.getSlot()).toString()));
		temp.add(new DefaultMutableTreeNode(new StringBuffer().append("Manufacturer: ").append(slotstemp.getManufacturer()).toString()));
		temp.add(new DefaultMutableTreeNode(new StringBuffer().append("Data Bit Width: ").append(slotstemp.getDataBitWidth()).append(" b").toString()));
		temp.add(new DefaultMutableTreeNode(new StringBuffer().append("Total Bit Width: ").append(slotstemp.getTotalBitWidth()).append(" b").toString()));
		temp.add(new DefaultMutableTreeNode(new StringBuffer().append("Enabled Size: ").append(slotstemp.getEnabledSize()).append(" MB").toString()));
		temp.add(new DefaultMutableTreeNode(new StringBuffer().append("Type: ").append(slotstemp.getType()).toString()));
		temp.add(new DefaultMutableTreeNode(new StringBuffer().append("Type Details: ").append(slotstemp.getTypeDetails()).toString()));
                memslots_temp.add(temp);
	    }
	    temp2.add(memslots_temp);
	    memory_temp.add(temp2);
	}

	    if(hasChildren)
	    {
                root_temp.add(memory_temp);
                hasChildren = false;
	    }
	    // Its card slot and system device groups are added only when they have entries, the AGP
	    // group every time.
	    temp = new DefaultMutableTreeNode("Motherboard Info");
	    PCMMotherBoard mobo = pcmsysinfodetails.getMotherBoardInfo();
	    temp.add(new DefaultMutableTreeNode(new StringBuffer().append("Manufacturer: ").append(mobo.getManufacturer()).toString()));
	    temp.add(new DefaultMutableTreeNode(new StringBuffer().append("Model: ").append(mobo.getModel()).toString()));
	    temp.add(new DefaultMutableTreeNode(new StringBuffer().append("Version: ").append(mobo.getVersion()).toString()));
	    temp.add(new DefaultMutableTreeNode(new StringBuffer().append("BIOS Vendor: ").append(mobo.getBIOSVendor()).toString()));
	    temp.add(new DefaultMutableTreeNode(new StringBuffer().append("BIOS Version: ").append(mobo.getBIOSVersion()).toString()));
	    temp.add(new DefaultMutableTreeNode(new StringBuffer().append("BIOS Release Date: ").append(mobo.getBIOSReleaseDate()).toString()));
	    temp.add(new DefaultMutableTreeNode(new StringBuffer().append("BIOS Properties: ").append(mobo.getBIOSCharacteristics()).toString()));
	    Vector slots = mobo.getPCMCardSlots();
	    temp2 = new DefaultMutableTreeNode("Card slots");
	    for(int x = 0; x < slots.size(); x++)
	    {
		hasChildren = true;
		PCMCardSlot slot_temp = (PCMCardSlot) slots.get(x);
		// Card slot label is the type followed by the designation in brackets.
		deviceNode = new DefaultMutableTreeNode(slot_temp.getType() + "[" + slot_temp.getDesignation() + "]");
		deviceNode.add(new DefaultMutableTreeNode(new StringBuffer().append("Number: ").append(slot_temp.getNumber()).toString()));
		deviceNode.add(new DefaultMutableTreeNode(new StringBuffer().append("Designation: ").append(slot_temp.getDesignation()).toString()));
		deviceNode.add(new DefaultMutableTreeNode(new StringBuffer().append("Type: ").append(slot_temp.getType()).toString()));
		deviceNode.add(new DefaultMutableTreeNode(new StringBuffer().append("Characteristics: ").append(slot_temp.getCharacteristics()).toString()));
		deviceNode.add(new DefaultMutableTreeNode(new StringBuffer().append("Data Bus Width: ").append(slot_temp.getDataBusWidth()).append(" b").toString()));
		deviceNode.add(new DefaultMutableTreeNode(new StringBuffer().append("Details: ").append(slot_temp.getDetails()).toString()));
		deviceNode.add(new DefaultMutableTreeNode(new StringBuffer().append("Device Class: ").append(slot_temp.getDeviceClass()).toString()));
		deviceNode.add(new DefaultMutableTreeNode(new StringBuffer().append("Device Name: ").append(slot_temp.getDeviceName()).toString()));
		deviceNode.add(new DefaultMutableTreeNode(new StringBuffer().append("Device Manufacturer: ").append(slot_temp.getDeviceManufacturer()).toString()));
		deviceNode.add(new DefaultMutableTreeNode(new StringBuffer().append("Device Driver Date: ").append(slot_temp.getDeviceDriverDate()).toString()));
		deviceNode.add(new DefaultMutableTreeNode(new StringBuffer().append("Vendor ID: ").append(slot_temp.getDeviceVendorID()).toString()));
		deviceNode.add(new DefaultMutableTreeNode(new StringBuffer().append("Device ID: ").append(slot_temp.getDeviceID()).toString()));
		deviceNode.add(new DefaultMutableTreeNode(new StringBuffer().append("Subsystem ID: ").append(slot_temp.getDeviceSubSystemID()).toString()));
		deviceNode.add(new DefaultMutableTreeNode(new StringBuffer().append("Revision: ").append(slot_temp.getDeviceRevision()).toString()));
		deviceNode.add(new DefaultMutableTreeNode(new StringBuffer().append("IRQ: ").append(slot_temp.getIrq()).toString()));
		temp2.add(deviceNode);
	    }

	    if(hasChildren)
	    {
		temp.add(temp2);
		hasChildren = false;
	    }
	    temp2 = new DefaultMutableTreeNode("System devices");
	    Vector devices = mobo.getPCMSystemDevices();
	    for(int x = 0; x < devices.size(); x++)
	    {
		hasChildren = true;
		PCMSystemDevices sysdevices = (PCMSystemDevices) devices.get(x);
		deviceNode = new DefaultMutableTreeNode(sysdevices.getDescription());
		deviceNode.add(new DefaultMutableTreeNode(new StringBuffer().append("Description: ").append(sysdevices.getDescription()).toString()));
		deviceNode.add(new DefaultMutableTreeNode(new StringBuffer().append("Manufacturer: ").append(sysdevices.getManufacturer()).toString()));
		deviceNode.add(new DefaultMutableTreeNode(new StringBuffer().append("Vendor ID: ").append(sysdevices.getVendorID()).toString()));
		deviceNode.add(new DefaultMutableTreeNode(new StringBuffer().append("Device ID: ").append(sysdevices.getDeviceID()).toString()));
		deviceNode.add(new DefaultMutableTreeNode(new StringBuffer().append("Subsystem ID: ").append(sysdevices.getSubSystemID()).toString()));
		deviceNode.add(new DefaultMutableTreeNode(new StringBuffer().append("Revision: ").append(sysdevices.getRevision()).toString()));
		temp2.add(deviceNode);
	    }

	    if(hasChildren)
	    {
		temp.add(temp2);
		hasChildren = false;
	    }
	    temp2 = new DefaultMutableTreeNode("AGP Capabilities");
	    temp2.add(new DefaultMutableTreeNode(new StringBuffer().append("Revision: ").append(mobo.getAGPVersionString()).toString()));
	    temp2.add(new DefaultMutableTreeNode(new StringBuffer().append("Available Rates: ").append(mobo.getAGPAvailableRates()).toString()));
	    temp2.add(new DefaultMutableTreeNode(new StringBuffer().append("Enabled Rate: ").append(mobo.getAGPEnabledRate()).toString()));
	    temp2.add(new DefaultMutableTreeNode(new StringBuffer().append("Aperture Size: ").append(mobo.getAGPAperatureSize()).append(" MB").toString()));
	    temp2.add(new DefaultMutableTreeNode(new StringBuffer().append("Sideband Addressing: ").append(mobo.getAGPSideBandAddressing()).toString()));
	    temp2.add(new DefaultMutableTreeNode(new StringBuffer().append("Fast Write: ").append(mobo.getAGPFastWrite()).toString()));
	    temp.add(temp2);
	    root_temp.add(temp);
	    temp = new DefaultMutableTreeNode("Monitors");
	    Vector monitors = pcmsysinfodetails.getPCMMonitors();
	    for(int x = 0; x < monitors.size(); x++)
	    {
		hasChildren = true;
		PCMMonitor monitortemp = (PCMMonitor) monitors.get(x);
		temp2 = new DefaultMutableTreeNode(monitortemp.getName());
		temp2.add(new DefaultMutableTreeNode(new StringBuffer().append("Name: ").append(monitortemp.getName()).toString()));
		temp2.add(new DefaultMutableTreeNode(new StringBuffer().append("Manufacturer: ").append(monitortemp.getManufacturer()).toString()));
		temp2.add(new DefaultMutableTreeNode(new StringBuffer().append("Maximum width: ").append(monitortemp.getMaxWidth()).toString()));
		temp2.add(new DefaultMutableTreeNode(new StringBuffer().append("Maximum height: ").append(monitortemp.getMaxHeight()).toString()));
		temp.add(temp2);
	    }

	    if(hasChildren)
	    {
		root_temp.add(temp);
		hasChildren = false;
	    }
	    temp = new DefaultMutableTreeNode("Power Supply Info");
	    Vector batteries = pcmsysinfodetails.getPCMBatteries();
	    for(int x = 0; x < batteries.size(); x++)
	    {
		hasChildren = true;
		PCMBattery batterytemp = (PCMBattery) batteries.get(x);
		temp2 = new DefaultMutableTreeNode(batterytemp.getName());
		temp2.add(new DefaultMutableTreeNode(new StringBuffer().append("Name:").append(batterytemp.getName()).toString()));
		temp2.add(new DefaultMutableTreeNode(new StringBuffer().append("Chemistry:").append(batterytemp.getChemistry()).toString()));
		temp2.add(new DefaultMutableTreeNode(new StringBuffer().append("Design Capacity:").append(batterytemp.getDesignCapacity()).append(" mAh").toString()));
		temp2.add(new DefaultMutableTreeNode(new StringBuffer().append("Design Voltage:").append(batterytemp.getDesignVoltage()).append(" V").toString()));
		temp.add(temp2);
	    }

	    if(hasChildren)
	    {
		root_temp.add(temp);
		hasChildren = false;
	    }
	    temp = new DefaultMutableTreeNode("Operating System");
	    PCMOSInfo os_temp = pcmsysinfodetails.getOSInfo();
	    temp.add(new DefaultMutableTreeNode(new StringBuffer().append("Operating System: ").append(os_temp.getOperatingSystem()).toString()));
	    temp.add(new DefaultMutableTreeNode(new StringBuffer().append("Version: ").append(os_temp.getVersion()).toString()));
	    temp.add(new DefaultMutableTreeNode(new StringBuffer().append("Service Pack: ").append(os_temp.getServicePack()).toString()));
	    temp.add(new DefaultMutableTreeNode(new StringBuffer().append("Locale: ").append(os_temp.getLocale()).toString()));
	    temp.add(new DefaultMutableTreeNode(new StringBuffer().append("Desktop Width: ").append(os_temp.getDesktopWidth()).toString()));
	    temp.add(new DefaultMutableTreeNode(new StringBuffer().append("Desktop Height: ").append(os_temp.getDesktopHeight()).toString()));
	    temp.add(new DefaultMutableTreeNode(new StringBuffer().append("Desktop BPP: ").append(os_temp.getDesktopBPP()).toString()));
	    root_temp.add(temp);
	    temp = new DefaultMutableTreeNode("Hard Disk Info");
	    Vector hddinfos = pcmsysinfodetails.getPCMHDDInfos();
	    for(int x = 0; x < hddinfos.size(); x++)
	    {
		hasChildren = true;
		PCMHDDInfo hddinfotemp = (PCMHDDInfo) hddinfos.get(x);
		temp2 = new DefaultMutableTreeNode(hddinfotemp.getName());
		temp2.add(new DefaultMutableTreeNode(new StringBuffer().append("Name: ").append(hddinfotemp.getName()).toString()));
		temp2.add(new DefaultMutableTreeNode(new StringBuffer().append("Manufacturer: ").append(hddinfotemp.getManufacturer()).toString()));
		temp2.add(new DefaultMutableTreeNode(new StringBuffer().append("Capacity: ").append(hddinfotemp.getCapacity()).append(" GB").toString()));
		temp2.add(new DefaultMutableTreeNode(new StringBuffer().append("Model: ").append(hddinfotemp.getModel()).toString()));
		temp2.add(new DefaultMutableTreeNode(new StringBuffer().append("Interface type: ").append(hddinfotemp.getInterfaceType()).toString()));
		temp.add(temp2);
	    }

	    if(hasChildren)
	    {
		root_temp.add(temp);
		hasChildren = false;
	    }
	    // The finished node for this result joins the root in projects order.
	    treeRoot.add(root_temp);
	}
	statusBar.setText("Ready");
	// Shows the tree at once; refreshAll calls showTree again after this returns.
	showTree();
    }
}
