/*
 * Turns a string into a QR code bitmap with ZXing. It encodes the string into a bit matrix at the
 * requested size, then copies each cell into an opaque black or white pixel.
 */
package app.host.lib.base.widget.share.qrcode;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * Draws the QR code a share card carries.
 */
public class QrCodeGenerator {

    /**
     * A black-on-white QR code of the content, width by height pixels; without the white border
     * when noMargin is set. Null for empty content or when the content does not fit a QR code.
     */
    public static Bitmap createQrCode(String content, int width, int height, boolean noMargin) {
        // A zero or negative size is refused up front, since the pixel buffer below is sized width
        // times height.
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
        // The margin is counted in QR modules of quiet zone, so 1 keeps a thin white border and 0
        // keeps none.
        hints.put(EncodeHintType.MARGIN, noMargin ? 0 : 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (Exception e) {
            Log.w("QrCodeGenerator", "createQrCode failed: " + e.getMessage());
            return null;
        }
        // The buffer is row-major: pixel (x, y) sits at y * width + x, so (3, 2) in a 100-wide
        // image is index 203.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? 0xff000000 : 0xffffffff;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
