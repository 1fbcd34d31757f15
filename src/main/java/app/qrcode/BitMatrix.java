/*
 * Stores a rectangular grid of byte cells, read and written by column x and row y. The public
 * fields and getBits expose the live arrays, so writes made through them are seen by get and
 * toString.
 */
package app.qrcode;

import java.util.Arrays;

public final class BitMatrix {

    public final int width;
    public final int height;
    public final byte[][] bits;

    public BitMatrix(int width, int height) {
        // Rows come first, so bits[y][x] addresses column x of row y, and every new cell starts at
        // 0.
        this.bits = new byte[height][width];
        this.width = width;
        this.height = height;
    }

    public void fill(byte value) {
        for (byte[] bit : bits) {
            Arrays.fill(bit, value);
        }
    }

    public byte get(int x, int y) {
        return bits[y][x];
    }

    public byte[][] getBits() {
        return bits;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    /**
     * The cast keeps only the low eight bits, so set(x, y, 257) stores 1.
     */
    public void set(int x, int y, int value) {
        bits[y][x] = (byte) value;
    }

    public void setBoolean(int x, int y, boolean value) {
        bits[y][x] = (byte) (value ? 1 : 0);
    }

    @Override
    public String toString() {
        final StringBuilder result = new StringBuilder(2 * width * height + 2);

        for (int y = 0; y < height; y++) {
            byte[] xs = bits[y];
            for (int x = 0; x < width; x++) {
                // Values other than 0 and 1 print as two spaces so columns stay aligned; a row {1,
                // 0, 2} gives " 1 0  " followed by a newline.
                switch (xs[x]) {
                    case 0:
                        result.append(" 0");
                        break;
                    case 1:
                        result.append(" 1");
                        break;
                    default:
                        result.append("  ");
                        break;
                }
            }
            result.append('\n');
        }

        return result.toString();
    }

}
