/*
 * Talks to the points service about learning and sharing rewards. The two static methods send a
 * learn or share event without needing a view model instance. If the activity is still alive when
 * the reply arrives, they either show a points popup or hand the share result to
 * IntegralShareHelper. getShareBonusList is the only instance method and the only one that feeds
 * shareBonuses, which observers see as null after most failures.
 */
package com.huawei.android.klt.widget.integral.model;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;

import app.common.SystemUtil;
import app.network.RetrofitClient;
import app.integral.IntegralShareHelper;
import app.clocking.network.PointsApi;
import app.integral.popup.IntegralTipsPopup;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KltIntegralViewModel extends BaseViewModel {
    /**
     * Receives the parsed bonus list, or null when the call fails, the code is not 200 or the JSON
     * is malformed; an unsuccessful HTTP reply leaves it unchanged.
     */
    public KltLiveData<List<KltIntegralShareBonusBean>> shareBonuses = new KltLiveData<>();

    public static void getLearnIntegral(Activity activity, String resourceId, String resourceType) {
        JSONObject request = new JSONObject();
        try {
            request.put("resourceId", resourceId);
            request.put("resourceType", resourceType);
        } catch (JSONException e) {
            LogTool.i("KltIntegralViewModel", e.getMessage());
        }
        RetrofitClient.getInstance().create(PointsApi.class).postLearnEvent(request.toString()).enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LogTool.i("KltIntegralViewModel", t.getMessage());
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful() && response.body() != null) {
                    String body = response.body();
                    try {
                        JSONObject json = new JSONObject(body);
                        // The opt getters return 0, empty or false for missing keys, so a reply
                        // without timesToday never shows a popup.
                        int code = json.optInt("code");
                        JSONObject data = json.optJSONObject("data");
                        if (data != null) {
                            int timesToday = data.optInt("timesToday");
                            String points = data.optString("points");
                            String type = data.optString("resourceType");
                            int status = data.optInt("status");
                            boolean isTask = data.optBoolean("isTask");
                            // The reply can arrive after the activity has gone, so the popup is
                            // attempted only while it is still alive.
                            if (code == 200 && !SystemUtil.isActivityDestroyed(activity)) {
                                // Only these five resource types get a popup, and only with status
                                // 0 and at least one time today. For example, type live with
                                // status 0 and timesToday 2 shows it, while status 1 or any other
                                // type does not.
                                if ((type.equals("exam") || type.equals("live")) && status == 0 && timesToday > 0) {
                                    KltIntegralViewModel.showPopup(activity, type, timesToday, points, isTask);
                                } else if ((type.equals("article") || type.equals("document") || type.equals("smallVideo")) && status == 0 && timesToday > 0) {
                                    KltIntegralViewModel.showPopup(activity, type, timesToday, points, isTask);
                                }
                            }
                        }
                    } catch (Exception e) {
                        LogTool.i("KltIntegralViewModel", "getLearnIntegral " + e.getMessage());
                    }
                }
            }
        });
    }

    public static void putShareBonus(Activity activity, String resourceId, String resourceType) {
        JSONObject request = new JSONObject();
        try {
            request.put("resourceId", resourceId);
            request.put("resourceType", resourceType);
        } catch (JSONException e) {
            LogTool.i("KltIntegralViewModel", e.getMessage());
        }
        RetrofitClient.getInstance().create(PointsApi.class).postShareEvent(request.toString()).enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LogTool.i("KltIntegralViewModel", t.getMessage());
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful() && response.body() != null) {
                    String body = response.body();
                    try {
                        JSONObject json = new JSONObject(body);
                        // The numeric data value is handed to IntegralShareHelper as is; no popup
                        // is shown here.
                        if (json.optInt("code") == 200 && !SystemUtil.isActivityDestroyed(activity)) {
                            IntegralShareHelper.start(json.optInt("data"));
                        }
                    } catch (JSONException e) {
                        LogTool.i("KltIntegralViewModel", "putShareBonus error " + e.getMessage());
                    }
                }
            }
        });
    }

    public static void showPopup(Activity activity, String resourceType, int timesToday, String points, boolean isTask) {
        // A points string of exactly "0" skips the popup and is only logged; the check compares
        // strings, not numbers.
        if ("0".equals(points)) {
            LogTool.infoWithTag("KltIntegralViewModel", "showPopup->" + resourceType + "  " + points);
            return;
        }
        IntegralTipsPopup integralTipsPopup = new IntegralTipsPopup(activity);
        integralTipsPopup.showTips(resourceType, timesToday, points, isTask);
        integralTipsPopup.showAtLocation2(activity.getWindow().getDecorView());
    }

    public void getShareBonusList(String type, String subType) {
        RetrofitClient.getInstance().create(PointsApi.class).getBonus(type, subType).enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                KltIntegralViewModel.this.shareBonuses.postValue(null);
                LogTool.i("KltIntegralViewModel", t.getMessage());
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful() && response.body() != null) {
                    String body = response.body();
                    try {
                        JSONObject json = new JSONObject(body);
                        if (json.optInt("code") == 200) {
                            // The list sits two levels deep, under data.data; a missing level
                            // throws JSONException and ends in a null post.
                            JSONArray jsonArray = json.getJSONObject("data").getJSONArray("data");
                            // Gson builds an ArrayList of beans through the TypeToken; postValue
                            // can be called from any thread, unlike setValue.
                            KltIntegralViewModel.this.shareBonuses.postValue((List) new Gson().fromJson(jsonArray.toString(), new TypeToken<ArrayList<KltIntegralShareBonusBean>>() {
                            }.getType()));
                            return;
                        }
                        // A non-200 code also posts null, so observers treat it the same as a
                        // network failure.
                        KltIntegralViewModel.this.shareBonuses.postValue(null);
                    } catch (JSONException e) {
                        KltIntegralViewModel.this.shareBonuses.postValue(null);
                        LogTool.i("KltIntegralViewModel", e.getMessage());
                    }
                }
            }
        });
    }
}
