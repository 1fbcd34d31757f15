/*
 * Pairs two byte arrays as passed in; the fields and getters return those same references,
 * uncopied.
 */
package app.qrcode;

public final class BytePair {

    public final byte[] first;
    public final byte[] second;

    public BytePair(byte[] first, byte[] second) {
        this.first = first;
        this.second = second;
    }

    public byte[] getFirst() {
        return first;
    }

    public byte[] getSecond() {
        return second;
    }

}
