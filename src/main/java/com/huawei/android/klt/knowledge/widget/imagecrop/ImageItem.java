/*
 * Holds a picture's path and MIME type; because it is Serializable, it can be put into an Intent
 * or a Bundle.
 */
package com.huawei.android.klt.knowledge.widget.imagecrop;

import java.io.Serializable;

/**
 * A picture handed to the crop screen and back: its file path.
 */
public class ImageItem implements Serializable {
    private static final long serialVersionUID = 1L;
    public String path;
    public String mimeType;

    public String getPath() {
        return path;
    }
}
