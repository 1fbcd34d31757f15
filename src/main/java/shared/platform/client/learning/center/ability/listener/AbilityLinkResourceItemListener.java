/*
 * Sends a clicked link's id to the fragment's link resource view model for checking.
 */
package shared.platform.client.learning.center.ability.listener;

import com.huawei.android.klt.center.ability.fragment.AbilityLinkResourceFragment;

import app.center.common.OnLinkClickListener;

/**
 * 能力项学习资源列表中的链接点击：交给页面的链接校验，校验完成后页面刷新列表
 */
public class AbilityLinkResourceItemListener implements OnLinkClickListener {
    /**
     * The view model is read from this fragment at click time, not at construction, so one the
     * fragment sets up later is still used.
     */
    public final AbilityLinkResourceFragment fragment;

    public AbilityLinkResourceItemListener(AbilityLinkResourceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLinkClick(String id) {
        // While the fragment's linkResourceViewModel is null, the click is dropped with no
        // fallback.
        if (fragment.linkResourceViewModel != null) {
            fragment.linkResourceViewModel.checkLink(id);
        }
    }
}
