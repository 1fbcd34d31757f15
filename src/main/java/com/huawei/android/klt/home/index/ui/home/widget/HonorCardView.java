/*
 * Renders a ranking card: a horizontal row of time-range tabs above a list of at most five ranked
 * entries. bindData sets the title and the more-link, then initTimeTabs builds the tabs from the
 * bean's time configuration and loads the first range. Each load first reads a cache keyed by
 * type, time and scope off the main thread and shows any hit. It then requests fresh data, and the
 * response is parsed, cached and shown with ranking numbers. The loadGeneration counter is shared
 * by all these steps so that results for an earlier tab selection are dropped once a newer
 * selection starts.
 */
package com.huawei.android.klt.home.index.ui.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.android.klt.home.data.bean.HonorDataBean;
import com.huawei.android.klt.home.data.bean.HonorTypeBean;
import com.huawei.android.klt.home.data.bean.HonorTypeReqBean;
import com.huawei.android.klt.home.index.adapter.home.HomeHonorDataRankAdapter;
import com.huawei.android.klt.home.index.adapter.home.HomeHonorTimeIndicatorAdapter;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import app.analytics.EventTracker2;
import app.async.AsyncTasks;
import app.network.RetrofitClient;
import app.util.JsonUtils2;
import app.util.ResourceStrings;
import app.util.SerialCache;
import klt.route.KltRouteUtils;
import app.resources.LayoutIds;
import app.resources.StringResources;
import app.resources.TrackingPoints;
import app.ui.ids.ViewIds;
import home.api2.HomePortalService;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.jetbrains.annotations.NotNull;

public class HonorCardView extends BaseCardViewNew {

    public RecyclerView tabList;
    public RecyclerView dataList;
    public TextView titleView;
    public View moreView;
    public SimpleStateView loadingView;
    /**
     * Only loadDataForTime increments this counter. Cache and network callbacks capture its value
     * and return early if it has changed. For example, tapping MONTH while WEEK is still loading
     * bumps it from 1 to 2, so WEEK's callbacks, which hold 1, do nothing.
     */
    private int loadGeneration;

