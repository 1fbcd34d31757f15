/*
 * Shows one-time guidance bubbles next to a view for four publishing and community prompts. Each
 * method builds a per-user key and reads it from the "knowledge" preference file. It shows a
 * KnowledgeTipsPopup only when that flag is unset and the view is attached to a window, handing
 * the same file and key to the popup. When nothing is shown the method returns null, so callers
 * must null-check the result before using it.
 */
package knowledge.helper;

import android.view.Gravity;
import android.view.View;

import app.login.LoginManager;
import app.res.strings2.ResourceIds2;
import app.res.strings2.StringResources;
import app.util.DensityUtils;
import app.util.PreferenceUtils;
import knowledge.ui.KnowledgeTipsPopup;

/**
 * 引导弹窗辅助
 */
public class PopTipsHelper {

    /**
     * 文章发布引导气泡提示
     */
    public static KnowledgeTipsPopup createArticlePublishTip(View view) {
        // Appending the user id keeps the seen flag separate for each account on the device.
        String tipsKey = "article_pop_tips" + LoginManager.getInstance().getUserId();
        boolean flag = PreferenceUtils.readBoolean("knowledge", tipsKey, false);
        // A null window token means the view is not attached to a window, and a popup shown
        // against it cannot be added. The tip is skipped and returns null, so a later call can try
        // again.
        if (!flag && view != null && view.getWindowToken() != null) {
            KnowledgeTipsPopup popup = new KnowledgeTipsPopup(
                    view.getContext(),
                    "knowledge", tipsKey, ResourceIds2.knowledge_comm_notice_community,
                    StringResources.knowledge_article_pulish_tips, -20);
            // Both offsets are given in dp and converted to pixels for the current density, then
            // passed with END and TOP gravity.
            popup.showAt(view, -DensityUtils.dpToPx(220f), -DensityUtils.dpToPx(22f), Gravity.END|Gravity.TOP);
            return popup;
        }
        return null;
    }

    /**
     * 问答发布气泡提示
     */
    public static KnowledgeTipsPopup createDiscussPublishTip(View view) {
        String tipsKey = "community_discuss_pop_tips" + LoginManager.getInstance().getUserId();
        boolean flag = PreferenceUtils.readBoolean("knowledge", tipsKey, false);
        if (!flag && view != null && view.getWindowToken() != null) {
            // Unlike the other three tips, this one passes an extra true flag to the popup and
            // uses the article notice icon.
            KnowledgeTipsPopup popup = new KnowledgeTipsPopup(
                    view.getContext(),
                    "knowledge", tipsKey, ResourceIds2.knowledge_comm_notice_article,
                    StringResources.knowledge_com_discuss_publish_tips, 0, true);

            // Uses larger offsets than the article tip (205dp and 140dp) with START and TOP
            // gravity.
            popup.showAt(view, -DensityUtils.dpToPx(205f), -DensityUtils.dpToPx(140f), Gravity.START|Gravity.TOP);
            return popup;
        }

        return null;
    }

    /**
     * 创建社区气泡提示
     */
    public static KnowledgeTipsPopup createCommunityTip(View view) {
        String tipsKey = "community_pop_tips" + LoginManager.getInstance().getUserId();
        boolean flag = PreferenceUtils.readBoolean("knowledge", tipsKey, false);
        if (!flag && view != null && view.getWindowToken() != null) {
            KnowledgeTipsPopup popup = new KnowledgeTipsPopup(
                    view.getContext(),
                    "knowledge", tipsKey, ResourceIds2.knowledge_comm_notice_community,
                    StringResources.knowledge_com_create_tips, 12);
            // The only positive horizontal offset among the tips, 230dp, used with START and TOP
            // gravity.
            popup.showAt(view, DensityUtils.dpToPx(230f), -DensityUtils.dpToPx(22f), Gravity.START|Gravity.TOP);
            return popup;
        }
        return null;
    }

    /**
     * 知识库文章发布气泡提示
     */
    public static KnowledgeTipsPopup createLibArticleTip(View view) {
        String tipsKey = "lib_article_pop_tips" + LoginManager.getInstance().getUserId();
        boolean flag = PreferenceUtils.readBoolean("knowledge", tipsKey, false);
        if (!flag && view != null && view.getWindowToken() != null) {
            KnowledgeTipsPopup popup = new KnowledgeTipsPopup(
                    view.getContext(),
                    "knowledge", tipsKey, ResourceIds2.knowledge_comm_notice_community,
                    StringResources.knowledge_lib_article_pulish_tips, -20);
            // Same placement as the article publish tip. Only the preference key and text differ.
            popup.showAt(view, -DensityUtils.dpToPx(220f), -DensityUtils.dpToPx(22f), Gravity.END|Gravity.TOP);
            return popup;
        }
        return null;
    }
}
