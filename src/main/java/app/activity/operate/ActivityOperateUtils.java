/*
 * Keeps a per-user record, stored as JSON in shared preferences under one key, of which activity
 * was shown for each tenant, whether the user clicked it and on which day it was last checked. The
 * read path goes loadOperateList, then findOperateBean (matching user, then tenant and activity
 * code), then getCurrentOperateBean, and it feeds shouldShowActivity and getActivityBean using the
 * static activityCode. The write path goes getOperatePair, which loads or creates the list and
 * entry, then persistOperateBean or saveClickState, which write the whole list back through
 * saveOperateList. Set activityCode before reading, because lookups compare against whatever it
 * holds, null included.
 */
package app.activity.operate;

import android.text.TextUtils;
import android.util.Pair;

import com.google.gson.reflect.TypeToken;
import com.huawei.android.klt.core.activity.bean.ActivityBean;
import com.huawei.android.klt.core.activity.bean.ActivityOperateBean;
import com.huawei.android.klt.core.activity.bean.ActivityOperateListBean;
import com.huawei.android.klt.core.login.SchoolManager;

import app.util.DateTimeUtils;
import app.util.JsonUtils2;
import app.util.PreferenceUtils;
import app.login.LoginManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;

/**
 * 活动运营工具类
 */
public class ActivityOperateUtils {
    /**
     * Read only by getCurrentOperateBean. TextUtils.equals treats two nulls as equal, so a null
     * code matches stored activities whose code is also null.
     */
    public static String activityCode;

    /**
     * 判断活动是否显示
     *
     * @return 是否需要显示活动
     */
    public static boolean shouldShowActivity() {
        // A missing record or a record without activity data means the activity is shown.
        ActivityOperateBean operateBean = getCurrentOperateBean();
        if (operateBean == null) return true;
        if (operateBean.activityBean == null) return true;

        // The clicked flag outranks the date, so a clicked activity stays hidden until the record
        // is cleared or saveClickState stores false.
        if (operateBean.clicked) return false;

        // saveClickState writes checkDate in this same pattern. An absent or unparseable value
        // falls through to showing.
        Date checkDate = DateTimeUtils.parseDate(operateBean.checkDate, "yyyy-MM-dd");
        if (checkDate == null) return true;

        Date currentDate = new Date();

        // Shows only when the last check was on a different day. For example, a record checked
        // earlier today and not clicked gives false, while one checked on a previous day gives
        // true.
        return !DateTimeUtils.isSameDay(checkDate.getTime(), currentDate.getTime());
    }

    /**
     * 清除本地的activity操作记录
     */
    public static void clearOperateRecord() {
        // Every user's and tenant's entries share this single key, so the whole record is dropped.
        PreferenceUtils.removeKey("preferences_klt", "key_activity_operate_event");
    }

    /**
     * 找到活动运营实体
     *
     * @param operateListBean 活动运营列表实体
     * @return 活动运营实体
     */
    public static ActivityOperateBean findOperateBean(ActivityOperateListBean operateListBean, String activityCode) {
        String userId = LoginManager.getInstance().getUserId();
        String tenantId = SchoolManager.getInstance().getSchoolId();

        // The stored list belongs to one user, so another user's list yields no match.
        if (operateListBean == null || !TextUtils.equals(userId, operateListBean.userId)) {
            return null;
        }

        if (operateListBean.operateBeans == null) return null;

        for (ActivityOperateBean operateBean : operateListBean.operateBeans) {

            // Entries from other schools are skipped. A null tenantId matches only when the
            // current school id is also null.
            if (!TextUtils.equals(operateBean.tenantId, tenantId)) continue;

            // The first entry matching both tenant and code wins, and later duplicates are
            // ignored.
            if (operateBean.activityBean != null && TextUtils.equals(operateBean.activityBean.code, activityCode)) {
                return operateBean;
            }
        }

        return null;
    }

    /**
     * @return 当前要显示的activity对象
     */
    public static ActivityBean.Data getActivityBean() {
        ActivityOperateBean operateBean = getCurrentOperateBean();
        return (operateBean != null) ? operateBean.activityBean : null;
    }

