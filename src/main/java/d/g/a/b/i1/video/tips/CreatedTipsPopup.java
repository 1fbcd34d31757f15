/*
 * A one-time hint popup with a caller-chosen icon, shown below an anchor view. A close through
 * dismiss, including a tap on the content, first closes the window and then stores a preference
 * flag. TipsHelper reads that flag and stops offering the hint once it is set. dismissPopup closes
 * the window without storing the flag.
 */
package d.g.a.b.i1.video.tips;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.widget.custom.BoldTextView;

import app.host.resourceids.LayoutIds2;
import app.host.resourceids.ViewIds;
import app.util.PreferenceUtils;

/**
 * 视频创作中心的提示弹窗
 */
public class CreatedTipsPopup extends PopupWindow {

    public CreatedTipsPopup(Context context, int backgroundIcon) {
        super();
        // Inflated without a parent, so the popup window supplies the layout params.
        View contentView = LayoutInflater.from(context).inflate(LayoutIds2.video_crated_tips_pop, null);
        ImageView ivIcon = contentView.findViewById(ViewIds.iv_icon);
        ivIcon.setBackgroundResource(backgroundIcon);

        BoldTextView tvStartCreating = contentView.findViewById(ViewIds.tvStartCreating);
        tvStartCreating.setStrokeWidth(2);
        contentView.setOnClickListener(this::onViewClick);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
    }

    private void onViewClick(View view) {
        dismiss();
    }

    /**
     * Calls the superclass dismiss directly and skips the flag write, so the hint can appear again
     * later.
     */
    public void dismissPopup() {
        super.dismiss();
    }

    /**
     * 在anchor下方显示，出错时只记录日志
     */
    public void showAsDropDown2(View anchor) {
        // An exception from showing is logged by its message and swallowed, and the popup then
        // stays hidden.
        try {
            showAsDropDown(anchor);
        } catch (Exception e) {
            LogTool.errorWithTag("VideoCratedTipsPopup", e.getMessage());
        }
    }

    @Override
    public void dismiss() {
        // The flag is written after every dismiss call, including repeated ones.
        super.dismiss();
        //关闭时，缓存起来
        PreferenceUtils.saveBooleanSync("video", "crated_center_pop_tips", true);
    }
}
