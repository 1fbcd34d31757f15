/*
 * Stateless string helpers: an uppercase hex MD5 digest of a string's UTF-8 bytes, and a random
 * alphanumeric string of a given length.
 */
package tv.ixtavik.mdwhiteboard.util;

import java.security.MessageDigest;
import java.util.Random;

public class StringUtil {
    public static String MD5(String s) throws Exception {
        byte[] bytes = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // Setting bit 0x100 forces three hex digits, so dropping the first keeps a two-digit
            // byte: 0x0A gives "10a", then "0a".
            sb.append(Integer.toHexString(b & 0xFF | 0x100).substring(1,3));
        }
        return sb.toString().toUpperCase();
    }

    /**
     * Each of the n characters is drawn uniformly from the 62 letters and digits; n of 0 or less
     * returns "".
     */
    public static String excute(int n) {
        StringBuffer buffer = new StringBuffer("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ");
        StringBuffer stringBuffer = new StringBuffer();
        Random random = new Random();

        for(int i = 0; i < n; i++) {
            int range = buffer.length();
            int number = random.nextInt(range);
            stringBuffer.append(buffer.charAt(number));
        }
        return stringBuffer.toString();
    }

}
