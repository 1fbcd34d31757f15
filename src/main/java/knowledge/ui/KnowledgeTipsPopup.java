/*
 * Shows a wrap-content tip popup with an icon, a title and a background image that points up or
 * down, anchored to a view by showAt. Each dismiss() call, from a tap on the tip, a touch outside
 * it or the back key, saves true in preferences under tipKey and tipSource. hideTips closes the
 * popup through the superclass, so it saves nothing.
 */
package knowledge.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.android.klt.core.log.LogTool;

import app.util.DensityUtils;
import app.util.PreferenceUtils;
import knowledge.KnowledgeDrawables;
import app.res.strings2.KnowledgeLayouts;
import app.res.strings2.ResourceIds;

public class KnowledgeTipsPopup extends PopupWindow {


    /**
     * tipKey and tipSource are the first two arguments to PreferenceUtils.saveBooleanSync when the
     * popup is dismissed.
     */
    public String tipKey;
    public String tipSource;

    public KnowledgeTipsPopup(Context context, String key, String source, int imgRes,
                             int titleId, int tipsMarginEndDp) {
        // Defaults isTipsUp to false, which selects the knowledge_comm_notice_bottom image.
        this(context, key, source, imgRes, titleId, tipsMarginEndDp, false);
    }


    public KnowledgeTipsPopup(Context context, String key, String source, int imgRes,
                             int titleId, int tipsMarginEndDp, boolean isTipsUp) {
        super();
        this.tipKey = key;
        this.tipSource = source;

        View root = LayoutInflater.from(context).inflate(KnowledgeLayouts.knowledge_crated_tips_pop, null);
        TextView iv_icon = root.findViewById(ResourceIds.iv_icon);
        iv_icon.setText(titleId);
        ImageView ivIcon = root.findViewById(ResourceIds.knowledge_notice_icon);
        ivIcon.setImageResource(imgRes);
        root.setOnClickListener(this::onTipClicked);

        ImageView noticeBg = root.findViewById(ResourceIds.knowledge_notice_bg);
        if (isTipsUp) {
            noticeBg.setImageResource(KnowledgeDrawables.knowledge_comm_notice_up);
        } else {
            noticeBg.setImageResource(KnowledgeDrawables.knowledge_comm_notice_bottom);
        }

        // The cast requires noticeBg to sit in a RelativeLayout; DensityUtils.dpToPx converts the
        // end margin from dp to pixels.
        RelativeLayout.LayoutParams bgLp = (RelativeLayout.LayoutParams) noticeBg.getLayoutParams();
        bgLp.setMarginEnd(DensityUtils.dpToPx(tipsMarginEndDp));
        noticeBg.setLayoutParams(bgLp);

        setContentView(root);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable and outside-touchable lets outside touches and the back key close the
        // popup through the overridden dismiss.
        setFocusable(true);
        setOutsideTouchable(true);
    }

    private void onTipClicked(View v) {
        dismiss();
    }

    /**
     * Calls PopupWindow.dismiss directly and skips the override, so the preference is not written.
     */
    public void hideTips() {
        super.dismiss();
    }

    public void showAt(View target, int x, int y, int gravity) {
        try {
            // Any exception from showing is only logged, which leaves the popup hidden and saves
            // nothing.
            showAsDropDown(target, x, y, gravity);
        } catch (Exception e) {
            LogTool.i("KnowledgeCratedTipsPopup", e.getMessage());
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        PreferenceUtils.saveBooleanSync(tipKey, tipSource, true);
    }
}
