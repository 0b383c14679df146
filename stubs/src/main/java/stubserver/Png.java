package stubserver;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

/**
 * The pictures of InsStubServer (part of the stand-in for the remote service): a small square
 * of one colour, the colour taken from the picture's name, so each name looks the same each time.
 */
final class Png {

    private static final int SIZE = 16;
    private static final Map<String, byte[]> CACHE = new ConcurrentHashMap<>();

    private Png() {
    }

    static byte[] solid(String name) {
        return CACHE.computeIfAbsent(name, Png::draw);
    }

    private static byte[] draw(String name) {
        int rgb = name.hashCode() & 0xFFFFFF;
        BufferedImage image = new BufferedImage(SIZE, SIZE, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < SIZE; y++) {
            for (int x = 0; x < SIZE; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
