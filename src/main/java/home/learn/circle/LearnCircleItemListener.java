/*
 * Callback through which a learn-circle item reports an action type on one record, along with a
 * callback for the like result.
 */
package home.learn.circle;

import com.huawei.android.klt.home.data.bean.HomePageLearnCircleBean;
import com.huawei.android.klt.home.index.ui.home.fragment.HomeBaseLearnFragment;

public interface LearnCircleItemListener {

    void onLearnItemAction(String type, HomePageLearnCircleBean.DataBean.RecordBean recordBean, HomeBaseLearnFragment.LikeResultCallback likeResultCallback);
}
