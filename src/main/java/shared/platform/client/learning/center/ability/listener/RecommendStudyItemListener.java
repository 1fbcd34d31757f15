/*
 * Sends the id of a clicked recommended resource to the fragment's link resource view model.
 */
package shared.platform.client.learning.center.ability.listener;

import com.huawei.android.klt.center.ability.fragment.RecommendStudyFragment;

import shared.klt.android.base.center.common.OnResourceClickListener;

/**
 * 推荐学习列表中的链接点击：交给页面的链接校验，校验完成后页面刷新列表
 */
public class RecommendStudyItemListener implements OnResourceClickListener {
    /**
     * The fragment's view model is read on each click, so the listener can be built before the
     * fragment sets it.
     */
    public final RecommendStudyFragment fragment;

    public RecommendStudyItemListener(RecommendStudyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResourceClick(String id) {
        // A click that comes while linkResourceViewModel is null does nothing.
        if (fragment.linkResourceViewModel != null) {
            fragment.linkResourceViewModel.checkLink(id);
        }
    }
}
