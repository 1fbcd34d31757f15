// Stand-in for the HMS scan kit's input frame: only the members the app calls.
package com.huawei.hms.ml.scan;

import android.graphics.Bitmap;

public class HmsScanFrame {
    private final Bitmap bitmap;

    public HmsScanFrame(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
