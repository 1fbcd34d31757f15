/*
 * Decides whether to show the two video hints and shows them. The share hint appears at most once
 * per seven days and no more than four times in all. The creation-centre hint appears until its
 * stored flag is set, and never in offline mode. Both hints need an anchor attached to a window.
 * Each method returns the shown popup, or null, so the caller can close it.
 */
package d.g.a.b.i1.video.tips;

import android.view.Gravity;
import android.view.View;

import app.common.ServerConfig;
import app.host.res.DrawableIds;
import app.util.DensityUtils;
import app.util.PreferenceUtils;

/**
 * 视频场景下的提示管理类
 */
public class TipsHelper {

    /**
     * 显示分享的提示框
     *
     * @param anchor PopWindow的在位置
     * @return ShareTipsPopup
     */
    public static ShareTipsPopup showShareTips(View anchor) {
        ShareTipsPopup shareTipsPopup = null;
        long currentTimeMillis = System.currentTimeMillis();
        long lastTime = PreferenceUtils.readLong("video", "crated_share_pop_tips", 0);

        int shownCount = PreferenceUtils.readInt("video", "crated_share_pop_tips_count", 0);
        //七天内最多显示一次，总共不超过四次
        if (currentTimeMillis - lastTime > 1000 * 60 * 60 * 24 * 7 && shownCount < 4 && anchor != null && anchor.getWindowToken() != null) {
            int[] anchorLoc = new int[2];
            //获取anchor在屏幕的坐标位置
            anchor.getLocationOnScreen(anchorLoc);
            shareTipsPopup = new ShareTipsPopup(anchor.getContext(), currentTimeMillis, shownCount);
            // Sets x = anchorX − contentWidth + 42dp and y = anchorY − popupHeight, so the
            // bubble's bottom meets the anchor's top. For example, an anchor at (900, 1500),
            // content 300 px wide, 42dp = 126 px and a popup 150 px tall give (726, 1350).
            shareTipsPopup.showAtLocation(anchor, Gravity.NO_GRAVITY, (anchorLoc[0] - shareTipsPopup.getContentWidth() + DensityUtils.dpToPx(
                    42)), anchorLoc[1] - shareTipsPopup.getPopupHeight());
        }
        return shareTipsPopup;
    }

    /**
     * 创作中心的提示框
     *
     * @param anchor PopWindow的在位置
     * @return CreatedTipsPopup
     */
    public static CreatedTipsPopup showCreatedTips(View anchor) {
        CreatedTipsPopup createdTipsPopup = null;
        if (ServerConfig.isOfflineMode()) return null;
        //创作中心提示显示过后会记录起来，下次不再显示
        boolean hasShown = PreferenceUtils.readBoolean("video", "crated_center_pop_tips",
                false);
        // A null anchor, or one not attached to a window and so without a window token, shows
        // nothing and returns null.
        if (!hasShown && anchor != null && anchor.getWindowToken() != null) {
            createdTipsPopup = new CreatedTipsPopup(anchor.getContext(), DrawableIds.common_knowledge_crated_tips);
            createdTipsPopup.showAsDropDown2(anchor);
        }
        return createdTipsPopup;
    }
}
