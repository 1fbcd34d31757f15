package d.g.a.b.i1.video;

import android.view.View;

/**
 * Callbacks a video screen's popup raises to its host while the popup is shown, dismissed or
 * clicked.
 */
public interface PopupCallback {

    /**
     * 界面弹窗状态
     *
     * @param isShow 是否显示
     */
    void onStateChanged(boolean isShow);

    /**
     * 界面弹窗被销毁
     */
    void onDismiss2();

    /**
     * 弹窗界面有点击事件
     *
     * @param view 点击的View
     */
    void onViewClick(View view);
}
