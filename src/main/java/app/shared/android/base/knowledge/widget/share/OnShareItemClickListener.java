/*
 * Has a single method, so a share sheet can take it as a lambda that receives the tapped
 * ShareBean.
 */
package app.shared.android.base.knowledge.widget.share;

import com.huawei.android.klt.knowledge.widget.share.ShareBean;

/**
 * A tap on one target (a chat app, copy link ...) of the knowledge share sheet.
 */
public interface OnShareItemClickListener {
    void onItemClick(ShareBean bean);
}
