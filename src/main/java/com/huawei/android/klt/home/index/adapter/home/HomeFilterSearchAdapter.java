/*
 * Binds search-result cards into a list: each Card is drawn in a ResourceCardView or a
 * KnowledgeCardView chosen by its numeric type, while a NoDataCard in the list becomes a
 * fixed-height footer row with its own layout. For a row, getItemViewType picks the layout,
 * bindItem sends normal cards to bindCardByType, and that dispatches to one type-specific bind
 * method that fills the view and attaches a click listener. The listener classes built here all
 * extend CardClickListener, whose onClick drops fast repeat clicks, notifies the external
 * ItemClickListener, may send a one-shot tracking event, and then runs the subclass's navigation.
 * The onClicked flag is shared between the host, which sets it, and the first listener among
 * positions 0 to 9 that handles a click, which clears it.
 */
package com.huawei.android.klt.home.index.adapter.home;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.home.data.bean.SearchAndCategoryBean;
import com.huawei.android.klt.home.data.bean.SearchAndCategoryBean.Card;
import com.huawei.android.klt.home.index.ui.home.widget.KnowledgeCardView;
import com.huawei.android.klt.home.index.ui.home.widget.ResourceCardView;

import app.analytics.EventTracker2;
import app.common.ServerConfig;
import app.route.RouterHolder;
import app.util.ClickUtils;
import app.util.DateTimeUtils;
import app.util.DensityUtils;
import app.resources.ColorIds;
import app.resources.DrawableRes2;
import app.resources.LayoutIds;
import app.resources.StringResources;
import app.resources.TrackingPoints;
import app.ui.ids.ViewIds;
import app.home.helper.H5Navigator;
import app.home.helper.LearnHomeUtils;
import klt.route.KltRouteUtils;

import org.jetbrains.annotations.NotNull;

import java.net.URLEncoder;

/**
 * 首页搜索卡片列表的 Adapter
 */
public class HomeFilterSearchAdapter extends HomeBaseAdapter<SearchAndCategoryBean.Card> {
    /**
     * External callback handed to each click listener when a row is bound; listeners keep the
     * value they were given, so a new callback set here only reaches rows bound after the change.
     */
    public ItemClickListener clickListener2;
    public int spanCount;

    //为 true 时，前 10 个卡片的下一次点击要埋点，埋点后置为 false
    public boolean onClicked = false;

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    /**
     * Arms the one-shot tracking in CardClickListener.onClick; the flag stays true until a click
     * on a card at position 0 to 9 consumes it.
     */
    public void setOnClicked(boolean onClicked) {
        this.onClicked = onClicked;
    }

    @Override
    public int getLayoutRes() {
        return LayoutIds.home_search_item;
    }

    public void setClickListener(ItemClickListener clickListener) {
        clickListener2 = clickListener;
    }

    /**
     * Reports the generic search card click event for the clicked view; the price, exam, approve,
     * class, map, voucher, knowledge and live listeners call it before navigating.
     */
    public final void trackCardClick(View view) {
        EventTracker2.getInstance().trackEvent(TrackingPoints.searchCardClick.first, view);
    }

    /**
     * View type 0 uses the base adapter's row creation; any other type, which getItemViewType
     * returns only for NoDataCard, inflates the no-more-data footer layout instead.
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return super.onCreateViewHolder(parent, viewType);
        }
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.home_search_no_data_footer, parent, false));
    }

    /**
     * Type is decided by the item's class, not its Card.type field: a NoDataCard yields 1 and
     * every other card yields 0.
     */
    @Override
    public int getItemViewType(int position) {
        Card card = getItem(position);
        if (card instanceof NoDataCard) {
            return 1;
        }
        return 0;
    }

    /**
     * 有没有没有更多数据的底部。
     *
     * @return 有没有没有更多数据的底部。
     */
    public boolean hasNoDataFooter() {
        // An empty list has no footer; otherwise only the last item is checked, so with 5 items
        // index 4 decides the result and a NoDataCard elsewhere is not counted.
        if (getItemCount() <= 0) return false;
        Card lastItem = getItem(getItemCount() - 1);
        return lastItem instanceof NoDataCard;
    }

