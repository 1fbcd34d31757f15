/*
 * Shows the lecturer name and avatar for the current live, and a tap launches a session for that
 * lecturer. initView observes LiveMainActivity's introduce detail LiveData. Each value is kept in
 * introduceDetail and, when non-null, drawn by updateViews. An ongoing live shows lecturer and an
 * avatar from the first record or from the data itself; any other status shows originLecturer and
 * the image from loadLiveHead. updateLecturerText restyles the name for the two layouts chosen by
 * its flag, and onClick acts only while the stored detail is ongoing.
 */
package com.huawei.android.klt.live.ui.livewidget.buttons;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.live.data.klt.livedetail.Data;
import com.huawei.android.klt.live.data.klt.livedetail.LiveIntroduceDetailBean;
import com.huawei.android.klt.live.data.klt.livedetail.Records;
import com.huawei.android.klt.live.databinding.LiveLoginManBtnLayoutBinding;
import com.huawei.android.klt.live.player.BaseLinearLayout;
import com.huawei.android.klt.live.player.activity.LiveBaseActivity;
import com.huawei.android.klt.live.ui.activity.LiveMainActivity;
import com.huawei.android.klt.live.viewmodel.LiveIntroduceViewModel;

import app.animation.DrawableIds;
import app.animation.LayoutResources;
import app.live.shortcut.ShortcutDispatcher;
import app.live.shortcut.OrientationThemeUtils;

import java.util.List;

public class LiveLoginManButton extends BaseLinearLayout implements View.OnClickListener {
    public static final String TAG = LiveLoginManButton.class.getSimpleName();
    public LiveLoginManBtnLayoutBinding binding;
    /**
     * Latest value from the introduce LiveData, null included; onClick reads it.
     */
    public LiveIntroduceDetailBean introduceDetail;
    /**
     * Set from OrientationThemeUtils.isPortrait in initAttributes; this class only logs it.
     */
    public boolean isCompact;

