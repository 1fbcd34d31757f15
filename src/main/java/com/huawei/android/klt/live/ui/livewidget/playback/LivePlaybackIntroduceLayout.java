/*
 * Shows the introduction panel for a live playback. It fills the title, lecturer, overview text
 * and a list of playback records from the intro detail LiveData on the host activity's view model.
 * Tapping a record hands a PlayerBackData to the host activity so that record plays. A second
 * observer shows a jump view to a knowledge resource when the resource ids are present. The
 * playingIndex field is shared by record taps, list loads, progress updates and scrollToCurrent,
 * and the host must be a LiveMainActivity because the context is cast to it.
 */
package com.huawei.android.klt.live.ui.livewidget.playback;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.util.DensityUtils;
import app.util.StringUtils;
import com.huawei.android.klt.live.R;
import com.huawei.android.klt.live.router.LiveRouter;
import com.huawei.android.klt.widget.toast.KltToast;

import com.huawei.android.klt.live.adapter.LivePlaybackListAdapter;
import com.huawei.android.klt.live.data.bean.LiveOverview;
import com.huawei.android.klt.live.data.klt.livedetail.LiveIntroduceDetailBean;
import com.huawei.android.klt.live.data.klt.livedetail.Records;
import com.huawei.android.klt.live.databinding.LivePlaybackIntroduceLayoutBinding;
import com.huawei.android.klt.live.player.BaseConstraintLayout;
import com.huawei.android.klt.live.player.LivePlayStatusTagLayout;
import com.huawei.android.klt.live.player.LiveProgressData;
import com.huawei.android.klt.live.player.statistics.HookOnClickListener;
import com.huawei.android.klt.live.player.util.PlayerBackData;
import com.huawei.android.klt.live.ui.activity.LiveMainActivity;
import com.huawei.android.klt.live.ui.livewidget.LiveJumpKnowledgeView;
import com.huawei.android.klt.live.viewmodel.LiveIntroduceViewModel;
import com.huawei.android.klt.live.viewmodel.LiveViewModel;
import app.util.ScreenUtils;

/**
 * 回看Introduce
 *
 */
public class LivePlaybackIntroduceLayout extends BaseConstraintLayout {
    /**
     * Assigned in initViews, so every method that touches views depends on initViews having run
     * first.
     */
    public LivePlaybackIntroduceLayoutBinding binding;
    /**
     * Replaced by a new adapter each time showIntroduceDetail runs with non-null data, and null
     * before that, which is why resetPlayingPosition and scrollToPosition check it.
     */
    public LivePlaybackListAdapter adapter;
    /**
     * Index of the record treated as playing; written by record taps, by the adapter after a list
     * load, and by updatePlayingProgress.
     */
    public int playingIndex = 0;

    public LivePlaybackIntroduceLayout(Context context) {
        super(context);
    }

    public LivePlaybackIntroduceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initAttributes(Context context, AttributeSet attrs) {

    }


    /**
     * Binds the inflated view and lets the introduction text scroll inside its own view; the hook
     * ids tag clicks on the top action view for statistics.
     */
    @Override
    public void initViews(View view) {
        binding = LivePlaybackIntroduceLayoutBinding.bind(view);
        binding.playbackIntroduce.setMovementMethod(ScrollingMovementMethod.getInstance());
        HookOnClickListener.getInstance().setHookEventIds(binding.topBinding.actionView, "07220702", "07230702");
    }

    @Override
    public int getLayout() {
        return R.layout.live_playback_introduce_layout;
    }

