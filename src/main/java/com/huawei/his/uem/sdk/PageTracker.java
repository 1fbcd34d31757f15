/*
 * Holds the tracker's shared static state and turns page views, clicks, searches, HTTP errors and
 * inner errors into PageData records. Trace and HTTP records wait in their queues until the next
 * page or event record absorbs them. LEAST_PAGE is the most recently set page. Each event method
 * copies that page's identity into a fresh record through getCopyPage, attaches its payload,
 * appends the record to UEM_DATA_QUEUE and calls writeQueueAndFile. That call runs on
 * TrackerCore.syncExec and hands the queue to FileUtils.saveUploadData when it has data. Page-view
 * records are filled by setCommonParams and setCommModels.
 */
package com.huawei.his.uem.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.View;

import com.huawei.his.uem.sdk.entity.SearchExtra;
import com.huawei.his.uem.sdk.entity.SearchItem;
import com.huawei.his.uem.sdk.model.EventItem;
import com.huawei.his.uem.sdk.model.HttpErrorModels;
import com.huawei.his.uem.sdk.model.HttpModels;
import com.huawei.his.uem.sdk.model.PageData;
import com.huawei.his.uem.sdk.model.PvTimeItem;
import com.huawei.his.uem.sdk.model.TraceModel;
import com.huawei.his.uem.sdk.model.UemExtra;
import com.huawei.his.uem.sdk.utils.DeviceUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public class PageTracker {

    /**
     * Pending page and event records. addHttpErrorData, the two search methods and
     * attachToPageData fill it, and writeQueueAndFile hands it to FileUtils.saveUploadData.
     */
    public static final UemDataQueue<PageData> UEM_DATA_QUEUE = new UemDataQueue<>();
    //fragment集合
    public static final UemDataQueue<PageData> FRAG_PERF_QUEUE = new UemDataQueue<>();
    //activity集合
    public static final UemDataQueue<PageData> ACTY_PERF_QUEUE = new UemDataQueue<>();
    /**
     * Filled only by addTraceModel. setCommModels and setCommonParams pass it to addTraceModels of
     * the next page record they fill.
     */
    public static final ConcurrentLinkedQueue<TraceModel> X_TRACE_QUEUE = new ConcurrentLinkedQueue<>();
    /**
     * Filled by addHttpData. getCopyPage, setCommModels and setCommonParams pass it to
     * addHttpModels, so pending requests ride along with whichever record is built next.
     */
    public static final ConcurrentLinkedQueue<HttpModels> HTTP_QUEUE = new ConcurrentLinkedQueue<>();
    /**
     * Starts as an empty PageData, so events that arrive before any page is set still read
     * non-null fields. resetLeastPage replaces the reference rather than mutating it, so methods
     * that copy it into a local keep one consistent page for the whole event.
     */
    public static PageData LEAST_PAGE = new PageData();
    //fragment名对应的时间
    public static final ConcurrentHashMap<String, Long> FRAG_TIMES = new ConcurrentHashMap<>();
    //多个fragment可见的
    public static final ConcurrentHashMap<String, PageData> MULTI_FRAG_VISIBLE_MAP = new ConcurrentHashMap<>();
    public static final String TYPE_FRAG = "fragment";
    public static final String TYPE_ACTY = "activity";

    public static final String VIS = ":vis";
    public static final String CRE = ":cre";
    private static final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");

    /**
     * 将xtrace追踪保存至队列
     * @param traceModel xtrace追踪数据对象
     */
    public static void addTraceModel(TraceModel traceModel) {
        X_TRACE_QUEUE.add(traceModel);
    }

    /**
     * 将网络请求记录保存至队列，随下一条页面或事件数据上报
     * @param httpModels 网络请求记录
     */
    public static void addHttpData(HttpModels httpModels) {
        HTTP_QUEUE.add(httpModels);
    }

    /**
     * 网络请求错误挂到最近的标准页面，作为一条 net 数据上报
     * @param errorModels 网络请求错误
     */
    public static void addHttpErrorData(HttpErrorModels errorModels) {
        // The error is appended to the record returned by PageHttpCreator.getPageData, and that
        // same record is queued and written at once.
        PageData netData = PageHttpCreator.getPageData();
        netData.getHttpErrorModels().add(errorModels);
        UEM_DATA_QUEUE.add(netData);
        writeQueueAndFile();
    }

    /**
     * 添加事件
     * @param item event数据对象
     */
    public static void attachToPageData(EventItem item, Context context) {
        attachToPageData(item, context, "");
    }

    /**
     * 事件对象
     */
    public static EventItem getAttachEvent(final View view) {
        // An item is returned even for a null view, always with a fresh eid. Geometry, id and type
        // then stay unset.
        final EventItem item = new EventItem();
        if (null != view) {
            final Context context = view.getContext();
            int[] location = new int[2];
            // getLocationOnScreen fills absolute x and y, and the max offsets add the size. For
            // example, a 200x80 view at (40, 300) gives x from 40 to 240 and y from 300 to 380.
            view.getLocationOnScreen(location);
            item.setMinXOffset(String.valueOf(location[0]));
            item.setMaxXOffset(String.valueOf(location[0] + view.getWidth()));
            item.setMinYOffset(String.valueOf(location[1]));
            item.setMaxYOffset(String.valueOf(location[1] + view.getHeight()));
            item.setClickTime(Calendar.getInstance().getTimeInMillis());
            // Both id and clickHtml receive the resource entry name from getViewId.
            item.setId(getViewId(view));
            item.setClickHtml(getViewId(view));
            item.setClickType(view.getClass().getSimpleName());
            if (null != context) {
                item.setScreenHeight(String.valueOf(DeviceUtils.getDisplayMetri(context).heightPixels));
                item.setScreenWidth(String.valueOf(DeviceUtils.getDisplayMetri(context).widthPixels));
            }
            // Any tag object becomes the event name through its toString.
            if (null != view.getTag()) {
                item.setName(view.getTag().toString());
            }
        }
        item.setEid(EventTracker.getUuid());
        return item;
    }

    /**
     * 封装其他事件
     *
     * @param pageData pageData
     * @param eType e类型
     */
    public static PageData getCopyPage(PageData pageData, String eType) {
        // A new record is filled field by field and is not a clone. Only the identity fields are
        // copied, and eid and dtmTime are fresh, so each event is reported as its own record.
        PageData copy = new PageData();
        copy.setAid(SprefUtils.getAppCfg().getAppkey());
        copy.setEnterpriseId(SprefUtils.getAppCfg().getEnterpriseId());
        copy.setEType(eType);
        //由于其他事件比如,停留时间点击网络慢等事件,需要挂载到当前页面,但是当前页面数据可能还没有初始化完,
        // 此时复制的会是空,顾判空
        if (null != pageData) {
            copy.setPageCode(pageData.getPageCode());
            copy.setPageUrl(pageData.getPageUrl());
            copy.setPageViewId(pageData.getPageViewId());
            copy.setPageTitle(pageData.getPageTitle());
            copy.setPreCode(pageData.getPreCode());
            copy.setPrePath(pageData.getPrePath());
            copy.setUserId(pageData.getUserId());
        }
        copy.setEid(EventTracker.getUuid());
        copy.setDtmTime(String.valueOf(Calendar.getInstance().getTimeInMillis()));
        // HTTP requests recorded since the last record are handed to this event record.
        copy.addHttpModels(HTTP_QUEUE);
        return copy;
    }

    /**
     * 获取context所属的activity
     * @param validContext 上下文
     * @return activity
     */
    public static Activity getPageActy(Context validContext) {
        // Walks the ContextWrapper chain through getBaseContext until it reaches an Activity or a
        // context that is not a wrapper. It returns null when no Activity is found, including for
        // null input, since instanceof is false for null.
        Activity acty = null;
        if (validContext instanceof Activity) {
            acty = (Activity) validContext;
        } else {
            if (validContext instanceof ContextWrapper) {
                while (!(validContext instanceof Activity) &&
                        (validContext instanceof ContextWrapper)) {
                    validContext = ((ContextWrapper) validContext).getBaseContext();
                }
                if (validContext instanceof Activity) {
                    acty = (Activity) validContext;
                }
            }
        }
        return acty;
    }

    /**
     * Builds a "pst" stay-time record for pageData. Despite its name, end is the stay start and
     * cur its end. The duration is clamped at zero: end 1000 and cur 4500 give 3500, while cur
     * below end gives 0. end_time and last_stay_time both receive cur.
     */
    public static PageData getPstPageData(long end, long cur, PageData pageData) {
        PageData pstPageData = getCopyPage(pageData, "pst");
        PvTimeItem pvTimeItem = getPvStayItem(pstPageData, end);
        pvTimeItem.setEnd_time(String.valueOf(cur));
        pvTimeItem.setLast_stay_time(String.valueOf(cur));
        long duration = Math.max((cur - end), 0);
        pvTimeItem.setDuration(String.valueOf(duration));
        pstPageData.getStayTimeSets().add(pvTimeItem);
        return pstPageData;
    }

    /**
     * 添加停留时间数据
     *
     * @param pageData 页面数据
     * @param end      开始时间
     */
    private static PvTimeItem getPvStayItem(PageData pageData, long end) {
        // The item takes the page identity of the copied record and a fixed switch count of "1".
        PvTimeItem pvTimeItem = new PvTimeItem();
        pvTimeItem.setStart_time(String.valueOf(end));
        System.out.println("PvTimeItem getPvStayItem" + end);
        pvTimeItem.setEid(EventTracker.getUuid());
        pvTimeItem.setPage_code(pageData.getPageCode());
        pvTimeItem.setPage_title(pageData.getPageTitle());
        pvTimeItem.setPage_url(pageData.getPageUrl());
        pvTimeItem.setPage_view_id(pageData.getPageViewId());
        pvTimeItem.setSwitch_count("1");
        return pvTimeItem;
    }

    /**
     * 搜索事件对象
     */
    public static SearchExtra getSearchEvent(final View view, final Context context) {
        // LEAST_PAGE is read once into a local, so the runnable reads this page even if
        // resetLeastPage swaps it before the runnable runs. Time and unique key are set at once;
        // the page fields, the "ss" record and the write happen inside TrackerCore.syncExec.
        final PageData pageData = LEAST_PAGE;
        final SearchExtra eventItem = new SearchExtra();
        final PageData ppPage = getCopyPage(pageData, "ss");
        eventItem.setTime(String.valueOf(Calendar.getInstance().getTimeInMillis()));
        eventItem.setUniqueKey(EventTracker.getUuid());
        TrackerCore.syncExec(new Runnable() {
            @Override
            public void run() {
                eventItem.setPageTitle(pageData.getPageUrl());
                eventItem.setPageCode(pageData.getPageCode());
                eventItem.setPreUrl(pageData.getPrePath());
                eventItem.setSearchId(getViewId(view));
                ppPage.getSearchData().add(eventItem);
                UEM_DATA_QUEUE.add(ppPage);
                writeQueueAndFile();
            }
        });
        return eventItem;
    }

    /**
     * Same flow as getSearchEvent, but with eType "sse" and the item stored in searchItems.
     * ParamsSearch.getCoParams selects its section by that pair.
     */
    public static SearchItem getSearchItemEvent(final View view, final Context context) {
        final PageData pageData = LEAST_PAGE;
        final SearchItem eventItem = new SearchItem();
        final PageData ppPage = getCopyPage(pageData, "sse");
        eventItem.setTime(String.valueOf(Calendar.getInstance().getTimeInMillis()));
        eventItem.setUniqueKey(EventTracker.getUuid());
        TrackerCore.syncExec(new Runnable() {
            @Override
            public void run() {
                eventItem.setPageTitle(pageData.getPageUrl());
                eventItem.setPageCode(pageData.getPageCode());
                eventItem.setPreUrl(pageData.getPrePath());
                eventItem.setSearchId(getViewId(view));
                ppPage.getSearchItems().add(eventItem);
                UEM_DATA_QUEUE.add(ppPage);
                writeQueueAndFile();
            }
        });
        return eventItem;
    }

    public static String getTimeStr(String time) {
        // The string is taken as epoch milliseconds and formatted in the local time zone with
        // millisecond precision. Empty, null or shorter-than-9-character input gives "--".
        // Non-numeric input of 9 or more characters throws NumberFormatException from parseLong.
        if (!TextUtils.isEmpty(time) && time.length() >= 9) {
            return sdf.format(new Date(Long.parseLong(time)));
        } else {
            return "--";
        }
    }

    /**
     * 获取控件Id
     *
     * @param view view
     */
    public static String getViewId(View view) {
        // A null view gets a fresh UUID, so two calls never return the same value. A view without
        // an id, or one whose resource lookup throws, yields the literal "null", and the exception
        // is only logged.
        if (view == null) {
            return EventTracker.getUuid();
        }
        String viewId = "null";
        try {
            if (view.getId() != View.NO_ID) {
                viewId = view.getContext().getResources().getResourceEntryName(view.getId());
            }
        } catch (Exception e) {
            D.d(e);
        }
        return viewId;
    }

    /**
     * 重新设置最新的page
     *
     * @param cur 最新的page
     */
    public static void resetLeastPage(PageData cur) {
        // The previous URL is logged only when it is non-empty; the replacement itself is
        // unconditional.
        if (!TextUtils.isEmpty(LEAST_PAGE.getPageUrl())) {
            D.d("page 重置最新页面，leastPage = " + LEAST_PAGE.getPageUrl() + ", 即将最新页面= " + cur.getPageUrl());
        } else {
            D.d("page 重置最新页面");
        }
        LEAST_PAGE = cur;
    }

    /**
     * Records timecost as the performance duration and attaches the pending trace and HTTP records
     * to curData.
     */
    public static void setCommModels(long timecost, PageData curData, String pageName) {
        D.d("page 开始上报 性能数据 " + pageName + " 页面的性能值 " + timecost +
                " 毫秒 " + ",页面路径 = " + curData.getPageUrl() + ", 页面类型 = " + curData.getPvType() +
                ", 可视的时间=" + curData.getVisibleTime() + "页面ID = " + curData.getPageViewId());
        curData.getPerformanceModel().setDuration(String.valueOf(timecost));
        curData.addTraceModels(X_TRACE_QUEUE);
        curData.addHttpModels(HTTP_QUEUE);
    }

    /**
     * 设置公共参数
     *
     * @param curData  当前数据
     * @param id       eid
     * @param pageCode pageCode
     * @param pageUrl  pageurl
     * @param extra    扩展参数
     *
     */
    public static void setCommonParams(PageData curData, String id, String pageCode, String pageUrl, UemExtra extra) {
        D.d("pageStart 设置页面数据的不同参数 ，路径：" + pageUrl + ", 页面编码：" + pageCode + ",页面Id=" + id);
        curData.setPageCode(pageCode);
        curData.setAid(SprefUtils.getAppCfg().getAppkey());
        curData.setEnterpriseId(SprefUtils.getAppCfg().getEnterpriseId());
        curData.setDtmTime(String.valueOf(Calendar.getInstance().getTimeInMillis()));
        // One id serves as both page view id and eid for a page-view record.
        curData.setPageViewId(id);
        curData.setEid(id);
        curData.setPageUrl(pageUrl);
        curData.setEType("pv");
        curData.addTraceModels(X_TRACE_QUEUE);
        curData.addHttpModels(HTTP_QUEUE);

        // A non-null extra sets hasExtra, which ParamsNormal.getCommonDataList checks before
        // adding its custom section.
        if (null != extra) {
            curData.getCommExtra().setHasExtra(true);
            curData.getCommExtra().setUserRole(extra.getUserRole());
            curData.getCommExtra().setSubPage(extra.getSubPage());
            curData.getCommExtra().setData(extra.getData());
        }
        setPagePrePath(curData);
    }

    private static void setPagePrePath(PageData curData) {
        //记录该页面的上级页面路径
        curData.setPrePath(LEAST_PAGE.getPageUrl());
        curData.setPreCode(LEAST_PAGE.getPageCode());
    }

    /**
     * 记录错误临时数据至文件
     *
     * @param context         context
     * @param excpM excpM
     */
    public static void trackInnerError(Context context, HttpErrorModels excpM) {
        try {
            // The stay runs from LEAST_PAGE's visible time to now. The exception gets that
            // record's page view id and a fresh eid. The record goes to FileUtils.saveCacheToFile
            // instead of UEM_DATA_QUEUE, and any exception while building it is only logged.
            PageData pageData = getPstPageData(LEAST_PAGE.getVisibleTime(), Calendar.getInstance().getTimeInMillis(), LEAST_PAGE);
            excpM.setPageViewId(pageData.getPageViewId());
            excpM.setEid(EventTracker.getUuid());
            pageData.setAppExcpM(excpM);
            final Context mContext = context;
            final PageData finalPageData = pageData;
            TrackerCore.syncExec(new Runnable() {
                @Override
                public void run() {
                    FileUtils.saveCacheToFile(mContext, finalPageData);
                }
            });
        } catch (Exception e) {
            D.d(e);
        }
    }

    /**
     * 上报公共性能数据
     *
     * @param pageData pageData
     */
    public static void uploadCommPerformance(final PageData pageData) {
        TrackerCore.syncExec(new Runnable() {
            @Override
            public void run() {
                try {
                    // The queue is chosen by pvType, and any other type writes nothing. pageData
                    // itself is not added here; only the matching performance queue is written.
                    if (TYPE_ACTY.equals(pageData.getPvType())) {
                        writePerformanceQueue(TYPE_ACTY, ACTY_PERF_QUEUE);
                    } else if (TYPE_FRAG.equals(pageData.getPvType())) {
                        writePerformanceQueue(TYPE_FRAG, FRAG_PERF_QUEUE);
                    }
                } catch (Exception e) {
                    D.d(e);
                }
            }
        });

    }

    /**
     * 写队列至文件
     *
     * @param uemDatas 队列数据
     */
    public static void writePerformanceQueue(String pageType, UemDataQueue uemDatas) {
        D.d("page 上报性能数据的标记, "
                + "从" + pageType + "页面上报");
        // Only a queue reporting data is handed to FileUtils.saveUploadData.
        if (uemDatas.hasData()) {
            FileUtils.saveUploadData(UemOkHttps.getInstance().getContext(), uemDatas);
        }
    }

    public static void writeQueueAndFile() {
        TrackerCore.syncExec(new Runnable() {
            @Override
            public void run() {
                try {
                    UemDataQueue<PageData> uemDatas = UEM_DATA_QUEUE;
                    if (uemDatas.hasData()) {
                        FileUtils.saveUploadData(UemOkHttps.getInstance().getContext(), uemDatas);
                    }
                } catch (Exception e) {
                    D.d(e);
                }
            }
        });

    }

    /**
     * 添加事件
     *
     * @param item      挂载的item
     * @param context   上下文
     * @param extraData 扩展数据
     */
    public static void attachToPageData(EventItem item, Context context, String extraData) {

        // Click events added this way always carry eType "pp"; the context argument is not passed
        // on.
        attachToPageData(item, extraData, "pp");
    }

    /**
     * 添加事件
     *
     * @param item      挂载的item
     * @param extraData 扩展数据
     */
    public static void attachToPageData(EventItem item, String extraData, String eType) {
        // The event item receives the page identity from the same snapshot as the copied record. A
        // non-empty extraData is stored in commExtra, where ParamsNormal.setExtraData turns it
        // into a controls section.
        final PageData pageData = LEAST_PAGE;
        PageData ppPage = getCopyPage(pageData, eType);
        if (!TextUtils.isEmpty(extraData)) {
            D.d("page 事件数据,自定义参数 = " + extraData);
            ppPage.getCommExtra().setExtraData(extraData);
        }
        item.setPageUrl(pageData.getPageUrl());
        item.setPageViewId(pageData.getPageViewId());
        item.setPageCode(pageData.getPageCode());
        item.setPageTitle(pageData.getPageTitle());
        ppPage.getClickDatas().add(item);
        UEM_DATA_QUEUE.add(ppPage);
        D.d("page 事件数据 = " + ppPage.toString());
        // writeQueueAndFile already schedules its own runnable, so here the write is wrapped in a
        // second syncExec call.
        TrackerCore.syncExec(new Runnable() {
            @Override
            public void run() {
                writeQueueAndFile();
            }
        });
    }

    public static PageData getLeastPage() {
        return LEAST_PAGE;
    }

    public static String getTimeStr() {
        return sdf.format(Calendar.getInstance().getTime());
    }
}