    /**
     * Rebinding the last row makes bindItem reapply the footer's height, so a footerHeight changed
     * through setFooterHeight shows up without a full refresh.
     */
    public void refreshNoDataFooter() {
        if (hasNoDataFooter()) {
            notifyItemChanged(getItemCount() - 1);
        }
    }

    /**
     * Recomputes the view type from position instead of trusting the itemViewType argument, so the
     * branch always matches the class of the card at that position.
     */
    @Override
    public void bindItem(Context context, @NonNull ViewHolder holder, Card card, int position, int itemViewType) {
        int itemViewType2 = getItemViewType(position);
        if (itemViewType2 == 0) {
            bindCardByType(context, holder, card, position);
        } else { // 无更多数据，添加底部无更多提示
            // The cast holds because type 1 is returned only for NoDataCard; the root view's
            // height is set to the footer height, 48dp in pixels by default, leaving the footer
            // layout otherwise unchanged.
            NoDataCard noDataCard = (NoDataCard) card;
            ViewGroup.LayoutParams params = holder.rootView.getLayoutParams();
            params.height = noDataCard.getFooterHeight();
            holder.rootView.setLayoutParams(params);
        }
    }

    /**
     * Rows are reused, so both card views are hidden first and each bind method makes only its own
     * view visible again; without this a reused row could show the previous card's view as well.
     */
    public final void bindCardByType(Context context, @NonNull ViewHolder holder, Card card, int position) {
        holder.setVisible(ViewIds.resource_card, false);
        holder.setVisible(ViewIds.knowledge_card, false);

        ResourceCardView cardView = (ResourceCardView) holder.getView(ViewIds.resource_card);
        KnowledgeCardView knowledgeCardView = (KnowledgeCardView) holder.getView(ViewIds.knowledge_card);

        // Clears the resource card view's previous content before rebinding; the knowledge card
        // view is not reset here, and bindKnowledgeCard sets its fields directly.
        cardView.reset();
        // Several types share a binder, for example type 10 renders like type 1 as a priced course
        // and type 12 like type 2 as an exam; a type not listed, such as 6, falls through to
        // bindResourceCard.
        switch (card.type) {
            case 1:
            case 10:
                bindPriceCard(context, holder, card, position, cardView);
                break;
            case 7:
                bindMivoVexCard(context, holder, card, position, cardView);
                break;
            case 2:
            case 12:
                bindExamCard(context, holder, card, position, cardView);
                break;
            case 3:
                bindKnowledgeCard(context, holder, card, position, knowledgeCardView);
                break;
            case 4:
                bindLiveCard(context, holder, card, position, cardView);
                break;
            case 5:
                bindClassCard(context, holder, card, position, cardView);
                break;
            case 8:
                bindApproveCard(context, holder, card, position, cardView);
                break;
            case 9:
                bindVoucherCard(context, holder, card, position, cardView);
                break;
            case 15:
                bindSocialCard(context, holder, card, position, cardView);
                break;
            case 16:
                bindCourseCard(context, holder, card, position, cardView);
                break;
            case 17:
                bindTopicCard(context, holder, card, position, cardView);
                break;
            case 18:
                bindPackageCard(context, holder, card, position, cardView);
                break;
            // The fallback shows only cover, title and department and removes the row's click
            // handler.
            default:
                bindResourceCard(holder, card, position, cardView);
        }
    }

