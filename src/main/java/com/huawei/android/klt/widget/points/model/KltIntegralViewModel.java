/*
 * Handles per-resource bonus points for likes and shares: it checks whether a bonus applies,
 * claims it, shows the bonus dialog and lists share bonus tasks. checkResourceBonus and
 * claimResourceBonus send a JSON body built from resourceId and resourceType through BonusApi.
 * They act only when the envelope code is 200 and the activity is not finishing, and on failure
 * they only log. checkResourceBonus may show a BonusDialog through showBonus and showBonusDialog,
 * while claimResourceBonus hands the awarded points to BonusHelper. getShareBonusList is the only
 * instance method, and it publishes its result, or null, through shareBonusListLiveData.
 */
package com.huawei.android.klt.widget.points.model;

import android.app.Activity;

import b.g.c.b.a_2;
import b.h.a.b.i.p.ApiClient;
import b.h.a.b.i.w.ActivityUtils;
import b.h.a.b.y.i0.s.BonusDialog;
import b.h.a.b.y.i0.u.BonusApi;
import b.h.a.b.y.i0.u.BonusHelper;

import com.google.gson.Gson;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 资源(点赞、分享)奖励相关的ViewModel
 */
public class KltIntegralViewModel extends BaseViewModel {

    /**
     * Holds the parsed bonus list on success, and null on a request failure, a non-200 code or a
     * JSON error; an unsuccessful HTTP status or a null body posts nothing.
     */
    public KltLiveData<List<KltIntegralShareBonusBean>> shareBonusListLiveData = new KltLiveData<>();

    /**
     * 展示奖励Dialog框
     *
     * @param resourceType  资源类型
     * @param timesToday 每日第几次分享或者点赞获得积分
     */
    public static void showBonus(Activity activity, String resourceType, int timesToday, String points) {
        // Delegates straight to showBonusDialog; callers must pass an activity whose window is
        // still available.
        showBonusDialog(activity, resourceType, timesToday, points);
    }

