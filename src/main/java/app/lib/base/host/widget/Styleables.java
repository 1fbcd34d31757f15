/*
 * Mirrors two styleables from R, HostCameraImageView and HostMaskImageView. Each int array is
 * passed to obtainStyledAttributes, and each int below it is a position in that array only. The
 * attributes cover the change status and the border colour, border width, full display and xfer
 * mode.
 */
package app.lib.base.host.widget;

import com.huawei.android.klt.R;

/** Styleable arrays and attribute indexes, read from R. */
public final class Styleables {
    public static final int[] HostCameraImageView = R.styleable.HostCameraImageView;
    public static final int HostCameraImageView_hostChangeStatus = R.styleable.HostCameraImageView_hostChangeStatus;
    public static final int[] HostMaskImageView = R.styleable.HostMaskImageView;
    public static final int HostMaskImageView_hostBorderColor = R.styleable.HostMaskImageView_hostBorderColor;
    public static final int HostMaskImageView_hostBorderWidth = R.styleable.HostMaskImageView_hostBorderWidth;
    public static final int HostMaskImageView_hostFullDisplay = R.styleable.HostMaskImageView_hostFullDisplay;
    public static final int HostMaskImageView_hostXferMode = R.styleable.HostMaskImageView_hostXferMode;
}
