/*
 * A hint bubble for sharing that takes no input. Its layout is measured at construction so callers
 * can place it before it appears. It carries the show time and earlier show count handed in by
 * TipsHelper. A close through dismiss stores that time and the count plus one, and TipsHelper uses
 * both to limit how often the bubble appears. dismissPopup closes it without updating either
 * value.
 */
package d.g.a.b.i1.video.tips;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.host.resourceids.LayoutIds2;
import app.host.resourceids.ViewIds;
import app.util.PreferenceUtils;

/**
 * 分享时的提示弹窗
 */
public class ShareTipsPopup extends PopupWindow {

    /**
     * 弹窗的内容宽度
     */
    public final int contentWidth;

    /**
     * 弹窗的内容高度
     */
    public final int contentHeight;

    public final int popupWidth;

    public final int popupHeight;

    public long lastShowTime;

    public int shownCount;

    public ShareTipsPopup(Context context, long currentTimeMillis, int shownTimes) {
        super();
        //保存当前的显示时间
        lastShowTime = currentTimeMillis;
        shownCount = shownTimes;
        View contentView = LayoutInflater.from(context).inflate(LayoutIds2.video_share_tips_pop, null);
        contentView.setOnClickListener(this::onViewClick);
        TextView tvTipsContent = contentView.findViewById(ViewIds.tvTipsContent);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // With touch turned off the popup receives no touches, so it closes only when code calls
        // dismiss or dismissPopup.
        setFocusable(false);
        setOutsideTouchable(false);
        setTouchable(false);

        // measure(0, 0) passes unspecified size specs, because 0 equals MeasureSpec.UNSPECIFIED
        // with size 0. That yields the natural wrap-content size before any layout pass.
        contentView.measure(0, 0);
        popupHeight = contentView.getMeasuredHeight();
        popupWidth = contentView.getMeasuredWidth();

        // The text view's size comes from the same measure pass. TipsHelper uses this width to
        // shift the bubble left of the anchor.
        contentWidth = tvTipsContent.getMeasuredWidth();
        contentHeight = tvTipsContent.getMeasuredHeight();
    }

    private void onViewClick(View view) {
        dismiss();
    }

    public void dismissPopup() {
        super.dismiss();
    }

    /**
     * 获取显示的Content的宽度
     *
     * @return 宽度
     */
    public int getContentWidth() {
        return contentWidth;
    }

    /**
     * 获取PopupWindow的高度
     *
     * @return 高度
     */
    public int getPopupHeight() {
        return popupHeight;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        PreferenceUtils.saveLongSync("video", "crated_share_pop_tips", lastShowTime);
        // The pre-increment stores the new total: a count of 2 becomes 3. A second dismiss call
        // would increment it again.
        PreferenceUtils.saveIntSync("video", "crated_share_pop_tips_count", ++shownCount);
    }
}