    /**
     * 查询资源奖励，用于获取是否分享点赞奖励，成功后弹出奖励dialog框
     *
     * @param activity
     * @param resourceId   资源id
     * @param resourceType 资源类型
     */
    public static void checkResourceBonus(Activity activity, String resourceId, String resourceType) {
        // Builds the request body; a JSONException from put is only logged, and the request is
        // still sent with whatever keys were set.
        JSONObject mJSONObject = new JSONObject();
        try {
            mJSONObject.put("resourceId", resourceId);
            mJSONObject.put("resourceType", resourceType);
        } catch (JSONException e) {
            LogTool.errorWithTagAndThrowable("KltIntegralViewModel", e.getMessage());
        }
        ApiClient.getInstance().create(BonusApi.class).checkResourceBonus(mJSONObject.toString()).a(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A failed request is only logged: no dialog appears and nothing is published.
                LogTool.errorWithTagAndThrowable("KltIntegralViewModel", t.getMessage());
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful() && response.body() != null) {
                    String result = response.body();
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        int mCode = jsonObject.optInt("code", -1);
                        // optJSONObject returns null instead of throwing when data is missing, so
                        // a body without data is ignored.
                        JSONObject data = jsonObject.optJSONObject("data");
                        if (data != null) {
                            // Missing numeric fields read as 0, so a missing status counts as
                            // status 0; a missing resourceType reads as an empty string, which
                            // matches none of the branches below.
                            int timesToday = data.optInt("timesToday");
                            String points = data.optString("points");
                            String type = data.optString("resourceType");
                            int status = data.optInt("status");
                            if (mCode == 200) {
                                // Skips the dialog if the activity finished while the request was
                                // in flight, since showing it needs the activity's window.
                                if (ActivityUtils.isFinishing(activity)) {
                                    return;
                                }
                                // Only two cases show a dialog, both with status 0: a live
                                // resource on its first time today, or an article or smallVideo on
                                // its third. For example resourceType "article", status 0,
                                // timesToday 3 shows the dialog; timesToday 2, or a course
                                // resource, shows nothing.
                                if (type.equals("live") && status == 0 && timesToday == 1) {
                                    KltIntegralViewModel.showBonus(activity, type, timesToday, points);
                                } else if ((type.equals("article") || type.equals("smallVideo")) && status == 0 && timesToday == 3) {
                                    KltIntegralViewModel.showBonus(activity, type, timesToday, points);
                                }
                            }
                        }
                    } catch (JSONException e) {
                        LogTool.errorWithTagAndThrowable("KltIntegralViewModel", e.getMessage());
                    }
                }
            }
        });
    }

    /**
     * 完成资源奖励
     *
     * @param activity
     * @param resourceId   资源id
     * @param resourceType 资源类型
     */
    public static void claimResourceBonus(Activity activity, String resourceId, String resourceType) {
        // Same request body as in checkResourceBonus, sent to the claim endpoint instead.
        JSONObject mJSONObject = new JSONObject();
        try {
            mJSONObject.put("resourceId", resourceId);
            mJSONObject.put("resourceType", resourceType);
        } catch (JSONException e) {
            LogTool.errorWithTagAndThrowable("KltIntegralViewModel", e.getMessage());
        }
        ApiClient.getInstance().create(BonusApi.class).claimResourceBonus(mJSONObject.toString()).a(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LogTool.errorWithTagAndThrowable("KltIntegralViewModel", t.getMessage());
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful() && response.body() != null) {
                    String result = response.body();
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        final int code = jsonObject.optInt("code", -1);
                        if (code == 200) {
                            if (ActivityUtils.isFinishing(activity)) {
                                return;
                            }
                            // Here data is the awarded point count itself, not an object; optInt
                            // yields 0 when it is missing or not a number, and that 0 is still
                            // passed to claimBonus.
                            final int mPoints = jsonObject.optInt("data");
                            BonusHelper.claimBonus(mPoints);
                        }
                    } catch (JSONException e) {
                        LogTool.errorWithTagAndThrowable("KltIntegralViewModel", e.getMessage());
                    }
                }
            }
        });
    }

    public static void showBonusDialog(Activity activity, String resourceType, int timesToday, String bonus) {
        // Builds a new BonusDialog on every call and shows it against the activity's decor view,
        // so activity must be non-null and have a window.
        BonusDialog bonusDialog = new BonusDialog(activity);
        bonusDialog.setBonus(resourceType, timesToday, bonus);
        bonusDialog.show(activity.getWindow().getDecorView());
    }

    /**
     * 查询点赞、分享等资源奖励信息，包括类型，状态等
     *
     * @param resourceId
     * @param resourceType
     */
    public void getShareBonusList(String resourceId, String resourceType) {
        // Unlike the static methods, this one reports back through shareBonusListLiveData and does
        // not touch the UI.
        ApiClient.getInstance().create(BonusApi.class).getShareBonusList(resourceId, resourceType)
                .a(new Callback<String>() {
                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        shareBonusListLiveData.postValue(null);
                        LogTool.errorWithTagAndThrowable("KltIntegralViewModel", t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            String result = response.body();
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                int mCode = jsonObject.optInt("code", -1);
                                if (mCode == 200) {
                                    JSONObject data = jsonObject.getJSONObject("data");
                                    // The list sits two levels down, at data.data in the envelope,
                                    // e.g. {"code":200,"data":{"data":[{"type":...,"status":0}]}}.
                                    JSONArray mJSONArray = data.getJSONArray("data");
                                    // Gson builds the list from the Type obtained here, whose type
                                    // argument names ArrayList<KltIntegralShareBonusBean>.
                                    Type listType = new a_2<ArrayList<KltIntegralShareBonusBean>>() {
                                    }.e();
                                    List<KltIntegralShareBonusBean> mList = new Gson().fromJson(mJSONArray.toString(), listType);
                                    shareBonusListLiveData.postValue((ArrayList<KltIntegralShareBonusBean>) mList);
                                } else {
                                    // Every error path in this callback posts null, so observers
                                    // must treat null as no list.
                                    shareBonusListLiveData.postValue(null);
                                }
                            } catch (JSONException e) {
                                shareBonusListLiveData.postValue(null);
                                LogTool.errorWithTagAndThrowable("KltIntegralViewModel", e.getMessage());
                            }
                        }
                    }
                });
    }
}
