/*
 * Serializable, so it can travel as an Intent extra; both paths are null until set.
 */
package com.huawei.android.klt.video.widget.imagecrop;

import java.io.Serializable;

/**
 * A picture to crop, and for a video cover the video its frames come from.
 */
public class ImageItem implements Serializable {
    private static final long serialVersionUID = 1L;

    public String path;
    public String videoPath;
}
