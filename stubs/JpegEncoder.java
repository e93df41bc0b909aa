// Stand-in for the JpegEncoder class that MainFrame's chart export calls, which no registry serves:
// it writes the image as a JPEG at the given quality through the JDK's ImageIO.

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;

public class JpegEncoder
{
    private Image image;
    private int quality;
    private OutputStream out;

    /**
     * quality runs from 0 to 100.
     */
    public JpegEncoder(Image image, int quality, OutputStream out)
    {
        this.image = image;
        this.quality = quality;
        this.out = out;
    }

    public void Compress() throws IOException
    {
        // JPEG holds no alpha, so the image is drawn onto an RGB one first
        BufferedImage rgb = new BufferedImage(image.getWidth(null), image.getHeight(null), BufferedImage.TYPE_INT_RGB);
        rgb.getGraphics().drawImage(image, 0, 0, null);

        ImageWriter writer = (ImageWriter) ImageIO.getImageWritersByFormatName("jpeg").next();
        ImageWriteParam param = writer.getDefaultWriteParam();
        param.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
        param.setCompressionQuality(quality / 100f);
        ImageOutputStream ios = ImageIO.createImageOutputStream(out);
        writer.setOutput(ios);
        writer.write(null, new IIOImage(rgb, null, null), param);
        ios.flush();
        writer.dispose();
    }
}
