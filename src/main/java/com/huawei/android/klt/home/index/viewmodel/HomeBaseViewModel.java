/*
 * Loads the learning portal's home page and its per-card "more" lists through Retrofit and RxJava,
 * then turns the server's card list into a flat list of rows. loadHomePage runs a fixed pipeline:
 * fetch, first state check, filterBanner, parallel per-card fetches (buildHomePageCards),
 * removeInvalidCards, markRecommendCard, second state check, buildHomePageCardList, then caching.
 * Most paged loaders share one shape: a check* filter reports an empty result as Pair(false, hint)
 * and drops it, and a service error becomes Pair(true, message). Results reach callers through
 * their consumers and observers, or through the public LiveData fields below. Card helpers edit
 * the HomePageBean in place, so the order of calls matters.
 */
package com.huawei.android.klt.home.index.viewmodel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.huawei.android.klt.compre.comment.data.FavoriteData;
import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.home.data.bean.BoutiqueLiveBean;
import com.huawei.android.klt.home.data.bean.CustomRankingMoreBean;
import com.huawei.android.klt.home.data.bean.ExamSearchResourceBean;
import com.huawei.android.klt.home.data.bean.FeekBackBean;
import com.huawei.android.klt.home.data.bean.GetTopicDataBean;
import com.huawei.android.klt.home.data.bean.HomeDeleteLearnBean;
import com.huawei.android.klt.home.data.bean.HomeGroupListData;
import com.huawei.android.klt.home.data.bean.HomeManagerPageBean;
import com.huawei.android.klt.home.data.bean.HomePackageMoreBean;
import com.huawei.android.klt.home.data.bean.HomePageAuthenticationBean;
import com.huawei.android.klt.home.data.bean.HomePageBean;
import com.huawei.android.klt.home.data.bean.HomePageLearnCircleBean;
import com.huawei.android.klt.home.data.bean.HomePostMoreBean;
import com.huawei.android.klt.home.data.bean.HonorTypeBean;
import com.huawei.android.klt.home.data.bean.ManualUpdateMoreBean;
import com.huawei.android.klt.home.data.bean.PageTempDetailBean;
import com.huawei.android.klt.home.data.bean.PortalSearchBean;
import com.huawei.android.klt.home.data.bean.RankingApiType;
import com.huawei.android.klt.home.data.bean.RankingBean;
import com.huawei.android.klt.home.data.bean.RankingSourceType;
import com.huawei.android.klt.home.data.bean.ReservationLiveBean;
import com.huawei.android.klt.home.data.bean.SearchHintBean;
import com.huawei.android.klt.home.data.bean.SearchHistoryAndHot;
import com.huawei.android.klt.home.data.bean.StudyCourseBean;
import com.huawei.android.klt.home.data.bean.VideoSearchResourceBean;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import app.widget.util.ToastUtils;
import app.util.NetworkUtils;
import app.util.PreferenceUtils;
import app.util.SerialCache;
import app.network.EmptyConsumer;
import app.network.EmptyObserver;
import app.network.RetrofitClient;
import app.login.LoginManager;
import app.async.AsyncTasks;
import app.async.RxSchedulers;
import app.common.SystemUtil;
import app.school.bridge.SchoolBridgeHolder;
import d.g.a.b.j1.eventbus.EventBusHelper;
import app.resources.StringResources;
import home.api.HomeService;
import home.api2.HomeApiService;
import home.api2.HomePortalService;
import resource.codes.ResourceCodes;