    /**
     * Card.status here is a string code: "1" gives the not-started label with the start date, "2"
     * the ongoing label in a fixed highlight color with the end date, and any other value, null
     * included, the finished label with the end date.
     */
    public final void bindCourseCard(@NonNull Context context, @NotNull ViewHolder holder, Card card, int position, ResourceCardView cardView) {
        holder.setVisible(ViewIds.resource_card, true);

        String status = "";
        int colorInt;
        String defaultTextView = "";
        if (TextUtils.equals(card.status, "1")) {
            status = context.getString(StringResources.home_state_not_start);
            colorInt = cardView.translucentWhite;
            defaultTextView = context.getString(StringResources.course_start_time, DateTimeUtils.formatIsoDate(card.startTime, "yyyy-MM-dd"));
        } else if (TextUtils.equals(card.status, "2")) {
            status = context.getString(StringResources.home_state_ongoing);
            colorInt = Color.parseColor("#FA6400");
            defaultTextView = context.getString(StringResources.course_end_time, DateTimeUtils.formatIsoDate(card.endTime, "yyyy-MM-dd"));
        } else {
            status = context.getString(StringResources.home_state_finish);
            colorInt = cardView.translucentWhite;
            defaultTextView = context.getString(StringResources.course_end_time, DateTimeUtils.formatIsoDate(card.endTime, "yyyy-MM-dd"));
        }

        // A null name is turned into an empty string before HTML parsing, so the title is blank
        // rather than depending on how Html.fromHtml treats null.
        cardView
            .setCardBgColor(position)
            .setHeadVisible(false)
            .setStatusWithColor(status, colorInt)
            .setDefaultCover(card.cover)
            .setTitle(Html.fromHtml(card.name == null ? "" : card.name))
            .setEnrollmentCount(card.enrollmentsNum)
            .setAuthorText(defaultTextView);

        // Clicks open the resource detail for card.id; this listener sends no generic card-click
        // event.
        holder.rootView.setOnClickListener(new CourseClickListener(position, card, clickListener2, context, card));
    }

    /**
     * Class status maps "published" to not started with the start date, "publishing" to ongoing
     * with the highlight color and the live icon shown, and anything else to ended with the end
     * date.
     */
    public final void bindClassCard(@NonNull Context context, @NotNull ViewHolder holder, Card card, int position, ResourceCardView cardView) {
        holder.setVisible(ViewIds.resource_card, true);
        int statusWithColor3;
        String status3;
        String display;
        boolean displayLive;
        // Defaults are set before the switch so only the cases that differ need to override them:
        // the translucent color and the end-date text.
        statusWithColor3 = cardView.translucentWhite;
        display = context.getString(StringResources.course_end_time, DateTimeUtils.formatIsoDate(card.endTime, "yyyy-MM-dd"));
        // A null status becomes an empty string because switching on a null String throws; the
        // empty string then lands in the ended case.
        switch (card.status == null ? "" : card.status) {
            case "published":
                status3 = context.getString(StringResources.home_class_status_unstart);
                displayLive = false;
                display = context.getString(StringResources.course_start_time, DateTimeUtils.formatIsoDate(card.startTime, "yyyy-MM-dd"));
                break;
            case "publishing":
                status3 = context.getString(StringResources.home_class_status_ongoing);
                statusWithColor3 = Color.parseColor("#FA6400");
                displayLive = true;
                break;
            default:
                status3 = context.getString(StringResources.home_class_status_ended);
                displayLive = false;
        }
        cardView
            .setCardBgColor(position).setHeadVisible(false).setHeadVisible(false)
            .setStatusWithColor(status3, statusWithColor3)
            .setLiveImage(DrawableRes2.home_class_left_icon).setLiveVisible(displayLive)
            .setDefaultCover(card.cover).setTitle(Html.fromHtml(card.name)).setAuthorText(display)
            .setViewCount(card.viewCount);

        holder.rootView.setOnClickListener(new ClassClickListener(position, card, clickListener2, context, card));
    }

    /**
     * Priced cards show price and actual price, a course tag whose visibility follows
     * card.existMember, and a study or purchase count whose choice is given whether the price is
     * positive.
     */
    public final void bindPriceCard(Context context, @NotNull ViewHolder holder, Card card, int position, ResourceCardView cardView) {
        holder.setVisible(ViewIds.resource_card, true);


        // An empty endTime yields a blank date in the end-time text instead of passing an empty
        // value to the date formatter.
        cardView
            .setCardBgColor(position)
            .setHeadVisible(false)
            .setPrice(card.price, card.actualPrice)
            .setAuthorText(context.getString(StringResources.course_end_time, TextUtils.isEmpty(card.endTime) ? "" : DateTimeUtils.formatIsoDate(card.endTime, "yyyy-MM-dd")))
            .setStatus(context.getString(StringResources.course_tag))
            .setDefaultCover(card.cover)
            .setTitle(Html.fromHtml(card.name))
            .setStudyOrPurchasedCount(card.viewCount, card.purchaseCount, LearnHomeUtils.isPositive(card.price))
            .setStatusVisible(card.existMember);

        // Clicks open course detail with the fixed first argument "1" plus the card's id,
        // resource, application and status fields.
        holder.rootView.setOnClickListener(new PriceCourseClickListener(position, card, clickListener2, context, card));
    }

