/*
 * Starts the detail and edit screens with intents. open drops fast repeated clicks, fills in the
 * current school id, a "false" share flag and the locale code, then delegates to startDetail,
 * which puts all six extras. The edit launchers pick the extra key for the library id by type:
 * "discuss_type" uses community_id_key, and any other type uses libId_key. openEditForResult only
 * forwards to startEditForResult.
 */
package d.g.a.b.community.nav;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.utility.LanguageUtils;
import com.huawei.android.klt.knowledge.business.h5page.DetailAc;
import com.huawei.android.klt.knowledge.business.h5page.EditAc;

import app.util.ClickUtils;

/**
 * <p> 跳转到详情
 */
public class DetailNavigator {

    /**
     * 简单跳转 非分享跳转
     *
     * @param context 上下文
     * @param type    类型
     * @param libId   libId
     * @param id      id
     */
    public static void open(Context context, String type, String libId, String id) {
        if (ClickUtils.isFastClick()){
            return;
        }
        // The share flag is passed as the string "false", not as a boolean extra, so the receiving
        // screen must read it as a string.
        startDetail(context, type, libId, id, SchoolManager.getInstance().getSchoolId(), "false",
                LanguageUtils.getLocaleCode());
    }

    public static void startDetail(Context context, String type, String libId, String id, String tenantId,
                                    String isShareDetail, String language) {
        Intent intent = new Intent(context, DetailAc.class);
        intent.putExtra("type_KEY", type);
        intent.putExtra("class_id_key", libId);
        intent.putExtra("id_key", id);
        intent.putExtra("tenant_id", tenantId);
        intent.putExtra("isShareDetail", isShareDetail);
        intent.putExtra("sxz_lang", language);
        context.startActivity(intent);
    }

    /**
     * 跳转到编辑页
     *
     * @param activity   模块对应的activity
     * @param type       类型，来区分是分享还是讨论
     * @param libId      分享所属团纲/讨论的topicId
     * @param resourceId 分享/讨论的id
     */
    public static void startEditForResult(Activity activity, String type, String libId, String resourceId) {
        Intent intent = new Intent(activity, EditAc.class);
        intent.putExtra("type_KEY", type);
        //区分分享和讨论
        if ("discuss_type".equals(type)) {
            intent.putExtra("community_id_key", libId);
        } else {
            intent.putExtra("libId_key", libId);
        }
        intent.putExtra("id_key", resourceId);
        // The calling activity receives the result under request code 1235 and must match that
        // code when handling it.
        activity.startActivityForResult(intent, 1235);
    }

    /**
     * 跳转到编辑页 ,不需要返回
     *
     * @param context    context
     * @param type       类型，来区分是分享还是讨论
     * @param resourceId 分享所属团纲/讨论的topicId
     */
    public static void startEdit(Context context, String type, String resourceId) {
        // Unlike startEditForResult, this sends no id_key; the single resourceId argument goes
        // under the type-dependent key instead.
        Intent intent = new Intent(context, EditAc.class);
        intent.putExtra("type_KEY", type);
        //区分分享和讨论
        if ("discuss_type".equals(type)) {
            intent.putExtra("community_id_key", resourceId);
        } else {
            intent.putExtra("libId_key", resourceId);
        }
        context.startActivity(intent);
    }

    public static void openEditForResult(Activity activity, String type, String libId, String resourceId) {
        startEditForResult(activity, type, libId, resourceId);
    }
}
