/*
 * Builds bitmaps for sharing: one encodes a URL as a black-and-white QR code image, the other
 * renders a laid-out ViewGroup into a bitmap as a screenshot. Both methods are static and share no
 * state. Each returns null instead of throwing when it cannot produce an image.
 */
package app.share;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.huawei.android.klt.core.log.LogTool;

import java.util.HashMap;
import java.util.Map;

/**
 * 制作二维码帮助类
 */
public class QrCodeUtil {


    /**
     * 生成分享图二维码
     *
     * @param qrcode_width  二维码宽度
     * @param qrcode_height 二维码高度
     * @param url           二维码地址
     */
    public static Bitmap createQrBitmap(int qrcode_width, int qrcode_height, String url) {
        // Stays null if encoding throws, and the null check below turns that into a null result.
        BitMatrix byteMatrix = null;
        QRCodeWriter writer = new QRCodeWriter();
        try {
            // The hints ask for the lowest error-correction level, UTF-8 text and no quiet-zone
            // margin, so the code fills the whole requested size.
            Map<EncodeHintType, Object> hint = new HashMap<>();
            //缓冲级别L (7%)
            hint.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L);
            //指定字符编码为“utf-8”
            hint.put(EncodeHintType.CHARACTER_SET, "utf-8");
            //边框空白区域间隔0
            hint.put(EncodeHintType.MARGIN, 0);
            //生成二维码
            byteMatrix = writer.encode(url, BarcodeFormat.QR_CODE, qrcode_width, qrcode_height, hint);
        } catch (Exception e) {
            // The exception is only logged with the "shareView" tag, and control falls through to
            // the null check.
            LogTool.infoWithTag("shareView", e.getMessage());
        }

        if (byteMatrix == null) {
            return null;
        }

        // Holds one ARGB int per output pixel, filled row by row; a 300×300 request gives 90000
        // entries.
        int[] pixels = new int[qrcode_width * qrcode_height];
        for (int y = 0; y < qrcode_width; ++y) {
            for (int x = 0; x < qrcode_height; ++x) {
                // A set module becomes opaque black (0xff000000) and an unset one opaque white
                // (0xffffffff).
                if (byteMatrix.get(y, x)) {
                    pixels[y * qrcode_width + x] = 0xff000000;
                } else {
                    pixels[y * qrcode_width + x] = 0xffffffff;
                }
            }
        }
        // The pixel array becomes an RGB_565 bitmap, which has no alpha channel; the two colours
        // used are fully opaque anyway.
        return Bitmap.createBitmap(pixels, qrcode_width, qrcode_height, Bitmap.Config.RGB_565);
    }

    /**
     * 截图
     *
     * @param contentView 待截图视图
     * @return 返回可操作的bitmap
     */
    public static Bitmap captureViewBitmap(ViewGroup contentView) {
        // A null container yields null, the same result as a container that has not been laid out.
        if (null == contentView) {
            return null;
        }
        Bitmap capturedBitmap = null;
        View origin;
        int totalHeight = 0;
        // Sums the child heights and, once both the width and the running height are positive,
        // allocates a new bitmap at the current total, so only the last allocation is kept.
        // Example: width 500 with children of height 100 and 200 ends with a 500×300 bitmap.
        for (int i = 0; i < contentView.getChildCount(); i++) {
            origin = contentView.getChildAt(i);
            totalHeight = totalHeight + origin.getHeight();
            if (contentView.getWidth() > 0 && totalHeight > 0) {
                capturedBitmap = Bitmap.createBitmap(contentView.getWidth(), totalHeight, Bitmap.Config.RGB_565);
            }
        }
        // 视图尚未布局或没有子视图时无法截图
        if (capturedBitmap == null) {
            return null;
        }
        // Drawing the parent also draws its children onto the canvas, so the result shows the
        // container as it currently looks, at its own width.
        Canvas canvas = new Canvas(capturedBitmap);
        contentView.draw(canvas);
        return capturedBitmap;
    }

}