    /**
     * Approve cards fall back to a bundled cover image when card.cover cannot be used and show the
     * view count formatted through formatPeopleCount inside a count string.
     */
    public final void bindApproveCard(Context context, @NotNull ViewHolder holder, Card card, int position, ResourceCardView cardView) {
        holder.setVisible(ViewIds.resource_card, true);

        cardView
            .setCardBgColor(position)
            .setHeadVisible(false)
            .setTitle(Html.fromHtml(card.name))
            .setCoverWithResource(card.cover, DrawableRes2.home_complex_card_cover)
            .setStatus(context.getString(StringResources.home_complex_approve_title))
            .setViewCount(context.getString(StringResources.home_complex_approve_count, LearnHomeUtils.formatPeopleCount(card.viewCount)));

        holder.rootView.setOnClickListener(new ApproveClickListener(position, card, clickListener2, context, card));
    }

    /**
     * Exam cards show the department as author text and viewCount as the tested count.
     */
    public final void bindExamCard(Context context, @NotNull ViewHolder holder, Card card, int position, ResourceCardView cardView) {
        holder.setVisible(ViewIds.resource_card, true);
        cardView
            .setCardBgColor(position)
            .setHeadVisible(false)
            .setStatus(context.getString(StringResources.home_label_exams))
            .setDefaultCover(card.cover)
            .setAuthorText(card.deptName)
            .setTitle(Html.fromHtml(card.name))
            .setTestedCount(card.viewCount);

        holder.rootView.setOnClickListener(new ExamClickListener(position, card, clickListener2, context, card));
    }

    /**
     * Voucher cards show the price pair and purchase count; the click opens the voucher page
     * through H5Navigator.
     */
    public final void bindVoucherCard(Context context, @NotNull ViewHolder holder, Card card, int position, ResourceCardView cardView) {
        holder.setVisible(ViewIds.resource_card, true);


        cardView
            .setCardBgColor(position)
            .setHeadVisible(false)
            .setPrice(card.price, card.actualPrice)
            .setStatus(context.getString(StringResources.home_exam_vouchers))
            .setDefaultCover(card.cover)
            .setTitle(Html.fromHtml(card.name))
            .setPurchasedCount(card.purchaseCount);

        holder.rootView.setOnClickListener(new VoucherClickListener(position, card, clickListener2, context, card));
    }

    /**
     * Filling and click wiring are delegated to HomeAllPackageAdapter's static helpers, so package
     * rows look like those in that adapter.
     */
    public final void bindPackageCard(Context context, @NotNull ViewHolder holder, Card card, int position, ResourceCardView cardView) {
        holder.setVisible(ViewIds.resource_card, true);
        HomeAllPackageAdapter.bindSearchCard(context, position, cardView, card);
        // The listener is built with canSafeClick false, so CardClickListener skips its fast-click
        // check for package rows.
        HomeAllPackageAdapter.bindClick(context, holder.rootView, card.id, new PackageClickListener(position, card, false, clickListener2));
    }

    /**
     * Knowledge cards use the separate KnowledgeCardView with a white status label and set the
     * same viewCount both as the view count and as the header count.
     */
    public final void bindKnowledgeCard(Context context, @NotNull ViewHolder holder, Card card, int position, KnowledgeCardView cardView) {
        holder.setVisible(ViewIds.knowledge_card, true);
        cardView.setDefaultStatus(ContextCompat.getColor(context, ColorIds.host_white), context.getString(StringResources.home_label_knowledge))
            .setSpannedTitle(Html.fromHtml(card.name))
            .setBackgroundColor2(position)
            .setViewCount(card.viewCount)
            .setHeadViewCount(card.viewCount)
            .setCover(card.cover)
            .setAvatar(card.avatar)
            .setAuthor(card.author);

        holder.rootView.setOnClickListener(new KnowledgeClickListener(position, card, clickListener2,context, card));
    }