    public LiveLoginManButton(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public static String getLogTag() {
        return TAG;
    }

    /**
     * Static setter that returns its argument; the observer uses it to store each value.
     */
    public static LiveIntroduceDetailBean setIntroduceDetail(LiveLoginManButton liveLoginManButton,
        LiveIntroduceDetailBean liveIntroduceDetailBean) {
        liveLoginManButton.introduceDetail = liveIntroduceDetailBean;
        return liveIntroduceDetailBean;
    }

    @Override
    public void bindViews(View view) {
        this.binding = LiveLoginManBtnLayoutBinding.bind(view);
    }

    @Override
    public int getLayout() {
        return LayoutResources.live_login_man_btn_layout;
    }

    @Override
    public void initView() {
        setOnClickListener(this);
        ((LiveMainActivity) getContext()).getViewModel(LiveIntroduceViewModel.class)
            .introduceDetailData.observe((LiveMainActivity) getContext(), new Observer<LiveIntroduceDetailBean>() {
                @Override
                public void onChanged(final LiveIntroduceDetailBean liveIntroduceDetailBean) {
                    // The bean is stored before the null check. A null value therefore clears
                    // introduceDetail and disables onClick, while the views keep their last
                    // content.
                    LiveLoginManButton.setIntroduceDetail(LiveLoginManButton.this, liveIntroduceDetailBean);
                    if (liveIntroduceDetailBean != null) {
                        LogTool.debugWithTag(LiveLoginManButton.getLogTag(),
                            "onChanged++++: " + liveIntroduceDetailBean.getResultCode());
                        LiveLoginManButton.this.updateViews(liveIntroduceDetailBean);
                    }
                }
            });
    }

    public void updateAvatar(String avatarUrl, String creatorId) {
        this.binding.watchPeopleIcon.loadAvatar(creatorId, avatarUrl, System.currentTimeMillis());
    }

    public void updateLecturerText(boolean z, LiveIntroduceDetailBean liveIntroduceDetailBean) {
        // A null bean leaves the views unchanged.
        if (liveIntroduceDetailBean == null) {
            return;
        }
        // A null status counts as not ongoing and selects originLecturer; only a case-insensitive
        // "ongoing" selects lecturer.
        if (liveIntroduceDetailBean.getData().status == null || !liveIntroduceDetailBean.getData().status.equalsIgnoreCase(
            "ongoing")) {
            // z true gives 14sp text, no background and the full name; a null name leaves the
            // current text as it was.
            if (z) {
                this.binding.loginManName.setTextSize(14.0f);
                this.binding.contentLayout.setBackgroundResource(0);
                if (liveIntroduceDetailBean.data.originLecturer != null) {
                    this.binding.loginManName.setText(liveIntroduceDetailBean.data.originLecturer);
                    return;
                }
                return;
            }
            this.binding.loginManName.setTextSize(13.0f);
            this.binding.contentLayout.setBackgroundResource(DrawableIds.live_shape_activity_top_bar_bg);
            // Names of up to 20 characters, or null, are set as they are. Longer names keep the
            // first 19 characters plus "...": a 25-character name shows as 22 characters.
            if (liveIntroduceDetailBean.data.originLecturer == null ||
                liveIntroduceDetailBean.data.originLecturer.length() <= 20) {
                this.binding.loginManName.setText(liveIntroduceDetailBean.data.originLecturer);
                return;
            }
            String substring = liveIntroduceDetailBean.data.originLecturer.substring(0, 19);
            this.binding.loginManName.setText(substring + "...");
        } else if (z) {
            this.binding.loginManName.setTextSize(14.0f);
            this.binding.contentLayout.setBackgroundResource(0);
            if (liveIntroduceDetailBean.data.lecturer != null) {
                this.binding.loginManName.setText(liveIntroduceDetailBean.data.lecturer);
            }
        } else {
            // Same 13sp style, background and 20-character rule as the non-ongoing branch, applied
            // to lecturer.
            this.binding.loginManName.setTextSize(13.0f);
            this.binding.contentLayout.setBackgroundResource(DrawableIds.live_shape_activity_top_bar_bg);
            if (liveIntroduceDetailBean.data.lecturer == null || liveIntroduceDetailBean.data.lecturer.length() <= 20) {
                this.binding.loginManName.setText(liveIntroduceDetailBean.data.lecturer);
                return;
            }
            String substring = liveIntroduceDetailBean.data.lecturer.substring(0, 19);
            this.binding.loginManName.setText(substring + "...");
        }
    }

    public void updateViews(LiveIntroduceDetailBean liveIntroduceDetailBean) {
        List<Records> list;
        // Nothing is updated when data is null.
        if (liveIntroduceDetailBean.getData() != null) {
            if (liveIntroduceDetailBean.getData().status == null || !liveIntroduceDetailBean.getData().status.equalsIgnoreCase("ongoing")) {
                // The name view is hidden when the chosen name is null or empty, but its text is
                // still set.
                if (!TextUtils.isEmpty(liveIntroduceDetailBean.data.originLecturer)) {
                    this.binding.loginManName.setVisibility(View.VISIBLE);
                } else {
                    this.binding.loginManName.setVisibility(View.GONE);
                }
                this.binding.loginManName.setText(liveIntroduceDetailBean.data.originLecturer);
                // Non-ongoing states show the live head image instead of a user avatar.
                this.binding.watchPeopleIcon.loadLiveHead();
                return;
            }
            if (!TextUtils.isEmpty(liveIntroduceDetailBean.data.lecturer)) {
                this.binding.loginManName.setVisibility(View.VISIBLE);
            } else {
                this.binding.loginManName.setVisibility(View.GONE);
            }
            this.binding.loginManName.setText(liveIntroduceDetailBean.data.lecturer);
            Data data = liveIntroduceDetailBean.data;
            String avatarUrl;
            // The avatar URL comes from the first record when records is non-empty, otherwise from
            // data.avatarUrl.
            if (data != null && (list = data.records) != null && list.size() > 0) {
                avatarUrl = liveIntroduceDetailBean.data.records.get(0).avatarUrl;
            } else {
                avatarUrl = liveIntroduceDetailBean.data.avatarUrl;
            }
            List<Records> records = liveIntroduceDetailBean.data.records;
            // creatorId is chosen the same way: the first record's numeric createdBy as a decimal
            // string, otherwise data.createdBy.
            updateAvatar(avatarUrl, records != null && records.size() > 0
                ? Long.toString(liveIntroduceDetailBean.data.records.get(0).createdBy)
                : liveIntroduceDetailBean.data.createdBy);
        }
    }

    @Override
    public void onClick(View view) {
        // The dispatcher runs on every click, before the checks below.
        ShortcutDispatcher.dispatch();
        LiveIntroduceDetailBean liveIntroduceDetailBean = this.introduceDetail;
        // Only an ongoing live with a LiveBaseActivity context launches a session. The id is
        // lecturerId, or createdBy when lecturerId is empty.
        if (liveIntroduceDetailBean != null && liveIntroduceDetailBean.getData() != null &&
            this.introduceDetail.getData().status != null && this.introduceDetail.getData().status.equalsIgnoreCase("ongoing") &&
            (getContext() instanceof LiveBaseActivity)) {
            ((LiveBaseActivity) getContext()).launchLiveSession(
                TextUtils.isEmpty(this.introduceDetail.getData().lecturerId) ? this.introduceDetail.getData().createdBy
                    : this.introduceDetail.getData().lecturerId, this.introduceDetail.getData().lecturer, true, false, "");
        }
    }

    @Override
    public void initAttributes(Context context, AttributeSet attributeSet) {
        boolean isPortrait = OrientationThemeUtils.isPortrait(context, attributeSet);
        this.isCompact = isPortrait;
        LogTool.debugWithTag(TAG, "initTypedArray: " + this.isCompact);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
    }
}