import io.reactivex.ObservableEmitter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeBaseViewModel extends BaseViewModel {
    /**
     * Log tag used by the LogTool calls in this class.
     */
    private final String TAG = "HomeBaseViewModel";
    public int pageNun = 1;
    public int pageSize12 = 1;
    /**
     * Set by submitFeedback through setValue, and only when the response is successful.
     */
    public KltLiveData<FeekBackBean> feedbackLiveData = new KltLiveData<>();
    /**
     * Posted by loadAuthentication on every outcome; the posted bean carries the caller's
     * card-list pair back in its pair field.
     */
    public KltLiveData<HomePageAuthenticationBean> authenticationLiveData = new KltLiveData<>();
    /**
     * Posted by loadGroupList: the response body on success, or null when the call fails or the
     * response is invalid.
     */
    public KltLiveData<HomeGroupListData> groupListLiveData = new KltLiveData<>();
    /**
     * Posted by loadManagerPage: the body of a valid response, or null otherwise.
     */
    public KltLiveData<HomeManagerPageBean> managerPageLiveData = new KltLiveData<>();
    /**
     * Rx service wrapper used by every loader that returns an Observable; calls made with enqueue
     * go through RetrofitClient instead.
     */
    public HomeApiService homeApi = new HomeApiService();

    /**
     * Each of these five static helpers returns resources() of the given view model; the anonymous
     * observers below pass HomeBaseViewModel.this to them to build their error text.
     */
    public static Resources resourcesForFeedback(HomeBaseViewModel viewModel) {
        return viewModel.resources();
    }

    public static Resources resourcesForPost(HomeBaseViewModel viewModel) {
        return viewModel.resources();
    }

    public static Resources resourcesForVideo(HomeBaseViewModel viewModel) {
        return viewModel.resources();
    }

    public static Resources resourcesForTopic(HomeBaseViewModel viewModel) {
        return viewModel.resources();
    }

    public static Resources resourcesForPackage(HomeBaseViewModel viewModel) {
        return viewModel.resources();
    }

    /**
     * Forwards to replaceEndedLiveContents; called from the Retrofit callback in getBoutiqueLive.
     */
    public static void appendLiveBoutique(HomeBaseViewModel viewModel, HomePageBean.DataBean.PageDetailsBean bean, List list) {
        viewModel.replaceEndedLiveContents(bean, list);
    }

    /**
     * This helper and the three below delegate to the inherited isResponseValid and
     * createThrowableFromResponse; loadGroupList and loadManagerPage use them to send bad
     * responses into their own onFailure path.
     */
    public static boolean isGroupResponseValid(HomeBaseViewModel viewModel, Response response) {
        return viewModel.isResponseValid(response);
    }

    public static Throwable groupResponseError(HomeBaseViewModel viewModel, Response response) {
        return viewModel.createThrowableFromResponse(response);
    }

    public static boolean isManagerResponseOk(HomeBaseViewModel viewModel, Response response) {
        return viewModel.isResponseValid(response);
    }

    public static Throwable managerResponseError(HomeBaseViewModel viewModel, Response response) {
        return viewModel.createThrowableFromResponse(response);
    }

    /**
     * 填充教研推荐
     *
     * @param cardBean 卡片数据
     * @throws Exception
     */
    private void fillTopicCards(HomePageBean.DataBean.PageDetailsBean cardBean, HomePageBean bean, ObservableEmitter<HomePageBean.DataBean.PageDetailsBean> v) throws Exception {
        // For a "手动更新" card, the ids of the card's current contents are collected and sent as the
        // first argument; for any other updateType the argument stays null.
        List<String> updateTypeList = null;
        if ("手动更新".equals(cardBean.updateType)) {
            updateTypeList = new ArrayList<>();
            for (HomePageBean.DataBean.PageDetailsBean.ContentsBean contentsBean : cardBean.getContents()) {
                updateTypeList.add(contentsBean.id);
            }
        }
        // The call runs asynchronously with the literal arguments shown. The emitter v must
        // receive onNext and onComplete on every path, because Observable.merge in
        // buildHomePageCards only emits the page after all its sources complete.
        RetrofitClient.getInstance().create(HomePortalService.class).getGoodsList(updateTypeList, cardBean.orderBy, 1, 6, "08", 1).enqueue(new Callback<HomePackageMoreBean>() {
            @Override
            public void onResponse(@NotNull Call<HomePackageMoreBean> call, @NotNull Response<HomePackageMoreBean> response) {
                // A successful response with a non-empty nested list replaces the card's contents.
                // An empty or failed response removes the card from the page's shared pageDetails
                // list, so later steps never see it.
                if (response.isSuccessful()) {
                    HomePackageMoreBean body = response.body();
                    if (body != null && body.data != null && body.data.data != null && !body.data.data.isEmpty()) {
                        cardBean.contents = body.data.data;
                    } else {
                        bean.data.getPageDetails().remove(cardBean);
                    }
                } else {
                    bean.data.getPageDetails().remove(cardBean);
                }
                // The card is emitted even when it was removed; the merge observer ignores onNext,
                // so this value only drives completion.
                v.onNext(cardBean);
                v.onComplete();
            }

            @Override
            public void onFailure(@NotNull Call<HomePackageMoreBean> call, @NotNull Throwable t) {
                // A network failure removes the card the same way an empty response does, and the
                // page still completes.
                bean.data.getPageDetails().remove(cardBean);
                v.onNext(cardBean);
                v.onComplete();
            }
        });
    }

    private io.reactivex.ObservableSource<HomePageBean.DataBean.PageDetailsBean> topicCards(HomePageBean bean, HomePageBean.DataBean.PageDetailsBean detailsBean) throws Exception {
        // Observable.create defers the request until flatMap subscribes, so no request starts
        // while the source list is being built.
        return io.reactivex.Observable.create(v -> fillTopicCards(detailsBean, bean, v));
    }

    /**
     * 删除空卡片
     *
     * @param bean {@link HomePageBean}
     */
    public final HomePageBean removeInvalidCards(HomePageBean bean) {
        // Cards are checked in order and removed in place through the iterator. "006" is always
        // kept. "012" and "101" use their own ranking checks. isCardVisible can keep a card early.
        // "021" needs a moduleId, and everything else goes to filterCardByType. Example: a "003"
        // card with a labelId is kept even with no contents; without a labelId it reaches
        // filterCardByType and is dropped if its contents are empty.
        Iterator<HomePageBean.DataBean.PageDetailsBean> iterator = bean.data.getPageDetails().iterator();
        while (iterator.hasNext()) {
            HomePageBean.DataBean.PageDetailsBean pageDetailsBean = iterator.next();
            if (TextUtils.equals(pageDetailsBean.componentId, "006")) {
                continue;
            }
            if (TextUtils.equals(pageDetailsBean.componentId, "012")) {
                if (isRankingCardHidden(pageDetailsBean)) iterator.remove();
                continue;
            }
            if (TextUtils.equals(pageDetailsBean.componentId, "101")) {
                if (isRankingTypeEmpty(pageDetailsBean)) iterator.remove();
                continue;
            }
            if (isCardVisible(pageDetailsBean)) continue;
            if (TextUtils.equals(pageDetailsBean.componentId, "021")) {
                if (TextUtils.isEmpty(pageDetailsBean.moduleId)) iterator.remove();
                continue;
            }
            filterCardByType(pageDetailsBean, iterator);
        }
        return bean;
    }

    /**
     * 判断排行类型卡片是否隐藏
     *
     * @param bean PageDetailsBean
     * @return true/false
     */
    public final boolean isRankingCardHidden(HomePageBean.DataBean.PageDetailsBean bean) {
        // Returns true to hide the card. RECOMMEND is always hidden. CUSTOM is decided by its
        // three api slots and ranking lists. DEFAULT is hidden only when labelId is empty and
        // showCard is false. Any other type is kept.
        RankingSourceType type = bean.getRankType();
        if (type == RankingSourceType.RECOMMEND) return true;
        if (type == RankingSourceType.CUSTOM) {
            RankingApiType apiType1 = RankingApiType.findType(bean.api1);
            RankingApiType apiType2 = RankingApiType.findType(bean.api2);
            RankingApiType apiType3 = RankingApiType.findType(bean.api3);
            //判断3个接口是否都不可展示
            boolean isAllInvisible = !RankingApiType.canShowByApi(apiType1) && !RankingApiType.canShowByApi(apiType2) && !RankingApiType.canShowByApi(apiType3);
            if (isAllInvisible) return true;
            //单个接口不可展示 删除数据
            if (!RankingApiType.canShowByApi(apiType1) && bean.rankingContent1 != null) bean.rankingContent1.clear();
            if (!RankingApiType.canShowByApi(apiType2) && bean.rankingContent2 != null) bean.rankingContent2.clear();
            if (!RankingApiType.canShowByApi(apiType3) && bean.rankingContent3 != null) bean.rankingContent3.clear();
            //页签无数据校验
            if (TextUtils.isEmpty(bean.moduleId) || !TextUtils.isEmpty(bean.labelId)) return false;
            boolean allEmpty = true;
            if (bean.rankingContent1 != null && !bean.rankingContent1.isEmpty()) allEmpty = false;
            if (bean.rankingContent2 != null && !bean.rankingContent2.isEmpty()) allEmpty = false;
            if (bean.rankingContent3 != null && !bean.rankingContent3.isEmpty()) allEmpty = false;
            return allEmpty;
        } else if (type == RankingSourceType.DEFAULT) {
            return TextUtils.isEmpty(bean.labelId) && !bean.showCard;
        }
        return false;
    }

    /**
     * 判断分类型排行卡片是否无可展示的类型
     *
     * @param bean PageDetailsBean
     * @return true/false
     */
    public final boolean isRankingTypeEmpty(HomePageBean.DataBean.PageDetailsBean bean) {
        // Returns true (remove) when the type list is null, empty, or has no entry whose status is
        // true; the first enabled entry ends the scan with false.
        if (bean.rankingTypeList == null) return true;
        for (HonorTypeBean typeBean : bean.rankingTypeList) {
            if (!typeBean.status) continue;
            return false;
        }
        return true;
    }

    /**
     * 依卡片类型删除数据
     *
     * @param bean     PageDetailsBean
     * @param iterator PageDetailsBean
     */
    public final void filterCardByType(HomePageBean.DataBean.PageDetailsBean bean, Iterator<HomePageBean.DataBean.PageDetailsBean> iterator) {
        // Checks the list that each component type renders and removes the card through the
        // caller's iterator when that list is empty.
        if (TextUtils.equals(bean.componentId, "001")) {
            // hasContents returns true when a list is empty after it strips entries without
            // imageUrl. A "001" card is removed only when both its app list and its banner list
            // end up empty, and image-less entries are gone from both lists afterwards.
            final boolean isAppEmpty = hasContents(bean.getAppContents());
            final boolean isBannerEmpty = hasContents(bean.getContents());
            if (isAppEmpty && isBannerEmpty) iterator.remove();
        } else if (TextUtils.equals(bean.componentId, "007") || TextUtils.equals(bean.componentId, "0071")) {
            if (bean.getLiveContents().isEmpty()) iterator.remove();
        } else if (TextUtils.equals(bean.componentId, "002")) {
            if (bean.getContent().isEmpty()) iterator.remove();
        } else if (TextUtils.equals(bean.componentId, "015")) {
            // 卡片中含有不支持的类型时移除
            List<String> sugList = Arrays.asList("1", "2", "3", "6", "7");
            // A "015" card is removed as soon as one entry has a type outside the list above. A
            // "015" card with no contents passes this check and is kept.
            for (HomePageBean.DataBean.PageDetailsBean.ContentsBean contentsBean : bean.getContents()) {
                if (!sugList.contains(contentsBean.type)) {
                    iterator.remove();
                    return;
                }
            }
        } else {
            if (bean.getContents().isEmpty()) iterator.remove();
        }
    }

    /**
     * 判断卡片是否直接保留
     *
     * @param bean 当前卡片
     * @return true 展示卡片，false 继续校验
     */
    public final boolean isCardVisible(HomePageBean.DataBean.PageDetailsBean bean) {
        // Returns true to keep the card without further checks. With a labelId, the types "020",
        // "003", "014", "009", "007" and "008" are kept regardless of contents. Without a labelId,
        // only a "020" card with showPostCard set is kept. A false result means the caller goes on
        // checking.
        if (!TextUtils.isEmpty(bean.labelId)) {
            boolean isOldCard = TextUtils.equals(bean.componentId, "003") | TextUtils.equals(bean.componentId, "014") | TextUtils.equals(bean.componentId, "009") | TextUtils.equals(bean.componentId, "007") | TextUtils.equals(bean.componentId, "008");
            return TextUtils.equals(bean.componentId, "020") | isOldCard;
        }
        return TextUtils.equals(bean.componentId, "020") && bean.showPostCard;
    }

    /**
     * 分解所有卡片为列表
     *
     * @param bean {@link HomePageBean}
     */
    public final Pair<List<HomePageBean.DataBean.PageDetailsBean>, Boolean> buildHomePageCardList(HomePageBean bean) {
        // When there are no page details, the result is an empty row list paired with the page's
        // hasRecommend flag.
        if (bean == null || bean.data == null || bean.data.getPageDetails().isEmpty()) {
            return new Pair<>(new ArrayList<>(), bean.data.hasRecommend);
        }
        // By this point hasRecommend holds the value markRecommendCard set, not the server's
        // value.
        boolean hasRecommend = bean.data.hasRecommend;
        List<HomePageBean.DataBean.PageDetailsBean> cardDetails = new ArrayList<>();

        for (int i = 0; i <= bean.data.getPageDetails().size() - 1; i++) {
            // Each card first takes the page-level pageType and pageDetailsUuid, replacing its own
            // uuid. Its contents then copy that uuid plus the card's cardId, updateType and
            // orderBy, so every item row can find its card.
            bean.data.getPageDetails().get(i).pageType = bean.data.pageType;
            bean.data.getPageDetails().get(i).pageDetailsUuid = bean.data.pageDetailsUuid;
            for (HomePageBean.DataBean.PageDetailsBean.ContentsBean contentsBean : bean.data.getPageDetails().get(i).getContents()) {
                contentsBean.pageDetailsUuid = bean.data.getPageDetails().get(i).pageDetailsUuid;
                contentsBean.cardId = bean.data.getPageDetails().get(i).cardId;
                contentsBean.updateType = bean.data.getPageDetails().get(i).updateType;
                contentsBean.orderBy = bean.data.getPageDetails().get(i).orderBy;
            }
            // addCardByComponent may add zero, one, two or four rows for one card, so row
            // positions do not match card indices.
            addCardByComponent(cardDetails, bean.data.getPageDetails().get(i));
        }
        return new Pair<>(cardDetails, hasRecommend);
    }

    /**
     * 根据卡片类型 添加到卡片列表
     *
     * @param cardDetails           PageDetails
     * @param pageDetailsUuidResult PageDetails
     */
    public final void addCardByComponent(List<HomePageBean.DataBean.PageDetailsBean> cardDetails, HomePageBean.DataBean.PageDetailsBean pageDetailsUuidResult) {
        // A card with no componentId adds no rows. "001" and "021" add a single row with no
        // header, "012" gets a ranking header, and "007" is split into live and replay cards.
        // Every other type adds a "000" header row from cardHeader, then the card itself.
        if (pageDetailsUuidResult.componentId == null) {
            return;
        }
        switch (pageDetailsUuidResult.componentId) {
            case "001":
                addAppCards(cardDetails, pageDetailsUuidResult);
                break;
            case "012":
                // 排行
                addRankingCard(cardDetails, pageDetailsUuidResult);
                break;
            case "021":
                // 平台装修card
                cardDetails.add(pageDetailsUuidResult);
                break;
            case "007":
                // 直播
                splitLiveContents(cardDetails, pageDetailsUuidResult);
                break;
            default:
                cardDetails.add(cardHeader(pageDetailsUuidResult));
                cardDetails.add(pageDetailsUuidResult);
                break;
        }
    }

    public final void addRankingCard(List<HomePageBean.DataBean.PageDetailsBean> cardDetails, HomePageBean.DataBean.PageDetailsBean pageDetailsUuidResult) {
        // The ranking header uses componentId "0121" instead of cardHeader's "000". It copies the
        // ranking fields (sourceType, timeConfiguration, rankingType and api1 to api3) but not
        // moduleId, labelId or the contents.
        HomePageBean.DataBean.PageDetailsBean cloneBean = new HomePageBean.DataBean.PageDetailsBean();
        // 创建排行榜头部信息
        cloneBean.componentId = "0121";
        cloneBean.cardId = pageDetailsUuidResult.cardId;
        cloneBean.name = pageDetailsUuidResult.name;
        cloneBean.nameEn = pageDetailsUuidResult.nameEn;
        cloneBean.showName = pageDetailsUuidResult.showName;
        cloneBean.sourceType = pageDetailsUuidResult.sourceType;
        cloneBean.timeConfiguration = pageDetailsUuidResult.timeConfiguration;
        cloneBean.rankingType = pageDetailsUuidResult.rankingType;
        cloneBean.api1 = pageDetailsUuidResult.api1;
        cloneBean.api2 = pageDetailsUuidResult.api2;
        cloneBean.api3 = pageDetailsUuidResult.api3;
        cardDetails.add(cloneBean);
        cardDetails.add(pageDetailsUuidResult);
    }

    /**
     * When hasContents finds no usable apps but some usable banners, the banners are appended to
     * the app list, so the card shows them in the app area. Example: apps [] and banners [b1 with
     * an image] give apps [b1]; the card is then added once, with no header, and b1 takes the
     * card's metadata.
     */
    public final void addAppCards(List<HomePageBean.DataBean.PageDetailsBean> details, HomePageBean.DataBean.PageDetailsBean detailsBean) {
        final boolean isAppEmpty = hasContents(detailsBean.getAppContents());
        final boolean isBannerEmpty = hasContents(detailsBean.getContents());
        if (isAppEmpty && !isBannerEmpty) {
            detailsBean.getAppContents().addAll(detailsBean.getContents());
        }
        if (!detailsBean.getAppContents().isEmpty()) {
            details.add(detailsBean);
            for (HomePageBean.DataBean.PageDetailsBean.ContentsBean contentsBean : detailsBean.getAppContents()) {
                contentsBean.pageDetailsUuid = detailsBean.pageDetailsUuid;
                contentsBean.cardId = detailsBean.cardId;
                contentsBean.updateType = detailsBean.updateType;
                contentsBean.orderBy = detailsBean.orderBy;
            }
        }
    }

    /**
     * Removes entries whose imageUrl is empty, in place, and returns true when nothing is left.
     * Example: [a with an url, b with ""] becomes [a] and returns false. An empty input returns
     * true at once.
     */
    public boolean hasContents(List<HomePageBean.DataBean.PageDetailsBean.ContentsBean> contents) {
        if (contents.isEmpty()) return true;
        for (Iterator<HomePageBean.DataBean.PageDetailsBean.ContentsBean> iterator = contents.iterator(); iterator.hasNext(); ) {
            if (TextUtils.isEmpty(iterator.next().imageUrl)) iterator.remove();
        }
        return contents.isEmpty();
    }

    /**
     * True only when the bean, its data and its nested list are all non-null and the list has at
     * least one entry.
     */
    public final boolean hasSearchData(PortalSearchBean bean) {
        if (bean == null || bean.data == null || bean.data.data == null || bean.data.data.isEmpty()) {
            return false;
        }
        return true;
    }

    public final void buildHomePageCards(@NotNull ObservableEmitter<HomePageBean> emitter, @NotNull HomePageBean bean, String schoolId, String schoolType) {
        List<io.reactivex.ObservableSource<HomePageBean.DataBean.PageDetailsBean>> apis = new ArrayList<>();
        // The loop runs over a copy because the Retrofit callbacks below remove cards from the
        // original pageDetails list while this code may still be building sources.
        final List<HomePageBean.DataBean.PageDetailsBean> details = new ArrayList<>(bean.data.getPageDetails());
        // Only "100" (topic goods), "002" (study courses) and "007" (boutique live) cards need an
        // extra request; other cards pass through unchanged.
        for (HomePageBean.DataBean.PageDetailsBean pageDetailsBean : details) {
            if (TextUtils.equals(pageDetailsBean.componentId, "100")) {
                apis.add(loadTopicCards(bean, pageDetailsBean));
            } else if (TextUtils.equals(pageDetailsBean.componentId, "002")) {
                apis.add(loadStudyCourses(bean, pageDetailsBean));
            } else if (TextUtils.equals(pageDetailsBean.componentId, "007")) {
                apis.add(loadBoutiqueLive(pageDetailsBean, schoolId, schoolType));
            }
        }
        // merge subscribes to every source at once. The page is emitted once, in onComplete, after
        // every card request has finished. Errors are ignored, so a source that errors never
        // reaches onComplete. With no sources, merge completes at once and the page is emitted
        // immediately.
        io.reactivex.Observable.merge(apis).subscribe(new io.reactivex.Observer<HomePageBean.DataBean.PageDetailsBean>() {
            @Override
            public void onSubscribe(@NotNull io.reactivex.disposables.Disposable dispose) {

            }

            @Override
            public void onNext(@NotNull HomePageBean.DataBean.PageDetailsBean dataBean) {

            }

            @Override
            public void onError(@NotNull Throwable e) {

            }

            @Override
            public void onComplete() {
                emitter.onNext(bean);
            }
        });
    }

    public final io.reactivex.Observable<HomePageBean.DataBean.PageDetailsBean> loadBoutiqueLive(HomePageBean.DataBean.PageDetailsBean detailsBean, String schoolId, String schoolType) {
        // just(...).flatMap delays the request until subscription. detailsBean and target are the
        // same card object here.
        return io.reactivex.Observable.just(detailsBean).flatMap(target -> boutiqueLiveResources(detailsBean, schoolId, schoolType, target));
    }

    public final io.reactivex.Observable<HomePageBean.DataBean.PageDetailsBean> loadStudyCourses(@NotNull HomePageBean bean, HomePageBean.DataBean.PageDetailsBean detailsBean) {
        // Same deferral as loadBoutiqueLive; the whole page bean is passed along so an empty card
        // can be removed from it.
        return io.reactivex.Observable.just(detailsBean).flatMap(target -> studyCourses(detailsBean, bean, target));
    }

    public final io.reactivex.Observable<HomePageBean.DataBean.PageDetailsBean> loadTopicCards(@NotNull HomePageBean bean, HomePageBean.DataBean.PageDetailsBean detailsBean) {
        return io.reactivex.Observable.just(detailsBean).flatMap(target -> topicCards(bean, target));
    }

    private io.reactivex.ObservableSource<HomePageBean.DataBean.PageDetailsBean> boutiqueLiveResources(HomePageBean.DataBean.PageDetailsBean detailsBean, String schoolId, String schoolType, HomePageBean.DataBean.PageDetailsBean target) throws Exception {
        // Wraps getBoutiqueLive in Observable.create so the Retrofit call starts on subscription.
        return io.reactivex.Observable.create(v -> getBoutiqueLive(detailsBean, target, schoolId, schoolType, v));
    }

    /**
     * Used as a filter predicate. A null bean, a resultCode other than 200000, or missing or empty
     * contents sends Pair(false, empty hint) and drops the item, so the success consumer is not
     * called for empty pages. Exceptions from the consumer are swallowed.
     */
    private boolean checkManualUpdateResult(EmptyConsumer<Pair<Boolean, String>> emptyConsumer, ManualUpdateMoreBean bean) throws Exception {
        boolean hasResource = true;
        if (bean == null || bean.resultCode != 200000 || bean.data == null || bean.data.getContents() == null || bean.data.getContents().isEmpty()) {
            hasResource = false;
        }
        if (!hasResource) {
            try {
                emptyConsumer.accept(new Pair<>(false, resources().getString(StringResources.home_card_empty_hint)));
            } catch (Exception e) {
            }
        }
        return hasResource;
    }

    private void getBoutiqueLive(HomePageBean.DataBean.PageDetailsBean detailsBean, HomePageBean.DataBean.PageDetailsBean target, String schoolId, String schoolType, ObservableEmitter<HomePageBean.DataBean.PageDetailsBean> emitter) throws Exception {
        // A new request is made only when the card has live contents, its status filter contains
        // "ended", and ended is greater than zero; otherwise the card passes through untouched.
        boolean needReq = false;
        if (!detailsBean.getLiveContents().isEmpty() && detailsBean.status != null && detailsBean.status.contains("ended")) {
            if (detailsBean.ended > 0) needReq = true;
        }
        if (!needReq) {
            emitter.onNext(target);
            emitter.onComplete();
            return;
        }
        // The request uses the literal arguments 1, 10 and "ended", together with the school and
        // the card's categoryIds.
        RetrofitClient.getInstance().create(HomeService.class).getBoutiqueLiveResources(1, 10, "ended", schoolId, schoolType, detailsBean.categoryIds).enqueue(new Callback<BoutiqueLiveBean>() {
            @Override
            public void onResponse(@NotNull Call<BoutiqueLiveBean> call, @NotNull Response<BoutiqueLiveBean> response) {
                // A successful response with a non-null list replaces the card's ended entries.
                // Any other response, or a failure, leaves the card as it was, and both paths emit
                // and complete so the merge can finish.
                if (response.isSuccessful() && response.body() != null && response.body().data != null && response.body().data.list != null) {
                    appendLiveBoutique(HomeBaseViewModel.this, detailsBean, response.body().data.list);
                }
                emitter.onNext(target);
                emitter.onComplete();
            }

            @Override
            public void onFailure(@NotNull Call<BoutiqueLiveBean> call, @NotNull Throwable t) {
                emitter.onNext(target);
                emitter.onComplete();
            }
        });
    }

    /**
     * 将内容按照直播中和已结束分成两个卡片展示
     *
     * @param cardDetails          PageDetails列表
     * @param pageDetailsUuidResult PageDetails
     */
    public final void splitLiveContents(List<HomePageBean.DataBean.PageDetailsBean> cardDetails, HomePageBean.DataBean.PageDetailsBean pageDetailsUuidResult) {
        // Runs during buildHomePageCardList, after getBoutiqueLive may have replaced the ended
        // entries, so the split uses the refreshed contents.
        List<HomePageBean.DataBean.PageDetailsBean.ContentsBean> liveInProgressContents = new ArrayList<>();
        List<HomePageBean.DataBean.PageDetailsBean.ContentsBean> liveOverContents = new ArrayList<>();
        for (int i = 0; i <= pageDetailsUuidResult.getLiveContents().size() - 1; i++) {
            HomePageBean.DataBean.PageDetailsBean.ContentsBean contentsBean = pageDetailsUuidResult.getLiveContents().get(i);
            // Entries are sorted only by status: "ended" goes to the replay card and any other
            // value, including null, goes to the live card.
            if ("ended".equals(contentsBean.status)) {
                liveOverContents.add(contentsBean);
            } else {
                liveInProgressContents.add(contentsBean);
            }
        }
        boolean isLiveInProgressCardNotEmpty = !liveInProgressContents.isEmpty();
        boolean isLiveOverCardNotEmpty = !liveOverContents.isEmpty();
        // A card is built when its list is non-empty, or when the source card has a labelId; a
        // labelled source therefore always yields both cards, even empty ones. Example: [a living,
        // b ended, c ended] with no labelId gives header, "007" [a], header, "0071" [b, c], which
        // is four rows.
        if (isLiveInProgressCardNotEmpty || !TextUtils.isEmpty(pageDetailsUuidResult.labelId)) {
            HomePageBean.DataBean.PageDetailsBean liveInProgressCard = new HomePageBean.DataBean.PageDetailsBean();
            liveInProgressCard.componentId = "007";
            liveInProgressCard.cardId = pageDetailsUuidResult.cardId;
            liveInProgressCard.moduleId = pageDetailsUuidResult.moduleId;
            liveInProgressCard.pageDetailsUuid = pageDetailsUuidResult.pageDetailsUuid;
            liveInProgressCard.labelId = pageDetailsUuidResult.labelId;
            // The display names come from string resources, not from the source card, and the same
            // text is used for name, nameEn and showName.
            String name = getApplication().getString(StringResources.home_category_live);
            liveInProgressCard.showName = name;
            liveInProgressCard.nameEn = name;
            liveInProgressCard.name = name;
            liveInProgressCard.getLiveContents().addAll(liveInProgressContents);
            liveInProgressCard.categoryIds = pageDetailsUuidResult.categoryIds;
            cardDetails.add(cardHeader(liveInProgressCard));
            cardDetails.add(liveInProgressCard);
            // The new card's updateType and orderBy are never copied from the source, so the
            // contents take the fresh card's values and replace those set earlier in
            // buildHomePageCardList.
            for (HomePageBean.DataBean.PageDetailsBean.ContentsBean contentsBean : liveInProgressCard.getLiveContents()) {
                contentsBean.pageDetailsUuid = liveInProgressCard.pageDetailsUuid;
                contentsBean.cardId = liveInProgressCard.cardId;
                contentsBean.updateType = liveInProgressCard.updateType;
                contentsBean.orderBy = liveInProgressCard.orderBy;
            }
        }
        if (isLiveOverCardNotEmpty || !TextUtils.isEmpty(pageDetailsUuidResult.labelId)) {
            HomePageBean.DataBean.PageDetailsBean liveOverCard = new HomePageBean.DataBean.PageDetailsBean();
            // Only the replay card keeps ended, which getBoutiqueLive reads on a later load.
            liveOverCard.componentId = "0071";
            liveOverCard.cardId = pageDetailsUuidResult.cardId;
            liveOverCard.moduleId = pageDetailsUuidResult.moduleId;
            liveOverCard.pageDetailsUuid = pageDetailsUuidResult.pageDetailsUuid;
            liveOverCard.labelId = pageDetailsUuidResult.labelId;
            liveOverCard.ended = pageDetailsUuidResult.ended;
            String name = getApplication().getString(StringResources.home_category_play_back);
            liveOverCard.showName = name;
            liveOverCard.nameEn = name;
            liveOverCard.name = name;
            liveOverCard.getLiveContents().addAll(liveOverContents);
            liveOverCard.categoryIds = pageDetailsUuidResult.categoryIds;
            cardDetails.add(cardHeader(liveOverCard));
            cardDetails.add(liveOverCard);
            for (HomePageBean.DataBean.PageDetailsBean.ContentsBean contentsBean : liveOverCard.getLiveContents()) {
                contentsBean.pageDetailsUuid = liveOverCard.pageDetailsUuid;
                contentsBean.cardId = liveOverCard.cardId;
                contentsBean.updateType = liveOverCard.updateType;
                contentsBean.orderBy = liveOverCard.orderBy;
            }
        }
    }

    @SuppressLint("CheckResult")
    public void loadManualUpdateContents(String updateType, String orderFly, String cardName, String card, int pageNum, int pageSize, com.trello.rxlifecycle3.LifecycleTransformer<List<HomePageBean.DataBean.PageDetailsBean.ContentsBean>> resultCallback, EmptyConsumer<Pair<Boolean, String>> errorConsumer, EmptyConsumer<List<HomePageBean.DataBean.PageDetailsBean.ContentsBean>> successConsumer) {
        // fetchManualUpdate has already dropped and reported empty pages, so the map only sees
        // non-empty contents. Errors were reported through doOnError and are only logged here. The
        // lifecycle transformer lets the caller tie disposal to its lifecycle.
        fetchManualUpdate(updateType, orderFly, cardName, card, pageNum, pageSize, errorConsumer).subscribeOn(RxSchedulers.createIoScheduler()).map(bean -> bean.data.getContents()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).compose(resultCallback).subscribe(successConsumer, throwable -> LogTool.errorWithTag(TAG, "manual update error:" + throwable.getMessage()));
    }

    @SuppressLint("CheckResult")
    public void loadManualUpdateContentsPaged(String updateType, String orderFly, String cardName, String card, int pageNum, int pageSize, com.trello.rxlifecycle3.LifecycleTransformer<List<HomePageBean.DataBean.PageDetailsBean.ContentsBean>> resultCallback, EmptyConsumer<Pair<Boolean, String>> errorConsumer, EmptyConsumer<List<HomePageBean.DataBean.PageDetailsBean.ContentsBean>> successConsumer) {
        // The chain is identical to loadManualUpdateContents.
        fetchManualUpdate(updateType, orderFly, cardName, card, pageNum, pageSize, errorConsumer).subscribeOn(RxSchedulers.createIoScheduler()).map(data -> data.data.getContents()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).compose(resultCallback).subscribe(successConsumer, throwable -> LogTool.errorWithTag(TAG, "manual update error:" + throwable.getMessage()));
    }

    public final io.reactivex.Observable<ManualUpdateMoreBean> fetchManualUpdate(String updateType, String orderFly, String cardName, String card, int pageNum, int pageSize, EmptyConsumer<Pair<Boolean, String>> errorConsumer) {
        // observeOn(mainThread) comes before the filter, so the empty-hint and error consumers are
        // called on the main thread. doOnError reports Pair(true, service error) and then passes
        // the error on to the caller's subscribe.
        return homeApi.fetchManualUpdateMore(updateType, orderFly, cardName, card, pageNum, pageSize).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).filter(bean -> checkManualUpdateResult(errorConsumer, bean)).doOnError(throwable -> onHomeServiceError(errorConsumer, throwable));
    }

    /**
     * 加载自定义排行榜
     */
    @SuppressLint("CheckResult")
    public void loadCustomRanking(String l_ids, String moduleId, String labelId, String typeIds, int page, int size, com.trello.rxlifecycle3.LifecycleTransformer<List<RankingBean.Data>> resultCallback, EmptyConsumer<Pair<Boolean, String>> errorConsumer, EmptyConsumer<List<RankingBean.Data>> successConsumer) {
        // Same shape as loadManualUpdateContents: fetchCustomRanking filters and reports, and the
        // nested ranking list is what reaches the success consumer.
        fetchCustomRanking(l_ids, moduleId, labelId, typeIds, page, size, errorConsumer).subscribeOn(RxSchedulers.createIoScheduler()).map(customRankingMoreBean -> customRankingMoreBean.data.data).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).compose(resultCallback).subscribe(successConsumer, throwable -> LogTool.errorWithTag(TAG, "custom ranking error:" + throwable.getMessage()));
    }

    /**
     * fetch CustomRanking
     */
    public final io.reactivex.Observable<CustomRankingMoreBean> fetchCustomRanking(String l_ids, String moduleId, String labelId, String typeIds, int page, int size, EmptyConsumer<Pair<Boolean, String>> errorConsumer) {
        // The filter and error hooks run on the main thread because observeOn comes first.
        return homeApi.fetchCustomRankingMore(l_ids, moduleId, labelId, typeIds, page, size).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).filter(bean -> checkCustomRankingResult(errorConsumer, bean)).doOnError(throwable -> onCustomRankingError(errorConsumer, throwable));
    }

    /**
     * check CustomRankingResult
     *
     * @param errorConsumer
     * @param bean
     * @return
     * @throws Exception
     */
    private boolean checkCustomRankingResult(EmptyConsumer<Pair<Boolean, String>> errorConsumer, CustomRankingMoreBean bean) throws Exception {
        // Only data and its nested list are checked here; resultCode is not consulted, unlike the
        // manual-update and package checks.
        boolean hasResource = true;
        if (bean.data == null || bean.data.data == null || bean.data.data.isEmpty()) {
            hasResource = false;
        }
        if (!hasResource) {
            try {
                errorConsumer.accept(new Pair<>(false, resources().getString(StringResources.home_card_empty_hint)));
            } catch (Exception e) {
                LogTool.errorWithThrowable(TAG, e);
            }
        }
        return hasResource;
    }

    /**
     * error callback
     *
     * @param errorConsumer error EmptyConsumer
     * @param e
     */
    private void onCustomRankingError(EmptyConsumer<Pair<Boolean, String>> errorConsumer, Throwable e) throws Exception {
        // Any failure of the custom ranking call is reported as an error pair with the generic
        // service-error text.
        errorConsumer.accept(new Pair<>(true, resources().getString(StringResources.home_service_error)));
    }

    public void loadGroupList(Context context, String schoolId) {
        // The call runs with the literal arguments 1, 1 after the school id. An invalid response
        // is turned into a Throwable and handled by onFailure, which posts null.
        RetrofitClient.getInstance().create(HomePortalService.class).getDepartmentGroups(schoolId, 1, 1).enqueue(new Callback<HomeGroupListData>() {
            @Override
            public void onResponse(Call<HomeGroupListData> call, Response<HomeGroupListData> response) {
                if (!isGroupResponseValid(HomeBaseViewModel.this, response)) {
                    onFailure(call, groupResponseError(HomeBaseViewModel.this, response));
                    return;
                }
                HomeGroupListData bean = response.body();
                // When the code is "403001" and no user is logged in, the main_school_type
                // preference is reset to false, the school is switched with a null target and
                // "tab_data_changed" is posted; the group data is not posted in that case.
                if (bean != null && "403001".equals(bean.code) && !LoginManager.getInstance().isLoggedIn()) {
                    PreferenceUtils.saveBooleanSync("preferences_klt", "main_school_type", false);
                    SchoolBridgeHolder.getInstance().switchSchool(context, null);
                    EventBusHelper.post(new EventBusData("tab_data_changed", Boolean.TRUE));
                    return;
                }
                // The body can be null here, and it is posted as is.
                groupListLiveData.postValue(bean);
            }

            @Override
            public void onFailure(Call<HomeGroupListData> call, Throwable t) {
                groupListLiveData.postValue(null);
                LogTool.errorWithTag(TAG, t.getMessage());
            }
        });
    }

    /**
     * 获取管理员主页信息
     */
    public void loadManagerPage(String schoolId, String userId) {
        // Same pattern as loadGroupList: a valid response posts its body, and an invalid response
        // or a failure posts null and logs.
        RetrofitClient.getInstance().create(HomePortalService.class).getManagerOverview(schoolId, userId).enqueue(new Callback<HomeManagerPageBean>() {
            @Override
            public void onResponse(Call<HomeManagerPageBean> call, Response<HomeManagerPageBean> response) {
                if (!isManagerResponseOk(HomeBaseViewModel.this, response)) {
                    onFailure(call, managerResponseError(HomeBaseViewModel.this, response));
                    return;
                }
                managerPageLiveData.postValue(response.body());
            }

            @Override
            public void onFailure(Call<HomeManagerPageBean> call, Throwable t) {
                managerPageLiveData.postValue(null);
                LogTool.errorWithTag(TAG, t.getMessage());
            }
        });
    }

    /**
     * @param emptyConsumer {@link Pair<List<PageDetailsBean>,Boolean>}
     */
    @SuppressLint("CheckResult")
    public void loadHomePage(String firstSchoolId, String pageType, String schoolId, String schoolType, boolean isBoltInto, EmptyConsumer<Pair<List<HomePageBean.DataBean.PageDetailsBean>, Boolean>> emptyConsumer, EmptyConsumer<Pair<Boolean, StateHint>> error, com.trello.rxlifecycle3.LifecycleTransformer<Pair<List<HomePageBean.DataBean.PageDetailsBean>, Boolean>> d) {
        //断网后不继续请求
        if (!NetworkUtils.isConnected()) {
            // Offline: the caller gets Pair(true, StateHint(network error text, null)) and no
            // request is made; an exception from the consumer is only logged.
            try {
                error.accept(new Pair<>(true, new StateHint(SystemUtil.getAppContext().getString(StringResources.home_net_error), null)));
            } catch (Exception e) {
                LogTool.error("request home page error, error : " + e.getMessage());
            }
            return;
        }
        // Order matters. filterBanner drops unsupported components before any per-card request.
        // The card fetches fill or remove cards before removeInvalidCards judges them.
        // markRecommendCard sets hasRecommend before the second state check. The flat row list is
        // cached under the pageType before scheduling and the lifecycle transformer are applied.
        homeApi.fetchHomePage(pageType, schoolId, schoolType, isBoltInto).filter(bean -> filterHomePageCards(firstSchoolId, error, bean)).map(this::filterBanner).flatMap(bean -> buildHomePageCardsAsync(schoolId, schoolType, bean)).map(this::removeInvalidCards).map(this::markRecommendCard).filter(bean -> filterHomePageRecommend(firstSchoolId, error, bean)).map(this::buildHomePageCardList).map(pair -> cacheHomePage(pageType, pair)).compose(RxSchedulers.applySchedulers()).compose(d).subscribe(emptyConsumer, v -> {
            // Any error in the pipeline, including a failed per-card step, gives Pair(true,
            // StateHint(service error text, null)) and a log line.
            error.accept(new Pair<>(true, new StateHint(SystemUtil.getAppContext().getString(StringResources.home_service_error), null)));
            LogTool.error("request home page error, error : " + v.getMessage());
        });
    }

    public final HomePageBean filterBanner(HomePageBean bean) {

        // isDecoratePlateCard decides whether "021" cards may stay; the decorate flag from
        // SchoolBridgeHolder decides whether "002" cards are exempt from the code list.
        Iterator<HomePageBean.DataBean.PageDetailsBean> iterator = bean.data.getPageDetails().iterator();
        boolean hasRecommendPosition = bean.data.isDecoratePlateCard;
        boolean hasDecorateSdk = SchoolBridgeHolder.getInstance().isDecorateEnabled();
        while (iterator.hasNext()) {
            HomePageBean.DataBean.PageDetailsBean detailsBean = iterator.next();
            // When decoration is not allowed, "021" cards are removed at once. When it is allowed,
            // they still have to pass the ResourceCodes check below.
            if (!hasRecommendPosition && detailsBean.componentId.equals("021")) {
                iterator.remove();
                continue;
            }
            // A card is removed when its componentId is not in ResourceCodes.codes. With the
            // decorate flag set, "002" is kept anyway. Example: decorate enabled and "002" missing
            // from the codes gives removeFlag = true & false = false, so the card stays.
            boolean removeFlag = !ResourceCodes.codes.contains(detailsBean.componentId);
            if (hasDecorateSdk) removeFlag &= !detailsBean.componentId.equals("002");
            if (removeFlag) iterator.remove();
        }
        return bean;
    }

    private Pair<List<HomePageBean.DataBean.PageDetailsBean>, Boolean> cacheHomePage(String pageType, Pair<List<HomePageBean.DataBean.PageDetailsBean>, Boolean> pair) throws Exception {
        // Called from the home pipeline; it only reorders the arguments for cacheHomePageList.
        return cacheHomePageList(pair, pageType);
    }

    public final Pair<List<HomePageBean.DataBean.PageDetailsBean>, Boolean> cacheHomePageList(Pair<List<HomePageBean.DataBean.PageDetailsBean>, Boolean> pair, String pageType) {
        // The row list is stored under "home_page_cache_" plus pageType, for example
        // "home_page_cache_1" when pageType is "1"; the cast needs the list to be Serializable.
        // The pair is returned unchanged.
        SerialCache.getInstance().putSerializable("home_page_cache_" + pageType, (Serializable) pair.first);
        return pair;
    }

    @SuppressLint("CheckResult")
    public void loadLearnCircle(int page, int size, EmptyConsumer<Pair<List<HomePageLearnCircleBean.DataBean.RecordBean>, Boolean>> emptyConsumer, EmptyConsumer<Pair<Boolean, String>> error, com.trello.rxlifecycle3.LifecycleTransformer<Pair<List<HomePageLearnCircleBean.DataBean.RecordBean>, Boolean>> d) {
        // Offline handling matches loadHomePage, except that the error pair carries a plain string
        // rather than a StateHint.
        if (!NetworkUtils.isConnected()) {
            try {
                error.accept(new Pair<>(true, SystemUtil.getAppContext().getString(StringResources.home_net_error)));
            } catch (Exception e) {
                LogTool.error("request home page error, error : " + e.getMessage());
            }
            return;
        }
        // filterLearnCircle drops pages with neither records nor recommendation and reports a
        // hint. The records are paired with a has-more flag, and only page 1 is written to the
        // cache.
        homeApi.fetchLearnCircle(page, size).filter(bean -> filterLearnCircle(error, bean)).map(this::toLearnCirclePair).map(pair -> cacheLearnCircle(page, pair)).compose(RxSchedulers.applySchedulers()).compose(d).subscribe(emptyConsumer, v -> {
            error.accept(new Pair<>(true, SystemUtil.getAppContext().getString(StringResources.home_service_error)));
            LogTool.error("request home page error, error : " + v.getMessage());
        });
    }

    public void requestLearnCircleLink(HomePageLearnCircleBean.DataBean.RecordBean bean, EmptyConsumer<FavoriteData> successConsumer, EmptyConsumer<Pair<Boolean, String>> error) {
        // The network check comes before the JSON is built, so nothing is built while offline.
        if (!NetworkUtils.isConnected()) {
            try {
                error.accept(new Pair<>(true, SystemUtil.getAppContext().getString(StringResources.home_net_error)));
            } catch (Exception e) {
                LogTool.error("request home page error, error : " + e.getMessage());
            }
            return;
        }
        // The share JSON from buildLearnCircleShareJson is the request payload; the FavoriteData
        // result goes straight to successConsumer, and errors give Pair(true, service error text).
        homeApi.fetchFavorite(buildLearnCircleShareJson(bean)).compose(RxSchedulers.applySchedulers())
            .subscribe(successConsumer, v -> {
                error.accept(new Pair<>(true, SystemUtil.getAppContext().getString(StringResources.home_service_error)));
                LogTool.error("request link error, error : " + v.getMessage());
            });
    }

    @SuppressLint("CheckResult")
    public void loadPageTemp(String petTempId, EmptyConsumer<PageTempDetailBean> emptyConsumer, EmptyConsumer<Pair<Boolean, String>> error, com.trello.rxlifecycle3.LifecycleTransformer<PageTempDetailBean> d) {
        // Unlike the loaders above, there is no connectivity check here; an offline request fails
        // through the error lambda.
        homeApi.fetchPageTempDetail(petTempId).compose(RxSchedulers.applySchedulers()).compose(d).subscribe(emptyConsumer, v -> {
            error.accept(new Pair<>(true, SystemUtil.getAppContext().getString(StringResources.home_service_error)));
            LogTool.error("request home page error, error : " + v.getMessage());
        });
    }

    /**
     * 构建学习圈分享json
     *
     * @param bean 实体类
     * @return json格式字符串
     */
    public final String buildLearnCircleShareJson(HomePageLearnCircleBean.DataBean.RecordBean bean) {
        // Builds a share payload with a notifyParam object and flat resource fields. A
        // JSONException is logged and the fields put so far are returned, which is "{}" if the
        // first put fails.
        JSONObject json = new JSONObject();
        try {
            JSONObject notifyParam = new JSONObject();
            notifyParam.put("type", "1");
            notifyParam.put("jumpType", "centerInteraction");
            notifyParam.put("resourceId", bean.id);
            notifyParam.put("resourceType", "learningCircle");
            json.put("notifyParam", notifyParam);
            // The title is the home_learning_experience format string with the record's content
            // filled in.
            json.put("title", SystemUtil.getAppContext().getString(StringResources.home_learning_experience, bean.content));
            // A circleType of "3" shares the certificate image; any other type shares the
            // screenshot.
            if ("3".equals(bean.circleType)) {
                json.put("imageUrl", bean.certificateUrl);
            } else {
                json.put("imageUrl", bean.screenshotUrl);
            }
            json.put("owner_id", bean.created_by);
            json.put("resource_id", bean.id);
            // like_flag is "0" when the record is already liked and "1" otherwise.
            json.put("like_flag", bean.likeFlag ? "0" : "1");
            json.put("resource_type", "learningCircle");
        } catch (JSONException e) {
            LogTool.infoWithTag(TAG, e.getMessage());
        }
        return json.toString();
    }

    public final Pair<List<HomePageLearnCircleBean.DataBean.RecordBean>, Boolean> toLearnCirclePair(HomePageLearnCircleBean bean) {
        // The second value is the has-more flag: true while current differs from pages. Example:
        // current 2 of 5 pages gives true; 5 of 5 gives false.
        return new Pair<>(bean.data.getRecords(), bean.data.current != bean.data.pages);
    }

    private Pair<List<HomePageLearnCircleBean.DataBean.RecordBean>, Boolean> cacheLearnCircle(int page, Pair<List<HomePageLearnCircleBean.DataBean.RecordBean>, Boolean> pair) throws Exception {
        // Only the first page is cached, so the cache always holds the start of the list rather
        // than a later page.
        if (page == 1) {
            return cacheLearnCircleList(pair);
        }
        return pair;
    }

    public final Pair<List<HomePageLearnCircleBean.DataBean.RecordBean>, Boolean> cacheLearnCircleList(Pair<List<HomePageLearnCircleBean.DataBean.RecordBean>, Boolean> pair) {
        // The list is written asynchronously under a fixed key, and the pair is passed on
        // unchanged.
        SerialCache.getInstance().putAsync("home_learn_page_cache_learn_list", (Serializable) pair.first);
        return pair;
    }

    private boolean checkPackageMoreResult(EmptyConsumer<Pair<Boolean, String>> errorConsumer, HomePackageMoreBean bean) throws Exception {
        boolean hasResource = true;
        // This check needs resultCode 200000 and a non-empty nested list; bean itself is
        // dereferenced without a null check.
        if (bean.resultCode != 200000 || bean.data == null || bean.data.data == null || bean.data.data.isEmpty()) {
            hasResource = false;
        }
        if (!hasResource) {
            try {
                errorConsumer.accept(new Pair<>(false, resources().getString(StringResources.home_card_empty_hint)));
            } catch (Exception e) {
                LogTool.errorWithTag(TAG, "error" + e.getMessage());
            }
        }
        return hasResource;
    }

    public void loadPackageMore(int pageNum, com.trello.rxlifecycle3.LifecycleTransformer<List<HomePageBean.DataBean.PageDetailsBean.ContentsBean>> callback, EmptyConsumer<Pair<Boolean, String>> errorConsumer, EmptyConsumer<List<HomePageBean.DataBean.PageDetailsBean.ContentsBean>> successConsumer, String contentType) {
        // The filter runs on the main thread and the list is mapped out only for non-empty pages.
        // subscribeWithCallback, inherited, applies the lifecycle transformer and subscribes the
        // observer below.
        subscribeWithCallback(homeApi.fetchHomePackageMore(pageNum, contentType).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).filter(bean -> checkPackageMoreResult(errorConsumer, bean)).map(bean -> bean.data.data), callback, new EmptyObserver<List<HomePageBean.DataBean.PageDetailsBean.ContentsBean>>() {
            @Override
            public void onNext(@NonNull List<HomePageBean.DataBean.PageDetailsBean.ContentsBean> data) {
                try {
                    successConsumer.accept(data);
                } catch (Exception e) {
                    LogTool.errorWithTag(TAG, "error" + e.getMessage());
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // super.onError runs first, then the caller gets Pair(true, service error text);
                // an exception from the consumer is only logged.
                super.onError(e);
                try {
                    errorConsumer.accept(new Pair<>(true, resourcesForPackage(HomeBaseViewModel.this).getString(StringResources.home_service_error)));
                } catch (Exception exception) {
                    LogTool.errorWithTag(TAG, "error" + exception.getMessage());
                }
            }
        });
    }

    private boolean checkPostMoreResult(EmptyConsumer<Pair<Boolean, String>> errorConsumer, HomePostMoreBean bean) throws Exception {
        boolean hasResource = true;
        // Only data and its nested list are checked here; resultCode is not consulted.
        if (bean.data == null || bean.data.data == null || bean.data.data.isEmpty()) {
            hasResource = false;
        }
        if (!hasResource) {
            try {
                errorConsumer.accept(new Pair<>(false, resources().getString(StringResources.home_card_empty_hint)));
            } catch (Exception e) {
                LogTool.errorWithTag(TAG, "post filter error:" + e.getMessage());
            }
        }
        return hasResource;
    }

    private void onPostError(EmptyConsumer<Pair<Boolean, String>> errorConsumer, Throwable throwable) throws Exception {
        errorConsumer.accept(new Pair<>(true, resources().getString(StringResources.home_service_error)));
    }

    public final io.reactivex.Observable<HomePostMoreBean> requestPostMore(String sourceType, int pageNum, int pageSize, List<String> categoryIds, String cardType, String moduleId, String labelId, List<String> listIds, EmptyConsumer<Pair<Boolean, String>> errorConsumer) {
        // Like fetchManualUpdate: the main-thread filter reports empty pages, and doOnError
        // reports Pair(true, service error) before the error reaches the subscriber.
        return homeApi.fetchHomePostMore(sourceType, pageNum, pageSize, categoryIds, cardType, moduleId, labelId, listIds).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).filter(homePostMoreBean -> checkPostMoreResult(errorConsumer, homePostMoreBean)).doOnError(v -> onPostError(errorConsumer, v));

    }

    @SuppressLint("CheckResult")
    public void loadPostMore(String sourceType, int pageNum, int pageSize, List<String> categoryIds, String cardType, String moduleId, String labelId,
                             List<String> listIds, com.trello.rxlifecycle3.LifecycleTransformer<List<HomePageBean.DataBean.PageDetailsBean.ContentsBean>> resultCallback, EmptyConsumer<Pair<Boolean, String>> errorConsumer,
                             EmptyConsumer<List<HomePageBean.DataBean.PageDetailsBean.ContentsBean>> successConsumer) {
        // The request is subscribed on an IO scheduler. The conversion below runs after the
        // main-thread observeOn inside requestPostMore, and the final observeOn delivers to
        // successConsumer on the main thread.
        requestPostMore(sourceType, pageNum, pageSize, categoryIds, cardType, moduleId, labelId, listIds, errorConsumer)
            .subscribeOn(RxSchedulers.createIoScheduler())
            .map(data -> {
                // 转换显示数据
                List<HomePostMoreBean.PostBean> postList = data.data.data;
                List<HomePageBean.DataBean.PageDetailsBean.ContentsBean> resultList = new ArrayList<>();
                for (HomePostMoreBean.PostBean bean: postList) {
                    // Each post becomes a ContentsBean through PostBean.convert, so the card
                    // adapters can treat posts like other content items.
                    resultList.add(HomePostMoreBean.PostBean.convert(bean));
                }
                return resultList;
            })
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .compose(resultCallback)
            .subscribe(successConsumer, throwable -> LogTool.errorWithTag(TAG, "post more error:" + throwable.getMessage()));
    }

    public void submitFeedback(String schoolId, String userId, String resId) {
        // setValue needs the main thread, which Retrofit's Android callback executor provides. A
        // non-successful response updates nothing, while a network failure shows a service-error
        // toast.
        RetrofitClient.getInstance().create(HomeService.class).getFeedback(schoolId, userId, resId).enqueue(new Callback<FeekBackBean>() {
            @Override
            public void onResponse(@NotNull Call<FeekBackBean> call, @NotNull Response<FeekBackBean> response) {
                if (response.isSuccessful()) {
                    feedbackLiveData.setValue(response.body());
                }
            }

            @Override
            public void onFailure(@NotNull Call<FeekBackBean> call, @NotNull Throwable t) {
                ToastUtils.makeToast(getApplication(), resourcesForFeedback(HomeBaseViewModel.this).getString(StringResources.home_service_error)).show();
            }

        });
    }

    public void loadRanking(int type, String schoolId, String moduleId, com.trello.rxlifecycle3.LifecycleTransformer d, EmptyObserver<RankingBean> emptyObserver) {
        // The service observable goes to subscribeWithCallback without any empty check; the
        // observer handles every outcome.
        subscribeWithCallback(homeApi.fetchRanking(type, schoolId, moduleId), d, emptyObserver);
    }

    public void loadTopicData(int moduleId, String schoolId, com.trello.rxlifecycle3.LifecycleTransformer<List<HomePageBean.DataBean.PageDetailsBean.ContentsBean>> resultCallback, EmptyConsumer<Pair<Boolean, String>> errorConsumer, EmptyConsumer<List<HomePageBean.DataBean.PageDetailsBean.ContentsBean>> successConsumer,
                              boolean isHotCourse, String rankingTypeId, String status, String time, String timingType, String keyword) {

        // checkTopicResult drops and reports empty or failed pages, and TopicDataMapper converts
        // the remaining list; an exception from the success or error consumer is only logged.
        subscribeWithCallback(homeApi.fetchTopicData(moduleId, schoolId, isHotCourse, rankingTypeId, status, time, timingType, keyword)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .filter(bean -> checkTopicResult(errorConsumer, bean))
                .map(new TopicDataMapper()), resultCallback, new EmptyObserver<List<HomePageBean.DataBean.PageDetailsBean.ContentsBean>>() {
            @Override
            public void onNext(@NonNull List<HomePageBean.DataBean.PageDetailsBean.ContentsBean> contentList) {
                try {
                    successConsumer.accept(contentList);
                } catch (Exception e) {
                    LogTool.errorWithTag(TAG, "error" + e.getMessage());
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
                try {
                    errorConsumer.accept(new Pair<>(true, resourcesForTopic(HomeBaseViewModel.this).getString(StringResources.home_service_error)));
                } catch (Exception exception) {
                    LogTool.errorWithTag(TAG, "error" + exception.getMessage());
                }
            }
        });
    }

    /**
     * This wrapper and the two below pass the service observable, the lifecycle transformer and
     * the observer straight to subscribeWithCallback, with no filtering.
     */
    public void loadSearchHistory(com.trello.rxlifecycle3.LifecycleTransformer<SearchHistoryAndHot> d, EmptyObserver<SearchHistoryAndHot> objectEmptyObserver) {
        subscribeWithCallback(homeApi.fetchSearchHistory(), d, objectEmptyObserver);
    }

    public void loadSearchHot(com.trello.rxlifecycle3.LifecycleTransformer<SearchHistoryAndHot> d, EmptyObserver<SearchHistoryAndHot> objectEmptyObserver) {
        subscribeWithCallback(homeApi.fetchHotSearchHistory(), d, objectEmptyObserver);
    }

    public void loadHomeString(String key, EmptyObserver<String> objectEmptyObserver, com.trello.rxlifecycle3.LifecycleTransformer<String> d) {
        subscribeWithCallback(homeApi.fetchStringValue(key), d, objectEmptyObserver);
    }

    private boolean checkTopicResult(EmptyConsumer<Pair<Boolean, String>> errorConsumer, GetTopicDataBean bean) throws Exception {
        boolean hasContent = true;
        // Requires resultCode 200000 and a non-empty list, which TopicDataMapper depends on
        // because it reads data.list without a null check.
        if (bean == null || bean.resultCode != 200000 || bean.data == null || bean.data.list == null || bean.data.list.isEmpty()) {
            hasContent = false;
        }
        if (!hasContent) {
            try {
                errorConsumer.accept(new Pair<>(false, resources().getString(StringResources.home_card_empty_hint)));
            } catch (Exception e) {
            }
        }
        return hasContent;
    }

    public void loadReservationLive(boolean isReservation, String id, com.trello.rxlifecycle3.LifecycleTransformer callback, EmptyObserver<ReservationLiveBean> emptyObserver) {
        // isReservation true calls fetchReservationLive, and false calls
        // fetchReservationLiveDetail; both results go to the same observer.
        subscribeWithCallback(isReservation ? homeApi.fetchReservationLive(id) : homeApi.fetchReservationLiveDetail(id), callback, emptyObserver);
    }

    public void loadExamSearch(int moduleId, int pageSize, String orgId, String status, String prodType, com.trello.rxlifecycle3.LifecycleTransformer<List<HomePageBean.DataBean.PageDetailsBean.ContentsBean>> resultCallback, EmptyConsumer<Pair<Boolean, String>> errorConsumer, EmptyConsumer<List<HomePageBean.DataBean.PageDetailsBean.ContentsBean>> successConsumer, boolean bMonthOnly) {
        // Only id, imageUrl, name and participant are copied into each ContentsBean; every other
        // field keeps its default.
        subscribeWithCallback(homeApi.fetchExamSearchResource(moduleId, pageSize, orgId, bMonthOnly, status, prodType).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).filter(bean -> checkExamSearchResult(errorConsumer, bean)).map(bean -> {
            List<HomePageBean.DataBean.PageDetailsBean.ContentsBean> list = new ArrayList<>();
            for (ExamSearchResourceBean.Resource resource : bean.data.resourceData) {
                HomePageBean.DataBean.PageDetailsBean.ContentsBean datum = new HomePageBean.DataBean.PageDetailsBean.ContentsBean();
                datum.id = resource.id;
                datum.imageUrl = resource.imageUrl;
                datum.name = resource.name;
                datum.participant = resource.participant;
                list.add(datum);
            }
            return list;
        }), resultCallback, new EmptyObserver<List<HomePageBean.DataBean.PageDetailsBean.ContentsBean>>() {
            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
                try {
                    // The error text is read through resourcesForPost; consumer exceptions are
                    // ignored in both callbacks.
                    errorConsumer.accept(new Pair<>(true, resourcesForPost(HomeBaseViewModel.this).getString(StringResources.home_service_error)));
                } catch (Exception exception) {
                    //失败不做处理
                }
            }

            @Override
            public void onNext(@NonNull List<HomePageBean.DataBean.PageDetailsBean.ContentsBean> successBean) {
                try {
                    successConsumer.accept(successBean);
                } catch (Exception e) {
                    //数据不做处理
                }
            }
        });
    }

    public void loadVideoSearch(int moduleId, int pageNum, String searchText, com.trello.rxlifecycle3.LifecycleTransformer<List<HomePageBean.DataBean.PageDetailsBean.ContentsBean>> resultCallback, EmptyConsumer<Pair<Boolean, String>> errorConsumer, EmptyConsumer<List<HomePageBean.DataBean.PageDetailsBean.ContentsBean>> successConsumer) {
        // Video results copy id, name, cover, duration, likeCount and viewCount; the image goes
        // into cover rather than imageUrl.
        subscribeWithCallback(homeApi.fetchVideoSearchResource(moduleId, pageNum, searchText).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).filter(bean -> checkVideoSearchResult(errorConsumer, bean)).map(pageData -> {
            List<HomePageBean.DataBean.PageDetailsBean.ContentsBean> list = new ArrayList<>();
            for (VideoSearchResourceBean.Resource bean : pageData.data.data) {
                HomePageBean.DataBean.PageDetailsBean.ContentsBean datum = new HomePageBean.DataBean.PageDetailsBean.ContentsBean();
                datum.id = bean.id;
                datum.name = bean.name;
                datum.cover = bean.cover;
                datum.duration = bean.duration;
                datum.likeCount = bean.likeCount;
                datum.viewCount = bean.viewCount;
                list.add(datum);
            }
            return list;
        }), resultCallback, new EmptyObserver<List<HomePageBean.DataBean.PageDetailsBean.ContentsBean>>() {
            @Override
            public void onNext(@NonNull List<HomePageBean.DataBean.PageDetailsBean.ContentsBean> successList) {
                try {
                    successConsumer.accept(successList);
                } catch (Exception e) {
                    //不处理
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
                try {
                    errorConsumer.accept(new Pair<>(true, resourcesForVideo(HomeBaseViewModel.this).getString(StringResources.home_service_error)));
                } catch (Exception exception) {
                    //不处理
                }
            }
        });
    }

    private boolean checkExamSearchResult(EmptyConsumer<Pair<Boolean, String>> errorConsumer, ExamSearchResourceBean bean) throws Exception {
        boolean hasSearchContent = true;
        // Requires resultCode 200000 and a non-empty resourceData list before the mapper in
        // loadExamSearch runs.
        if (bean == null || bean.resultCode != 200000 || bean.data == null || bean.data.resourceData == null || bean.data.resourceData.isEmpty()) {
            hasSearchContent = false;
        }
        if (!hasSearchContent) {
            try {
                errorConsumer.accept(new Pair<>(false, resources().getString(StringResources.home_card_empty_hint)));
            } catch (Exception e) {
                LogTool.error("examSearchResource:" + e.getMessage());
            }
        }
        return hasSearchContent;
    }

    private boolean checkVideoSearchResult(EmptyConsumer<Pair<Boolean, String>> errorConsumer, VideoSearchResourceBean bean) throws Exception {
        boolean hasSearchContent = true;
        // Same rule as checkExamSearchResult, applied to the video result's nested list; consumer
        // exceptions are swallowed.
        if (bean == null || bean.resultCode != 200000 || bean.data == null || bean.data.data == null || bean.data.data.isEmpty()) {
            hasSearchContent = false;
        }
        if (!hasSearchContent) {
            try {
                errorConsumer.accept(new Pair<>(false, resources().getString(StringResources.home_card_empty_hint)));
            } catch (Exception e) {
            }
        }
        return hasSearchContent;
    }

    public void loadSearchHint(String hint, com.trello.rxlifecycle3.LifecycleTransformer<SearchHintBean> d, EmptyObserver<SearchHintBean> objectEmptyObserver) {
        subscribeWithCallback(homeApi.fetchSearchHint(hint), d, objectEmptyObserver);
    }

    public void loadDeleteLearn(String id, EmptyObserver<HomeDeleteLearnBean> bean, com.trello.rxlifecycle3.LifecycleTransformer<HomeDeleteLearnBean> callback) {
        subscribeWithCallback(homeApi.fetchDeleteLearn(id), callback, bean);
    }

    public void loadPortalSearch(int pageNun, int pageSize, EmptyConsumer<Boolean> resultConsumer, EmptyObserver<PortalSearchBean> portalSearchObserver, com.trello.rxlifecycle3.LifecycleTransformer<PortalSearchBean> callback) {
        // doOnNext reports the has-more flag before the caller's observer gets the same bean.
        subscribeWithCallback(homeApi.fetchPortalSearch(pageNun, pageSize).doOnNext(searchBean -> checkPortalSearchResult(pageSize, resultConsumer, searchBean)), callback, portalSearchObserver);
    }

    private void checkPortalSearchResult(int pageSize, EmptyConsumer<Boolean> resultConsumer, PortalSearchBean searchBean) throws Exception {
        checkPortalResult(searchBean, pageSize, resultConsumer);
    }

    /**
     * Sends false when there are no results; otherwise sends true when the page is full, on the
     * view that another page may follow. Example: pageSize 10 with 10 results gives true, with 7
     * gives false. The bean is returned unchanged.
     */
    public final PortalSearchBean checkPortalResult(PortalSearchBean searchBean, int pageSize, EmptyConsumer<Boolean> emptyConsumer) {
        try {
            if (!hasSearchData(searchBean)) {
                emptyConsumer.accept(false);
            } else {
                emptyConsumer.accept(searchBean.data.data.size() >= pageSize);
            }
        } catch (Exception e) {
            LogTool.error(e.getMessage());
        }
        return searchBean;
    }

    /**
     * 构建本地搜索卡片
     *
     * @param searchBean PortalSearchBean
     */
    public HomePageBean.DataBean.PageDetailsBean buildSearchCard(PortalSearchBean searchBean) {
        // Turns portal search results into a single "015" card, the same component type that
        // markRecommendCard removes from the home page. It returns null when there are no results.
        HomePageBean.DataBean.PageDetailsBean card = null;
        List<HomePageBean.DataBean.PageDetailsBean.ContentsBean> contents = new ArrayList<>();
        if (searchBean != null && searchBean.data != null && searchBean.data.data != null && !searchBean.data.data.isEmpty()) {
            for (PortalSearchBean.SearchDataBean bean : searchBean.data.data) {
                HomePageBean.DataBean.PageDetailsBean.ContentsBean content = new HomePageBean.DataBean.PageDetailsBean.ContentsBean();
                content.id = bean.id;
                // The numeric type becomes a string so filterCardByType's "015" check can compare
                // it with its type list.
                content.type = String.valueOf(bean.type);
                content.imageUrl = bean.cover;
                content.name = bean.name;
                content.author = bean.author;
                content.startTime = bean.startTime;
                content.endTime = bean.endTime;
                content.duration = bean.duration;
                content.deptName = bean.deptName;
                content.reservationCount = bean.reservationCount;
                content.status = bean.status;
                content.viewCount = bean.viewCount;
                content.likeCount = bean.likeCount;
                content.description = bean.description;
                content.avatar = bean.avatar;
                content.authorId = bean.authorId;
                contents.add(content);
            }
        }
        if (!contents.isEmpty()) {
            card = new HomePageBean.DataBean.PageDetailsBean();
            card.componentId = "015";
            card.getContents().addAll(contents);
            // feedbackStatus is read from the search data, which the contents check above has
            // already shown to be non-null.
            card.feedbackStatus = searchBean.data.feedbackStatus;
        }
        return card;
    }

    /**
     * 创建卡片的卡片头
     *
     * @param detailsBean 数据bean
     * @return 卡片Bean
     */
    public final HomePageBean.DataBean.PageDetailsBean cardHeader(HomePageBean.DataBean.PageDetailsBean detailsBean) {
        // Builds a "000" header row for a card. titleComponentId keeps the original type so the
        // header can be rendered for that card.
        HomePageBean.DataBean.PageDetailsBean cloneBean = new HomePageBean.DataBean.PageDetailsBean();
        cloneBean.componentId = "000";
        cloneBean.titleComponentId = detailsBean.componentId;
        cloneBean.pageDetailsUuid = detailsBean.pageDetailsUuid;
        cloneBean.moduleId = detailsBean.moduleId;
        cloneBean.labelId = detailsBean.labelId;
        cloneBean.cardId = detailsBean.cardId;
        cloneBean.name = detailsBean.name;
        cloneBean.nameEn = detailsBean.nameEn;
        cloneBean.showName = detailsBean.showName;
        cloneBean.mode = detailsBean.mode;
        // The "more" link is hidden for headers of "011", "012", "101", "001" and "006" cards;
        // every other type shows it.
        cloneBean.isShowMore = !"011".equals(cloneBean.titleComponentId) && !"012".equals(detailsBean.componentId) && !"101".equals(detailsBean.componentId) && !"001".equals(detailsBean.componentId)&& !"006".equals(detailsBean.componentId);
        // The header takes both lists and the paging fields from the card, so a "more" action from
        // the header has the card's own parameters.
        cloneBean.contents = detailsBean.getContents();
        cloneBean.content = detailsBean.getContent();
        cloneBean.updateType = detailsBean.updateType;
        cloneBean.orderBy = detailsBean.orderBy;
        cloneBean.source = detailsBean.source;
        cloneBean.morePage = detailsBean.morePage;
        cloneBean.typeOptions = detailsBean.typeOptions;
        cloneBean.contentType = detailsBean.contentType;
        cloneBean.categoryIds = detailsBean.categoryIds;
        return cloneBean;
    }

    private boolean filterLearnCircle(EmptyConsumer<Pair<Boolean, String>> emptyConsumer, HomePageLearnCircleBean bean) throws Exception {
        // Adapts checkLearnCircleEmpty to the filter argument order.
        return checkLearnCircleEmpty(bean, emptyConsumer);
    }

    public void loadAuthentication(Pair<List<HomePageBean.DataBean.PageDetailsBean>, Boolean> bean, String schoolId) {
        RetrofitClient.getInstance().create(HomePortalService.class).getVisibleResources(schoolId).enqueue(new Callback<HomePageAuthenticationBean>() {
            @Override
            public void onResponse(Call<HomePageAuthenticationBean> call, Response<HomePageAuthenticationBean> response) {
                // A non-successful response or a null body is replaced by an empty bean, so
                // observers always get a value carrying the pair they passed in.
                HomePageAuthenticationBean body = response.isSuccessful() ? response.body() : null;
                if (body == null) body = new HomePageAuthenticationBean();
                body.pair = bean;
                authenticationLiveData.postValue(body);
            }

            @Override
            public void onFailure(Call<HomePageAuthenticationBean> call, Throwable t) {
                // A failure also posts an empty bean with the pair attached, so callers handle
                // every outcome in one observer.
                HomePageAuthenticationBean body = new HomePageAuthenticationBean();
                body.pair = bean;
                authenticationLiveData.postValue(body);
            }
        });
    }

    /**
     * 已结束直播内容替换为新请求的数据
     *
     * @param bean card bean
     * @param list 已结束直播内容
     */
    public final void replaceEndedLiveContents(HomePageBean.DataBean.PageDetailsBean bean, List<HomePageBean.DataBean.PageDetailsBean.ContentsBean> list) {
        // Applies only to "007" cards whose status filter contains "ended". Old ended entries are
        // removed and the new list is appended after the remaining live ones. Example: [a live, b
        // ended] plus [x, y] gives [a, x, y]. splitLiveContents later sorts x and y by their own
        // status.
        if (TextUtils.equals(bean.componentId, "007")) {
            List<String> status = bean.status;
            if (status != null && status.contains("ended")) {
                Iterator<HomePageBean.DataBean.PageDetailsBean.ContentsBean> iterator = bean.getLiveContents().iterator();
                while (iterator.hasNext()) {
                    if (TextUtils.equals(iterator.next().status, "ended")) {
                        iterator.remove();
                    }
                }
                bean.getLiveContents().addAll(list);
            }
        }
    }

    /**
     * error HomeFragment
     *
     * @param emptyConsumer emptyConsumer
     * @param e             error info
     * @throws Exception exception
     */
    private void onHomeServiceError(EmptyConsumer<Pair<Boolean, String>> emptyConsumer, Throwable e) throws Exception {
        // Used by fetchManualUpdate's doOnError, so the caller hears of the failure before
        // subscribe's error handler logs it.
        emptyConsumer.accept(new Pair<>(true, resources().getString(StringResources.home_service_error)));
    }

    private io.reactivex.ObservableSource<HomePageBean.DataBean.PageDetailsBean> studyCourses(HomePageBean.DataBean.PageDetailsBean detailsBean, HomePageBean bean, HomePageBean.DataBean.PageDetailsBean target) throws Exception {
        // Defers getStudyCourses until flatMap subscribes.
        return io.reactivex.Observable.create(v -> getStudyCourses(detailsBean, target, bean, v));
    }

    public static class TopicDataMapper implements io.reactivex.functions.Function<GetTopicDataBean, List<HomePageBean.DataBean.PageDetailsBean.ContentsBean>> {
        public TopicDataMapper() {
        }

        @Override
        public List<HomePageBean.DataBean.PageDetailsBean.ContentsBean> apply(@NonNull GetTopicDataBean response) throws Exception {
            List<HomePageBean.DataBean.PageDetailsBean.ContentsBean> contentList = new ArrayList<>();
            // Called only after checkTopicResult has passed, so data.list is non-null and
            // non-empty. Numeric counts and type are joined with "" to make strings (viewCount 12
            // becomes "12"), and description goes into introduction.
            for (GetTopicDataBean.ListData topicDataBean : response.data.list) {
                HomePageBean.DataBean.PageDetailsBean.ContentsBean contentsBean = new HomePageBean.DataBean.PageDetailsBean.ContentsBean();
                contentsBean.id = topicDataBean.id;
                contentsBean.cover = topicDataBean.cover;
                contentsBean.name = topicDataBean.name;
                contentsBean.introduction = topicDataBean.description;
                contentsBean.deptName = topicDataBean.deptName;
                contentsBean.viewCount = "" + topicDataBean.viewCount;
                contentsBean.replayViewCount = topicDataBean.replayViewCount + "";
                contentsBean.reservationCount = topicDataBean.reservationCount + "";
                contentsBean.status = topicDataBean.status;
                contentsBean.avatar=topicDataBean.avatar;
                contentsBean.author = topicDataBean.author;
                contentsBean.type = topicDataBean.type + "";
                contentsBean.price = topicDataBean.price;
                contentsBean.actualPrice = topicDataBean.actualPrice;
                contentsBean.startTime=topicDataBean.startTime;
                contentsBean.endTime=topicDataBean.endTime;
                contentsBean.existMember=topicDataBean.existMember;
                contentsBean.enrollmentsNum=topicDataBean.enrollmentsNum;
                contentsBean.liveProdType=topicDataBean.liveProdType;
                contentsBean.watchUrl=topicDataBean.watchUrl;
                contentList.add(contentsBean);
            }
            return contentList;
        }
    }

    /**
     * Carries either a message or a view state: codes that map to a state send a null message, and
     * text hints may send a null state.
     */
    public static class StateHint {
        public String message;
        public SimpleStateView.State state;

        public StateHint(String msg, SimpleStateView.State state) {
            this.message = msg;
            this.state = state;
        }
    }

    private boolean filterHomePageCards(String firstSchoolId, EmptyConsumer<Pair<Boolean, StateHint>> error, HomePageBean bean) throws Exception {
        // The first check passes firstLogin true, so a page that exists but has no cards shows the
        // host_link_jump_tip text.
        return checkHomePageState(bean, true, firstSchoolId, error);
    }

    private boolean filterHomePageRecommend(String firstSchoolId, EmptyConsumer<Pair<Boolean, StateHint>> error, HomePageBean bean) throws Exception {
        // The second check runs after markRecommendCard, so hasRecommend here reflects whether a
        // "015" card was present.
        return checkHomePageState(bean, false, firstSchoolId, error);
    }

    /**
     * 首页无卡片且无推荐时回调提示信息
     *
     * @return true-有卡片或有推荐
     */
    public final boolean checkHomePageState(HomePageBean bean, boolean firstLogin, String firstTabId, EmptyConsumer<Pair<Boolean, StateHint>> emptyConsumer) {
        // Both flags are computed at once and returned at once; only the hint is sent later, on
        // the main thread, so the stream goes on without waiting for it.
        boolean hasContent = (bean != null && bean.data != null && !bean.data.getPageDetails().isEmpty());
        boolean hasRecommend = bean != null && bean.data != null && bean.data.hasRecommend;
        AsyncTasks.getInstance().runOnMain(v -> {
            if (hasContent || hasRecommend) return;
            // A resultCode that SimpleStateView maps to a state wins over every text hint and is
            // sent as an error with no message.
            SimpleStateView.State state = bean != null ? SimpleStateView.stateForCode(bean.resultCode) : null;
            if (state != null) {
                emptyConsumer.accept(new Pair<>(true, new StateHint(null, state)));
                return;
            }
            int stringRes = StringResources.home_card_empty_hint;
            boolean isError = false;
            // A null page id means the page could not be resolved. When firstTabId is set and
            // differs from the current school, the hint is no-permission with state FORBIDDEN and
            // isError true; otherwise it is not-exist with isError false.
            if (bean != null && bean.data != null && bean.data.id == null) {
                boolean noPermission = !TextUtils.isEmpty(firstTabId) && !TextUtils.equals(SchoolManager.getInstance().getSchoolId(), firstTabId);
                if (noPermission) {
                    state = SimpleStateView.State.FORBIDDEN;
                    isError = true;
                }
                stringRes = noPermission ? StringResources.home_card_no_permission_hint : StringResources.home_card_not_exist_hint;
            } else if (firstLogin) {
                // Example: on the first check, a page with id "p1", no cards, no recommendation
                // and no mapped code sends Pair(false, StateHint(host_link_jump_tip text, null));
                // on the second check it sends the card-empty hint instead.
                stringRes = StringResources.host_link_jump_tip;
            }
            emptyConsumer.accept(new Pair<>(isError, new StateHint(SystemUtil.getAppContext().getString(stringRes), state)));
        });
        return hasContent || hasRecommend;
    }

    public final boolean checkLearnCircleEmpty(HomePageLearnCircleBean bean, EmptyConsumer<Pair<Boolean, String>> emptyConsumer) {
        // The hint goes to the main thread and the flag is returned at once; it is true when there
        // are records or a recommendation.
        boolean hasContent = bean != null && bean.data != null && !bean.data.getRecords().isEmpty();
        boolean hasRecommend = bean.data.hasRecommend;
        AsyncTasks.getInstance().runOnMain(aVoid -> {
            if (!hasContent && !hasRecommend) {
                emptyConsumer.accept(new Pair<>(false, SystemUtil.getAppContext().getString(StringResources.home_card_empty_hint)));
            }
        });
        return hasContent || hasRecommend;
    }

    /**
     * 移除“推荐”组件并记录是否存在
     *
     * @param homePageBean recommend bean
     * @return recommend bean
     */
    public final HomePageBean markRecommendCard(HomePageBean homePageBean) {
        // Removes only the first "015" card and sets hasRecommend from whether one was found,
        // replacing whatever the server sent.
        boolean add = false;
        Iterator<HomePageBean.DataBean.PageDetailsBean> iterator = homePageBean.data.getPageDetails().iterator();
        while (iterator.hasNext()) {
            if (TextUtils.equals(iterator.next().componentId, "015")) {
                iterator.remove();
                add = true;
                break;
            }
        }
        homePageBean.data.hasRecommend = add;
        return homePageBean;
    }

    private void emitHomePageCards(HomePageBean bean, String schoolId, String schoolType, ObservableEmitter<HomePageBean> emitter) throws Exception {
        // Adapts the argument order of buildHomePageCards for the Observable.create lambda in
        // buildHomePageCardsAsync.
        buildHomePageCards(emitter, bean, schoolId, schoolType);
    }

    private io.reactivex.ObservableSource<HomePageBean> buildHomePageCardsAsync(String schoolId, String schoolType, @NotNull HomePageBean bean) throws Exception {
        // flatMap subscribes here, which starts every per-card request; the bean comes out after
        // all of them finish.
        return io.reactivex.Observable.create(v -> emitHomePageCards(bean, schoolId, schoolType, v));
    }

    /**
     * 获取精品学习资源卡片内容
     *
     * @param detailsBean card bean
     * @param target
     * @param emitter
     * @throws Exception exception
     */
    private void getStudyCourses(HomePageBean.DataBean.PageDetailsBean detailsBean, HomePageBean.DataBean.PageDetailsBean target, HomePageBean bean, ObservableEmitter<HomePageBean.DataBean.PageDetailsBean> emitter) throws Exception {
        // The content type string is built from the card's configured labels, and the user and
        // school come from the login and school managers.
        String contentType = handleContentType(detailsBean);
        String userId = LoginManager.getInstance().getUserId();
        String schoolId = SchoolManager.getInstance().getSchoolId();

        // The request uses the literal arguments 1 and 10. A non-empty body replaces
        // target.content with a new ArrayList of the results, and anything else removes the card
        // from the page.
        RetrofitClient.getInstance().create(HomePortalService.class).getMyStudyList(userId, schoolId, contentType, 1, 10).enqueue(new Callback<StudyCourseBean>() {
            @Override
            public void onResponse(Call<StudyCourseBean> call, Response<StudyCourseBean> response) {
                if (response.isSuccessful()) {
                    StudyCourseBean courseBean = response.body();
                    if (courseBean != null && courseBean.data != null && !courseBean.data.isEmpty()) {
                        target.content = new ArrayList<>(courseBean.data);
                    } else {
                        // 无数据时移除当前卡片
                        bean.data.getPageDetails().remove(target);
                    }
                } else {
                    bean.data.getPageDetails().remove(target);
                }
                // Emits and completes on every path so the merge in buildHomePageCards can finish.
                emitter.onNext(target);
                emitter.onComplete();
            }

            @Override
            public void onFailure(Call<StudyCourseBean> call, Throwable t) {
                bean.data.getPageDetails().remove(target);
                emitter.onNext(target);
                emitter.onComplete();
            }

        });
    }

    /**
     * 设置获取卡片学习数据类型参数
     *
     * @param contentType {@link PageDetailsBean}
     * @return {@link String}
     */
    public final String handleContentType(HomePageBean.DataBean.PageDetailsBean contentType) {
        // Maps the card's content labels to codes: "课程" to 1, "考试" to 2, "班级" to 3 and "学习地图" to
        // 4, always in that order. Example: content ["班级", "课程"] builds "1,3,", and the trailing
        // comma is trimmed to "1,3". No matching label gives "".
        StringBuilder stringBuilder = new StringBuilder();
        if (contentType.getContent().contains("课程")) {
            stringBuilder.append("1").append(",");
        }
        if (contentType.getContent().contains("考试")) {
            stringBuilder.append("2").append(",");
        }
        if (contentType.getContent().contains("班级")) {
            stringBuilder.append("3").append(",");
        }
        if (contentType.getContent().contains("学习地图")) {
            stringBuilder.append("4").append(",");
        }
        String codes = stringBuilder.toString();
        if (!TextUtils.isEmpty(codes) && codes.endsWith(",")) {
            codes = codes.substring(0, codes.length() - 1);
        }
        return codes;
    }

}
