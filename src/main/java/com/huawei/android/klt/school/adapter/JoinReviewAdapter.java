/*
 * Binds join-review records in the mode held in mode. Mode 0 is pending review: it shows a
 * checkbox and the applicant's remark. Any other mode hides the checkbox and shows the approver's
 * name, and modes 1 and 2 show an agree or reject icon. The check state is item.status, with 1
 * meaning checked and 0 unchecked, and it changes through checkbox taps or selectAll. Records that
 * JoinReviewHelper reports as synced show a status label, cannot be checked or opened, and answer
 * any tap with a toast.
 */
package com.huawei.android.klt.school.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.data.bean.school.JoinReViewBean;
import com.huawei.android.klt.knowledge.widget.CircleImageView;

import app.ui.ids.DrawableIds;
import app.ui.ids.DrawableRes2;
import app.ui.ids.LayoutRes;
import app.ui.ids.StringIds;
import app.ui.ids.ViewIds;
import app.analytics.EventTracker2;
import app.image.ImageLoaderHub;
import app.route.RouterHolder;
import school.equity.JoinReviewHelper;
import app.widget.util.ToastUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class JoinReviewAdapter extends BaseQuickAdapter<JoinReViewBean.DataDTO.ReViewDTO, BaseViewHolder> {
    /**
     * When false, the checkbox stays hidden even in mode 0.
     */
    public boolean checkVisible = true;
    public int mode;
    /**
     * Read by selectAll: when true, every unsynced record ends up checked, whichever way selectAll
     * is called.
     */
    public boolean autoCheck = false; // 全选 or 全不选 后，默认勾选项

    public JoinReviewAdapter() {
        super(LayoutRes.host_join_review_item);
    }

    /**
     * Every helper below reads mode, so setMode has to be called before the rows are bound.
     */
    @Override
    public void convert(@NotNull final BaseViewHolder holder, JoinReViewBean.DataDTO.ReViewDTO item) {
        ConstraintLayout itemJoinReviewCl = holder.getView(ViewIds.cl_join_review);
        FrameLayout checkBox = holder.getView(ViewIds.fl_item_review_checked);
        ImageView checkBoxImg = holder.getView(ViewIds.img_item_review_checked);
        CircleImageView ivAvatar = holder.getView(ViewIds.img_avatar);
        ImageView imgStatus = holder.getView(ViewIds.img_review_status);
        TextView tvStatus = holder.getView(ViewIds.tv_review_status);
        ImageLoaderHub.getInstance().fromPath(item.avatarUrl).withContext(getContext())
            .placeholder(DrawableIds.common_default_avatar_fill).into(ivAvatar);
        TextView tvName = holder.getView(ViewIds.tv_name);
        TextView tvDes = holder.getView(ViewIds.tv_des);
        tvName.setText(item.userName);
        // Mode 0 shows the applicant's remark on up to two lines; any other mode shows the
        // approver label and name on one line.
        String des = (mode == 0) ? item.remark
            : tvDes.getContext().getString(StringIds.host_approver) + ": " + item.approvalName;
        tvDes.setText(des);

        updateCheckedIcon(checkBoxImg, item);
        setDescMaxLines(tvDes);
        updateItemSelected(item, itemJoinReviewCl);
        updateCheckBoxVisibility(imgStatus, checkBox);

        if (JoinReviewHelper.isSyncedStatus(item.approvalStatus)) {
            tvStatus.setVisibility(View.VISIBLE);
        } else {
            tvStatus.setVisibility(View.GONE);
        }

        checkBox.setOnClickListener(view -> onCheckClicked(item, holder, view));
        itemJoinReviewCl.setOnClickListener(view -> onItemClicked(item, view));
        tvName.requestLayout();
    }

    public final void updateItemSelected(JoinReViewBean.DataDTO.ReViewDTO item, ConstraintLayout itemJoinReviewCl) {
        // A row is highlighted only when it is checked and not synced.
        if (item.status == 1 && !JoinReviewHelper.isSyncedStatus(item.approvalStatus)) {
            itemJoinReviewCl.setSelected(true);
        } else {
            itemJoinReviewCl.setSelected(false);
        }
    }

    public final void updateCheckBoxVisibility(ImageView imgStatus, FrameLayout checkBox) {
        if (mode == 0) {
            checkBox.setVisibility(View.VISIBLE);
            imgStatus.setVisibility(View.GONE);
        } else {
            checkBox.setVisibility(View.GONE);
            imgStatus.setVisibility(View.VISIBLE);
        }
        // Overrides the first block for the checkbox, which shows only in mode 0 while
        // checkVisible is true.
        if (mode != 0 || !checkVisible) {
            checkBox.setVisibility(View.GONE);
        } else {
            checkBox.setVisibility(View.VISIBLE);
        }
        if (mode == 1) {
            imgStatus.setImageResource(DrawableRes2.host_audit_agree);
        } else if (mode == 2) {
            imgStatus.setImageResource(DrawableRes2.host_audit_reject);
        }
    }

    public final void setDescMaxLines(TextView tvDes) {
        if (mode == 0) {
            tvDes.setMaxLines(2);
        } else {
            tvDes.setMaxLines(1);
        }
    }

    public final void updateCheckedIcon(ImageView checkBoxImg, JoinReViewBean.DataDTO.ReViewDTO item) {
        if (mode == 0) {
            checkBoxImg.setVisibility(View.VISIBLE);
        } else {
            checkBoxImg.setVisibility(View.GONE);
        }

        // The synced check comes before status; a status other than 0 or 1 leaves the background
        // unchanged.
        if (JoinReviewHelper.isSyncedStatus(item.approvalStatus)) {
            checkBoxImg.setBackgroundResource(DrawableIds.home_join_review_checked_in_sel);
        } else if (item.status == 1) {
            checkBoxImg.setBackgroundResource(DrawableIds.home_join_review_checked);
        } else if (item.status == 0) {
            checkBoxImg.setBackgroundResource(DrawableIds.home_join_review_no_checked);
        }
    }

    public OnReviewCheckedListener listener;

    /**
     * 是否点击列表项目显示选中和未选中的按钮
     *
     * @param checkVisible true，显示，false，不显示
     */
    public void setCheckVisible(boolean checkVisible) {
        this.checkVisible = checkVisible;
        notifyDataSetChanged();
    }

    private void onCheckClicked(JoinReViewBean.DataDTO.ReViewDTO item, BaseViewHolder holder, View view) {
        if (JoinReviewHelper.isSyncedStatus(item.approvalStatus)) {
            ToastUtils.makeToast(getContext(),
                getContext().getResources().getString(StringIds.host_join_review_inoperable)).show();
            return;
        }

        // Without a listener the tap changes nothing. With one, status flips between 0 and 1, the
        // row is redrawn, and the listener receives the item and its layout position.
        if (listener != null) {
            item.status = item.status == 0 ? 1 : 0;
            notifyItemChanged(holder.getLayoutPosition());
            listener.onReviewChecked(item, holder.getLayoutPosition());
        }
    }

    private void onItemClicked(JoinReViewBean.DataDTO.ReViewDTO item, View view) {
        if (JoinReviewHelper.isSyncedStatus(item.approvalStatus)) {
            ToastUtils.makeToast(getContext(),
                getContext().getResources().getString(StringIds.host_join_review_inoperable)).show();
            return;
        }

        // Opens the invitation page for this record's id through the router; a failure in routing
        // or tracking is logged instead of being thrown.
        try {
            RouterHolder.getInstance()
                .openUri(getContext(), "ui://klt.school/open?openPage=invitation&id=" + item.id);
            EventTracker2.getInstance().trackClick("02172007", view);
        } catch (Exception exp) {
            LogTool.error(exp.getMessage());
        }

    }

    /**
     * Skips synced records. When selectAll is true, each remaining record becomes 1 if autoCheck
     * is set and 0 otherwise. When it is false, a record is changed only if autoCheck is set,
     * which makes it 1; otherwise statuses stay as they are. For example, autoCheck false with
     * selectAll true unchecks a checked record. The list is refreshed only when it has rows.
     */
    public void selectAll(boolean selectAll) {
        List<JoinReViewBean.DataDTO.ReViewDTO> list = getData();
        if (list != null && list.size() > 0) {
            for (JoinReViewBean.DataDTO.ReViewDTO item : list) {
                if (JoinReviewHelper.isSyncedStatus(item.approvalStatus)) {
                    // 已同步的，无需关注勾选信息
                    continue;
                }

                if (selectAll) {
                    if (autoCheck) {
                        item.status = 1;
                    } else {
                        item.status = 0;
                    }
                } else {
                    if (autoCheck) {
                        item.status = 1;
                    }
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Only stores the value; bound rows pick it up after the next refresh.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setOnReviewCheckedListener(OnReviewCheckedListener listener) {
        this.listener = listener;
    }

    public void setAutoCheck(boolean autoCheck) {
        this.autoCheck = autoCheck;
    }

    public interface OnReviewCheckedListener {
        void onReviewChecked(JoinReViewBean.DataDTO.ReViewDTO item, int position);
    }
}
