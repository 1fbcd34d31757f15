/*
 * Records standard (activity) pages across their lifecycle. trackPageEvent stores a creation time
 * on ON_CREATE, arms a one-shot layout listener on ON_VISIBLE, and on ON_PAUSE queues a stay
 * record for the last viewed page. trackPageView builds the pv record and makes it LEAST_ACTY. The
 * pause handler and the layout callback both compare paths against that shared record. The first
 * layout after it sets its visible time, and if a creation time is stored for the same path, it
 * also queues a load-performance record. Clearing the visible time after each stay report means
 * each visible span is reported at most once.
 */
package com.huawei.his.uem.sdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;

import com.huawei.his.uem.sdk.config.PageStatus;
import com.huawei.his.uem.sdk.model.PageData;
import com.huawei.his.uem.sdk.model.UemExtra;

import java.util.Calendar;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 标准页面（activity）的采集：创建时间、可见时间（首次布局完成）、pv、停留时间（pst）与加载性能（perf）
 */
public class ActivityTracker extends PageTracker {
    /**
     * 标准页面最近一次上报的 PageData
     */
    public static PageData LEAST_ACTY = new PageData();
    //activity名对应的创建时间
    private static final ConcurrentHashMap<String, Long> ACTY_TIMES = new ConcurrentHashMap<>();

    public static PageData getLeastPage() {
        return LEAST_ACTY;
    }

    /**
     * The path is the activity's class name, so it matches the path that addGlobalLayoutListener
     * captures. Without an activity it falls back to the class name of the context object itself.
     */
    private static String getActyPath(Context context) {
        Activity activity = getPageActy(context);
        return activity != null ? activity.getClass().getName() : D.getPagePath(context);
    }

    public static void trackPageEvent(Context context, int status) {
        String path = getActyPath(context);
        // One wall-clock timestamp in milliseconds serves every branch of this call.
        long time = Calendar.getInstance().getTimeInMillis();
        if (status == PageStatus.ON_CREATE.ordinal()) {
            D.d("page 标准页面创建 =" + path);
            // Keyed by path plus CRE. A second create of the same activity class before it becomes
            // visible overwrites the earlier time.
            ACTY_TIMES.put(path + CRE, time);
        } else if (status == PageStatus.ON_VISIBLE.ordinal()) {
            Activity activity = getPageActy(context);
            if (activity != null) {
                // This only arms the listener; the visible time itself is taken on the next layout
                // pass.
                addGlobalLayoutListener(activity);
            }
        } else if (status == PageStatus.ON_PAUSE.ordinal()) {
            D.d("page 标准页面 " + path + ", 状态=退出或新页面遮挡场景");
            // 只有可见过的当前页面上报停留时间，上报后等下一次 pv 重新计时
            if (path.equals(LEAST_ACTY.getPageUrl()) && LEAST_ACTY.getVisibleTime() > 0) {
                // The stay span is bounded by the stored visible time and this pause time.
                PageData pstData = getPstPageData(LEAST_ACTY.getVisibleTime(), time, LEAST_ACTY);
                // Cleared before queueing, so a second pause with no layout in between does not
                // report again.
                LEAST_ACTY.setVisibleTime(0);
                UEM_DATA_QUEUE.add(pstData);
                writeQueueAndFile();
            }
        }
    }

    public static void trackPageView(Context context, String pageViewId, String pageCode, UemExtra extra) {
        String path = getActyPath(context);
        D.d("page 进入标准页面 trackPageView 页面=" + path + ", 页面id=" + pageViewId);
        PageData pageData = new PageData();
        setCommonParams(pageData, pageViewId, pageCode, path, extra);
        pageData.setPvType(TYPE_ACTY);
        UEM_DATA_QUEUE.add(pageData);
        // resetLeastPage runs while the previous LEAST_ACTY is still in place, before the new
        // record replaces it.
        resetLeastPage(pageData);
        // The new record starts with visibleTime 0, so the next layout of this activity sets it.
        LEAST_ACTY = pageData;
        writeQueueAndFile();
    }

    /**
     * 页面下一次布局完成时记下可见时间：标准页面与同页中可见的非标准页面；标准页面同时上报创建到可见的耗时
     */
    public static void addGlobalLayoutListener(Activity activity) {
        final View decorView = activity.getWindow().getDecorView();
        final String path = activity.getClass().getName();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on its first call, so one ON_VISIBLE yields exactly one visible time.
                decorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The time is read in the layout callback itself, before the hand-off, so any
                // delay in commApiEntry does not enter it.
                final long time = Calendar.getInstance().getTimeInMillis();
                TrackerCore.commApiEntry(() -> onPageVisible(path, time));
            }
        });
    }

    private static void onPageVisible(String path, long time) {
        PageData actyData = LEAST_ACTY;
        // Acts only for the current pv of this same activity, and only while it has no visible
        // time. A resume after a pause, which zeroed it, sets it again here.
        if (path.equals(actyData.getPageUrl()) && actyData.getVisibleTime() <= 0) {
            actyData.setVisibleTime(time);
            // remove makes the creation time single-use, so only the first visibility after a
            // create can produce a perf record.
            Long createTime = ACTY_TIMES.remove(path + CRE);
            if (createTime != null) {
                long duration = time - createTime;
                D.d("page 标准页面性能数据 = " + duration + "毫秒,页面路径=" + path);
                // 与非标准页面一致，只上报 0 到 5000 毫秒的耗时
                if (duration > 0 && duration <= 5000) {
                    PageData perfData = PagePerfCreator.creatorPerf(actyData, duration);
                    setCommModels(duration, perfData, "标准");
                    ACTY_PERF_QUEUE.add(perfData);
                    uploadCommPerformance(actyData);
                }
            }
        }
        // Runs whether or not the activity branch matched. Every visible non-standard page without
        // a visible time takes this same layout time.
        for (PageData fragData : MULTI_FRAG_VISIBLE_MAP.values()) {
            if (fragData.getVisibleTime() <= 0) {
                fragData.setVisibleTime(time);
            }
        }
    }
}
