/*
 * Renders a feed of learn-circle records in a RecyclerView, choosing a row layout from each
 * record's end-of-list flag and its circleType string. getItemViewType maps a record to a type
 * code, onCreateViewHolder inflates the matching holder, and onBindViewHolder fills the row:
 * ViewHolder through LearnCircleCardView, and CertificateViewHolder through its own cached views.
 * Taps on either holder go to the shared listener as an action key plus the record. For like taps,
 * the listener also gets a callback that runs applyLike, which fades in a marker, plays or hides a
 * Lottie animation and then rebinds every row. The record list is replaced by submitList or
 * extended by appendRecords, and the row bound at position 0 is kept in lastBoundHolder so
 * hideLearnTips can reach its tip later.
 */
package com.huawei.android.klt.home.index.adapter.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.android.klt.home.data.bean.HomePageLearnCircleBean;
import com.huawei.android.klt.home.index.ui.home.fragment.HomeBaseLearnFragment;
import com.huawei.android.klt.home.index.ui.home.widget.LearnCircleCardView;
import com.huawei.android.klt.widget.image.HeadIconView;
import com.huawei.android.klt.widget.loading.KltLoadingView;

import app.analytics.EventTracker2;
import app.content.TimeClock;
import app.font.FontUtils;
import app.util.ClickUtils;
import app.util.DateTimeUtils;
import app.util.PreferenceUtils;
import app.util.StringUtils;
import app.base.shared.lib.home.DimenRes;
import app.resources.DrawableRes2;
import app.resources.LayoutIds;
import app.resources.StringResources;
import app.resources.TrackingPoints;
import app.ui.ids.ViewIds;
import image.callback.BitmapListener;
import app.home.helper.ImageLoaderHelper;
import home.learn.circle.LearnCircleItemListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class HomeShadowLearnCircleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Synchronized so appends from other threads don't corrupt the list; submitList wraps the
     * passed list the same way and treats null as empty.
     */
    public List<HomePageLearnCircleBean.DataBean.RecordBean> records = Collections.synchronizedList(new ArrayList<>());
    /**
     * Resolved once in the constructor and applied to the content and recommend text of ViewHolder
     * rows and to contentText in each CertificateViewHolder.
     */
    public Typeface typeface;
    /**
     * Passed to the card head icon and to TimeClock.currentTime when certificate rows load an
     * avatar.
     */
    public String sourceId;
    /**
     * Null until setListener is called; each tap handler checks it first, so taps dispatch nothing
     * before then.
     */
    public LearnCircleItemListener listener;
    /**
     * Set whenever position 0 is bound to a ViewHolder, and read only by hideLearnTips.
     */
    public ViewHolder lastBoundHolder;

    /**
     * The context is used only to look up the typeface and is not kept.
     */
    public HomeShadowLearnCircleAdapter(Context context, String sourceId) {
        this.typeface = FontUtils.getTypeface(context);
        this.sourceId = sourceId;
    }

    /**
     * Each tap handler forwards a fixed action key with the tapped record; the listener receives
     * the record the row was last bound with, because bindClicks replaces the listeners on each
     * bind.
     */
    private void onDetailsClick(HomePageLearnCircleBean.DataBean.RecordBean recordBean, View view) {
        if (listener != null) {
            listener.onLearnItemAction("learn_details", recordBean, null);
        }
    }

    private void onResClick(HomePageLearnCircleBean.DataBean.RecordBean recordBean, View view) {
        if (listener != null) {
            listener.onLearnItemAction("learn_res", recordBean, null);
        }
    }

    private void onCommentClick(HomePageLearnCircleBean.DataBean.RecordBean recordBean, View view) {
        EventTracker2.getInstance().trackClickByName(TrackingPoints.feedCommentClick.first, "APP学习圈-点击feed流-评论");
        if (listener != null) {
            listener.onLearnItemAction("learn_commenting", recordBean, null);
        }
    }

    /**
     * The one-time tip on this row is hidden only when a listener exists, just before the like
     * action is sent.
     */
    private void onLinkClick(ViewHolder viewHolder, HomePageLearnCircleBean.DataBean.RecordBean recordBean, View view) {
        if (listener != null) {
            viewHolder.getView(ViewIds.ivLearnTips).setVisibility(View.GONE);
            listener.onLearnItemAction("learn_link", recordBean, new HomeBaseLearnFragment.LikeResultCallback() {
                @Override
                public void onLikeChanged() {
                    // The like-plus image and the Lottie view are looked up again when the
                    // callback fires. applyLike reads likeFlag at that moment, so whatever flag
                    // the listener has set by then decides between playing the animation and
                    // hiding it.
                    applyLike(recordBean,
                        viewHolder.getView(ViewIds.ivLearnLikePlus),
                        viewHolder.getView(ViewIds.ivLink));
                }
            });

        }
    }

    /**
     * isFastClick drops a rapid repeat tap before the listener is checked; avatar and name taps
     * send the same "learn_me_center" key.
     */
    private void onAvatarClick(HomePageLearnCircleBean.DataBean.RecordBean recordBean, View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (listener != null) {
            listener.onLearnItemAction("learn_me_center", recordBean, null);
        }
    }

    private void onNameClick(HomePageLearnCircleBean.DataBean.RecordBean recordBean, View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (listener != null) {
            listener.onLearnItemAction("learn_me_center", recordBean, null);
        }
    }

    public void setListener(LearnCircleItemListener listener) {
        this.listener = listener;
    }

    /**
     * When the record is now liked, logs the like event and fades in the plus image. In both cases
     * it passes the flag to playLikeAnimation, which ends in notifyDataSetChanged, so bindActions
     * redraws the like icon and count from the record.
     */
    public void applyLike(HomePageLearnCircleBean.DataBean.RecordBean recordBean, ImageView imageView, LottieAnimationView lottieAnimationView) {
        if (recordBean.likeFlag) {
            EventTracker2.getInstance().trackClickByName(TrackingPoints.feedLikeClick.first, "APP学习圈-点击feed流-点赞");
            fadeInView(imageView);
        }
        playLikeAnimation(lottieAnimationView, recordBean.likeFlag);
    }

    /**
     * Cover image and title come straight from the record; circleType is passed along with the
     * title.
     */
    public final void bindCardContent(HomePageLearnCircleBean.DataBean.RecordBean recordBean, LearnCircleCardView cardView) {
        cardView.setCover(recordBean.resourceCoverUrl);
        cardView.setCoverTitle(recordBean.circleType, recordBean.resourceTitle);
    }

    /**
     * Unliked: the animation view is hidden and all rows are refreshed at once. Liked: the
     * animation plays and the refresh waits until it ends, so the rebind does not cut it short. A
     * cancel only hides the view and triggers no refresh.
     */
    public final void playLikeAnimation(LottieAnimationView lottieAnimationView, boolean likeSelected) {
        if (!likeSelected) {
            lottieAnimationView.setVisibility(View.GONE);
            notifyDataSetChanged();
            return;
        }
        lottieAnimationView.playAnimation();
        lottieAnimationView.setVisibility(View.VISIBLE);
        lottieAnimationView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                lottieAnimationView.cancelAnimation();
                lottieAnimationView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                lottieAnimationView.cancelAnimation();
                lottieAnimationView.setVisibility(View.GONE);
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Alpha goes from 0 to 1 over 500 ms, and fillAfter keeps the view fully opaque afterwards.
     * The clearAnimation posted at 1100 ms, 600 ms after the fade ends, removes that kept
     * animation so the view shows its own alpha again.
     */
    public final void fadeInView(ImageView imageView) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(500L);
        alphaAnimation.setFillAfter(true);
        imageView.startAnimation(alphaAnimation);
        imageView.postDelayed(() -> imageView.clearAnimation(), 1100L);
    }

    /**
     * Null or empty input is ignored. The insert start is computed after addAll: with 10 records
     * and 3 appended, size is 13, so 3 rows are announced from index 10.
     */
    public void appendRecords(@Nullable List<HomePageLearnCircleBean.DataBean.RecordBean> list) {
        if (!(list == null || list.isEmpty())) {
            records.addAll(list);
            notifyItemRangeInserted(records.size() - list.size(), list.size());
        }
    }

    /**
     * The scan runs over the whole list and keeps the last matching index, so with duplicate ids
     * only the last copy is removed. id is dereferenced for each record, so a null id throws once
     * the list is non-empty; an empty list or no match leaves everything unchanged.
     */
    public void removeById(String id) {
        int foundIndex = -1;
        for (int i = 0; i < records.size(); i++) {
            if (id.equals(records.get(i).id)) {
                foundIndex = i;
            }
        }
        if (foundIndex != -1) {
            records.remove(foundIndex);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // Guards against a null list, although both setters always store a non-null list.
        return records == null ? 0 : records.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The end-of-list flag is checked first, so such a record is type 0 whatever its
        // circleType. Otherwise circleType "3" gives 1, "0" gives 2, "4" gives 3, and anything
        // else (including null) gives 4. For example, circleType "1" without the flag yields 4.
        return records.get(position).isLastNotMoreData ? 0
            : "3".equals(records.get(position).circleType) ? 1
                : "0".equals(records.get(position).circleType) ? 2
                    : "4".equals(records.get(position).circleType) ? 3 : 4;
    }

    /**
     * Returns the adapter's live synchronized list, not a copy; changing it directly bypasses the
     * notify calls.
     */
    public List<HomePageLearnCircleBean.DataBean.RecordBean> getRecords() {
        return records;
    }

    /**
     * Returns null only for an empty list; a position outside a non-empty list still throws from
     * get.
     */
    public HomePageLearnCircleBean.DataBean.RecordBean getRecordAt(int position) {
        if (records == null || records.isEmpty()) {
            return null;
        }
        return records.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // ViewHolder is created only for type 2, which requires circleType "0", so the circleType
        // checks below are true for every row reaching this branch.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            HomePageLearnCircleBean.DataBean.RecordBean recordBean = getRecordAt(position);
            LearnCircleCardView cardView = viewHolder.getView(ViewIds.learn_card);
            cardView.setCardStyle(recordBean.circleType.equals("0"));
            // The like animation view starts hidden on each bind; playLikeAnimation shows it only
            // while a like plays.
            viewHolder.setVisible(ViewIds.ivLink, false);

            cardView.setTypefaceById(typeface, ViewIds.tvContent);
            cardView.setTypefaceById(typeface, ViewIds.tvRecommend);

            cardView.setBackgroundByLive(recordBean.circleType.equals("0"));
            cardView.setHeadIcon(recordBean, sourceId);
            cardView.setNiceName(recordBean.displayName);

            // An empty created_time skips setTime entirely.
            if (!TextUtils.isEmpty(recordBean.created_time)) {
                cardView.setTime(recordBean.created_time);
            }

            cardView.setContent(recordBean.content);
            cardView.setRecommendCover(recordBean.screenshotUrl);

            bindCardContent(recordBean, cardView);
            bindActions(recordBean, viewHolder, cardView);
            bindClicks(recordBean, viewHolder, cardView, position);
            // Only position 0 can show the first-use tip, and the holder is kept so hideLearnTips
            // can hide it later.
            if (position == 0) {
                lastBoundHolder = viewHolder;
                showLearnTips(true, viewHolder.getView(ViewIds.ivLearnTips), viewHolder);
            }
        }

        // CertificateViewHolder serves types 1 and 4. The type is passed so bind can hide the
        // certificate image for type 4. Footer and WithoutCertificateViewHolder rows get no
        // binding.
        if (holder instanceof CertificateViewHolder) {
            CertificateViewHolder certificateViewHolder = (CertificateViewHolder) holder;
            int type = getItemViewType(position);
            certificateViewHolder.bind(getRecordAt(position), type);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 3 gets an empty-setup holder. Type 1 and any code other than 0, 2 or 3 fall through
        // to the certificate layout, which is how type 4 is served.
        if (viewType == 0) {
            return new MoreTipsViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.footer_learn_tips_layout, parent, false));
        }
        if (viewType == 3) {
            return new WithoutCertificateViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.home_list_item_without_certificate, parent, false));
        }
        if (viewType == 1) {
            return new CertificateViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.home_list_item_certificate, parent, false));
        }
        if (viewType == 2) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.home_list_item_shadow_learn, parent, false));
        }
        return new CertificateViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.home_list_item_certificate, parent, false));
    }

    /**
     * The synchronized wrapper is a view over the caller's list, not a copy, so the caller's later
     * edits to that list change the adapter's data without any notify.
     */
    public void submitList(@Nullable List<HomePageLearnCircleBean.DataBean.RecordBean> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        records = Collections.synchronizedList(list);
        notifyDataSetChanged();
    }

    /**
     * The preference defaults to true when absent, so the tip shows on the first qualifying bind.
     * The flag is written false before the 5000 ms hide is scheduled, so later binds take the else
     * branch and keep the tip gone even if that delay never runs. A false showTips always hides
     * it.
     */
    public final void showLearnTips(boolean showTips, ImageView tipsView, ViewHolder viewHolder) {
        boolean firstShow = PreferenceUtils.readBoolean("name_learn_tips", "learn_tips_is_first_show", true);
        if (showTips && firstShow) {
            tipsView.setVisibility(View.VISIBLE);
            // 仅执行一次
            PreferenceUtils.saveBooleanSync("name_learn_tips", "learn_tips_is_first_show", false);
            tipsView.postDelayed(() -> {
                if (tipsView != null) {
                    tipsView.setVisibility(View.GONE);
                }
            }, 5000L);
        } else {
            tipsView.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing until a row at position 0 has been bound; any exception while looking up or
     * hiding the tip is ignored.
     */
    public void hideLearnTips() {
        if (lastBoundHolder != null) {
            try {
                lastBoundHolder.getView(ViewIds.ivLearnTips).setVisibility(View.GONE);
            } catch (Exception e) {
            }
        }
    }

    /**
     * With commentCount above 0 the count layout replaces the edit prompt; with 0 or less only the
     * prompt shows. Both branches set both views, so a recycled row carries nothing over.
     */
    public final void bindActions(HomePageLearnCircleBean.DataBean.RecordBean recordBean, ViewHolder viewHolder, LearnCircleCardView cardView) {
        if (recordBean.commentCount > 0) {
            viewHolder.setVisible(ViewIds.tvEdit, false);
            viewHolder.setVisible(ViewIds.layoutPublishView, true);
            cardView.setPublishCount(recordBean.commentCount);
        } else {
            viewHolder.setVisible(ViewIds.tvEdit, true);
            viewHolder.setVisible(ViewIds.layoutPublishView, false);
        }
        cardView.setLikeState(recordBean.likeFlag);
        cardView.setLikeCount(recordBean.likeCount, recordBean.likeFlag);
    }

    /**
     * Listeners are replaced on every bind so each closure captures the record currently shown.
     * Only this holder wires layoutCover to the resource action.
     */
    public final void bindClicks(HomePageLearnCircleBean.DataBean.RecordBean recordBean,
                            ViewHolder viewHolder, LearnCircleCardView cardView, int position) {
        viewHolder.setOnClick(ViewIds.rlDetails, view -> onDetailsClick(recordBean, view));
        viewHolder.setOnClick(ViewIds.layoutCover, view -> onResClick(recordBean, view));
        viewHolder.setOnClick(ViewIds.flPublishView, view -> onCommentClick(recordBean, view));
        viewHolder.setOnClick(ViewIds.ivLearnLike, view -> onLinkClick(viewHolder, recordBean, view));
        viewHolder.setOnClick(ViewIds.ivHead, view -> onAvatarClick(recordBean, view));
        viewHolder.setOnClick(ViewIds.tvNiceName, view -> onNameClick(recordBean, view));
    }

    /**
     * Holder that looks views up by id on each call and keeps no cache. setOnClick and setVisible
     * skip ids absent from the layout.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View rootView;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
            this.rootView = rootView;
        }

        public final void setOnClick(int idR, View.OnClickListener listener) {
            View view = getView(idR);
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }

        public final void setVisible(int idR, boolean visible) {
            View view = getView(idR);
            if (view != null) {
                view.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }

        /**
         * The unchecked generic lets callers assign to any View subtype; a mismatched id surfaces
         * as a ClassCastException at the caller's assignment.
         */
        public final <F extends View> F getView(int idR) {
            return rootView.findViewById(idR);
        }
    }

    /**
     * Footer row for the end-of-list record; it is inflated with no data bound.
     */
    public static class MoreTipsViewHolder extends RecyclerView.ViewHolder {
        public MoreTipsViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * An inner class, so it reads the adapter's listener, typeface and sourceId directly. Its
     * views are looked up once in the constructor and reused on every bind.
     */
    public class CertificateViewHolder extends RecyclerView.ViewHolder {

        public HeadIconView avatar;
        public TextView nameText;
        public TextView timeText;
        public TextView contentText;
        public TextView editText;
        public ImageView tipsIcon;
        public LinearLayout publishLayout;
        public TextView publishCountText;
        public ImageView likeIcon;
        public TextView likeCountText;
        public ImageView certificateImage;
        public ConstraintLayout certificateBox;
        public KltLoadingView loadingView;

        public CertificateViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            findViews();
        }

        private void onDetailsClick(HomePageLearnCircleBean.DataBean.RecordBean recordBean, View view) {
            if (listener != null) {
                listener.onLearnItemAction("learn_details", recordBean, null);
            }
        }

        private void onCommentClick(HomePageLearnCircleBean.DataBean.RecordBean recordBean, View view) {
            EventTracker2.getInstance().trackClickByName(TrackingPoints.feedCommentClick.first, "APP学习圈-点击feed流-评论");
            if (listener != null) {
                listener.onLearnItemAction("learn_commenting", recordBean, null);
            }
        }

        /**
         * Passed as the like callback from onLinkClick; it resolves the like-plus image and Lottie
         * view from this row when it runs.
         */
        private void onLikeClick(HomePageLearnCircleBean.DataBean.RecordBean recordBean) {
            applyLike(recordBean,
                itemView.findViewById(ViewIds.ivLearnLikePlus),
                itemView.findViewById(ViewIds.ivLink));
        }

        /**
         * The tip icon is hidden only when a listener exists, before the like action is
         * dispatched.
         */
        private void onLinkClick(HomePageLearnCircleBean.DataBean.RecordBean recordBean, View view) {
            if (listener != null) {
                tipsIcon.setVisibility(View.GONE);
                listener.onLearnItemAction("learn_link", recordBean, () -> onLikeClick(recordBean));

            }
        }

        private void onAvatarClick(HomePageLearnCircleBean.DataBean.RecordBean recordBean, View view) {
            if (ClickUtils.isFastClick()) {
                return;
            }
            if (listener != null) {
                listener.onLearnItemAction("learn_me_center", recordBean, null);
            }
        }

        private void onNameClick(HomePageLearnCircleBean.DataBean.RecordBean recordBean, View view) {
            if (ClickUtils.isFastClick()) {
                return;
            }
            if (listener != null) {
                listener.onLearnItemAction("learn_me_center", recordBean, null);
            }
        }

        /**
         * Fills every cached view from the record, then rebinds clicks and starts the certificate
         * load. Type 4 hides the certificate image. A null content leaves contentText's visibility
         * as it was, while blank content after trimming hides it. A likeCount of 0 or less shows
         * the like label string instead of a number, so 0 shows the label and 12 shows "12".
         */
        public void bind(HomePageLearnCircleBean.DataBean.RecordBean recordBean, int type) {
            loadingView.setLoadingStyle(11);
            avatar.loadAvatar(recordBean.created_by,
                recordBean.avatarUrl,
                TimeClock.getInstance().currentTime(sourceId));
            nameText.setText(StringUtils.isEmpty(recordBean.displayName) ? "" : recordBean.displayName);
            if (type == 4) {
                certificateImage.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(recordBean.created_time)) {
                timeText.setText(DateTimeUtils.formatFriendlyDate(recordBean.created_time));
            }
            if (recordBean.content != null) {
                if (StringUtils.isEmpty(recordBean.content.trim())) {
                    contentText.setVisibility(View.GONE);
                } else {
                    contentText.setVisibility(View.VISIBLE);
                }
            }
            contentText.setText(recordBean.content);
            if (recordBean.commentCount > 0) {
                editText.setVisibility(View.GONE);
                publishLayout.setVisibility(View.VISIBLE);
                publishCountText.setText(
                    itemView.getContext().getString(StringResources.learn_circle_publish_view_count, recordBean.commentCount)
                );
            } else {
                editText.setVisibility(View.VISIBLE);
                publishLayout.setVisibility(View.GONE);
            }

            likeIcon.setImageResource(recordBean.likeFlag ? DrawableRes2.learn_common_like : DrawableRes2.learn_common_like_default);
            likeCountText.setText(
                recordBean.likeCount <= 0 ? itemView
                    .getContext().getString(StringResources.learn_circle_like) : recordBean.likeCount + ""
            );
            if (recordBean.likeFlag) {
                likeCountText.setTextColor(Color.parseColor("#F36F64"));
            } else {
                likeCountText.setTextColor(Color.parseColor("#B3F4EDCC"));
            }

            // The same LayoutParams object is handed to loadCertificate, and onBitmapReady mutates
            // it before setting it back.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) certificateImage.getLayoutParams();
            bindClicks(recordBean);
            loadCertificate(recordBean, params);
        }

        /**
         * Uses this holder's own setOnClick, which has no null check, so each of these ids must
         * exist in the certificate layout.
         */
        public final void bindClicks(HomePageLearnCircleBean.DataBean.RecordBean recordBean) {
            setOnClick(ViewIds.rlDetails, view -> onDetailsClick(recordBean, view));
            setOnClick(ViewIds.flPublishView, view -> onCommentClick(recordBean, view));
            setOnClick(ViewIds.ivLearnLike, view -> onLinkClick(recordBean, view));
            setOnClick(ViewIds.ivHead, view -> onAvatarClick(recordBean, view));
            setOnClick(ViewIds.tvNiceName, view -> onNameClick(recordBean, view));
        }

        /**
         * Runs from the constructor, so the adapter's typeface is applied to contentText once per
         * holder, not on each bind.
         */
        public final void findViews() {
            contentText = itemView.findViewById(ViewIds.tvContent);
            contentText.setTypeface(typeface);
            avatar = itemView.findViewById(ViewIds.ivHead);
            nameText = itemView.findViewById(ViewIds.tvNiceName);
            timeText = itemView.findViewById(ViewIds.tvTime);
            editText = itemView.findViewById(ViewIds.tvEdit);
            publishLayout = itemView.findViewById(ViewIds.layoutPublishView);
            publishCountText = itemView.findViewById(ViewIds.tvPublishCount);
            likeIcon = itemView.findViewById(ViewIds.ivLearnLike);
            likeCountText = itemView.findViewById(ViewIds.tvLikeCount);
            tipsIcon = itemView.findViewById(ViewIds.ivLearnTips);
            certificateImage = itemView.findViewById(ViewIds.host_share_certificate);
            certificateBox = itemView.findViewById(ViewIds.host_share_certificate_box_fl);
            loadingView = itemView.findViewById(ViewIds.lv_loading);
        }

        /**
         * The image's tag holds the URL being loaded or shown, so rebinding the same URL returns
         * early with no new request. A null URL never passes the String check and is requested
         * again on every bind. INVISIBLE on the box keeps its layout space while the loading view
         * shows.
         */
        public final void loadCertificate(HomePageLearnCircleBean.DataBean.RecordBean recordBean, ConstraintLayout.LayoutParams params) {
            if (certificateImage.getTag() instanceof String && ((String) certificateImage.getTag()).equals(recordBean.certificateUrl)) {
                return;
            }
            certificateImage.setTag(recordBean.certificateUrl);
            loadingView.setVisibility(View.VISIBLE);
            certificateBox.setVisibility(View.INVISIBLE);

            ImageLoaderHelper.fetchCertificateThenLoad(
                itemView.getContext(),
                recordBean,
                (int) itemView.getContext().getResources().getDimension(DimenRes.host_study_circle_certificate_horizontal_image_width),
                (int) itemView.getContext().getResources().getDimension(DimenRes.host_study_circle_certificate_horizontal_image_height),
                (int) itemView.getContext().getResources().getDimension(DimenRes.host_study_circle_certificate_vertical_image_width),
                (int) itemView.getContext().getResources().getDimension(DimenRes.host_study_circle_certificate_vertical_image_height),
                new BitmapListener() {
                    @Override
                    public void onStateChanged(boolean isImageComplete) {
                        // A result arriving after the holder was rebound to another URL fails this
                        // tag check and is dropped. A failed load clears the tag, so the next bind
                        // retries instead of returning early.
                        if (!Objects.equals(certificateImage.getTag(), recordBean.certificateUrl)) {
                            return;
                        }
                        if (isImageComplete) {
                            loadingView.setVisibility(View.GONE);
                            certificateBox.setVisibility(View.VISIBLE);
                        } else {
                            certificateImage.setTag(null);
                        }
                    }

                    @Override
                    public void onBitmapReady(Bitmap bitmap, int width, int height) {
                        if (!Objects.equals(certificateImage.getTag(), recordBean.certificateUrl)) {
                            return;
                        }
                        // The width and height come from the helper, which receives both the
                        // horizontal and vertical dimension pairs above.
                        params.height = height;
                        params.width = width;
                        certificateImage.setLayoutParams(params);
                        certificateImage.setImageBitmap(bitmap);
                    }
                }
            );
        }

        /**
         * Unlike the outer ViewHolder's version, a missing id throws here instead of being
         * skipped.
         */
        public final void setOnClick(int idR, View.OnClickListener listener) {
            View view = itemView.findViewById(idR);
            view.setOnClickListener(listener);
        }
    }

    /**
     * Both setup methods have no body, so this row shows its inflated layout unchanged, and
     * onBindViewHolder binds nothing to it.
     */
    public class WithoutCertificateViewHolder extends RecyclerView.ViewHolder {

        public WithoutCertificateViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            setupViews();
            setupListeners();
        }

        public final void setupViews() {
        }

        public final void setupListeners() {
        }
    }
}
