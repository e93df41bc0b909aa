import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Lets the open dialog show folders and result files (*.pcm, in any case).
 */
public class OffRBFileFilter extends FileFilter
{
    public boolean accept(File f)
    {
        return f.isDirectory() || f.getName().toLowerCase().endsWith(".pcm");
    }

    public String getDescription()
    {
        return "Result files (*.pcm)";
    }
}