    /**
     * Status text, colors and counts come from bindLiveStatus; this method only makes the view
     * visible and attaches the live click handler.
     */
    public final void bindLiveCard(Context context, @NotNull ViewHolder holder, Card card, int position, ResourceCardView cardView) {
        holder.setVisible(ViewIds.resource_card, true);
        bindLiveStatus(context, card, position, cardView);

        holder.rootView.setOnClickListener(new LiveClickListener(position, card, clickListener2, card, context));
    }

    /**
     * Maps a live card's status to a label, color, count text and a live state code passed to
     * setLiveState: "ongoing" gives 0 with the highlight color, "ended" gives 1, and anything else
     * gives 2.
     */
    public final void bindLiveStatus(Context context, Card card, int position, ResourceCardView cardView) {
        String status3;
        String display = "";
        int statusWithColor1 = cardView.translucentWhite;

        onBindHook();

        int liveStatus = 0;
        // card.status must not be null here, because a switch on a null String throws a
        // NullPointerException before any case is checked.
        switch (card.status) {
            case "ongoing":
                status3 = context.getString(StringResources.home_live_status_ongoing);
                statusWithColor1 = Color.parseColor("#FA6400");
                display = String.format(context.getString(StringResources.home_card_seen_count), LearnHomeUtils.formatPeopleCount(card.viewCount));
                liveStatus = 0;
                break;
            case "ended":
                status3 = context.getString(StringResources.home_live_status_ended);
                // Ended lives count replay viewers, so replayViewCount is formatted instead of
                // viewCount.
                display = String.format(context.getString(StringResources.home_card_seen_count), LearnHomeUtils.formatPeopleCount(card.replayViewCount));
                liveStatus = 1;
                break;
            // Any status other than the two above is treated as not started and shows a reserved
            // count built from viewCount.
            default:
                status3 = context.getString(StringResources.home_live_status_unstart);
                display = String.format(context.getString(StringResources.home_card_reserved_count), LearnHomeUtils.formatPeopleCount(card.viewCount));
                liveStatus = 2;
        }
        cardView.setCardBgColor(position).setHeadVisible(false)
            .setAuthorText(card.author).setDefaultCover(card.cover)
            .setStatusWithColor(status3, statusWithColor1).setLiveState(liveStatus)
            .setTitle(Html.fromHtml(card.name)).setViewCount(display);
    }

    public final void onBindHook() {

    }

    /**
     * Static, so it reads no adapter state and cannot reach clickListener2; a null status text and
     * a color string with zero alpha hide the status label.
     */
    public static void bindResourceCard(@NotNull ViewHolder holder, Card card, int position, ResourceCardView cardView) {
        holder.setVisible(ViewIds.resource_card, true);

        cardView
            .setCardBgColor(position)
            .setHeadVisible(false)
            .setStatusWithColor(null, Color.parseColor("#00000000"))
            .setDefaultCover(card.cover)
            .setTitle(Html.fromHtml(card.name == null ? "" : card.name))
            .setAuthorText(card.deptName)
            .setViewCountText("");

        // Clears any listener left from a previous bind of this reused row, so tapping a fallback
        // card does nothing.
        holder.rootView.setOnClickListener(null);
    }

    /**
     * Social cards use setCover rather than setDefaultCover and blank the author text, showing
     * viewCount as the member count.
     */
    public final void bindSocialCard(Context context, @NotNull ViewHolder holder, Card card, int position, ResourceCardView cardView) {
        holder.setVisible(ViewIds.resource_card, true);

        cardView
            .setCardBgColor(position)
            .setHeadVisible(false)
            .setStatus(context.getString(StringResources.social_tag))
            .setCover(card.cover)
            .setTitle(Html.fromHtml(card.name == null ? "" : card.name))
            .setMemberCount(card.viewCount)
            .setAuthorText("");

        holder.rootView.setOnClickListener(new SocialClickListener(position, card, clickListener2, context, card));
    }

    /**
     * Topic cards show viewCount as an order count; the click opens theme detail with no generic
     * tracking event.
     */
    public final void bindTopicCard(Context context, @NotNull ViewHolder holder, Card card, int position, ResourceCardView cardView) {
        holder.setVisible(ViewIds.resource_card, true);
        cardView
            .setCardBgColor(position)
            .setHeadVisible(false)
            .setStatus(context.getString(StringResources.topic_tag))
            .setDefaultCover(card.cover)
            .setTitle(Html.fromHtml(card.name == null ? "" : card.name))
            .setAuthorText(card.deptName)
            .setOrderCount(card.viewCount);

        holder.rootView.setOnClickListener(new TopicClickListener(position, card, clickListener2, context, card));
    }

