/*
 * Backs the main screen by sending network requests and publishing what comes back through
 * live-data fields that observers read. Each fetch method queues an asynchronous Retrofit call. In
 * its callback it posts either the parsed result or null to the matching field, and several
 * methods also write caches in SerialCache or preferences. startPolling refreshes red-dot state by
 * running fetchRedHot and fetchTeamRedDot on a 60-second interval. fetchRedHot hands its payload
 * to handleRedHotData, which compares timestamps with the previous payload (read by
 * loadRedHotCache) before saving the new one. Boolean guard flags make fetchRedHot,
 * fetchTeamRedDot and checkVersion return at once while the flag is set.
 */
package com.huawei.android.klt;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.login.bean.SchoolLangSettingBean;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.core.utility.LanguageUtils;
import com.huawei.android.klt.core.utility.PackageUtils;
import com.huawei.android.klt.data.bean.StatusBean;
import com.huawei.android.klt.data.bean.agreement.AgreementData;
import com.huawei.android.klt.data.bean.agreement.ConventionAgreementBean;
import com.huawei.android.klt.data.bean.agreement.ConventionAgreementData;
import com.huawei.android.klt.data.bean.redhot.KnowledgeCardBean;
import com.huawei.android.klt.data.bean.redhot.SmallVideoCardBean;
import com.huawei.android.klt.view.navigation.NavBean;
import com.huawei.android.klt.widget.dialog.data.bean.EmotionalCareBean;
import com.huawei.android.klt.widget.school.KltSchoolModel;

