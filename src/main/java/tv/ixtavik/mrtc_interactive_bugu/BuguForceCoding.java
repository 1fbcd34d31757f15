/*
 * Static helpers that pack and read fixed-width big-endian integers and cut or join byte arrays,
 * with no state between calls.
 */
package tv.ixtavik.mrtc_interactive_bugu;

/**
 * Big-endian integer packing for the Goim packet header, and byte-array helpers for its body.
 */
public class BuguForceCoding {

    /**
     * Writes the low len bytes of value at offset, most significant first; returns the offset after
     * them. For example 26 with len 4 writes 00 00 00 1A.
     */
    public static int encodeIntBigEndian(byte[] dst, long value, int offset, int len) {
        for (int i = 0; i < len; i++) {
            // For 0x0102 with len 2: i=0 shifts by 8 and writes 01, then i=1 shifts by 0 and
            // writes 02; higher bytes of value are dropped.
            dst[offset + i] = (byte) (value >> ((len - 1 - i) * 8));
        }
        return offset + len;
    }

    /**
     * Reads len bytes at offset as an unsigned big-endian number.
     */
    public static long decodeIntBigEndian(byte[] src, int offset, int len) {
        long value = 0;
        for (int i = 0; i < len; i++) {
            // & 0xFF stops sign extension, so byte FF adds 255 rather than -1; reading FF FF with
            // len 2 gives 65535.
            value = (value << 8) | (src[offset + i] & 0xFF);
        }
        return value;
    }

    /**
     * The len bytes of src starting at offset.
     */
    public static byte[] tail(byte[] src, int offset, int len) {
        byte[] out = new byte[len];
        // Throws IndexOutOfBoundsException when offset+len runs past src; len 0 gives an empty
        // array.
        System.arraycopy(src, offset, out, 0, len);
        return out;
    }

    /**
     * first followed by second.
     */
    public static byte[] add(byte[] first, byte[] second) {
        byte[] out = new byte[first.length + second.length];
        System.arraycopy(first, 0, out, 0, first.length);
        System.arraycopy(second, 0, out, first.length, second.length);
        return out;
    }
}