    /**
     * Learning map cards show the formatted end date in the author slot and viewCount as a study
     * count.
     */
    public final void bindMivoVexCard(Context context, @NotNull ViewHolder holder, Card card, int position, ResourceCardView cardView) {
        holder.setVisible(ViewIds.resource_card, true);
        String coverUrl = card.cover;
        // Relative covers get the service base URL prefixed: "/img/a.png" becomes the base URL
        // followed by "/img/a.png", a value starting with "http" is kept, and an empty or null
        // cover is left as is.
        if (!TextUtils.isEmpty(coverUrl) && !card.cover.startsWith("http")) {
            coverUrl = ServerConfig.getServiceUrl() + card.cover;
        }
        cardView
            .setCardBgColor(position)
            .setHeadVisible(false)
            .setStatus(context.getString(StringResources.home_learning_map))
            .setLiveVisible(false)
            .setCoverWithResource(coverUrl, DrawableRes2.home_learning_map_item_icon)
            .setTitle(Html.fromHtml(card.name))
            .setAuthor(DateTimeUtils.formatIsoDate(card.endTime, "yyyy-MM-dd"))
            .setViewCount(context.getString(StringResources.home_card_study_count, LearnHomeUtils.formatPeopleCount(card.viewCount)));

        holder.rootView.setOnClickListener(new MivoVexClickListener(position, card, clickListener2, context, card));
    }

    /**
     * Marker item appended to the card list; the adapter recognizes it by class, not by any Card
     * field.
     */
    public static class NoDataCard extends Card {
        private static final long serialVersionUID = -4906246528087661776L;

        /**
         * Computed once when the instance is created, so it reflects the display density at that
         * time.
         */
        public int footerHeight = DensityUtils.dpToPx(48f);

        public NoDataCard() {
        }

        public int getFooterHeight() {
            return footerHeight;
        }

        /**
         * Returns this so a footer can be created and sized in one expression; call
         * refreshNoDataFooter afterwards if the footer is already bound.
         */
        public NoDataCard setFooterHeight(int footerHeight) {
            this.footerHeight = footerHeight;
            return this;
        }
    }

    /**
     * Host callback run on each accepted card click, before the card's own navigation.
     */
    public interface ItemClickListener {
        void onItemClick(View v, int position, Card card);
    }

    /**
     * Inner, non-static class, so onClick can read and clear the adapter's onClicked flag;
     * subclasses supply navigation through onCardClick.
     */
    public abstract class CardClickListener implements View.OnClickListener {
        public final int position;
        public final Card card;
        /**
         * When true, clicks that ClickUtils reports as fast repeats are dropped before any
         * callback or tracking runs.
         */
        public final boolean canSafeClick;
        public final ItemClickListener clickListener;

        public CardClickListener(int position, Card card, ItemClickListener clickListener) {
            this(position, card, true, clickListener);
        }

        /**
         * The three-argument constructor passes true here, so only a listener built with false,
         * such as PackageClickListener, bypasses the fast-click filter.
         */
        public CardClickListener(int position, Card card, boolean canSafeClick, ItemClickListener clickListener) {
            this.position = position;
            this.card = card;
            this.canSafeClick = canSafeClick;
            this.clickListener = clickListener;
        }

        @Override
        public void onClick(View v) {
            // Because of short-circuit evaluation, ClickUtils.isFastClick is called only when
            // canSafeClick is true.
            if (canSafeClick && ClickUtils.isFastClick()) {
                return;
            }
            // The host callback is optional; with no listener set the click still tracks and
            // navigates.
            if (clickListener != null) {
                clickListener.onItemClick(v, position, card);
            }
            // 前 10 个卡片的点击，上报『首次卡片点击带搜索关键字』
            if (position < 10 && onClicked) {
                // Example: with onClicked true, a click at position 3 sends the event and clears
                // the flag, so a later click at position 2 sends nothing until setOnClicked(true)
                // is called again; a click at position 12 leaves the flag set.
                EventTracker2.getInstance().trackEvent(TrackingPoints.searchFirstCardClickWithKeyword.first, v);
                onClicked = false;
            }
            // Runs after the callback and tracking, so navigation happens last even if it raises
            // an error inside the subclass.
            onCardClick(v);
        }