import app.navigation.NavConfig;
import app.school.api2.SchoolApi;
import app.util.PreferenceUtils;
import app.util.SerialCache;
import app.util.StringUtils;
import d.g.a.b.j1.eventbus.EventBusHelper;
import app.network.RetrofitClient;
import app.login.LoginManager;
import app.async.RxSchedulers;
import app.common.ServerConfig;
import app.network.api.AgreementService;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainModel extends BaseViewModel {
    /**
     * Receives a parsed EmotionalCareBean from fetchEmotionalCare, or null on every failed,
     * non-200 or data-less response.
     */
    public KltLiveData<EmotionalCareBean> emotionalCareLiveData = new KltLiveData<>();
    /**
     * Carries an UpVersionBean only when the server's lastVersion is newer than the installed one.
     * It gets null otherwise, including on network failure.
     */
    public KltLiveData<UpVersionBean> upVersionLiveData = new KltLiveData<>();
    public KltLiveData<StatusBean> statusLiveData = new KltLiveData<>();
    /**
     * Posted the AgreementData body from fetchAgreement, or null when the request fails or
     * isResponseValid rejects the response.
     */
    public KltLiveData<AgreementData> agreementLiveData = new KltLiveData<>();
    public KltLiveData<ConventionAgreementBean> conventionLiveData = new KltLiveData<>();//校园参与协议
    /**
     * Set to true by handleRedHotData when the knowledge-card article timestamp has moved past the
     * cached one. Nothing in this class posts false.
     */
    public KltLiveData<Boolean> articleRedDotLiveData = new KltLiveData<>();
    /**
     * This field and smallVideoTabRedDotLiveData are always posted together, both true, when the
     * small-video timestamp moves forward.
     */
    public KltLiveData<Boolean> smallVideoRedDotLiveData = new KltLiveData<>();
    public KltLiveData<Boolean> smallVideoTabRedDotLiveData = new KltLiveData<>();
    public KltLiveData<Boolean> pendingFlagLiveData = new KltLiveData<>();
    /**
     * Posted from fetchTeamRedDot: the isExistUnReadMessage flag on success, or false on network
     * failure.
     */
    public KltLiveData<Boolean> teamRedDotLiveData = new KltLiveData<>();
    public KltLiveData<Boolean> extraFlagLiveData = new KltLiveData<>();

    /**
     * Handle of the running interval from startPolling. It is kept so stopPolling can dispose it
     * and a restart does not leave two timers running.
     */
    public Disposable pollingSubscription;
    /**
     * Previous article and small-video timestamps, loaded by loadRedHotCache from the saved
     * payload. They stay 0 until a cache exists, and that 0 stops a dot from being raised on the
     * first fetch.
     */
    public long lastArticleLmt;
    public long lastSmallVideoLmt;
    /**
     * These flags make fetchRedHot, fetchTeamRedDot and checkVersion return at once while set. The
     * first two clear their flag in both callbacks.
     */
    public boolean redHotLoading;
    public boolean teamDotLoading;
    public boolean versionChecking;

    public MainModel() {
        this.redHotLoading = false;
        this.teamDotLoading = false;
        this.versionChecking = false;
    }

    /**
     * Tick handler for the polling interval. The tick value is ignored; each tick starts both
     * red-dot requests, and each request skips itself if one is already loading.
     */
    private void pollRedDots(Long tick) throws Exception {
        fetchRedHot();
        fetchTeamRedDot();
    }

    /**
     * Sends a compare-and-sign agreement request with signOpeType 1 and posts the result to
     * agreementLiveData.
     */
    public void fetchAgreement() {
        JSONObject object = new JSONObject();
        try {
            // The language is en-US whenever LanguageUtils reports a non-Chinese locale, and zh-CN
            // otherwise.
            object.put("lang", LanguageUtils.isNotChinese() ? "en-US" : "zh-CN");
            object.put("signOpeType", "1");
            object.put("primaryType", "YH");
            JSONArray secondaryTypes = new JSONArray();
            secondaryTypes.put("YS");
            secondaryTypes.put("FW");
            object.put("secondaryTypes", secondaryTypes);
        } catch (Exception e) {
            LogTool.errorWithTag("MainModel", e.getMessage());
        }
        RetrofitClient client = RetrofitClient.getInstance();
        client.create(AgreementService.class).compareAndSignLatestAgreement(object.toString())
                .enqueue(new Callback<AgreementData>() {
                    @Override
                    public void onFailure(Call<AgreementData> call, Throwable t) {
                        agreementLiveData.postValue(null);
                        LogTool.errorWithTag("MainModel", t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<AgreementData> call, Response<AgreementData> response) {
                        // A response that isResponseValid rejects goes through onFailure, so
                        // agreementLiveData still receives null.
                        if (isResponseValid(response)) {
                            agreementLiveData.postValue(response.body());
                        } else {
                            onFailure(call, createThrowableFromResponse(response));
                        }
                    }
                });
    }

    /**
     * Fetches the night-care status as raw JSON and builds an EmotionalCareBean by hand. Only a
     * code of 200 with a data object produces a bean; every other path posts null.
     */
    public void fetchEmotionalCare() {
        RetrofitClient.getInstance().create(AgreementService.class).getNightCareStatus()
                .enqueue(new Callback<String>() {
                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        emotionalCareLiveData.postValue(null);
                    }

                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (!response.isSuccessful() || response.body() == null) {
                            emotionalCareLiveData.postValue(null);
                            return;
                        }
                        try {
                            JSONObject root = new JSONObject(response.body());
                            if (root.optInt("code") == 200) {
                                JSONObject data = root.optJSONObject("data");
                                if (data != null) {
                                    EmotionalCareBean bean = new EmotionalCareBean();
                                    // Missing keys fall back to false and to empty strings.
                                    bean.enabled = data.optBoolean("enabled", false);
                                    bean.greeting = data.optString("greeting", "");
                                    bean.imageUrl = data.optString("imageUrl", "");
                                    bean.greetingSub = data.optString("greetingSub", "");
                                    emotionalCareLiveData.postValue(bean);
                                    return;
                                }
                            }
                        } catch (Exception e) {
                            LogTool.errorWithTag("MainModel", e.getMessage());
                        }
                        // Reached when the code is not 200, when data is absent, or when parsing
                        // threw.
                        emotionalCareLiveData.postValue(null);
                    }
                });
    }

    /**
     * Starts the language and navigation requests together. They do not depend on each other and
     * may finish in either order.
     */
    public void loadSchoolConfig(String token) {
        fetchSchoolLanguage();
        fetchNavigation(token);
    }

    /**
     * On success, stores the school's language setting in SchoolManager. Failures are only logged
     * and leave the previous setting in place.
     */
    public final void fetchSchoolLanguage() {
        RetrofitClient client = RetrofitClient.getInstance();
        client.create(SchoolApi.class).getLanguageSetting()
                .enqueue(new Callback<SchoolLangSettingBean>() {
                    @Override
                    public void onFailure(@NotNull Call<SchoolLangSettingBean> call, Throwable t) {
                        LogTool.errorWithTag("MainModel", t.getMessage());
                    }

                    @Override
                    public void onResponse(@NotNull Call<SchoolLangSettingBean> call, @NotNull Response<SchoolLangSettingBean> response) {
                        if (isResponseValid(response)) {
                            SchoolLangSettingBean settingBean = response.body();
                            // A valid response may still have a null body, so the setting is
                            // replaced only when a body is present.
                            if (settingBean != null) {
                                SchoolManager.getInstance()
                                        .setLangSetting(settingBean.data);
                            }
                        } else {
                            onFailure(call, createThrowableFromResponse(response));
                        }
                    }
                });
    }

    /**
     * Loads the mobile tab template list for the given token and caches it under the navigation
     * cache key. The loading flag is raised first. Every completion path, whether through
     * onFailure or the end of onResponse, clears the flag and posts tab_data_changed.
     */
    public final void fetchNavigation(String token) {
        NavConfig.setNavLoading(true);
        RetrofitClient.getInstance().create(AgreementService.class)
                .getMobileTemplateList(token, "1")
                .enqueue(new Callback<String>() {
                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        LogTool.errorWithTag("MainModel", t.getMessage());
                        NavConfig.setNavLoading(false);
                        EventBusHelper.post(new EventBusData("tab_data_changed"));
                    }

                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        JSONObject root = null;
                        // Invalid responses go through onFailure, which already clears the flag
                        // and posts the event.
                        if (!isResponseValid(response)) {
                            onFailure(call, createThrowableFromResponse(response));
                            return;
                        }
                        try {
                            root = new JSONObject(response.body());
                            String code = root.optString("resultCode");
                            String message = root.optString("details");
                            // Any resultCode other than 200000 counts as a failure, and the
                            // details text becomes the throwable's message.
                            if (!"200000".equals(code)) {
                                onFailure(call, createThrowableFromMessage(message));
                                return;
                            }
                        } catch (Exception e) {
                            // A body that is not JSON leaves root null. onFailure has already
                            // ended the loading state, so the next check returns without posting a
                            // second event.
                            onFailure(call, e);
                        }
                        if (root == null) {
                            return;
                        }
                        try {
                            // data is read as a string and turned into a list of NavBean items by
                            // Gson.
                            String dataStr = root.getString("data");
                            List<NavBean> list = new Gson().fromJson(dataStr,
                                    new TypeToken<List<NavBean>>() {
                                    }.getType());
                            // A non-empty list replaces the cached navigation. A null or empty
                            // list, or a parse error in this block, removes the cached entry
                            // instead.
                            if (list != null && !list.isEmpty()) {
                                SerialCache.getInstance()
                                        .put(NavConfig.getNavCacheKey(), (Serializable) list);
                            } else {
                                SerialCache.getInstance().removeSchoolData(NavConfig.getNavCacheKey());
                            }
                        } catch (Exception e) {
                            SerialCache.getInstance().removeSchoolData(NavConfig.getNavCacheKey());
                        }
                        NavConfig.setNavLoading(false);
                        EventBusHelper.post(new EventBusData("tab_data_changed"));
                    }
                });
    }

    /**
     * Fetches red-dot status, skipping the call if one is already running. On code 200 the data
     * text goes to handleRedHotData. The loading flag is cleared at the top of both callbacks, so
     * a failure does not block the next poll.
     */
    public final void fetchRedHot() {
        if (redHotLoading) return;
        redHotLoading = true;
        RetrofitClient.getInstance().create(AgreementService.class).getRedHotStatus()
                .enqueue(new Callback<String>() {
                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        redHotLoading = false;
                        LogTool.errorWithTag(getClass().getSimpleName(), "getRedHot onFailure:" + t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        redHotLoading = false;
                        // Unsuccessful or empty responses end here without changing any red-dot
                        // state.
                        if (!response.isSuccessful() || response.body() == null) return;
                        try {
                            String respString = response.body();
                            JSONObject root = new JSONObject(respString);
                            int code = root.optInt("code");
                            if (code == 200) {
                                String dataJson = root.optString("data");
                                handleRedHotData(dataJson);
                            }
                        } catch (Exception e) {
                            // JSON errors, including those thrown from handleRedHotData, are
                            // logged. The saved payload stays unchanged because handleRedHotData
                            // writes it only as its last step.
                            LogTool.errorWithTag(getClass().getSimpleName(), "getRedHot Exception:" + e.getMessage());
                        }
                    }
                });
    }

    /**
     * Checks whether the latest school convention agreement is signed for the default language
     * tag, and posts the body or null.
     */
    public void fetchConventionAgreement() {
        RetrofitClient.getInstance().create(AgreementService.class)
                .checkLatestAgreementSigned(LanguageUtils.getDefaultLanguageTag())
                .enqueue(new Callback<ConventionAgreementBean>() {
                    @Override
                    public void onFailure(Call<ConventionAgreementBean> call, Throwable t) {
                        conventionLiveData.postValue(null);
                        LogTool.errorWithTag("MainModel", t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<ConventionAgreementBean> call, Response<ConventionAgreementBean> response) {
                        if (isResponseValid(response)) {
                            conventionLiveData.postValue(response.body());
                        } else {
                            onFailure(call, createThrowableFromResponse(response));
                        }
                    }
                });
    }

    /**
     * Fetches the unread flag of the team interaction card. The call is skipped while a request is
     * running or when no user is logged in.
     */
    public void fetchTeamRedDot() {
        if (teamDotLoading || !LoginManager.getInstance().isLoggedIn()) return;
        teamDotLoading = true;
        RetrofitClient.getInstance().create(AgreementService.class)
                .getTeamRedDot()
                .enqueue(new Callback<String>() {
                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        teamDotLoading = false;
                        teamRedDotLiveData.setValue(false);
                        LogTool.errorWithTag(getClass().getSimpleName(), "getTeamRedDot onFailure:" + t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        teamDotLoading = false;
                        if (!response.isSuccessful() || response.body() == null) return;
                        try {
                            String respString = response.body();
                            JSONObject root = new JSONObject(respString);
                            int code = root.optInt("code");
                            if (code == 200) {
                                JSONObject data = root.optJSONObject("data");
                                // If data or interactionCard is absent, the exception that follows
                                // is caught below and teamRedDotLiveData keeps its previous value.
                                JSONObject interactionCard = data.optJSONObject("interactionCard");
                                boolean unread = interactionCard.optBoolean("isExistUnReadMessage");
                                teamRedDotLiveData.postValue(unread);
                            }
                        } catch (Exception e) {
                            LogTool.errorWithTag(getClass().getSimpleName(), "getTeamRedDot Exception:" + e.getMessage());
                        }
                    }
                });
    }

    /**
     * Compares the new payload with the one saved last time and raises dots for content that is
     * newer. Example: a cached articleLMT of 1000 and a new value of 1500 give an article dot. A
     * new value of 1000, or a lastArticleLmt of 0, gives none. The new payload is saved last, so
     * it becomes the baseline for the next poll.
     */
    public final void handleRedHotData(String data) throws JSONException {
        // An empty payload is ignored, and the saved baseline stays as it is.
        if (StringUtils.isEmpty(data)) return;
        // This must run before the comparisons, so that lastArticleLmt and lastSmallVideoLmt hold
        // the previous payload's values rather than this one's.
        loadRedHotCache();

        // A newer timestamp than the cached one means new content
        String knowledgeJson = new JSONObject(data).optString("knowledgeCard");
        // optString gives an empty string for a missing card, and Gson turns that into null, so
        // the check below skips it.
        KnowledgeCardBean knowledge = new Gson().fromJson(knowledgeJson, KnowledgeCardBean.class);
        // Both timestamps must be positive, so a zero or absent value on either side never raises
        // a dot.
        if (knowledge != null && knowledge.articleLMT > 0
                && lastArticleLmt > 0 && knowledge.articleLMT > lastArticleLmt) {
            articleRedDotLiveData.postValue(true);
        }

        String smallVideoJson = new JSONObject(data).optString("smallVideoCard");
        SmallVideoCardBean smallVideo = new Gson().fromJson(smallVideoJson, SmallVideoCardBean.class);
        if (smallVideo != null && smallVideo.smallVideoLMT > 0
                && lastSmallVideoLmt > 0 && smallVideo.smallVideoLMT > lastSmallVideoLmt) {
            smallVideoTabRedDotLiveData.postValue(true);
            smallVideoRedDotLiveData.postValue(true);
        }

        // The key includes the school id, so each school keeps its own baseline. loadRedHotCache
        // reads the same key.
        PreferenceUtils.saveStringSync("main_activity",
                "cache_red_hot_key" + SchoolManager.getInstance().getSchoolId(),
                data);
    }

    /**
     * Sends the same request body as fetchAgreement except for signOpeType. The result is only
     * logged, and no live data is updated.
     */
    public void postAgreementSign() {
        JSONObject object = new JSONObject();
        try {
            object.put("lang", LanguageUtils.isNotChinese() ? "en-US" : "zh-CN");
            object.put("signOpeType", "2");
            object.put("primaryType", "YH");
            JSONArray secondaryTypes = new JSONArray();
            secondaryTypes.put("YS");
            secondaryTypes.put("FW");
            object.put("secondaryTypes", secondaryTypes);
        } catch (Exception e) {
            LogTool.errorWithTag("MainModel", e.getMessage());
        }
        RetrofitClient.getInstance().create(AgreementService.class).compareAndSignLatestAgreement(object.toString())
                .enqueue(new Callback<AgreementData>() {
                    @Override
                    public void onFailure(Call<AgreementData> call, Throwable t) {
                        LogTool.errorWithTag("MainModel", t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<AgreementData> call, Response<AgreementData> response) {
                        if (isResponseValid(response)) {
                            LogTool.infoWithTag("MainModel", "postAgreementSign success");
                        } else {
                            onFailure(call, createThrowableFromResponse(response));
                        }
                    }
                });
    }

    /**
     * Signs the school convention agreement, sending the default language tag both in the query
     * string and in the JSON body. The outcome is only logged.
     */
    public void postConventionAgreementSign() {
        JSONObject object = new JSONObject();
        try {
            object.put("lang", LanguageUtils.getDefaultLanguageTag());
        } catch (Exception e) {
            LogTool.errorWithTag("MainModel", e.getMessage());
        }
        RetrofitClient.getInstance().create(AgreementService.class)
                .fetchConventionAgreementByUrl("/api/assist/v2/agreement/signSchoolConventionAgreement?lang=" + LanguageUtils.getDefaultLanguageTag(), object.toString())
                .enqueue(new Callback<ConventionAgreementData>() {
                    @Override
                    public void onFailure(Call<ConventionAgreementData> call, Throwable t) {
                        LogTool.errorWithTag("MainModel", t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<ConventionAgreementData> call, Response<ConventionAgreementData> response) {
                        if (isResponseValid(response)) {
                            LogTool.infoWithTag("MainModel", "postAgreementSign success");
                        } else {
                            onFailure(call, createThrowableFromResponse(response));
                        }
                    }
                });
    }

    /**
     * Reads the last saved red-hot payload for the current school and copies its two timestamps
     * into the fields. With no cache, or a card that parses to null, the fields keep their
     * existing values.
     */
    public final void loadRedHotCache() throws JSONException {
        String cache = PreferenceUtils.readString("main_activity",
                "cache_red_hot_key" + SchoolManager.getInstance().getSchoolId(), "");
        if (StringUtils.isEmpty(cache)) return;

        String knowledgeJson = new JSONObject(cache).optString("knowledgeCard");
        KnowledgeCardBean knowledge = new Gson().fromJson(knowledgeJson, KnowledgeCardBean.class);
        if (knowledge != null) lastArticleLmt = knowledge.articleLMT;

        String smallVideoJson = new JSONObject(cache).optString("smallVideoCard");
        SmallVideoCardBean smallVideo = new Gson().fromJson(smallVideoJson, SmallVideoCardBean.class);
        if (smallVideo != null) lastSmallVideoLmt = smallVideo.smallVideoLMT;
    }

    /**
     * Asks the version endpoint for the newest release, passing the installed version name and a
     * channel chosen by offline mode. The flag blocks further calls while it is set.
     */
    public void checkVersion() {
        if (versionChecking) return;
        versionChecking = true;

        String appId = ServerConfig.getApiBaseUrl() + "/api/common/api-app-info/files/v1/open/version";
        String versionName = PackageUtils.getVersionName();
        // The channel is android-sdk in offline mode and android otherwise.
        String channel = ServerConfig.isOfflineMode() ? "android-sdk" : "android";

        RetrofitClient.getInstance().create(AgreementService.class)
                .getByUrlWithVersion(appId, versionName, channel)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        upVersionLiveData.postValue(null);
                        LogTool.infoWithTag(getClass().getSimpleName(), t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        UpVersionBean bean = null;
                        if (response.isSuccessful()) {
                            String version = null;
                            try {
                                JSONObject object = new JSONObject(response.body());
                                int resultCode = object.optInt("resultCode");
                                // Only a resultCode of 20000 with a non-empty data string is
                                // parsed. Everything else falls through and posts null.
                                if (resultCode == 20000) {
                                    version = object.optString("data");
                                    if (!StringUtils.isEmpty(version)) {
                                        UpVersionBean versionBean = parseUpVersion(version);
                                        // A bean is posted only when lastVersion is present and
                                        // PackageUtils reports the installed version as lower than
                                        // the trimmed lastVersion.
                                        if (StringUtils.isNotNullString(versionBean.lastVersion)) {
                                            String localVersion = PackageUtils.getVersionName();
                                            if (PackageUtils.isVersionLessThan(localVersion, versionBean.lastVersion.trim())) {
                                                bean = versionBean;
                                            }
                                        }
                                        // The parsed bean is cached under the key version whether
                                        // or not it is newer than the installed version.
                                        SerialCache.getInstance().putAsync("version", versionBean);
                                    }
                                }
                            } catch (Exception e) {
                                LogTool.infoWithTag(getClass().getSimpleName(), e.getMessage());
                            }
                        }
                        // Posted on every HTTP response handled here, so observers get null for
                        // replies that are up to date, malformed, unsuccessful or not 20000.
                        upVersionLiveData.postValue(bean);
                    }
                });
    }

    /**
     * Copies the top-level string fields of the version JSON into a new UpVersionBean; absent keys
     * become empty strings. versionDescription is itself JSON array text, and its non-empty
     * entries become descriptionDatas. The list stays null when the key is missing or the array is
     * empty. Text that is not an array throws JSONException to the caller, which then posts null.
     */
    @NotNull
    public final UpVersionBean parseUpVersion(String version) throws JSONException {
        UpVersionBean bean = new UpVersionBean();
        bean.url = new JSONObject(version).optString("url");
        bean.fileName = new JSONObject(version).optString("fileName");
        bean.isClientVersionValid = new JSONObject(version).optString("isClientVersionValid");
        bean.isForcibleUpgrade = new JSONObject(version).optString("isForcibleUpgrade");
        bean.lastVersion = new JSONObject(version).optString("lastVersion");

        String descJson = new JSONObject(version).optString("versionDescription");
        if (StringUtils.isNotNullString(descJson)) {
            JSONArray array = new JSONArray(descJson);
            if (array.length() > 0) {
                List<String> list = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    // Blank entries are skipped, so ["a", "", "b"] produces a two-item list.
                    if (!StringUtils.isEmpty(array.optString(i))) {
                        list.add(array.optString(i));
                    }
                }
                bean.descriptionDatas = list;
            }
        }
        return bean;
    }

    // Polls the red dots right away and then every 60 seconds
    public void startPolling() {
        // Disposing any earlier subscription first keeps one timer active even if startPolling is
        // called twice.
        stopPolling();
        // Each emitted tick passes through the RxSchedulers transformer and then reaches
        // pollRedDots.
        pollingSubscription = Observable.interval(0L, 60L, TimeUnit.SECONDS)
                .compose(RxSchedulers.getIoToMainTransformer())
                .subscribe(this::pollRedDots);
    }

    public void stopPolling() {
        // Does nothing when polling never started or was already disposed.
        if (pollingSubscription != null && !pollingSubscription.isDisposed()) {
            pollingSubscription.dispose();
        }
    }

    public void refreshSchoolModel() {
        // Hands the refresh to the shared KltSchoolModel instance.
        KltSchoolModel.getInstance().refresh();
    }

    /**
     * Version info built by parseUpVersion and posted through upVersionLiveData. It implements
     * Serializable so SerialCache can store it under the version key, and the fixed
     * serialVersionUID keeps stored copies readable after the class is recompiled. The flags stay
     * as the raw strings from the server.
     */
    public static class UpVersionBean implements Serializable {
        private static final long serialVersionUID = 4136715493346580440L;
        public String url;
        public String fileName;
        public String isClientVersionValid;
        public String isForcibleUpgrade;
        public String lastVersion;
        public List<String> descriptionDatas;
    }
}
