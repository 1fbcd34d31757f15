/*
 * Shared helper for the live module, reached through the lazy singleton getInstance. It stores ids
 * and tokens from the steps of entering a live room in the "preferences_klt" preferences and reads
 * them back with defaults. It also builds JSON signaling messages for viewer link-in, route URIs
 * and web URLs, formats chat and display text, and feeds the floating window. The save methods
 * return their argument so they can be chained as mapping steps. The instance has no fields, so
 * all its state lives in preferences and the other managers it calls.
 */
package d.g.a.b.live.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.utility.LanguageUtils;
import com.huawei.android.klt.live.data.bean.CreateSessionResult;
import com.huawei.android.klt.live.data.bean.GetMediaInfoResult;
import com.huawei.android.klt.live.data.bean.LiveUserEvent;
import com.huawei.android.klt.live.data.bean.OnPageViewResult;
import com.huawei.android.klt.live.data.bean.RegisterAnonymousResult;
import com.huawei.android.klt.live.data.bean.UserAuthResult;
import com.huawei.android.klt.live.data.bean.mudu.ToolConfigData;
import com.huawei.android.klt.live.data.bean.mudu.ToolTokenData;
import com.huawei.android.klt.live.data.klt.livedetail.LiveIntroduceDetailBean;
import com.huawei.android.klt.widget.floating.FloatData;

import app.common.ServerConfig;
import app.base.common.SessionInfo;
import app.common.SystemUtil;
import app.login.LoginManager;
import app.route.RouterHolder;
import app.util.DeviceUtils2;
import app.util.PreferenceUtils;
import app.util.ViewUtils;
import app.host.res.StringResourceIds;
import app.dorvobex.FloatViewManager;
import app.span.SpanUtils;
import app.navigation.KltWebUtils;
import app.animation.StringResources;

