/*
 * Shows map-list records as MivoVexCardView rows on top of CenterBaseAdapter, whose
 * onBindViewHolder calls bindItem for each non-null item. bindItem looks up the card, fills it
 * through bindCardData and then attaches the click handlers. A card tap opens the map by id and
 * mapType unless ClickUtils reports a fast repeat click. The more button forwards the item to an
 * optional OnMoreClickListener. Joined records get status-specific progress text and icons from
 * bindProgress, while others get a zero free-progress or a total-level count.
 */
package com.huawei.android.klt.center.studymap.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.android.klt.center.bean.MapListBean;
import com.huawei.android.klt.center.widget.MivoVexCardView;

import klt.route.KltRouteUtils;
import app.res.DrawableResources;
import app.res.LayoutIds;
import app.shared.lib.modules.center.StringResources;
import app.res.ViewIds;
import app.center.cancel.CenterTextUtils;
import app.util.ClickUtils;

public class MivoVexAdapter extends CenterBaseAdapter<MapListBean.DataBean.RecordsBean> {

    /**
     * Optional; while null, taps on the more button do nothing.
     */
    public OnMoreClickListener moreClickListener;

    private void notifyMoreClick(MapListBean.DataBean.RecordsBean item) {
        if (moreClickListener != null) {
            moreClickListener.onMoreClick(item);
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.center_list_item_learning_map;
    }

    public final void bindClickListeners(Context context, MapListBean.DataBean.RecordsBean item,
        MivoVexCardView lmcv) {
        // Handlers are set on every bind, so a recycled card opens the map for its current item.
        lmcv.setOnClickListener(view -> {
            if (ClickUtils.isFastClick()) {
                return;
            }
            // 查看学习地图
            KltRouteUtils.openMap(context, item.id, item.mapType);
        });

        lmcv.setMoreOnClickListener(() -> notifyMoreClick(item));
    }

    public final void bindCardData(Context context, MapListBean.DataBean.RecordsBean item, MivoVexCardView lmcv) {
        // Returns without binding data when the layout lacks the card view.
        if (lmcv == null) {
            return;
        }

        // Chained setters fill status, cover, the time tip built from the end and current time
        // strings, the learner count and the title.
        lmcv.setLearningStatus(item.mapType).setCoverImage(item.image).setUserName(CenterTextUtils.getMapTimeTip(context,
                item.endTimeStr, item.nowTimeStr, 1))
            .setViewCount(String.format(context.getResources().getString(StringResources.center_map_learners),
                item.targetMemberCount)).setMapTitle(item);

        // 设置是否有证书
        lmcv.setCertificateResource(
            (!item.isGotCertificate()) ? DrawableResources.center_ic_certificate_gray
                : DrawableResources.center_ic_certificate_line);
        // 设置是否显示证书图标
        lmcv.setCertificateGone(!item.isSetCertificate());

        // 已加入
        if (item.isJoined) {
            bindProgress(context, item, lmcv);
        } else {
            // 学习地图
            if (item.mapType == 2) {
                // Unjoined maps with mapType 2 show a fixed "0" through the free-progress format;
                // other types show stepCount through the total-level format.
                lmcv.setProgress(String.format(
                    context.getResources().getString(StringResources.center_study_map_free_progress), "0"));
            } else {
                lmcv.setProgress(String.format(context.getResources().getString(StringResources.center_map_total_level),
                    item.stepCount));
            }
        }

        // 可学习且已加入时显示更多按钮
        if (item.mapStatus == 0 && item.isJoined && item.openAll != 0) {
            // All three conditions must hold, so a joined record with mapStatus 0 but openAll 0
            // still hides the button.
            lmcv.setMoreVisibility(View.VISIBLE);
        } else {
            lmcv.setMoreVisibility(View.GONE);
        }
    }

    /**
     * mapStatus 1 and 2 show fixed text with their own icons. Status 3 shows the total-level or
     * free-progress text with the fail icon. Any other status shows completed-of-total steps, or
     * the free percentage, and sets the icon to 0.
     */
    public final void bindProgress(Context context, MapListBean.DataBean.RecordsBean item, MivoVexCardView lmcv) {
        if (item.mapStatus == 1) {
            lmcv.setProgress(context.getResources().getString(StringResources.center_map_progress_perfect));
            lmcv.setIvStatus(DrawableResources.center_task_perfect);
        } else if (item.mapStatus == 2) {
            lmcv.setProgress(context.getResources().getString(StringResources.center_map_progress_finish));
            lmcv.setIvStatus(DrawableResources.center_task_finish);
        } else if (item.mapStatus == 3) {
            if (item.mapType != 2) {
                lmcv.setProgress(String.format(context.getResources().getString(StringResources.center_map_total_level),
                    item.stepCount));
            } else {
                lmcv.setProgress(
                    String.format(context.getResources().getString(StringResources.center_study_map_free_progress),
                        item.stepPercentInt));
            }
            lmcv.setIvStatus(DrawableResources.center_task_fail);
        } else {
            if (item.mapType != 2) {
                lmcv.setProgress(String.format(context.getResources().getString(StringResources.center_map_level),
                    item.complishedStep, item.stepCount));
            } else {
                // A null or empty stepPercentInt is shown as "0" in the free-progress format.
                if (TextUtils.isEmpty(item.stepPercentInt)) {
                    lmcv.setProgress(
                        String.format(context.getResources().getString(StringResources.center_study_map_free_progress),
                            "0"));
                } else {
                    lmcv.setProgress(
                        String.format(context.getResources().getString(StringResources.center_study_map_free_progress),
                            item.stepPercentInt));
                }
            }

            lmcv.setIvStatus(0);
        }
    }

    @Override
    public void bindItem(Context context, @NonNull ViewHolder holder, MapListBean.DataBean.RecordsBean item,
        int posititon, int viewType) {
        // The card id must exist in the layout returned by getLayoutId for binding to take place.
        MivoVexCardView lmcv = holder.getView(ViewIds.learning_card_View);
        bindCardData(context, item, lmcv);
        bindClickListeners(context, item, lmcv);
    }

    public void setOnMoreClickListener(OnMoreClickListener moreClickListener) {
        this.moreClickListener = moreClickListener;
    }

    /**
     * Receives the record whose more button was tapped.
     */
    public interface OnMoreClickListener {
        void onMoreClick(MapListBean.DataBean.RecordsBean item);
    }
}
