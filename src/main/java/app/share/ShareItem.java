/*
 * Holds one immutable share-menu entry. Because it is Serializable, it can travel in an Intent or
 * Bundle extra.
 */
package app.share;

import java.io.Serializable;

/**
 * One choice of a share menu: its icon, its label and the share action it stands for (0 WeChat,
 * 1 copy, 2 WeChat moments, 3 system share, 4 poster, 5 save to album, 6 study circle, 7 QR code,
 * 8 report).
 */
public class ShareItem implements Serializable {
    /**
     * Fixed, so that serialized items stay readable after compatible changes to this class.
     */
    private static final long serialVersionUID = 1L;

    public final int iconRes;
    public final String title;
    public final int type;

    public ShareItem(int iconRes, String title, int type) {
        this.iconRes = iconRes;
        this.title = title;
        this.type = type;
    }
}