import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveUtils {

    /**
     * Set once by getInstance.
     */
    public static LiveUtils instance;
    /**
     * Group 1 captures the URL inside square brackets, with no spaces or nested brackets allowed.
     */
    public static Pattern URL_PATTERN = Pattern.compile("\\[((?:https?|http)?:\\/\\/[^\\s\\[\\]]+)\\]", Pattern.CASE_INSENSITIVE);

    /**
     * Chinese locales open the Chinese agreement page on the base URL; every other locale gets the
     * English page.
     */
    public static void openLiveAgreement(Context context) {
        if (LanguageUtils.isChinese()) {
            KltWebUtils.openWebPage(context, ServerConfig.getBaseUrl() + "/h5/public/html/agreement-live.html", false, false);
            return;
        }
        KltWebUtils.openWebPage(context, ServerConfig.getBaseUrl() + "/h5/public/html/agreement-live-en.html", false, false);
    }

    /**
     * Drops everything up to the first '?', splits on '&' and returns the raw value of the first
     * pair that starts with "key=". For "x?uid=3&id=7" with key "id" this gives "7", not "3",
     * because the prefix must sit at index 0. It returns null for a null or empty url or when no
     * pair matches. Nothing is URL-decoded.
     */
    public static String extractQueryParam(String url, String key) {
        String result;
        if (url != null && url.length() > 0) {
            int indexOf = url.indexOf("?");
            if (indexOf >= 0) {
                url = url.substring(indexOf + 1);
            }
            String[] params = url.split("&");
            StringBuilder sb = new StringBuilder();
            sb.append(key);
            sb.append("=");
            String prefix = sb.toString();
            for (String param : params) {
                if (param.indexOf(prefix) == 0) {
                    return param.substring(prefix.length());
                }
            }
            result = null;
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Newlines become spaces before measuring. For "abcdef" with maxLength 4 the result is
     * "abcd...", so the output can be maxLength+3 chars long. A maxLength of zero or less returns
     * the text unchanged, newlines included.
     */
    public String ellipsize(String text, int maxLength) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        if (maxLength <= 0) {
            return text;
        }
        String replaceAll = text.replaceAll("\n", " ");
        return replaceAll.length() <= maxLength ? replaceAll : replaceAll.substring(0, maxLength) + "...";
    }

    public String ellipsizeDefault(String text) {
        return ellipsize(text, 20);
    }

    public String getAnalyticSession() {
        // Returns "" until saveAnalyticSession has stored a value.
        return PreferenceUtils.readString("preferences_klt", "live_analytic_session", "");
    }

    public String getDeviceId() {
        return DeviceUtils2.getDeviceIdentifier();
    }

    /**
     * Scope 3 gives the range text; every other scope gives the school text.
     */
    public String getHostPermissionText(int scope) {
        if (scope == 3) {
            return SystemUtil.getAppContext().getResources().getString(StringResourceIds.host_state_permission_school_range);
        }
        return SystemUtil.getAppContext().getResources().getString(StringResourceIds.host_state_permission_school);
    }

    public boolean isLiveRestricted() {
        // True only when the user is logged in but has no school selected.
        return LoginManager.getInstance().isLoggedIn() && !SchoolManager.getInstance().isSchoolSelected();
    }

    public boolean isLoginNeeded() {
        // Broader than isLiveRestricted: it is also true when the user is not logged in at all.
        return isRestricted();
    }

    public boolean isSingleModeType(int mode) {
        return isSingleMode(mode);
    }

    public CreateSessionResult saveAnalyticSession(CreateSessionResult createSessionResult) {
        // The argument is dereferenced, so a null result throws. The same object is returned, so
        // the call fits a chain of mapping steps.
        PreferenceUtils.saveStringSync("preferences_klt", "live_analytic_session", createSessionResult.analytic_session);
        return createSessionResult;
    }

    public UserAuthResult saveVisitorId(UserAuthResult userAuthResult) {
        // The nested user object must be present, or this throws.
        PreferenceUtils.saveIntSync("preferences_klt", "live_visitor", userAuthResult.user.id);
        return userAuthResult;
    }

    public boolean shouldShowNoteTips() {
        // Defaults to true, so the tips show until setNeedShowNoteTips(false) is saved.
        return PreferenceUtils.readBoolean("preferences_klt", "need_show_live_note_tips", true);
    }

    public GetMediaInfoResult saveAnalyticId(GetMediaInfoResult getMediaInfoResult) {
        // Every link in result.Config must be non-null.
        PreferenceUtils.saveIntSync("preferences_klt", "live_analytic_id", getMediaInfoResult.result.Config.AnalyticID);
        return getMediaInfoResult;
    }

    public int getAnalyticId() {
        // Returns 0 when no analytic id has been saved.
        return PreferenceUtils.readInt("preferences_klt", "live_analytic_id", 0);
    }

    public int getVisitorId() {
        return PreferenceUtils.readInt("preferences_klt", "live_visitor", 0);
    }

    public RegisterAnonymousResult saveMediaToken(RegisterAnonymousResult registerAnonymousResult) {
        PreferenceUtils.saveStringSync("preferences_klt", "live_media_token", registerAnonymousResult.token);
        return registerAnonymousResult;
    }

    public void setNeedShowNoteTips(boolean show) {
        PreferenceUtils.saveBooleanSync("preferences_klt", "need_show_live_note_tips", show);
    }

    public String getUserToken() {
        // Returns LoginManager's full name.
        return LoginManager.getInstance().getFullName();
    }

    public void clearMediaToken() {
        // Writes the same "" that getMediaToken returns by default, so a cleared token reads the
        // same as one never set.
        PreferenceUtils.saveStringSync("preferences_klt", "live_media_token", "");
    }

    public void updateSessionInfo(String value) {
        SessionInfo.update(value);
    }

    public OnPageViewResult savePageViewId(OnPageViewResult onPageViewResult) {
        PreferenceUtils.saveLongSync("preferences_klt", "live_view_page_id", onPageViewResult.page_view_id);
        return onPageViewResult;
    }

    public boolean isRestricted() {
        boolean allowed;
        allowed = true;
        // Access is allowed only when the user is logged in and a school is selected; the method
        // returns the negation of that, so it is true if either is missing.
        if (!LoginManager.getInstance().isLoggedIn() || !SchoolManager.getInstance().isSchoolSelected()) {
            allowed = false;
        }
        return !allowed;
    }

    public void openDiscussDetail(Context context, String communityId, String discussId) {
        // Ids are joined in unencoded, so characters such as '&' in them change the query.
        String uri = "ui://klt.knowledge/discussDetail?communityIdKey=" + communityId + "&IdKey=" + discussId;
        try {
            RouterHolder.getInstance().open(context, uri);
        } catch (Exception e) {
            // Routing errors are only logged, so the caller gets no signal that the page did not
            // open.
            LogTool.infoWithTag("uiShot---", e.getMessage());
        }
    }

    public static synchronized LiveUtils getInstance() {
        LiveUtils liveUtils;
        // The synchronized method already locks LiveUtils.class, and the inner block takes the
        // same lock again. It creates at most one instance.
        synchronized (LiveUtils.class) {
            if (instance == null) {
                instance = new LiveUtils();
            }
            liveUtils = instance;
        }
        return liveUtils;
    }

    public String buildLiveUri(String tenantId, String liveId, String actId, int scope, int rePlay) {
        if (TextUtils.isEmpty(liveId)) {
            return "";
        }
        // For example, liveId "L1", actId "A", scope 0, rePlay 1 and tenantId "T" give
        // "...?liveId=L1&actId=A&scope=0&rePlay=1&act_anim=1&live_from=float&tenantId=T". A null
        // actId appears as "null".
        String uri = "ui://klt.live/LiveMainActivity?liveId=" + liveId + "&actId=" + actId + "&scope=" + scope + "&rePlay=" + rePlay + "&act_anim=1&live_from=float";
        if (TextUtils.isEmpty(tenantId)) {
            return uri;
        }
        return uri + "&tenantId=" + tenantId;
    }

    public String getMediaToken() {
        return PreferenceUtils.readString("preferences_klt", "live_media_token", "");
    }

    public String getUuidNoDashes() {
        // The 36-char UUID string loses its four dashes, leaving 32 hex chars.
        return DeviceUtils2.generateUuid().toString().replaceAll("-", "");
    }

    public String getWatchScopeText(Context context, int scope) {
        if (context == null) {
            return "";
        }
        // A null context gives "". Scope 0 shows school, 3 shows range, and every other value
        // shows all.
        if (scope == 0) {
            return context.getString(StringResources.live_create_watch_scope_school);
        }
        if (scope == 3) {
            return context.getString(StringResources.live_create_watch_scope_range);
        }
        return context.getString(StringResources.live_create_watch_scope_all);
    }

    public boolean isSingleMode(int mode) {
        // Only mode 1 counts as single.
        return mode == 1;
    }

    public String nullToEmpty(String text) {
        return text == null ? "" : text;
    }

    public void applyViewShadow(View view) {
        ViewUtils.applyRoundShadow(view, 45.0f, 50);
    }

    public String buildApplyLinkedJson(String audienceUrl, int audienceId, String audienceName, String avatar, String userId) {
        try {
            // JSONObject.putOpt skips null values, so a null url, name, avatar or user id leaves
            // that key out of the message. The key spellings and "from":"a" are part of the
            // message format and must stay as they are.
            JSONObject message = new JSONObject();
            message.putOpt("type", "viewerApplyLinked");
            message.putOpt("audienceUrl", audienceUrl);
            message.putOpt("audienceId", Integer.valueOf(audienceId));
            message.putOpt("audienceName", audienceName);
            message.putOpt("audinceAvatar", avatar);
            message.putOpt("from", "a");
            message.putOpt("audinceUserId", userId);
            return message.toString();
        } catch (JSONException e) {
            return "";
        }
    }

    public int getWltUserId() {
        return PreferenceUtils.readInt("preferences_klt", "live_media_wltId", 0);
    }

    public static String getQueryParamOrEmpty(String url, String key) {
        // Only a null or empty url gives ""; a non-empty url without the key still returns
        // extractQueryParam's null.
        return !TextUtils.isEmpty(url) ? extractQueryParam(url, key) : "";
    }

    public String buildCancelApplicationJson(String audienceUrl, int audienceId, String audienceName, String avatar) {
        try {
            JSONObject message = new JSONObject();
            message.putOpt("type", "cancelLinkedInApplication");
            message.putOpt("audienceUrl", audienceUrl);
            message.putOpt("audienceId", Integer.valueOf(audienceId));
            message.putOpt("audienceName", audienceName);
            message.putOpt("audinceAvatar", avatar);
            // Marks the cancellation as made by the viewer.
            message.putOpt("audienceDeclineType", "self");
            message.putOpt("from", "a");
            return message.toString();
        } catch (JSONException e) {
            return "";
        }
    }

    public long getPageViewId() {
        // Returns 0 when no page view has been saved.
        return PreferenceUtils.readLong("preferences_klt", "live_view_page_id", 0L);
    }

    /**
     * Builds the same fields as buildLinkedInAddressJson; only the "type" value differs.
     */
    public String buildHangUpJson(int audienceId, int audienceWltId, String linkedInAddress, String audienceName, String avatar) {
        try {
            JSONObject message = new JSONObject();
            message.putOpt("type", "hangUpByViewer");
            message.putOpt("audienceId", Integer.valueOf(audienceId));
            message.putOpt("audienceWltId", Integer.valueOf(audienceWltId));
            message.putOpt("linkedInAddress", linkedInAddress);
            message.putOpt("audienceName", audienceName);
            message.putOpt("audinceAvatar", avatar);
            message.putOpt("from", "a");
            return message.toString();
        } catch (JSONException e) {
            return "";
        }
    }

    public String buildLinkedInAddressJson(int audienceId, int audienceWltId, String linkedInAddress, String audienceName, String avatar) {
        try {
            JSONObject message = new JSONObject();
            message.putOpt("type", "addLinkedInAddress");
            message.putOpt("audienceId", Integer.valueOf(audienceId));
            message.putOpt("audienceWltId", Integer.valueOf(audienceWltId));
            message.putOpt("linkedInAddress", linkedInAddress);
            message.putOpt("audienceName", audienceName);
            message.putOpt("audinceAvatar", avatar);
            message.putOpt("from", "a");
            return message.toString();
        } catch (JSONException e) {
            return "";
        }
    }

    public ToolConfigData saveToolHashId(ToolConfigData toolConfigData) {
        // Unlike the earlier save methods, this tolerates null input. When data is absent nothing
        // is written and any earlier hash id stays stored.
        if (toolConfigData != null && toolConfigData.data != null) {
            PreferenceUtils.saveStringSync("preferences_klt", "live_media_tool_hashid", toolConfigData.data.tool_hashid);
        }
        return toolConfigData;
    }

    public String getToolHashId() {
        return PreferenceUtils.readString("preferences_klt", "live_media_tool_hashid", "");
    }

    public ToolTokenData saveWltUserId(ToolTokenData toolTokenData) {
        // Like saveToolHashId, this leaves any stored id in place when data is missing.
        if (toolTokenData != null && toolTokenData.data != null) {
            PreferenceUtils.saveIntSync("preferences_klt", "live_media_wltId", toolTokenData.data.wlt_user_id);
        }
        return toolTokenData;
    }

    public boolean isFeatureEnabled() {
        // Constant true, so isLinkInTipDisabled always returns false.
        return true;
    }

    /**
     * The chat's link-in tips follow the same switch as the link-in feature.
     */
    public boolean isLinkInTipDisabled() {
        return !isFeatureEnabled();
    }

    /**
     * Builds one chat line of name followed by enter or leave text, or null for a null event. The
     * name is the first non-empty of realName and nickName. Failing both, it is the lecturer or
     * visitor label plus the last four chars of the id: "123456" gives "3456", and shorter ids are
     * kept whole.
     */
    public SpannableStringBuilder buildUserEventText(LiveUserEvent liveUserEvent) {
        String displayName;
        if (liveUserEvent == null) {
            return null;
        }
        String idSuffix = liveUserEvent.id;
        if (TextUtils.isEmpty(idSuffix)) {
            idSuffix = "";
        } else if (idSuffix.length() >= 4) {
            idSuffix = idSuffix.substring(idSuffix.length() - 4);
        }
        if (!TextUtils.isEmpty(liveUserEvent.realName)) {
            displayName = liveUserEvent.realName;
        } else if (!TextUtils.isEmpty(liveUserEvent.nickName)) {
            displayName = liveUserEvent.nickName;
        } else {
            Boolean lecturer = liveUserEvent.lecturer;
            if (lecturer != null && lecturer.booleanValue()) {
                displayName = SystemUtil.getAppContext().getString(StringResources.live_chat_lecture) + idSuffix;
            } else {
                displayName = SystemUtil.getAppContext().getString(StringResources.live_chat_visitor) + idSuffix;
            }
        }
        // Only the exact status "ONLINE" counts as entering; any other value, including null,
        // shows the leave text.
        String statusText = TextUtils.equals("ONLINE", liveUserEvent.liveStatus) ? SystemUtil.getAppContext().getString(StringResources.live_enter_room) : SystemUtil.getAppContext().getString(StringResources.live_out_room);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The name is cut to 12 chars and styled with #B3D9FF through
        // SpanUtils.createClickableSpan.
        spannableStringBuilder.append((CharSequence) SpanUtils.createClickableSpan(ellipsize(displayName, 12), Color.parseColor("#B3D9FF"), false, null));
        spannableStringBuilder.append((CharSequence) statusText);
        return spannableStringBuilder;
    }

    public String buildTestViewerUrl(String liveId, String actId, String testId, String host) {
        // With no host, the API base URL is used; otherwise the HTTPS prefix is joined to the
        // given host. isLogin is 1 or 0 from the current login state.
        if (TextUtils.isEmpty(host)) {
            return ServerConfig.getApiBaseUrl() + "/live/liveTestViewer.htm?liveId=" + liveId + "&actId=" + actId + "&tenant_id="
                    + SchoolManager.getInstance().getSchoolId() + "&isLogin=" + (LoginManager.getInstance().isLoggedIn() ? 1 : 0) + "&testId=" + testId;
        }
        return ServerConfig.getHttpsPrefix() + host + "/live/liveTestViewer.htm?liveId=" + liveId + "&actId=" + actId + "&tenant_id="
                + SchoolManager.getInstance().getSchoolId() + "&isLogin=" + (LoginManager.getInstance().isLoggedIn() ? 1 : 0) + "&testId=" + testId;
    }

    public void hideFloatWindow() {
        FloatViewManager.getInstance().reset();
    }

    public String buildStopLiveJson() {
        try {
            JSONObject message = new JSONObject();
            message.putOpt("type", "stopLive");
            message.putOpt("from", "a");
            return message.toString();
        } catch (JSONException e) {
            return "";
        }
    }

    public void showLiveFloat(LiveIntroduceDetailBean liveIntroduceDetailBean, boolean notStarted, int viewCount, boolean isReplay) {
        // The float is shown only when title and cover are present and the live's tenant, as a
        // string, equals the current school id. Otherwise nothing happens and any float already
        // shown stays.
        if (liveIntroduceDetailBean != null && liveIntroduceDetailBean.getData() != null && !TextUtils.isEmpty(liveIntroduceDetailBean.getData().title) && !TextUtils.isEmpty(liveIntroduceDetailBean.getData().cover)) {
            if (!TextUtils.equals(liveIntroduceDetailBean.getData().tenantId + "", SchoolManager.getInstance().getSchoolId())) {
                return;
            }
            String buildLiveUri = buildLiveUri(liveIntroduceDetailBean.getData().tenantId + "", liveIntroduceDetailBean.getData().id, liveIntroduceDetailBean.getData().actid, liveIntroduceDetailBean.getData().scope, isReplay ? 1 : 0);
            if (TextUtils.isEmpty(buildLiveUri)) {
                return;
            }
            FloatData floatData = new FloatData();
            floatData.title = liveIntroduceDetailBean.getData().title;
            // The not-started and ended texts both embed viewCount as a string.
            if (notStarted) {
                floatData.desc = SystemUtil.getAppContext().getString(StringResources.live_detail_not_start_view_count, String.valueOf(viewCount));
            } else {
                floatData.desc = SystemUtil.getAppContext().getString(StringResources.live_detail_ended_view_count, String.valueOf(viewCount));
            }
            floatData.cover = liveIntroduceDetailBean.getData().cover;
            floatData.openUri = buildLiveUri;
            floatData.id = liveIntroduceDetailBean.getData().id;
            // 100 marks a live float and 101 a replay float.
            floatData.type = !isReplay ? 100 : 101;
            // The current float is reset before the new data is set.
            hideFloatWindow();
            FloatViewManager.getInstance().setFloatData(floatData);
        }
    }

    // The names the live view model uses for the steps above of entering a live room.

    public RegisterAnonymousResult saveRegisterAnonymous(RegisterAnonymousResult registerAnonymousResult) {
        return saveMediaToken(registerAnonymousResult);
    }

    public UserAuthResult saveUserAuth(UserAuthResult userAuthResult) {
        return saveVisitorId(userAuthResult);
    }

    public GetMediaInfoResult saveMediaInfo(GetMediaInfoResult getMediaInfoResult) {
        return saveAnalyticId(getMediaInfoResult);
    }

    public CreateSessionResult saveSession(CreateSessionResult createSessionResult) {
        return saveAnalyticSession(createSessionResult);
    }

    public OnPageViewResult savePageView(OnPageViewResult onPageViewResult) {
        return savePageViewId(onPageViewResult);
    }

    public String getCurrentUserId() {
        // Returns LoginManager's user id.
        return LoginManager.getInstance().getUserId();
    }
}
