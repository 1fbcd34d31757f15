/*
 * Tracks page views, time on page and load time for fragment-like objects, which are reached
 * through reflection and FragSwitch rather than typed fragment APIs. Lifecycle, hidden-state and
 * user-visible-hint callbacks come in through the public entry points and are routed by whether
 * the fragment has a parent fragment. When both fragment and parent are resumed, shown and
 * user-visible, a PageData view record is queued; leaving that state queues a stay-duration record
 * and load-time records. State is shared through static maps keyed by the fragment's class name:
 * FRAG_TIMES holds path+":cre" start times and path+":perf" preload durations, and
 * MULTI_FRAG_VISIBLE_MAP holds the PageData of fragments counted as visible. trackPageView must
 * run before visibility callbacks can re-create views, because it stores the page code they reuse.
 */
package com.huawei.his.uem.sdk;

import android.app.Activity;

import com.huawei.his.uem.sdk.config.PageStatus;
import com.huawei.his.uem.sdk.model.CommExtra;
import com.huawei.his.uem.sdk.model.PageData;
import com.huawei.his.uem.sdk.model.UemExtra;
import com.huawei.his.uem.sdk.utils.FragSwitch;

import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FragTracker extends PageTracker {
    /**
     * Page code and extra data per fragment path, filled by trackPageView and read back by
     * notResumeCreatePv; keyed by class name, so every instance of one fragment class shares a
     * single entry.
     */
    private static final ConcurrentHashMap<String, CommExtra> COMM_EXTRA_MAP = new ConcurrentHashMap<>();
    private static final String PERF = ":perf";
    /**
     * 非标准页面最近一次上报PageData
     */
    public static PageData LEAST_FRAG = new PageData();

    /**
     * Builds a performance record from pageData and the measured duration, tags it with the method
     * label, and appends it to FRAG_PERF_QUEUE.
     */
    private static void addPerfDataToQueue(PageData pageData, long duration, String method) {
        D.d("page 添加性能数据 为页面路径：" + pageData.getPageUrl());
        PageData perfData = PagePerfCreator.creatorPerf(pageData, duration);
        setCommModels(duration, perfData, method);
        FRAG_PERF_QUEUE.add(perfData);
    }

    /**
     * Marks the record's pvType as "fragment", the value uploadPerfByClickEvent later checks on
     * LEAST_PAGE, then queues it, updates the latest-page state and writes the queue out.
     */
    private static void addToPageQueue(PageData pageData) {
        pageData.setPvType("fragment");
        UEM_DATA_QUEUE.add(pageData);
        resetLeastPage(pageData);
        LEAST_FRAG = pageData;
        D.d("page 开始上报 PV数据，非标准页面路径 = " + pageData.getPageUrl()
                + ", 页面编码 = " + pageData.getPageCode() + ", 前一个页面路径 = "
                + pageData.getPrePath() + ", type = " + pageData.getEType());
        PageTracker.writeQueueAndFile();
    }


    /**
     * Closes a visible period: when FRAG_TIMES holds path+":vis" and the visible map has a
     * PageData with a positive visible time, it first uploads load-time data for all visible
     * fragments, then queues a stay record spanning from that visible time to now.
     */
    static void entryFragInvisible(Object fragObj) {
        String path = FragTracker.getFragPath(fragObj);
        String leastFragPath = FragTracker.LEAST_FRAG.getPageUrl();
        ConcurrentHashMap<String, PageData> visibleMap = MULTI_FRAG_VISIBLE_MAP;
        D.d("page 进入非标准页面不可见 =" + path + " pst和性能入口 ，当前页面="
                + path + ", 最近页面=" + leastFragPath + ", 可见页面数量：" + visibleMap.size());
        if (FRAG_TIMES.containsKey(path + ":vis")) {
            if (visibleMap.containsKey(path) && visibleMap.get(path) != null) {
                PageData fragPageData = visibleMap.get(path);
                if (fragPageData.getVisibleTime() > 0) {
                    D.d("page 进入非标准页面不可见 =" + path + ", 开始上报 pst和性能数据");
                    long startTime = fragPageData.getVisibleTime();
                    long endTime = Calendar.getInstance().getTimeInMillis();
                    // Runs before uploadPstData; uploadPerformanceFrag may remove this path's
                    // entry from the visible map, but fragPageData was already read into a local.
                    uploadvPagerFragPerf(path, startTime);
                    uploadPstData(fragPageData, fragObj, startTime, endTime);
                } else {
                    D.d("page 进入非标准页面不可见=" + path + ",不上报pst和性能, 没有对应的VIS时间数据");
                }
            }
        }
    }

    /**
     * Copies sub-page, user role and extra data from a stored CommExtra back into a new UemExtra
     * so notResumeCreatePv can rebuild the view with the original extra values.
     */
    private static final UemExtra getExtra(CommExtra extra) {
        UemExtra uemExtra = new UemExtra();
        uemExtra.setSubPage(extra.getSubPage());
        uemExtra.setUserRole(extra.getUserRole());
        uemExtra.setData(extra.getExtraData());
        return uemExtra;
    }

    /**
     * The fully qualified class name is the page path used as the key in every map here; a null
     * object gives an empty path.
     */
    static String getFragPath(Object fragObj) {
        return fragObj != null ? fragObj.getClass().getName() : "";
    }

    /**
     * Looks up the public getParentFragment method by reflection, so any object exposing it works;
     * a lookup or invoke failure is logged and yields null, which routes callers into the
     * parent-less branch.
     */
    private static Object getParentFragment(Object fragObj) {
        Object parentFragmentObj = null;
        try {
            Method method = fragObj.getClass().getMethod("getParentFragment");
            if (method != null) {
                parentFragmentObj = method.invoke(fragObj);
            }
        } catch (Exception e) {
            D.d(e);
        }
        return parentFragmentObj;
    }

    /**
     * Handles a hidden-state change for a nested fragment: if either the fragment or its parent is
     * hidden, a resumed, user-visible pair is closed out; otherwise the same conditions re-create
     * the page view.
     */
    private static void hiddenOpenFragParent(Object fragObj, boolean isHidden, Object parentFragmentObj) {
        if (isHidden || FragSwitch.isHidden(parentFragmentObj)) {
            if (FragSwitch.isResumed(fragObj) && FragSwitch.isResumed(parentFragmentObj)
                    && (FragSwitch.getUserVisibleHint(fragObj))
                    && (FragSwitch.getUserVisibleHint(parentFragmentObj))) {
                entryFragInvisible(fragObj);
            }
        } else {
            if (FragSwitch.isResumed(fragObj) && FragSwitch.isResumed(parentFragmentObj)
                    && (FragSwitch.getUserVisibleHint(fragObj))
                    && (FragSwitch.getUserVisibleHint(parentFragmentObj))) {
                notResumeCreatePv(fragObj, "HiddenChanged parent 不为空");
            }
        }
    }

    /**
     * Parent-less variant: hiding closes out a resumed fragment, showing re-creates the view only
     * when it is resumed and user-visible.
     */
    private static void hiddenOpenFragParentNull(Object fragObj, boolean isHidden) {
        boolean isResumed = FragSwitch.isResumed(fragObj);
        boolean isVisibleToUser = FragSwitch.getUserVisibleHint(fragObj);
        D.d("page 进入非标准页面 trackHiddenChanged 页面=" + getFragPath(fragObj) + " 进入不可见状态 parent空,"
                + " resume = " + isResumed + ","
                + "hidden = " + isHidden + ", userVisibleHint = " + isVisibleToUser);
        if (isHidden) {
            if (isResumed && isHidden) {
                entryFragInvisible(fragObj);
            }
        } else {
            if (isResumed && isVisibleToUser) {
                notResumeCreatePv(fragObj, "HiddenChanged parent 空");
            }
        }
    }

    /**
     * Handles a user-visible-hint change for a nested fragment; the view is created only when both
     * fragment and parent are visible to the user, resumed and not hidden, and any other hint
     * combination closes the visible period if both are resumed and shown.
     */
    private static void hintOpenFragParent(Object fragObj, boolean isVisibleToUser, Object parentFragmentObj) {
        if (isVisibleToUser && FragSwitch.getUserVisibleHint(parentFragmentObj)) {
            if (FragSwitch.isResumed(fragObj) && FragSwitch.isResumed(parentFragmentObj)
                    && (!FragSwitch.isHidden(fragObj))
                    && (!FragSwitch.isHidden(parentFragmentObj))) {
                D.d("page 进入非标准页面 从traceUserVisibleHint 的parent不为空");
                notResumeCreatePv(fragObj, "userVisible parent 不为空");
            }
        } else {
            D.d("page 进入非标准页面 页面=" + getFragPath(fragObj) + " parent不为空 ");
            if (FragSwitch.isResumed(fragObj) && FragSwitch.isResumed(parentFragmentObj)
                    && (!FragSwitch.isHidden(fragObj))
                    && (!FragSwitch.isHidden(parentFragmentObj))) {
                D.d("page 进入非标准页面 从traceUserVisibleHint 进入不可见状态 parent不为空 ");
                entryFragInvisible(fragObj);
            }
        }
    }

    /**
     * Parent-less variant: with the fragment resumed and not hidden, a true hint creates the view
     * and a false hint closes the visible period.
     */
    private static void hintOpenFragParentNull(Object fragObj, boolean isVisibleToUser) {
        boolean isResumed = FragSwitch.isResumed(fragObj);
        boolean isHidden = FragSwitch.isHidden(fragObj);
        D.d("page 进入非标准页面traceUserVisibleHint 页面=" + getFragPath(fragObj)
                + " 进入不可见状态 parent空, resume = " + isResumed + ","
                + " hidden = " + isHidden + ", isVisibleToUser = " + isVisibleToUser);
        if (isVisibleToUser) {
            if (isResumed && !isHidden) {
                notResumeCreatePv(fragObj, "userVisible parent 空");
            }
        } else {
            if (isResumed && !isHidden) {
                entryFragInvisible(fragObj);
            }
        }
    }

    /**
     * Re-creates a page view from the values stored by trackPageView, using an id from
     * EventTracker.getUuid(); paths never passed to trackPageView are ignored.
     */
    static void notResumeCreatePv(Object fragObj, String reason) {
        String path = getFragPath(fragObj);
        D.d("page 进入非标准页面 notResumeCreatePv 入口 , " + reason);
        if (COMM_EXTRA_MAP.containsKey(path)) {
            D.d("page 进入非标准页面 notResumeCreatePv " + path);
            CommExtra commObject = COMM_EXTRA_MAP.get(path);
            setupPageView(fragObj, EventTracker.getUuid(), commObject.getPageCode(), getExtra(commObject));
        }
    }

    /**
     * Drops all timing and visible-fragment state, so load-time uploads stop until new ":cre"
     * times are recorded.
     */
    public static void resetFragTimeCtrl() {
        FRAG_TIMES.clear();
        MULTI_FRAG_VISIBLE_MAP.clear();
    }

    /**
     * Records now as the creation start for path; with a null fragData, as from the ON_CREATE
     * event, only the time is stored and the fragment is not registered as visible.
     */
    private static void setFragCreateTime(PageData fragData, String path, String msg) {
        D.d("page 进入非标准页面性能数据  设置create时间, 页面路径=" + path + ",位置=" + msg);
        long startTime = Calendar.getInstance().getTimeInMillis();
        FRAG_TIMES.put(path + ":cre", startTime);
        if (fragData != null) {
            MULTI_FRAG_VISIBLE_MAP.put(path, fragData);
        }
    }

    /**
     * Stores the time from creation to a trackPageView call made while hidden as a preload
     * duration under path+":perf", later added to the load time. Example: ":cre" at 1000 and a
     * call at 1400 store 400; a zero or negative result is not stored.
     */
    private static void setFragPreTime(String path) {
        D.d("page 进入非标准页面 setFragPreTime 页面=" + path + ", 设置预加载性能");
        if (FRAG_TIMES.containsKey(path + ":cre")) {
            long oat = FRAG_TIMES.get(path + ":cre");
            long at = Calendar.getInstance().getTimeInMillis();
            long duration = at - oat;
            if (duration > 0) {
                FRAG_TIMES.put(path + ":perf", duration);
            }
        }
    }

    /**
     * Always stores an entry, with only the page code when extra is null, so notResumeCreatePv can
     * find the path either way.
     */
    private static void setPageExtra(String pageCode, UemExtra extra, String path) {
        if (extra != null) {
            CommExtra extraData =
                    new CommExtra().setData(extra.getData()).setSubPage(extra.getSubPage()).setUserRole(extra.getUserRole())
                            .setPageCode(pageCode);
            COMM_EXTRA_MAP.put(path, extraData);
        } else {
            COMM_EXTRA_MAP.put(path, new CommExtra().setPageCode(pageCode));
        }
    }

    /**
     * Registers the new view as visible and picks the load-time start. If a creation time exists
     * and a preload duration is recorded, the creation time is reset to now; if not, the older
     * creation time is kept. Without a creation time, now becomes the start. startTime is only
     * logged.
     */
    private static void setVisibleToStartTime(PageData pageData, Object fragObj, long startTime) {
        String path = getFragPath(fragObj);
        ConcurrentHashMap<String, Long> map = FRAG_TIMES;
        D.d("page 进入非标准页面性能数据 页面路径=" + path + ", 设置新的时间点入口" + map.keySet().toString());
        if (map.containsKey(path + ":cre")) {
            D.d("page 进入非标准页面=" + path + ", 页面已经有开始时间=" + map.get(path + ":cre"));
            if (map.containsKey(path + PERF)) {
                setFragCreateTime(pageData, path, "setVisibleToStartTime PERF不为空");
            } else {
                MULTI_FRAG_VISIBLE_MAP.put(path, pageData);
            }
        } else {
            D.d("page 进入非标准页面性能数据 页面路径=" + path + ", 设置新的开始时间点=" + startTime);
            setFragCreateTime(pageData, path, "setVisibleToStartTime");
        }
    }

    /**
     * Queues the view record first, then registers the same PageData object in the visible map, so
     * a visible time set on it later is seen by the load-time and stay calculations.
     */
    private static void setupPageView(Object fragObj, String pageId, String pageCode, UemExtra extra) {
        long startTime = Calendar.getInstance().getTimeInMillis();
        D.d("page 进入非标准页面 setupPageView 页面路径=" + getFragPath(fragObj));
        PageData pageData = new PageData();
        setCommonParams(pageData, pageId, pageCode, getFragPath(fragObj), extra);
        addToPageQueue(pageData);
        setVisibleToStartTime(pageData, fragObj, startTime);
    }

    /**
     * Entry point for user-visible-hint changes; objects FragSwitch does not accept as fragments
     * are ignored.
     */
    public static void traceUserVisibleHint(Object fragObj, boolean isVisibleToUser) {
        if (!FragSwitch.isFragment(fragObj)) {
            return;
        }
        D.d("page 进入非标准页面 traceUserVisibleHint");
        Object parentFragmentObj = getParentFragment(fragObj);
        if (parentFragmentObj == null) {
            hintOpenFragParentNull(fragObj, isVisibleToUser);
        } else {
            hintOpenFragParent(fragObj, isVisibleToUser, parentFragmentObj);
        }
    }

    /**
     * States are compared by PageStatus ordinal; any state other than ON_CREATE, ON_VISIBLE and
     * ON_PAUSE is ignored.
     */
    public static void trackFragEvent(Object fragObj, int visibilityState) {
        if (visibilityState == PageStatus.ON_CREATE.ordinal()) {
            setFragCreateTime(null, getFragPath(fragObj), "trackFragEvent");
        } else if (visibilityState == PageStatus.ON_VISIBLE.ordinal()) {
            // 页面可见
            String path = getFragPath(fragObj);
            String time = String.valueOf(Calendar.getInstance().getTimeInMillis());
            D.d("page 非标准页面的路径=" + getFragPath(fragObj) + ", resume可视时间=" + time);
            // On becoming visible only a global layout listener is attached to the host activity;
            // no view record is created here.
            if (fragObj != null && FragSwitch.getActivity(fragObj) != null) {
                Activity activity = FragSwitch.getActivity(fragObj);
                D.d("page 全局监听--自动添加 " + path);
                ActivityTracker.addGlobalLayoutListener(activity);
            }
        } else if (visibilityState == PageStatus.ON_PAUSE.ordinal()) {
            D.d("page 进入非标准页面 " + getFragPath(fragObj) + ", 状态=退出或新页面遮挡场景");
            entryFragInvisible(fragObj);
        }
    }

    /**
     * Entry point for hidden-state changes, routed the same way as traceUserVisibleHint.
     */
    public static void trackHiddenChanged(Object fragObj, boolean isHidden) {
        if (!FragSwitch.isFragment(fragObj)) {
            return;
        }
        D.d("page 进入非标准页面 trackHiddenChanged");
        Object parentFragmentObj = getParentFragment(fragObj);
        if (parentFragmentObj == null) {
            hiddenOpenFragParentNull(fragObj, isHidden);
        } else {
            hiddenOpenFragParent(fragObj, isHidden, parentFragmentObj);
        }
    }

    /**
     * Stores the page code and extra before checking visibility, so later show or hint changes can
     * re-create the view. A hidden or not user-visible fragment, or parent, records only a preload
     * duration; otherwise the view is created now. Reflection failures are caught and logged.
     */
    public static void trackPageView(Object fragObj, String pageId, String pageCode, UemExtra extra) {
        String path = getFragPath(fragObj);
        D.d("page 进入非标准页面 trackPageView 页面=" + path + ", 页面id=" + pageId);
        try {
            setPageExtra(pageCode, extra, path);
            Method method = fragObj.getClass().getMethod("getParentFragment");
            if (method != null) {
                Object parentFragmentObj = method.invoke(fragObj);
                if (parentFragmentObj == null) {
                    if (FragSwitch.isHidden(fragObj) || (!FragSwitch.getUserVisibleHint(fragObj))) {
                        setFragPreTime(path);
                        D.d("page 进入非标准页面 trackPageView 页面=" + path +
                                ", parent 空 设置预加载性能");
                    } else {
                        D.d("page 进入非标准页面 trackPageView 页面=" + path +
                                " parent 空");
                        setupPageView(fragObj, pageId, pageCode, extra);
                    }
                } else if (FragSwitch.isHidden(fragObj) ||
                        (!FragSwitch.getUserVisibleHint(fragObj)) ||
                        FragSwitch.isHidden(parentFragmentObj) ||
                        (!FragSwitch.getUserVisibleHint(parentFragmentObj))) {
                    setFragPreTime(path);
                    D.d("page 进入非标准页面 trackPageView 页面=" + path +
                            ", parent 不为空 设置预加载性能");
                } else {
                    D.d("page 进入非标准页面 trackPageView 页面=" + path +
                            " parent 不为空");
                    setupPageView(fragObj, pageId, pageCode, extra);
                }
            }
        } catch (Exception e) {
            D.d(e);
        }
    }

    /**
     * Uploads load times for every visible fragment on a click, but only when the latest page is a
     * fragment. Each duration is visible time minus creation time plus any preload duration; both
     * time keys are removed first, so each start is used at most once.
     */
    public static void uploadPerfByClickEvent() {
        if ("fragment".equals(LEAST_PAGE.getPvType())) {
            try {
                ConcurrentHashMap<String, PageData> visibleMap = MULTI_FRAG_VISIBLE_MAP;
                D.d("page 进入非标准页面性能数据 点击事件上报性能入口，可见页面数量：" + visibleMap.size());
                // uploadPerformanceFrag can remove entries from this ConcurrentHashMap while it is
                // iterated, which its weakly consistent iterators allow without
                // ConcurrentModificationException.
                for (Map.Entry<String, PageData> stringPageDataEntry : visibleMap.entrySet()) {
                    String path = stringPageDataEntry.getKey();
                    D.d("page 进入非标准页面性能数据 点击事件上报性能入口，页面路径=" + path);
                    if (stringPageDataEntry.getValue().getVisibleTime() > 0) {
                        if (FRAG_TIMES.containsKey(path + ":cre")) {
                            long duration =
                                    stringPageDataEntry.getValue().getVisibleTime() - FRAG_TIMES.remove(path + ":cre");
                            if (FRAG_TIMES.containsKey(path + PERF)) {
                                duration += FRAG_TIMES.remove(path + PERF);
                            }
                            D.d("page 进入非标准页面性能数据=" + duration + ",页面路径=" + path);
                            uploadPerformanceFrag(stringPageDataEntry.getValue(), duration);
                        } else {
                            D.d("page 进入非标准页面性能数据=不上报，没有初始化时间点 页面路径=" + path);
                        }
                    } else {
                        D.d("page 进入非标准页面性能数据=不上报，没有结束时间点， 页面路径=" + path);
                    }
                }
            } catch (Exception e) {
                D.d(e);
            }
        } else {
            D.d("page 点击事件上报性能，当前页面类型不是fragment，页面路径=" + LEAST_PAGE.getPageUrl());
        }
    }

    /**
     * Only durations in (0, 5000] ms are uploaded; example: created at 1000, visible at 2500 with
     * a 300 preload gives 1800 and is sent, while 6000 is dropped and the fragment stays in the
     * visible map.
     */
    private static void uploadPerformanceFrag(PageData pageData, long duration) {
        D.d("page 开始上报 性能数据 非标准页面路径 = " + pageData.getPageUrl()
                + ", 页面类型=" + pageData.getPvType() + ", 页面编码=" + pageData.getPageCode());
        if (duration <= 0 || duration > 5000) {
            return;
        }
        MULTI_FRAG_VISIBLE_MAP.remove(pageData.getPageUrl());
        addPerfDataToQueue(pageData, duration, "非标准");
        PageTracker.uploadCommPerformance(pageData);
    }

    /**
     * Builds a stay record for the span from startTime to endTime from the given page data, queues
     * it and writes the queue out.
     */
    public static void uploadPstData(PageData pstDataObj, Object fragObj, long startTime, long endTime) {
        D.d("page Pst数据上报的方法 入口");
        D.d("page 准备上报Pst数据 停留时长=" + (endTime - startTime) + "，页面路径=" + pstDataObj.getPageUrl() + ",前一个页面路径=" + pstDataObj.getPrePath());
        PageData pageData = PageTracker.getPstPageData(startTime, endTime, pstDataObj);
        UEM_DATA_QUEUE.add(pageData);
        D.d("page 开始上报 Pst数据，非标准页面路径 = " + pstDataObj.getPageUrl()
                + ", 页面编码 = " + pstDataObj.getPageCode()
                + ", 前一个页面路径 = " + pstDataObj.getPrePath()
                + ", type = " + pstDataObj.getEType());
        PageTracker.writeQueueAndFile();
    }

    /**
     * Same load-time calculation as uploadPerfByClickEvent, run for every visible fragment when
     * one becomes invisible; path and startTime are only logged, and entries missing a visible
     * time or a creation time are skipped.
     */
    public static void uploadvPagerFragPerf(String path, long startTime) {
        D.d("page 进入非标准页面 性能上报 入口 最新的Fragment路径=" + path);
        ConcurrentHashMap<String, PageData> visibleMap = FragTracker.MULTI_FRAG_VISIBLE_MAP;
        D.d("page 进入非标准页面 计算性能的方法 frag可视的数量=" + visibleMap.size());
        for (Map.Entry<String, PageData> stringPageDataEntry : visibleMap.entrySet()) {
            String fragPath = stringPageDataEntry.getKey();
            if (stringPageDataEntry.getValue().getVisibleTime() > 0) {
                if (FRAG_TIMES.containsKey(fragPath + ":cre")) {
                    long oat = FRAG_TIMES.remove(fragPath + ":cre");
                    long at = stringPageDataEntry.getValue().getVisibleTime();
                    long duration = at - oat;
                    D.d("page 进入非标准页面性能数据 = " + duration + "毫秒,页面路径=" + fragPath +
                            " 可视时间：" + startTime + ", 起点时间：" + oat);
                    if (FRAG_TIMES.containsKey(fragPath + PERF)) {
                        duration += FRAG_TIMES.remove(fragPath + PERF);
                    }
                    uploadPerformanceFrag(stringPageDataEntry.getValue(), duration);
                    continue;
                }
            }
            D.d("page 进入非标准页面性能数据=不上报，没有可视时间点，页面路径=" + fragPath);
        }
    }
}