    /**
     * Both observers cast the context to LiveMainActivity and are tied to its lifecycle, so they
     * stop when the activity is destroyed rather than when this view detaches.
     */
    @Override
    public void observeViewModels() {
        ((LiveMainActivity) getContext()).getViewModel(LiveIntroduceViewModel.class).introduceDetailData.observe(((LiveMainActivity) getContext()), new Observer<LiveIntroduceDetailBean>() {
            @Override
            public void onChanged(LiveIntroduceDetailBean liveIntroduceDetailBean) {
                // A null bean only shows the no-data toast; a bean whose data is null still
                // reaches showIntroduceDetail, which then leaves the list untouched.
                if (liveIntroduceDetailBean != null) {
                    if (liveIntroduceDetailBean.getData() != null) {
                        binding.playbackDetailTitle.setText(liveIntroduceDetailBean.getData().title);
                        // Lecturer header and text are hidden or shown together, so an empty
                        // lecturer leaves no bare header.
                        if (TextUtils.isEmpty(liveIntroduceDetailBean.getData().originLecturer)) {
                            binding.lectureHeader.setVisibility(GONE);
                            binding.lectureText.setVisibility(GONE);
                        } else {
                            binding.lectureHeader.setVisibility(VISIBLE);
                            binding.lectureText.setVisibility(VISIBLE);
                            binding.lectureText.setText(liveIntroduceDetailBean.getData().originLecturer);
                        }
                    }
                    // This reads the data field directly, outside the null check on getData()
                    // above, so a bean with null data and no toast path reaches here and the
                    // overview step is skipped unless data is present.
                    if (liveIntroduceDetailBean.data != null && !TextUtils.isEmpty(liveIntroduceDetailBean.data.overview)) {
                        // The raw overview is wrapped in LiveOverview, and the router writes its
                        // text into the scrolling introduction view.
                        LiveOverview bean = new LiveOverview(liveIntroduceDetailBean.data.overview);
                        LiveRouter.getInstance().setOverviewText(getContext(), binding.playbackIntroduce, bean.text);
                    }
                    showIntroduceDetail(liveIntroduceDetailBean);
                } else {
                    KltToast.makeText(getContext(), getResources().getString(R.string.no_data_error)).show();
                }
            }
        });

        ((LiveMainActivity) getContext()).getViewModel(LiveViewModel.class).knowledgeResourceData.observe(((LiveMainActivity) getContext()), result -> {
            // Any of these conditions leaves the jump view in its current state and skips the
            // status tag update.
            if (((LiveMainActivity) getContext()).isKnowledgeJumpHidden() || result == null || StringUtils.isEmpty(result.resourceId) || StringUtils.isEmpty(result.parentResource)) {
                return;
            }
            // The status tag layout is looked up in the activity's view tree, not in this layout's
            // binding.
            LivePlayStatusTagLayout statusTagLayout = ((LiveMainActivity) getContext()).findViewById(R.id.live_play_status_layout);
            statusTagLayout.setKnowledgeResource(result.parentResource, result.resourceId);
            final int navigationHeight = ScreenUtils.getNavigationBarHeight(getContext());
            // 底部边距扣除导航栏高度
            LiveJumpKnowledgeView jumpView = binding.jumpView;
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) jumpView.getLayoutParams();
            // For example, on a screen of density 3, 190dp is 570px, and with a 126px navigation
            // bar the margin becomes 444px.
            params.bottomMargin = DensityUtils.dpToPx(190f) - navigationHeight;
            jumpView.setLayoutParams(params);
            jumpView.setVisibility(VISIBLE);
            // The click listener captures this result's ids, so a later emission sets a new
            // listener with the new ids.
            jumpView.setNormalListener(() -> LiveRouter.getInstance().openKnowledgeResource(getContext(), result.parentResource, result.resourceId));
        });
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
    }

    public LivePlaybackIntroduceLayoutBinding getBinding() {
        return binding;
    }

    /**
     * A fresh adapter is built on every call, so any playing mark held by the previous adapter is
     * dropped.
     */
    public final void showIntroduceDetail(LiveIntroduceDetailBean data) {
        adapter = new LivePlaybackListAdapter();
        if (data.getData() != null) {
            adapter.setData(data.getData().records, 1, (bean, position, view) -> {
                Records records = (Records) bean;
                HookOnClickListener.getInstance().onHookClick(view, "07230701");
                // A record is playable only if it has at least one playset entry, and the first
                // entry's URL is the one played.
                if (records != null && records.playset != null && records.playset.size() > 0) {
                    PlayerBackData playerBackData = new PlayerBackData();
                    playerBackData.playingIndex = position;
                    playerBackData.avatarUrl = records.avatarUrl;
                    playerBackData.playingUrl = records.playset.get(0).url;
                    // The adapter's playing list goes along with the chosen index, so the player
                    // gets the whole set of records.
                    playerBackData.playingList = adapter.getPlayingList();
                    playerBackData.replayId = String.valueOf(records.id);
                    playerBackData.videoId = records.videoId;
                    playerBackData.createdBy = records.createdBy;
                    // Playback starts only when the host is a LiveMainActivity, but playingIndex
                    // is updated either way.
                    if (getContext() instanceof LiveMainActivity) {
                        ((LiveMainActivity) getContext()).playPlayback(playerBackData);
                    }
                    playingIndex = position;
                } else {
                    KltToast.makeText(getContext(), getContext().getString(R.string.live_playback_note_data)).show();
                }
            });
            binding.playbackList.setAdapter(adapter);
            // After the adapter is attached, the field takes the adapter's own index, and the list
            // scrolls there.
            playingIndex = adapter.getPlayingIndex();
            scrollToPosition(playingIndex);
        }
    }

    /**
     * Only the adapter's index goes back to 0; the playingIndex field keeps its value, so
     * scrollToCurrent still targets the old position.
     */
    public void resetPlayingPosition() {
        if (adapter != null) adapter.setPlayingIndex(0);
    }

    public final void scrollToPosition(int position) {
        // The data-changed notice redraws the rows, so the playing mark moves before the smooth
        // scroll runs.
        if (adapter != null) adapter.notifyDataSetChanged();
        binding.playbackList.smoothScrollToPosition(position);
    }

    public void scrollToCurrent() {
        scrollToPosition(playingIndex);
    }

    /**
     * Acts only when the reported index differs; e.g. with playingIndex 2 and a report of 3, the
     * adapter and the field both become 3 and the list scrolls to 3. A repeated report of 3 then
     * does nothing. The adapter is used without a null check, so this expects a list to have
     * loaded.
     */
    public void updatePlayingProgress(LiveProgressData playingUrl) {
        if (playingUrl == null) return;
        if (playingIndex != playingUrl.playingIndex) {
            adapter.setPlayingIndex(playingUrl.playingIndex);
            scrollToPosition(playingIndex = playingUrl.playingIndex);
        }
    }
}