    public HonorCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        titleView = findViewById(ViewIds.tv_title);
        moreView = findViewById(ViewIds.iv_more_list);
        tabList = findViewById(ViewIds.rv_tab);
        dataList = findViewById(ViewIds.rv_honor_data);
        loadingView = findViewById(ViewIds.loading_view);
    }


    /**
     * The tapped range is marked as selected before the reload, so onMoreClicked reads the range
     * that was last requested.
     */
    private void onTimeIndicatorChanged(HomeHonorTimeIndicatorAdapter adapter, HonorTypeBean honorTypeBean, int position, TIME_CONFIG config) {
        adapter.setSelectedConfig(config);
        loadDataForTime(config,honorTypeBean);
    }

    private void onMoreClicked(HonorTypeBean honorTypeBean, View view) {
        // The tab adapter is created in initTimeTabs. Its selection is null when the bean had no
        // time configurations, and then the click is ignored and nothing is tracked.
        TIME_CONFIG selectedConfig = ((HomeHonorTimeIndicatorAdapter) tabList.getAdapter()).getSelectedConfig();
        if(selectedConfig == null){
            return;
        }
        EventTracker2.getInstance().trackClick(TrackingPoints.pointsRankMoreClick.first,view);
        KltRouteUtils.openHonorMedal(view.getContext(), honorTypeBean.type,
                honorTypeBean.scope, honorTypeBean.timeConfiguration, selectedConfig.getTime(), honorTypeBean.name);
    }

    // Shows cached data first, then refreshes from the network; the loading state only appears without a cache
    private void onRankDataLoaded(TIME_CONFIG config,HonorTypeBean bean,ArrayList<HonorDataBean.HonorRankBean> honorRankBeanList) {
        if(honorRankBeanList!=null){
            ((HomeHonorDataRankAdapter) dataList.getAdapter()).setList(honorRankBeanList);
        }
        loadRankData(config,bean,honorRankBeanList==null);
    }

    /**
     * Requests page 1 with five rows for one type and time. It reads loadGeneration without
     * bumping it, so its result counts only while the selection that triggered it is still the
     * latest.
     */
    public final void loadRankData(TIME_CONFIG config, HonorTypeBean bean,boolean isLoading) {
        if (isLoading) {
            loadingView.showLoading();
        }
        final int generation = loadGeneration;
        List<HonorTypeReqBean> honorTypeList = new ArrayList<>();
        HonorTypeReqBean typeReqBean = new HonorTypeReqBean();
        typeReqBean.type = bean.type;
        typeReqBean.time = config.getTime();
        typeReqBean.scope = bean.scope;
        typeReqBean.pageNum = 1;
        typeReqBean.pageSize = 5;
        typeReqBean.needSelf = false;
        honorTypeList.add(typeReqBean);

        // The request is sent as a JSON string that Gson builds from the list, which here holds a
        // single element.
        RetrofitClient.getInstance().create(HomePortalService.class).getHonorCardData(new Gson().toJson(honorTypeList)).enqueue(new Callback<HonorDataBean>() {
            @Override
            public void onResponse(@NotNull Call<HonorDataBean> call, @NotNull Response<HonorDataBean> response) {
                if (generation != loadGeneration) {
                    return;
                }
                // A missing body or data map is passed on as null, and showRankData renders that
                // as the empty state.
                Map<String, Object> data = null;
                if (response.body() == null || response.body().data == null) {
                } else {
                    data = response.body().data;
                }
                applyResponse(HonorCardView.this, config,bean, typeReqBean, data);
            }

            @Override
            public void onFailure(@NotNull Call<HonorDataBean> call, @NotNull Throwable throwable) {
                if (generation != loadGeneration) {
                    return;
                }
                // On failure the list is hidden and an error message replaces it, even if cached
                // rows were on screen.
                getDataList(HonorCardView.this).setVisibility(GONE);
                getLoadingView(HonorCardView.this).showErrorMessage(ResourceStrings.getString(StringResources.home_service_error));
            }
        });
    }

    public final void saveRankCache(TIME_CONFIG config, HonorTypeBean bean, ArrayList<HonorDataBean.HonorRankBean> honorRankBeanList) {
        // This key must match the one built in loadRankCache. For example, type A with WEEK and
        // scope B gives home_honor_data_list_A_1_B.
        String key = String.format("home_honor_data_list_%s_%s_%s", bean.type, config.getTime(), bean.scope);
        SerialCache.getInstance().putAsync(key, honorRankBeanList);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.home_honor_card_view;
    }

    /**
     * A null map means there is no usable response. Otherwise the entry under the request's type
     * is expected to be a list of maps; Gson serializes it again and parses it into typed rank
     * beans.
     */
    public final void showRankData(TIME_CONFIG config, HonorTypeBean bean, HonorTypeReqBean reqBean, Map<String, Object> rankMap) {
        if (rankMap == null) {
            dataList.setVisibility(GONE);
            loadingView.showEmpty();
        } else {
            Type type = new TypeToken<ArrayList<HonorDataBean.HonorRankBean>>() {
            }.getType();
            ArrayList<HonorDataBean.HonorRankBean> dataBeans = null;
            Object rankEntry = rankMap.get(reqBean.type);
            // Anything other than an ArrayList, such as a missing key or a single object, leaves
            // dataBeans null. Then nothing is cached and the empty state is shown.
            if (rankEntry instanceof ArrayList) {
                dataBeans = (ArrayList<HonorDataBean.HonorRankBean>) JsonUtils2.fromJsonType(new Gson().toJson(rankEntry), type);
            }
            if (dataBeans != null) {
                // An empty list is cached too, so a later load of this range counts it as a cache
                // hit and skips the loading spinner.
                saveRankCache(config, bean, dataBeans);
            }
            if (dataBeans == null || dataBeans.size() == 0) {
                dataList.setVisibility(GONE);
                loadingView.showEmpty();
            } else {
                dataList.setVisibility(VISIBLE);
                loadingView.showNormal();

                // Rankings are 1-based positions in the response order; for example, the third
                // entry gets ranking 3.
                for (int i = 0; i < dataBeans.size(); i++) {
                    HonorDataBean.HonorRankBean honorRankBean = dataBeans.get(i);
                    honorRankBean.ranking = i + 1;
                }
                ((HomeHonorDataRankAdapter) dataList.getAdapter()).setList(dataBeans);
            }
        }
    }

    public interface RankDataCallback {
        void onResult(ArrayList<HonorDataBean.HonorRankBean> response);
    }

    /**
     * Reads the cached list in the background and passes it, or null on a miss, to the callback.
     * The cast assumes the entry was written by saveRankCache.
     */
    public final void loadRankCache(TIME_CONFIG config, HonorTypeBean bean, RankDataCallback callback) {
        AsyncTasks.getInstance().runAsync(() -> {
            String key = String.format("home_honor_data_list_%s_%s_%s",
                    bean.type, config.getTime(), bean.scope);
            return (ArrayList<HonorDataBean.HonorRankBean>) SerialCache.getInstance()
                    .getUserData(key);
        }, callback::onResult);
    }

    /**
     * Each configured number becomes a range, and findConfig turns unknown numbers into TOTAL, so
     * [1, 9] yields WEEK and TOTAL. The first range is selected and loaded. An empty configuration
     * leaves nothing selected and loads nothing.
     */
    public final void initTimeTabs(HonorTypeBean bean) {
        List<Integer> timeConfigs = bean.timeConfiguration;
        List<TIME_CONFIG> configList= new ArrayList<>();
        for (int i=0;i<timeConfigs.size();i++){
            configList.add(TIME_CONFIG.findConfig(timeConfigs.get(i)));
        }

        TIME_CONFIG config = null;
        if (configList.size()>0) {
            config = configList.get(0);
        }
        tabList.setNestedScrollingEnabled(false);
        tabList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        HomeHonorTimeIndicatorAdapter adapter = new HomeHonorTimeIndicatorAdapter();
        tabList.setAdapter(adapter);
        adapter.setListener((position , data)-> onTimeIndicatorChanged(adapter,bean,position,data));
        adapter.setList(configList);
        adapter.setSelectedConfig(config);

        tabList.setNestedScrollingEnabled(false);
        // A new rank adapter is set on every bind; onRankDataLoaded and showRankData cast it and
        // fill it.
        dataList.setLayoutManager(new LinearLayoutManager(getContext()));
        dataList.setAdapter(new HomeHonorDataRankAdapter());
        if (configList.size() > 0) {
            TIME_CONFIG timeConfig = configList.get(0);
            loadDataForTime(timeConfig,bean);
        }
    }

    // 设置数据
    public void bindData(HonorTypeBean honorTypeBean) {
        titleView.setText(honorTypeBean.name);
        moreView.setOnClickListener(view -> onMoreClicked(honorTypeBean,view));
        initTimeTabs(honorTypeBean);
    }

    public final void loadDataForTime(TIME_CONFIG config, HonorTypeBean bean) {
        // Bumping the counter here cancels the effect of every cache or network callback still
        // pending for an earlier range.
        final int generation = ++loadGeneration;
        loadRankCache(config, bean, (honorRankBeanList) -> {
            if (generation == loadGeneration) {
                onRankDataLoaded(config,bean,honorRankBeanList);
            }
        });
    }

    public enum TIME_CONFIG {
        /**
         * The titles are looked up once, when the enum class is initialised, not each time they
         * are used.
         */
        WEEK(1, ResourceStrings.getString(StringResources.home_honor_time_week)),
        MONTH(2, ResourceStrings.getString(StringResources.home_honor_time_month)),
        ANNUAL(3, ResourceStrings.getString(StringResources.home_honor_time_annual)),
        TOTAL(4, ResourceStrings.getString(StringResources.home_honor_time_total));

        public final int time;
        public final String title;

        TIME_CONFIG(int time, String title) {
            this.time = time;
            this.title = title;
        }

        public int getTime() {
            return this.time;
        }

        public String getTitle() {
            return this.title;
        }

        /**
         * A linear search over the four values. Any number outside 1 to 4 falls back to TOTAL
         * rather than returning null.
         */
        public static TIME_CONFIG findConfig(int time) {
            for (TIME_CONFIG config : TIME_CONFIG.values()) {
                if (config.getTime() == time) {
                    return config;
                }
            }
            return TOTAL;
        }
    }

    /**
     * These static bridges let the anonymous Retrofit callback reach the view's members.
     */
    public static void applyResponse(HonorCardView honorCardView,TIME_CONFIG config, HonorTypeBean score, HonorTypeReqBean reqBean,Map<String, Object> responseMap) {
        honorCardView.showRankData(config, score, reqBean, responseMap);
    }

    public static RecyclerView getDataList(HonorCardView honorCardView) {
        return honorCardView.dataList;
    }

    public static SimpleStateView getLoadingView(HonorCardView honorCardView) {
        return honorCardView.loadingView;
    }
}
