/*
 * Writes small PNG images for the backend stand-in (banners, covers, teacher heads, question
 * images, the invite picture): a plain colour field with a darker band, the colour picked from a
 * number, encoded by hand (IHDR, one deflated IDAT, IEND) so no image library is needed.
 */
package backend;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class Png {

    private static final int SIZE = 64;

    public static byte[] make(int seed) {
        int r = 80 + (seed * 53) % 160;
        int g = 80 + (seed * 97) % 160;
        int b = 80 + (seed * 31) % 160;
        byte[] raw = new byte[SIZE * (1 + SIZE * 3)];
        int i = 0;
        for (int y = 0; y < SIZE; y++) {
            raw[i++] = 0;
            boolean band = y >= SIZE / 3 && y < SIZE * 2 / 3;
            for (int x = 0; x < SIZE; x++) {
                raw[i++] = (byte) (band ? r / 2 : r);
                raw[i++] = (byte) (band ? g / 2 : g);
                raw[i++] = (byte) (band ? b / 2 : b);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) {
            int n = deflater.deflate(buf);
            z.write(buf, 0, n);
        }
        deflater.end();

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x89);
        out.write('P');
        out.write('N');
        out.write('G');
        out.write(0x0D);
        out.write(0x0A);
        out.write(0x1A);
        out.write(0x0A);
        byte[] header = new byte[13];
        putInt(header, 0, SIZE);
        putInt(header, 4, SIZE);
        header[8] = 8;
        header[9] = 2;
        chunk(out, "IHDR", header);
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] len = new byte[4];
        putInt(len, 0, data.length);
        out.write(len, 0, 4);
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        out.write(name, 0, 4);
        out.write(data, 0, data.length);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        byte[] sum = new byte[4];
        putInt(sum, 0, (int) crc.getValue());
        out.write(sum, 0, 4);
    }

    private static void putInt(byte[] b, int at, int v) {
        b[at] = (byte) (v >>> 24);
        b[at + 1] = (byte) (v >>> 16);
        b[at + 2] = (byte) (v >>> 8);
        b[at + 3] = (byte) v;
    }
}
