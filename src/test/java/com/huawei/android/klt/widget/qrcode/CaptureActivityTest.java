/*
 * Checks that CaptureActivity reads a QR code's text from a bitmap and returns an empty string for
 * a bitmap without a code and for null. The camera permission is granted before the activity is
 * set up, and the test bitmap is drawn from a ZXing bit matrix.
 */
package com.huawei.android.klt.widget.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.common.AppHolder;

/** Scanning a code from a picture: the QR code's text is read, a picture without one reads as nothing. */
@RunWith(RobolectricTestRunner.class)
public class CaptureActivityTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppHolder.setApplication(app);
        // Granted up front so setting up the scanning screen does not stop at a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    }

    private static Bitmap qrPicture(String text) throws Exception {
        // Encodes the text as a 240 by 240 matrix, in which a set bit marks a dark module.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        int[] pixels = new int[240 * 240];
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 240; x++) {
                // Pixels are stored row by row, so (x, y) sits at y * 240 + x; for example, (3, 2)
                // is index 483.
                pixels[y * 240 + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        // Stride 240 matches the row width, so the array maps straight onto the bitmap.
        bitmap.setPixels(pixels, 0, 240, 0, 0, 240, 240);
        return bitmap;
    }

    @Test
    public void codeInAPictureIsRead() throws Exception {
        CaptureActivity activity = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        assertTrue(activity.getViewfinderView() != null);

        // The decoded text must equal the encoded text exactly.
        assertEquals("ui://klt.widget/points?module=module_me", activity.decodeQrCode(qrPicture("ui://klt.widget/points?module=module_me")));

        Bitmap blank = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        // A plain white picture decodes to the empty string, as does a null bitmap.
        assertEquals("", activity.decodeQrCode(blank));
        assertEquals("", activity.decodeQrCode(null));
    }
}
