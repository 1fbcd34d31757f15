/*
 * Entry point for hooks on views, dialogs, lists, activities and fragments. Each call is wrapped
 * by commApiEntry, which runs it on the calling thread and turns any exception into an internal
 * error report instead of passing it to the app. Page and fragment entries first ask isUemEnable;
 * that method reads the stored configs through SprefUtils and chooses between the server control
 * and the local override by their save times. The plain event entries go straight to EventTracker.
 * A bounded thread pool backs syncExec, and setXtraceData turns a resource-timing map into a trace
 * record.
 */
package com.huawei.his.uem.sdk;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;

import com.huawei.his.uem.sdk.callback.ApiCallBack;
import com.huawei.his.uem.sdk.model.TraceModel;
import com.huawei.his.uem.sdk.model.UemEventExtra;
import com.huawei.his.uem.sdk.model.UemExtra;
import com.huawei.his.uem.sdk.model.UemSearchExtra;
import com.huawei.his.uem.sdk.model.UemSearchItemExtra;
import com.huawei.his.uem.sdk.utils.FragSwitch;

import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * @说明: 事件统计驱动类，提供上层事件统计入口
 **/
public class TrackerCore {

    /** CPU 数量 **/
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /** 基础线程数 **/
    private static final int CORE_POOL_SIZE = CPU_COUNT + 1;
    /** 最大线程数 **/
    private static final int MAXIMUM_POOL_SIZE = CPU_COUNT * 2 + 1;
    /** 保活时间 **/
    private static final int KEEP_ALIVE = 5;
    /** 线程工厂 **/
    private static final ThreadFactory sThreadFactory = new ThreadFactory() {
        // Thread names are numbered from 1 in the order the threads are created.
        private final AtomicInteger mCount = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, "uem_sdk" + " #" + mCount.getAndIncrement());
        }
    };
    /** 工作队列 只存储64条元素 **/
    private static final BlockingQueue<Runnable> sPoolWorkQueue = new LinkedBlockingQueue<Runnable>(64);
    /** 线程池 **/
    private static ExecutorService executorService = new ThreadPoolExecutor(CORE_POOL_SIZE, MAXIMUM_POOL_SIZE,
        KEEP_ALIVE, TimeUnit.SECONDS, sPoolWorkQueue, sThreadFactory, new ThreadPoolExecutor.DiscardPolicy());

    /**
     * 公共调用,接口响应调用接口
     */
    public static void commApiEntry(ApiCallBack api) {
        // Runs synchronously on the caller's thread; the catch keeps SDK failures out of the host
        // app's listener and reports them through PageTracker instead.
        try {
            api.onCall();
        } catch (Exception e) {
            D.d(e);
            PageTracker.trackInnerError(UemOkHttps.getInstance().getContext(),
                ExceptionHandler.getInstance().getExceptionMode(e));
        }
    }

    /**
     * 利用配置文件信息判断是否启用采集器功能
     */
    public static boolean isUemEnable() {
        // Stays false unless the store exists and the global config is enabled.
        boolean isEnable = false;
        // getSpref creates the store if needed, so the getters below can read it.
        if (null != SprefUtils.getSpref()) {
            boolean appEnable = SprefUtils.getAppCfg().isEnable();
            if (appEnable) {
                long ctrlTime = SprefUtils.getCtrlCfg().getSaveTime();
                long locTime = SprefUtils.getLocCtrl().getSaveTime();
                // The newer record wins, and a tie goes to the server control. Example: putLocCtrl
                // at time T stamps T plus one hour, so a control config saved at T plus 30 min
                // loses and the local flag decides, while one saved at T plus 2 h wins.
                if (locTime <= ctrlTime) {
                    isEnable = SprefUtils.getCtrlCfg().isEnable();
                } else {
                    isEnable = SprefUtils.getLocCtrl().isEnable();
                }
                if (isEnable) {
                    D.d("device 采集器采集功能 开启 - " + ctrlTime + "," + locTime + "," + SprefUtils.getCtrlCfg().isEnable()
                            + "," + SprefUtils.getLocCtrl().isEnable());
                } else {
                    D.d("device 采集器采集功能 关闭 - " + ctrlTime + "," + locTime + "," + SprefUtils.getCtrlCfg().isEnable()
                            + "," + SprefUtils.getLocCtrl().isEnable());
                }
            } else {
                D.d("device 配置开关，关闭采集功能");
            }
        } else {
            D.d("device 配置文件初始化失败，采集功能关闭");
        }
        return isEnable;
    }


    private static void parseResources(TraceModel data, Map<String, String> mapRes) {
        // Some keys fill two fields: type fills both initiator type and type, startTime fills both
        // request start and start time, and url becomes the name. A key missing from the map
        // leaves its field null, and each record gets a fresh event id.
        data.setEvent("perf");
        data.setXtracerid(mapRes.get("xtracerid"));
        data.setDecodedBodySize(mapRes.get("decodedBodySize"));
        data.setDuration(mapRes.get("duration"));
        data.setEid(EventTracker.getUuid());
        data.setInitiatorType(mapRes.get("type"));
        data.setType(mapRes.get("type"));
        data.setMethod(mapRes.get("method"));
        data.setName(mapRes.get("url"));
        data.setRequestStart(mapRes.get("startTime"));
        data.setStartTime(mapRes.get("startTime"));
        data.setResponseEnd(mapRes.get("responseEnd"));
        data.setSize(mapRes.get("size"));
        data.setStatus(mapRes.get("status"));
    }

    public static void setXtraceData(String pageViewId, String pageCode, Map<String, String> map) {
        // Tags the record with its page view id and page code before handing it to PageTracker; no
        // isUemEnable check is made here.
        TraceModel data = new TraceModel();
        data.setPageViewId(pageViewId);
        data.setPageCode(pageCode);
        parseResources(data, map);
        PageTracker.addTraceModel(data);
    }

    /** 异步执行操作 **/
    public static void syncExec(final Runnable run) {
        // The pool runs CPU count plus one core threads, queues up to 64 tasks, then grows to
        // twice the CPU count plus one. Past that, DiscardPolicy drops the task without notice.
        // With 4 CPUs there are 5 running, 64 waiting and 4 extra threads, so the 74th task in
        // flight is lost. Extra threads end after 5 idle seconds. Despite the name, the task runs
        // asynchronously, with the same error reporting as commApiEntry.
        if (!executorService.isShutdown()) {
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        run.run();
                    } catch (Exception e) {
                        D.d(e);
                        PageTracker.trackInnerError(UemOkHttps.getInstance().getContext(),
                            ExceptionHandler.getInstance().getExceptionMode(e));
                    }
                }
            });
        }
    }

    public static void trackEvent(final View view) {
        commApiEntry(new ApiCallBack() {
            @Override
            public void onCall() {
                // Plain event entries like this one forward without an isUemEnable check, unlike
                // the page and fragment entries.
                EventTracker.trackEvent(view);
            }
        });
    }

    public static void trackFragEvent(final Object fragment, final int status) {
        // Objects that are not fragments are ignored and never reach commApiEntry.
        if (FragSwitch.isFragment(fragment)) {
            commApiEntry(new ApiCallBack() {
                @Override
                public void onCall() {
                    if (isUemEnable()) {
                        FragTracker.trackFragEvent(fragment, status);
                    }
                }
            });
        }
    }

    public static void trackHideChanged(final Object fragment, final boolean hidden) {
        commApiEntry(new ApiCallBack() {
            @Override
            public void onCall() {
                if (isUemEnable()) {
                    // Hidden-state changes are passed on without the FragSwitch.isFragment check
                    // that trackFragEvent makes.
                    FragTracker.trackHiddenChanged(fragment, hidden);
                }
            }
        });
    }

    public static void trackPageEvent(final Context context, final int status) {
        commApiEntry(new ApiCallBack() {
            @Override
            public void onCall() {
                if (isUemEnable()) {
                    ActivityTracker.trackPageEvent(context, status);
                }
            }
        });
    }

    public static String trackPageView(final Context context, final String pageCode, final UemExtra data) {
        // The id is created before the callback and returned even when tracking is disabled or the
        // callback fails, so the caller gets an id either way.
        final String pageViewId = EventTracker.getUuid();
        commApiEntry(new ApiCallBack() {
            @Override
            public void onCall() {
                D.d("page 进入" + D.getPagePath(context) + "标准页面的可视方法 trackPageView");
                if (isUemEnable()) {
                    ActivityTracker.trackPageView(context, pageViewId, pageCode, data);
                }
            }
        });
        return pageViewId;
    }

    public static void trackSearch(final View view, final UemSearchExtra data) {
        commApiEntry(new ApiCallBack() {
            @Override
            public void onCall() {
                EventTracker.trackSearch(view, data);
            }
        });
    }

    public static void trackUserVisible(final Object fragment, final boolean isToUserVisible) {
        commApiEntry(new ApiCallBack() {
            @Override
            public void onCall() {
                if (isUemEnable()) {
                    FragTracker.traceUserVisibleHint(fragment, isToUserVisible);
                }
            }
        });
    }

    public static void trackEvent(final DialogInterface dialogui, final int which) {
        commApiEntry(new ApiCallBack() {
            @Override
            public void onCall() {
                EventTracker.trackEvent(dialogui, which);
            }
        });

    }

    public static void trackSearch(final View view, final UemSearchItemExtra uemSearchItemExtra) {
        commApiEntry(new ApiCallBack() {
            @Override
            public void onCall() {
                // Differs from the other trackSearch overload only in the extra model passed to
                // EventTracker.
                EventTracker.trackSearch(view, uemSearchItemExtra);
            }
        });
    }

    public static void trackEvent(final View view, final float rating, final boolean fromUser) {
        commApiEntry(new ApiCallBack() {
            @Override
            public void onCall() {
                EventTracker.trackEvent(view, rating, fromUser);
            }
        });
    }

    public static String trackPageView(Object fragment, final String pageCode, final UemExtra data) {
        final Object fra = fragment;
        // As in the activity overload, the id is returned even when the object is not a fragment
        // and nothing is tracked.
        final String pageViewId = EventTracker.getUuid();
        if (FragSwitch.isFragment(fragment)) {
            commApiEntry(new ApiCallBack() {
                @Override
                public void onCall() {
                    D.d("page 进入" + D.getPagePath(fra) + "非标准页面的可视方法 trackPageView");
                    if (isUemEnable()) {
                        FragTracker.trackPageView(fra, pageViewId, pageCode, data);
                    }
                }
            });


        }
        return pageViewId;
    }

    public static void trackEvent(final AdapterView parent, final View view, final int position) {
        commApiEntry(new ApiCallBack() {
            @Override
            public void onCall() {
                EventTracker.trackEvent(parent, view, position);
            }
        });
    }

    public static void trackEvent(final ExpandableListView parent, final View view, final int childPosition) {
        commApiEntry(new ApiCallBack() {
            @Override
            public void onCall() {
                EventTracker.trackEvent(parent, view, childPosition);
            }
        });

    }

    public static void trackEvent(final ExpandableListView parent, final View view, int groupPosition,
            int childPosition) {
        commApiEntry(new ApiCallBack() {
            @Override
            public void onCall() {
                EventTracker.trackEvent(parent, view, groupPosition, childPosition);
            }
        });

    }

    public static void trackEvent(final DialogInterface dialogui, final int which, final boolean isChecked) {
        commApiEntry(new ApiCallBack() {
            @Override
            public void onCall() {
                EventTracker.trackEvent(dialogui, which, isChecked);
            }
        });

    }

    public static void trackEvent(final CompoundButton button, final boolean isChecked) {
        commApiEntry(new ApiCallBack() {
            @Override
            public void onCall() {
                EventTracker.trackEvent(button, isChecked);
            }
        });
    }

    public static void trackEvent(final View view, final UemEventExtra data) {
        commApiEntry(new ApiCallBack() {
            @Override
            public void onCall() {
                EventTracker.trackEvent(view, data);
            }
        });
    }

}
