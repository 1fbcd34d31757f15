/*
 * Turns recorded page events into upload payloads and decides whether and where to send them.
 * canUploadMsg gates uploading on battery and network state. The synchronized send2Server drives
 * the rest. getParams clears the shared urBuildr summary, and getParamItem flattens each PageData
 * into a string map. In that map, putSession assigns a session id from the stored session, and
 * getCoData serializes the event-type-specific context into the "co" entry. pullCongig checks the
 * app key and the MAG cookie before asking UemOkHttps for the remote configuration.
 */
package com.huawei.his.uem.sdk;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.huawei.his.uem.sdk.callback.UCallBack;
import com.huawei.his.uem.sdk.config.Config;
import com.huawei.his.uem.sdk.entity.SearchExtra;
import com.huawei.his.uem.sdk.entity.SearchItem;
import com.huawei.his.uem.sdk.entity.SessionModel;
import com.huawei.his.uem.sdk.model.NetMode;
import com.huawei.his.uem.sdk.model.PageData;
import com.huawei.his.uem.sdk.parse.ParamsNormal;
import com.huawei.his.uem.sdk.parse.ParamsSearch;
import com.huawei.his.uem.sdk.utils.DeviceUtils;
import com.huawei.his.uem.sdk.utils.JsonUtils;
import com.huawei.his.uem.sdk.utils.NetUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class OkHttpUtils {

    /**
     * Session timeout of 30 minutes in milliseconds (1,800,000). putSession starts a new session
     * id once an event's dtm is at least this far past the stored session time.
     */
    private static final long TIME = 30 * 60 * 1000;

    /**
     * Shared text summary of the current batch, refilled by getParams and read in send2Server's
     * logs. Because send2Server is synchronized, one batch cannot overwrite another's summary
     * between building and logging.
     */
    private static StringBuilder urBuildr = new StringBuilder();

    /**
     * Returns true only when the battery is not low and the network state passes the Wi-Fi rule
     * below. Each refusal is logged before returning false.
     */
    public static boolean canUploadMsg(Context context) {
        boolean canUpload = false;
        //检测当前电量是否过低，是否暂停上报
        boolean isLowPower = UemReceiver.isLowPower();
        if (isLowPower) {
            D.d("device 电量：检测当前电量过低，暂不上报数据 ");
            return canUpload;
        }
        D.d("device 电量：检测当前电量状态适当");
        //检测网络，如果当前没有网络，暂停上报
        int netState = NetUtils.getNetworkStatus(context);
        boolean onlyWifi = SprefUtils.getAppCfg().isOnlyWiFi();
        // With only-WiFi on, any network state other than 1 blocks the upload; otherwise only a
        // network state of 0 blocks it.
        if (!(onlyWifi && netState == 1)) {
            if (netState == 0 || onlyWifi) {
                D.d("device 网络状态： 当前没有网络 ");
                return canUpload;
            }
        }
        D.d("device 网络状态： 网络良好 ");
        D.d("device 满足上报数据条件");
        canUpload = true;
        return canUpload;
    }

    /**
     * Serializes the context model for one event and may also add fields to params as a side
     * effect: "perf" adds perf_type, and "ss"/"sse" copy search fields via putSearch. Any other
     * event type, such as "net", matches no branch, so no data is set on the model and only its
     * schema is filled.
     */
    private static String getCoData(HashMap<String, String> params, PageData pageData) {
        NetMode<List<NetMode>> coModel = new NetMode<>();
        coModel.setSchema("dmm:com.huawei.his.hwa.analytics/contexts/jsonschema/1-0-0");
        if ("perf".equals(pageData.getEType())) {
            params.put("perf_type", "hwa");
            coModel.setData(new ParamsNormal(pageData).getCoParams());
        } else if ("pv".equals(pageData.getEType()) ||
                   "pst".equals(pageData.getEType()) ||
                   "pp".equals(pageData.getEType()) ||
                   "se".equals(pageData.getEType())) {

            coModel.setData(new ParamsNormal(pageData).getCoParams());
        } else if ("ss".equals(pageData.getEType()) ||
                   "sse".equals(pageData.getEType())) {
            putSearch(pageData, params);
            coModel.setData(new ParamsSearch(pageData).getCoParams());
        }
        return JsonUtils.getInstance().toJson(coModel);
    }

    /**
     * Builds the flat field map for one event. "dtm" is when the event happened, while "stm" is
     * taken now, when the payload is built. putSession and getCoData both write extra entries into
     * this same map.
     */
    private static HashMap<String, String> getParamItem(Context context, PageData data) {
        HashMap<String, String> params = new HashMap<>();
        params.put("e", data.getEType());
        params.put("url", data.getPageUrl());
        params.put("pageCode", data.getPageCode());
        params.put("page", data.getPageTitle());//自定义的页面标题
        params.put("tv", "");
        params.put("tna", "uem-sdk-androidx");
        params.put("refr", data.getPrePath());
        params.put("refc", data.getPreCode());
        params.put("aid", data.getAid());
        params.put("enterpriseId", data.getEnterpriseId());

        //用于标示事件（PageView事件/PV事件、退屏时间/PST事件等）触发的时间，Epoch millisecond格式
        params.put("dtm", data.getDtmTime());
        //操作系统标示，枚举类别：ios/android
        params.put("p", "android");
        //事件标识符
        params.put("eid", data.getEid());

        //time zone
        params.put("tz", data.getEnvModel().getTz());
        params.put("lang", data.getEnvModel().getLang());
        //获取屏幕宽高比例
        params.put("res", DeviceUtils.getRatio(context));
        //发送时间 exchange time
        params.put("stm", String.valueOf(Calendar.getInstance().getTimeInMillis()));

        params.put("man", data.getEnvModel().getMan());
        params.put("mav", data.getEnvModel().getMav());
        params.put("map", data.getEnvModel().getMap());
        params.put("mb", DeviceUtils.getPhoneBrand());//手机品牌
        params.put("mm", DeviceUtils.getPhoneModel());//手机型号
        // One value feeds two fields, so an os_version of "10" gives os_name "android 10".
        String os_version = data.getEnvModel().getOs_version();
        params.put("os_version", os_version);//系统版本
        params.put("os_name", "android " + os_version);//系统名称
        params.put("md", DeviceUtils.getDeviceIdentifier(context));//设备标识
        params.put("mnt", data.getEnvModel().getMnt());
        params.put("msl", data.getEnvModel().getMsl());
        params.put("min", DeviceUtils.getDevManufacturer());//设备制造商
        params.put("inch", DeviceUtils.getPhysicsScreenSize(context));//屏幕物理尺寸

        putSession(data, params);

        //put公共数据
        params.put("co", getCoData(params, data));
        return params;
    }

    private static List<HashMap<String, String>> getParams(Context context, List<PageData> pageDatas) {
        List<HashMap<String, String>> allM = new ArrayList<>();
        // Deleting up to the current length empties the builder, so the summary describes only
        // this batch.
        urBuildr.delete(0, urBuildr.toString().length());
        for (PageData data : pageDatas) {
            allM.add(getParamItem(context, data));
        }
        // The summary records how many events were converted, e.g. 3 for a three-event list.
        urBuildr.append("合计上报 " + pageDatas.size() + " 条数据 ");
        return allM;
    }

    /**
     * Reuses or replaces the stored session, then saves the event's dtm as its latest time.
     * Example: with a stored time of 1,000,000 and a dtm of 2,000,000, the dtm is below 2,800,000,
     * so the id is reused and the time becomes 2,000,000. A dtm of 2,800,000 or more gets a fresh
     * UUID session. An empty dtm leaves sid unset and the session untouched. A non-numeric dtm
     * makes Long.parseLong throw NumberFormatException.
     */
    private static void putSession(PageData data, HashMap<String, String> params) {
        //根据事件的dtm判断会话是否过期，30分钟内沿用缓存的sessionId
        if (!TextUtils.isEmpty(data.getDtmTime())) {
            long nowMs = Long.parseLong(data.getDtmTime());
            if (nowMs < SprefUtils.getSession().getTime() + TIME) {
                SessionModel session = SprefUtils.getSession();
                session.setTime(nowMs);
                //30分钟之内，多次数据生成时保留最新的时间，用于会话是否过期的判断值
                SprefUtils.resetSession(session);
                //事件数据都赋值同一个sid
                params.put("sid", SprefUtils.getSession().getSessionId());
            } else {
                //不同session数据，需要重新生成sessionId
                String sessionId = EventTracker.getUuid();
                SessionModel session = new SessionModel();
                session.setSessionId(sessionId);
                session.setTime(nowMs);
                SprefUtils.resetSession(session);
                params.put("sid", sessionId);
            }
        }
    }

    /**
     * Copies fields from only the first entry of the search list. An empty list makes get(0) throw
     * IndexOutOfBoundsException. Event types other than "ss" and "sse" add nothing.
     */
    private static void putSearch(PageData data, HashMap<String, String> params) {
        if ("ss".equals(data.getEType())) {
            List<SearchExtra> list = data.getSearchData();
            SearchExtra searchExtra = list.get(0);
            params.put("unique_key", searchExtra.getUniqueKey());
            params.put("keyword", searchExtra.getKeyword());
            params.put("result_total", searchExtra.getResultTotal());
            params.put("page_size", searchExtra.getPageSize());
            params.put("category", searchExtra.getCategory());
            params.put("data", searchExtra.getData());
        } else if ("sse".equals(data.getEType())) {
            List<SearchItem> list = data.getSearchItems();
            SearchItem searchItem = list.get(0);
            params.put("content", searchItem.getContent());
            params.put("action_position", searchItem.getActionPosition());
            params.put("page_num", searchItem.getPageNum());
        }
    }

    /**
     * 拉取配置文件
     *
     * @param config  传入一个配置
     * @param ucb     回调函数，具体见UCallBack
     */
    public static void pullCongig(Application context, Config config, UCallBack ucb) {
        D.d(" 提示：config.setEnv()支持beta/pro，默认beta");
        // Without an app key the user sees a toast and the method returns without calling ucb.
        if (TextUtils.isEmpty(config.getAppkey())) {
            Toast.makeText(context, "请先注册该应用哦", Toast.LENGTH_LONG).show();
            return;
        }
        //判断是否满足https+cookie
        if (config.isMAG() && TextUtils.isEmpty(SprefUtils.getAppCfg().getCookie())) {
            D.d("https 不满足获取配置信息条件:设置MAG为True,同时要设置Cookie");
            // With MAG on but no stored cookie, collection is switched off in the control config
            // and ucb is not called.
            SprefUtils.getCtrlCfg().setEnable(false);
            return;
        }
        String url = ServerCfg.getConfigUrl(config);
        // The app key's hashCode is logged as a short tag for matching log lines.
        D.d("https 上报的数据url ：" + url + ", 参数：" + config.getAppkey()
                + ", 标记：" + config.getAppkey().hashCode());
        //发起请求
        UemOkHttps.getInstance().pullCongig(url, config, ucb);
    }

    /**
     * @param pageDatas 需要上报的数据
     */
    public static synchronized void send2Server(Context context, List<PageData> pageDatas, UCallBack ucBack) {
        // The whole batch is built before the collector URL is checked. putSession has therefore
        // already updated the stored session even when the upload is then skipped.
        D.d("https 进入上报数据的方法");
        NetMode<List<HashMap<String, String>>> model = new NetMode<>();
        model.setSchema("dmm:com.huawei.his.hwa.analytics/payload_data/jsonschema/1-0-4");
        model.setData(getParams(context, pageDatas));

        String json = JsonUtils.getInstance().toJson(model);
        String url = SprefUtils.getCtrlCfg().getCollectorUrl();
        // An empty collector URL means initialization has not finished. The built JSON is only
        // logged, and ucBack is never called.
        if (TextUtils.isEmpty(url)) {
            D.d("初始化未完成，上报暂停" + urBuildr.toString() + ", 标记：" + json.hashCode() + ", 数据内容：" + json);
            return;
        }
        D.d("https 上报数据开始 url ：" + url + ", 页面信息：" + urBuildr.toString()
                + ", 标记：" + json.hashCode() + ", 数据内容：" + json);
        // The url read above is only checked and logged, not passed on. UemOkHttps receives just
        // the JSON and the callback.
        UemOkHttps.getInstance().send2Server(json, ucBack);
    }
}
