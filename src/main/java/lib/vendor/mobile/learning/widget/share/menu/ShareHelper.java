/*
 * Packs share fields into a new ShareData and hands it to ShareUtils' share dialog. buildShareData
 * sets only the five fields it is given, and every other field keeps its default.
 */
package lib.vendor.mobile.learning.widget.share.menu;

import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;

import com.huawei.android.klt.widget.dialog.sharemenu.ShareData;

import app.share.ShareUtils;

/**
 * Sharing a page from the exam screens: its title, description, address and thumbnail, in the app's share menu.
 */
public final class ShareHelper {
    private ShareHelper() {
    }

    public static ShareData buildShareData(String title, String desc, String url, Bitmap thumb, int shareFrom) {
        ShareData data = new ShareData();
        data.title = title;
        data.desc = desc;
        data.url = url;
        // The bitmap is stored by reference, so changing or recycling it before the menu uses it
        // affects what is shared.
        data.thumb = thumb;
        data.shareFrom = shareFrom;
        return data;
    }

    public static void showShareMenu(FragmentActivity activity, ShareData data) {
        ShareUtils.showShareDialog(activity, data, false, false, null);
    }
}