    /**
     * @return 当前活动运营对象
     */
    public static ActivityOperateBean getCurrentOperateBean() {
        ActivityOperateListBean operateListBean = loadOperateList();

        return findOperateBean(operateListBean, activityCode);
    }

    /**
     * 从本地拿一次活动信息对象
     *
     * @return 本地拿到的活动对象
     */
    public static ActivityOperateListBean loadOperateList() {
        // When nothing is stored, "{}" is parsed instead; the resulting object depends on
        // JsonUtils2.
        String json = PreferenceUtils.readString(
                "preferences_klt",
                "key_activity_operate_event",
                "{}"
        );

        Type type = new TypeToken<ActivityOperateListBean>() {
        }.getType();

        return (ActivityOperateListBean) JsonUtils2.fromJsonType(json, type);
    }

    /**
     * 获取总表与对应数据实体
     *
     * @param activityBean 当前活动数据实体
     * @return 操作表与当前实体
     */
    public static Pair<ActivityOperateListBean, ActivityOperateBean> getOperatePair(ActivityBean.Data activityBean) {
        ActivityOperateListBean operateListBean = loadOperateList();
        String userId = LoginManager.getInstance().getUserId();

        // A list owned by a different user is replaced with a fresh one, so the next save
        // overwrites that user's records.
        if (operateListBean == null || !TextUtils.equals(operateListBean.userId, userId)) {
            operateListBean = new ActivityOperateListBean();
            operateListBean.userId = userId;
        }

        if (operateListBean.operateBeans == null) {
            operateListBean.operateBeans = new ArrayList<>();
        }

        // A null activity searches for, and may create, an entry with a null code.
        String activityCode = activityBean != null ? activityBean.code : null;
        ActivityOperateBean operateBean = findOperateBean(operateListBean, activityCode);

        // Not found means a new entry is appended. The tenant and activity assignments below apply
        // to both new and existing entries.
        if (operateBean == null) {
            operateBean = new ActivityOperateBean();

            operateListBean.operateBeans.add(operateBean);
        }

        operateBean.tenantId = SchoolManager.getInstance().getSchoolId();
        // Replaces the stored activity data with the latest copy on every call.
        operateBean.activityBean = activityBean;

        // Both halves share objects, so editing the second also edits the entry inside the first's
        // list. That is why callers can save the first after changing the second.
        return new Pair<>(operateListBean, operateBean);
    }

    /**
     * 缓存当前用户的活动 json
     *
     * @param activityBean 活动实体数据
     */
    public static void persistOperateBean(ActivityBean.Data activityBean) {
        // Refreshes the stored activity without touching clicked or checkDate.
        ActivityOperateListBean operateListBean = getOperatePair(activityBean).first;

        saveOperateList(operateListBean);
    }

    /**
     * 保存用户是否点击
     */
    public static void saveClickState(boolean clicked, ActivityBean.Data activityBean) {
        Pair<ActivityOperateListBean, ActivityOperateBean> operatePair = getOperatePair(activityBean);
        ActivityOperateBean operateBean = operatePair.second;
        ActivityOperateListBean operateListBean = operatePair.first;

        // Stamping today's date makes shouldShowActivity hide an unclicked activity for the rest
        // of the day.
        operateBean.checkDate = DateTimeUtils.formatDateChina(new Date(), "yyyy-MM-dd");
        operateBean.clicked = clicked;

        saveOperateList(operateListBean);
    }

    /**
     * 修改当前用户的活动信息对象
     *
     * @param operateListBean 操作实体总表数据
     */
    public static void saveOperateList(ActivityOperateListBean operateListBean) {
        // Serializes the entire list and overwrites the single key, so callers must pass the full
        // list, not one entry.
        String json = JsonUtils2.toJson2(operateListBean);

        PreferenceUtils.saveStringSync(
                "preferences_klt",
                "key_activity_operate_event",
                json
        );
    }
}