        public abstract void onCardClick(View v);
    }

    public class PriceCourseClickListener extends CardClickListener {

        private final Context context;
        /**
         * Hides the base class card field; every call site in this adapter passes the same card
         * for both constructor arguments, so both fields refer to one object.
         */
        private final Card card;

        public PriceCourseClickListener(int position, Card card, ItemClickListener clickListener, Context context, Card card1) {
            super(position, card, clickListener);
            this.context = context;
            this.card = card1;
        }

        @Override
        public void onCardClick(View v) {
            try {
                trackCardClick(v);
                // Any exception from tracking or opening the detail is caught and logged, so a bad
                // card does not crash the click.
                LearnHomeUtils.openCourseDetail(context, "1", card.id, "", card.courseResourceId, card.applicationType, card.status, card.applicationRelationId);
            } catch (Exception e) {
                LogTool.infoWithTag(HomeCourseAdapter.class.getSimpleName(), e.getMessage());
            }
        }
    }

    public class ExamClickListener extends CardClickListener {

        private final Context context;
        private final Card card;

        public ExamClickListener(int position, Card card, ItemClickListener clickListener, Context context, Card card1) {
            super(position, card, clickListener);
            this.context = context;
            this.card = card1;
        }

        @Override
        public void onCardClick(View v) {
            try {
                trackCardClick(v);
                KltRouteUtils.openExamInfo(context, card.id);
            } catch (Exception e) {
                LogTool.infoWithTag(ExamClickListener.class.getSimpleName(), e.getMessage());
            }
        }
    }

    public class ApproveClickListener extends CardClickListener {

        private final Context context;
        private final Card card;

        public ApproveClickListener(int position, Card card, ItemClickListener clickListener, Context context, Card card1) {
            super(position, card, clickListener);
            this.context = context;
            this.card = card1;
        }

        @Override
        public void onCardClick(View v) {
            try {
                trackCardClick(v);
                KltRouteUtils.openCertificationDetail(context, card.id);
            } catch (Exception e) {
                LogTool.infoWithTag(HomeCourseAdapter.class.getSimpleName(), e.getMessage());
            }
        }
    }

    /**
     * Opens resource detail with a null third argument and, unlike most listeners here, neither
     * tracks nor catches exceptions.
     */
    public class CourseClickListener extends CardClickListener {

        private final Context context;
        private final Card card;

        public CourseClickListener(int position, Card card, ItemClickListener clickListener, Context context, Card card1) {
            super(position, card, clickListener);
            this.context = context;
            this.card = card1;
        }

        @Override
        public void onCardClick(View v) {
            KltRouteUtils.openResourceDetail(context, card.id, null);
        }
    }

    /**
     * Tracks, then opens class info for card.id; exceptions are not caught here.
     */
    public class ClassClickListener extends CardClickListener {

        private final Context context;
        private final Card card;

        public ClassClickListener(int position, Card card, ItemClickListener clickListener, Context context, Card card1) {
            super(position, card, clickListener);
            this.context = context;
            this.card = card1;
        }

        @Override
        public void onCardClick(View v) {
            trackCardClick(v);
            KltRouteUtils.openClassInfo(context, card.id);
        }
    }

    /**
     * Opens the learning map with card.mapType alongside card.id; failures are logged under this
     * adapter's class name.
     */
    public class MivoVexClickListener extends CardClickListener {

        private final Context context;
        private final Card card;

        public MivoVexClickListener(int position, Card card, ItemClickListener clickListener, Context context, Card card1) {
            super(position, card, clickListener);
            this.context = context;
            this.card = card1;
        }

        @Override
        public void onCardClick(View v) {
            try {
                trackCardClick(v);
                KltRouteUtils.openMap(context, card.id, card.mapType);
            } catch (Exception e) {
                LogTool.infoWithTag(HomeFilterSearchAdapter.class.getSimpleName(), e.getMessage());
            }
        }
    }

