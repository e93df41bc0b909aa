import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.File;
import java.util.Properties;

import javax.swing.UIManager;

public class OfflineResultBrowser
{
    // vars
    boolean packFrame = false;

    public OfflineResultBrowser()
    {
        MainFrame frame = new MainFrame();
        //Validate frames that have preset sizes
        //Pack frames that have useful preferred size info, e.g. from their layout
        if (packFrame) {
            frame.pack();
        }
        else { frame.validate(); }

        // read stored configuration, the file MainFrame saves in the user's home folder
        File f = new File(System.getProperty("user.home") + File.separator + "OffRB2002.cfg");
        if( f.exists() )
        {
            try
            {
                // MainFrame has already loaded this file into its props
                Properties props = frame.props;
                String x = props.getProperty("x");
                String y = props.getProperty("y");
                String w = props.getProperty("w");
                String h = props.getProperty("h");
                // Location and size are each applied only when both of their values are present. A
                // non-numeric value throws and is printed, and the rest is skipped, so a bad x
                // also leaves the size unset.
                if(x!=null && !x.equals("") && y!=null && !y.equals(""))
                    frame.setLocation(Integer.parseInt(x), Integer.parseInt(y));
                if(h!=null && !h.equals("") && w!=null && !w.equals(""))
                    frame.setSize(new Dimension(Integer.parseInt(w), Integer.parseInt(h)));

            }

            catch(Exception e)
            {
                e.printStackTrace();
            }
        }

        else
        {
            //Center the window
            Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
            // getSize returns a copy, so clamping it to the screen only affects the centring. For
            // example, 800x600 on 1024x768 is placed at (112, 84).
            Dimension frameSize = frame.getSize();
            if (frameSize.height > screenSize.height) {
                frameSize.height = screenSize.height;
            }
            if (frameSize.width > screenSize.width) {
                frameSize.width = screenSize.width;
            }
            frame.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
        }

        // show it
        frame.setVisible(true);
    }

    public static void main(String[] args)
    {
        // The look and feel is set before any frame is built so all components use it. If it
        // fails, the default stays and startup continues.
        try
        {
            // set up system look and feel
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        new OfflineResultBrowser();
    }
}
