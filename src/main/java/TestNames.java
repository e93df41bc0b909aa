import java.util.Vector;

/**
 * The tests of a result in table order. The short name is the test's name, and the full name is
 * family + "_" + name, the key PCMProjectDetails stores each score under. The five Video Quality
 * tests stay last, because the chart box leaves them out and MainFrame uses its index as the test
 * index.
 */
public class TestNames
{
    // vars
    private Vector shortNames = new Vector();
    private Vector fullNames = new Vector();

    public TestNames()
    {
        addTests("CPU", new String[] {"JPEG Decompression", "Zlib Compression", "Zlib Decompression",
            "Text Search", "Audio Conversion", "3D Vector Calculation"});
        // the four memory tests at each block size, e.g. "Raw Read 16 kB"
        String[] sizes = {"16 kB", "192 kB", "1 MB", "4 MB", "12 MB"};
        for(int i = 0; i < sizes.length; i++)
            addTests("Memory", new String[] {"Raw Read " + sizes[i], "Raw Write " + sizes[i],
                "Raw RMW " + sizes[i], "STL Container " + sizes[i]});
        addTests("HDD", new String[] {"Cached Read", "Uncached Read", "Uncached Write", "Random Read",
            "Random Write", "File Copy", "Small File Read", "Small File Write"});
        addTests("2D Graphics", new String[] {"Image Rendering", "Image Scaling", "Image Rotation",
            "Image Blending", "Text Rendering", "Line Drawing", "Polygon Fill", "Gradient Fill",
            "Bitmap Transfer", "Window Scrolling"});
        addTests("3D Graphics", new String[] {"Fill Rate - Single Texturing", "Fill Rate - Multi Texturing",
            "Polygons - 1 Light", "Polygons - 8 Lights", "Vertex Shader", "Pixel Shader",
            "Texture Upload", "Scene Rendering"});
        addTests("Audio", new String[] {"Ogg Encoding", "WAV Mixing", "MP3 Decoding", "Audio Effects"});
        addTests("Video Performance", new String[] {"ASF Playback - Low", "ASF Playback - High",
            "DVD Playback - Low quality", "DVD Playback - High quality"});
        addTests("Video Quality", new String[] {"Line Flicker", "Feathering", "Jaggies", "Double images",
            "Tearing"});
    }

    private void addTests(String family, String[] names)
    {
        for(int i = 0; i < names.length; i++) {
            shortNames.add(names[i]);
            fullNames.add(family + "_" + names[i]);
        }
    }

    public int getLength() { return shortNames.size(); }
    public String getTestShort(int i) { return (String) shortNames.get(i); }
    public String getTestFull(int i) { return (String) fullNames.get(i); }
}