    /**
     * Navigates to theme detail only; no tracking call and no exception handling.
     */
    public class TopicClickListener extends CardClickListener {

        private final Context context;
        private final Card card;

        public TopicClickListener(int position, Card card, ItemClickListener clickListener, Context context, Card card1) {
            super(position, card, clickListener);
            this.context = context;
            this.card = card1;
        }

        @Override
        public void onCardClick(View v) {
            KltRouteUtils.openThemeDetail(context, card.id);
        }
    }

    /**
     * Navigates to circle detail only; no tracking call and no exception handling.
     */
    public class SocialClickListener extends CardClickListener {

        private final Context context;
        private final Card card;

        public SocialClickListener(int position, Card card, ItemClickListener clickListener, Context context, Card card1) {
            super(position, card, clickListener);
            this.context = context;
            this.card = card1;
        }

        @Override
        public void onCardClick(View v) {
            KltRouteUtils.openCircleDetail(context, card.id);
        }
    }

    /**
     * Failures are logged under HomeCourseAdapter's simple name as the tag.
     */
    public class VoucherClickListener extends CardClickListener {

        private final Context context;
        private final Card card;

        public VoucherClickListener(int position, Card card, ItemClickListener clickListener, Context context, Card card1) {
            super(position, card, clickListener);
            this.context = context;
            this.card = card1;
        }

        @Override
        public void onCardClick(View v) {
            try {
                trackCardClick(v);
                H5Navigator.openExamVoucher(context, card.id);
            } catch (Exception e) {
                LogTool.infoWithTag(HomeCourseAdapter.class.getSimpleName(), e.getMessage());
            }
        }
    }

    /**
     * Routes through RouterHolder with card.id appended as the IdKey query parameter.
     */
    public class KnowledgeClickListener extends CardClickListener {

        private final Context context;
        private final Card card;

        public KnowledgeClickListener(int position, Card card, ItemClickListener clickListener, Context context, Card card1) {
            super(position, card, clickListener);
            this.context = context;
            this.card = card1;
        }

        @Override
        public void onCardClick(View v) {
            try {
                trackCardClick(v);
                RouterHolder.getInstance().navigate(context, "ui://klt.knowledge/findDetail?IdKey=" + card.id);
            } catch (Exception e) {
                LogTool.infoWithTag("HomeFilterSearchAdapter", e.getMessage());
            }
        }
    }

    /**
     * Adds nothing beyond the base onClick steps, with fast-click filtering turned off by its
     * constructor argument.
     */
    public class PackageClickListener extends CardClickListener {

        public PackageClickListener(int position, Card card, boolean canSafeClick, ItemClickListener clickListener) {
            super(position, card, canSafeClick, clickListener);
        }

        @Override
        public void onCardClick(View v) {

        }
    }

    /**
     * Constructor order is position, card, callback, card, context, unlike the other listeners,
     * which take context before the second card.
     */
    public class LiveClickListener extends CardClickListener {

        private final Card card;
        private final Context context;

        public LiveClickListener(int position, Card card, ItemClickListener clickListener, Card card1, Context context) {
            super(position, card, clickListener);
            this.card = card1;
            this.context = context;
        }

        @Override
        public void onCardClick(View v) {
            try {
                trackCardClick(v);
                // Global lives open card.watchUrl as a relative URL; other lives go through the
                // local live route.
                if (card.isGlobalLive()) {
                    KltRouteUtils.openRelativeUrl(context, card.watchUrl);
                } else {
                    String coverUrl = URLEncoder.encode(card.cover == null ? "" : card.cover, "UTF-8");
                    // Replay mode is derived by substring: status "ended" gives "true" and
                    // "ongoing" gives "false".
                    String rePlay = String.valueOf(card.status.contains("end"));
                    String liveDetailUrl = "ui://klt.live/LiveMainActivity" + "?id=" + card.id + "&rePlay=" + rePlay + "&cover=" + coverUrl;
                    RouterHolder.getInstance().navigate(context, liveDetailUrl);
                }
            } catch (Exception e) {
                LogTool.infoWithTag(LiveClickListener.class.getSimpleName(), e.getMessage());
            }
        }
    }
}
