/*
 * Backs the personal-centre screens: each public fetch or update method sends one request through
 * the MeApi interface and publishes the outcome to its own LiveData field, usually with null
 * standing for "failed". Several fetches also drive the shared pageState, so when more than one
 * runs at once, the screen shows whichever state was posted last. Avatar changes go through
 * uploadAvatarAsync, then uploadAvatar, then updateUserInfo, and the result arrives on
 * modifyNameResult. A successful user-info fetch also writes the profile back into LoginManager.
 * loadTotalCount wraps three callback-based count requests in Observables and merges them into a
 * single sum.
 */
package com.huawei.android.klt.me.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.huawei.android.klt.core.app.upload.UploadResult;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.login.bean.SchoolOpenDetailsBean;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.me.bean.DeregisterBean;
import com.huawei.android.klt.me.bean.MeNotificationBean;
import com.huawei.android.klt.me.bean.MeShowExitSchoolBean;
import com.huawei.android.klt.me.bean.ModifyNameBean;
import com.huawei.android.klt.me.bean.ModifyNameBeanExt;
import com.huawei.android.klt.me.bean.MyArticleListBean;
import com.huawei.android.klt.me.bean.MyCourseBean;
import com.huawei.android.klt.me.bean.OtherUserInfoBean;
import com.huawei.android.klt.me.bean.PermitListBean;
import com.huawei.android.klt.me.bean.QueryConfigBean;
import com.huawei.android.klt.me.bean.QueryConfigResult;
import com.huawei.android.klt.me.bean.SchoolNumBean;
import com.huawei.android.klt.me.bean.SubSchoolRoleBean;
import com.huawei.android.klt.me.bean.UserLiveStateBean;
import com.huawei.android.klt.me.bean.UserMemberDetailBean;
import com.huawei.android.klt.me.bean.VerifyCodeBean;
import com.huawei.android.klt.me.bean.VideoListBean;
import com.huawei.android.klt.me.bean.info.MemFieldListBean;
import com.huawei.android.klt.me.bean.info.UserInfoData;
import com.huawei.android.klt.me.bean.info.UserResBean;
import com.huawei.android.klt.me.space.viewmodel.MeVideoListViewModel;
import com.huawei.android.klt.me.space.viewmodel.SpaceWorksViewModel;
import com.huawei.android.klt.widget.bean.UserRoleBean;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import app.util.JsonUtils2;
import app.util.SerialCache;
import app.util.ListUtils;
import d.g.a.b.j1.i.upload.UploadCallback;
import app.network.RetrofitClient;
import app.login.LoginManager;
import app.ui.helper.MeHelper;
import app.async.ExecutorManager;
import app.school.bridge.SchoolBridgeHolder;
import d.g.a.b.v1.api.MeApi;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人中心个人信息viewModel
 */
public class MePersonalInfoViewModel extends BaseViewModel {
    /**
     * 视频 ViewModel
     */
    public final MeVideoListViewModel videoListViewModel = new MeVideoListViewModel();

    /**
     * 个人作品viewModel
     */
    public final SpaceWorksViewModel spaceWorksViewModel = new SpaceWorksViewModel();

    /**
     * 页面状态
     */
    public KltLiveData<SimpleStateView.State> pageState = new KltLiveData<>();

    /**
     * 上传头像状态
     */
    public KltLiveData<SimpleStateView.State> uploadState = new KltLiveData<>();

    /**
     * 用户修改姓名的返回体
     */
    public KltLiveData<ModifyNameBean> modifyNameResult = new KltLiveData<>();

    /**
     * 会员字段查询返回体
     */
    public KltLiveData<MemFieldListBean> memFieldResult = new KltLiveData<>();

    /**
     * 判断会员是否有权限的结果
     */
    public KltLiveData<Boolean> flagResult = new KltLiveData<>();

    /**
     * 查询会员结果
     */
    public KltLiveData<UserMemberDetailBean> memberDetail = new KltLiveData<>();

    /**
     * 查询用户信息结果
     */
    public KltLiveData<UserInfoData> userInfo = new KltLiveData<>();

    /**
     * 查询非本人所有字段详细信息会员结果
     */
    public KltLiveData<OtherUserInfoBean> otherUserInfo = new KltLiveData<>();

    /**
     * 会员字段查询结果
     */
    public KltLiveData<List<MemFieldListBean.MemFieldBean>> memFieldList = new KltLiveData<>();

    /**
     * 直播
     */
    public KltLiveData<UserLiveStateBean> liveState = new KltLiveData<>();
    /**
     * Filled only by fetchUserRole: it holds the response body on success, which may itself be
     * null, and null on an HTTP error or a network failure.
     */
    public KltLiveData<UserRoleBean> userRole = new KltLiveData<>();

    public KltLiveData<Boolean> switchState = new KltLiveData<>();

    /**
     * 子校身份
     */
    public KltLiveData<SubSchoolRoleBean> subSchoolRole = new KltLiveData<>();

    /**
     * 学校开通详情
     */
    public KltLiveData<SchoolOpenDetailsBean> schoolOpenDetails = new KltLiveData<>();

    /**
     * 个人中心权限列表
     */
    public KltLiveData<PermitListBean> permitList = new KltLiveData<>();

    /**
     * 个人中心验证码接口返回数据
     */
    public KltLiveData<VerifyCodeBean> verifyCode = new KltLiveData<>();

    /**
     * 个人中心注销页面接口返回数据
     */
    public KltLiveData<DeregisterBean> deregisterResult = new KltLiveData<>();

    /**
     * 个人中心申请入驻学校数量
     **/
    public KltLiveData<SchoolNumBean> schoolNum = new KltLiveData<>();

    /**
     * 个人中心客服信息
     */
    public KltLiveData<QueryConfigResult> queryConfig = new KltLiveData<>();

    /**
     * 举报管理员的标识
     */
    public KltLiveData<Boolean> checkResult = new KltLiveData<>();

    /**
     * 是否有退出当前校的权限
     */
    public KltLiveData<Boolean> showExitSchool = new KltLiveData<>();

    /**
     * 总数
     */
    public KltLiveData<Integer> totalCount = new KltLiveData<>();

    /**
     * 通知的提示状态
     */
    public KltLiveData<Boolean> hasNotification = new KltLiveData<>();

    /**
     * Bridges the callback-based article request into an Observable emitter for
     * articleCountObservable. A successful response with data emits its totalCount. An
     * unsuccessful response, a null body or null data emits 0 rather than an error, so the merged
     * total still completes. Only a transport failure signals onError. The onComplete that follows
     * an error has no effect, because an emitter stops after its first terminal event.
     */
    private void fetchArticleCount(ObservableEmitter<Integer> emitter) throws Exception {
        spaceWorksViewModel.requestArticles(LoginManager.getInstance().getUserId(), 1, 1, new Callback<MyArticleListBean>() {
            @Override
            public void onResponse(@NotNull Call<MyArticleListBean> call, @NotNull Response<MyArticleListBean> response) {
                if (response.isSuccessful() && response.body() != null && response.body().data != null) {
                    // For example, a body whose data.totalCount is 12 emits 12, and the stream
                    // then completes.
                    emitter.onNext(response.body().data.totalCount);
                } else {
                    emitter.onNext(0);
                }
                emitter.onComplete();
            }

            @Override
            public void onFailure(@NotNull Call<MyArticleListBean> call, @NotNull Throwable t) {
                // An error here makes Observable.merge in loadTotalCount fail the whole merged
                // stream, so totalCount becomes -1 even if the other counts arrived.
                emitter.onError(t);
                emitter.onComplete();
            }
        });
    }

    /**
     * Same bridge as fetchArticleCount, but for courses. The count is read from data.totalSize
     * instead of totalCount, so a change to the course response shape only touches this line.
     */
    private void fetchCourseCount(ObservableEmitter<Integer> emitter) throws Exception {
        spaceWorksViewModel.requestCourses(LoginManager.getInstance().getUserId(), 1, 1, new Callback<MyCourseBean>() {
            @Override
            public void onResponse(@NotNull Call<MyCourseBean> call, @NotNull Response<MyCourseBean> response) {
                if (response.isSuccessful() && response.body() != null && response.body().data != null) {
                    emitter.onNext(response.body().data.totalSize);
                } else {
                    emitter.onNext(0);
                }
                emitter.onComplete();
            }

            @Override
            public void onFailure(@NotNull Call<MyCourseBean> call, @NotNull Throwable t) {
                emitter.onError(t);
                emitter.onComplete();
            }
        });
    }

    /**
     * Same bridge for the video list, using videoListViewModel. Unlike the article and course
     * requests, it passes no user id, only the two numeric arguments.
     */
    private void fetchVideoCount(ObservableEmitter<Integer> emitter) throws Exception {
        videoListViewModel.requestVideoList(1, 1, new Callback<VideoListBean>() {
            @Override
            public void onResponse(@NotNull Call<VideoListBean> call, @NotNull Response<VideoListBean> response) {
                if (response.isSuccessful() && response.body() != null && response.body().data != null) {
                    emitter.onNext(response.body().data.totalCount);
                } else {
                    emitter.onNext(0);
                }
                emitter.onComplete();
            }

            @Override
            public void onFailure(@NotNull Call<VideoListBean> call, @NotNull Throwable t) {
                emitter.onError(t);
                emitter.onComplete();
            }
        });
    }

    /**
     * Observable.create defers the work: the request is sent only when something subscribes. Each
     * subscription sends a fresh request.
     */
    public final Observable<Integer> articleCountObservable() {
        return Observable.create(this::fetchArticleCount);
    }

    public final Observable<Integer> courseCountObservable() {
        return Observable.create(this::fetchCourseCount);
    }

    public final Observable<Integer> videoCountObservable() {
        return Observable.create(this::fetchVideoCount);
    }

    /**
     * Scopes cache entries to the current school and the logged-in user, so switching either one
     * cannot read another account's cached data. For example, school "s1", user "u1" and key
     * "me_main_user_info" give "cache_s1_u1_me_main_user_info".
     */
    public final String buildCacheKey(String key) {
        return "cache_" + SchoolManager.getInstance().getSchoolId() +
                "_" + LoginManager.getInstance().getUserId() + "_" + key;
    }

    //查询字段列表
    public void fetchMemFieldList() {
        // Publishes only the data list. A non-success response, a null body or null data is turned
        // into a Throwable and routed through this callback's own onFailure. That way both failure
        // kinds show the same prompt and post null.
        RetrofitClient.getInstance().create(MeApi.class)
                .getPersonalCenterMemberFields()
                .enqueue(new Callback<MemFieldListBean>() {
                    @Override
                    public void onResponse(@NotNull Call<MemFieldListBean> call, @NotNull Response<MemFieldListBean> response) {
                        if (response.isSuccessful() && response.body() != null && response.body().data != null) {
                            memFieldList.postValue(response.body().data);
                        } else {
                            Throwable throwable = createThrowableFromResponse(response);
                            onFailure(call, throwable);
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<MemFieldListBean> call, @NotNull Throwable t) {
                        // The throwable's message is shown as a prompt to the user and may be
                        // null. Observers of memFieldList then receive null and must handle it.
                        MeHelper.showPrompt(getApplication(), t.getMessage());
                        memFieldList.postValue(null);
                    }
                });
    }

    //更新字段
    public void updateMemField(MemFieldListBean.MemFieldBean bean) {
        // The API takes a JSON array, so the single bean is wrapped in a one-element list before
        // serialising. For example, one field becomes "[{...}]".
        RetrofitClient.getInstance().create(MeApi.class)
                .updatePersonalCenterMemberFields(JsonUtils2.toJson2(Collections.singletonList(bean)))
                .enqueue(new Callback<MemFieldListBean>() {
                    @Override
                    public void onResponse(@NotNull Call<MemFieldListBean> call, @NotNull Response<MemFieldListBean> response) {
                        if (response.isSuccessful()) {
                            // Any 2xx status publishes the body as-is, which can be null, so
                            // observers treat null as failure for both branches.
                            memFieldResult.setValue(response.body());
                        } else {
                            memFieldResult.setValue(null);
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<MemFieldListBean> call, @NotNull Throwable t) {
                        memFieldResult.setValue(null);
                    }
                });
    }

    /**
     * update user info
     *
     * @param user user info {@link UserResBean}
     */
    public void updateUser(UserResBean user) {
        // Plain profile edits use isFromUpdateAvatar = false. This lets modifyNameResult observers
        // tell them apart from the avatar flow.
        updateUserInfo(user, false);
    }

    /**
     * update user info
     *
     * @param user user info{@link UserResBean}
     */
    public void updateUserInfo(UserResBean user, boolean isFromUpdateAvatar) {
        // Always updates the currently logged-in user's record, whatever id the passed bean
        // carries. The body comes from userToJson, so only its eight listed fields are sent.
        RetrofitClient.getInstance().create(MeApi.class).updateBasicInfo(LoginManager.getInstance().getUserId(),
            userToJson(user)).enqueue(new Callback<ModifyNameBean>() {
            @Override
            public void onResponse(Call<ModifyNameBean> call, Response<ModifyNameBean> response) {
                if (response.isSuccessful()) {
                    // ModifyNameBeanExt.create pairs the server reply with the isFromUpdateAvatar
                    // flag. This is how one LiveData serves both name edits and avatar changes.
                    modifyNameResult.setValue(ModifyNameBeanExt.create(response.body(), isFromUpdateAvatar));
                } else {
                    modifyNameResult.setValue(null);
                }
            }

            @Override
            public void onFailure(Call<ModifyNameBean> call, Throwable t) {
                modifyNameResult.setValue(null);
            }
        });
    }

    /**
     * upload avatar and update user info
     */
    private void uploadAvatar(Context context, String path, UserResBean user) {
        SchoolBridgeHolder.getInstance().uploadFile(context, path, "image/*", new UploadCallback() {
            @Override
            public void onProgress(long l, long l2) {
            }

            @Override
            public void onSuccess(UploadResult result) {
                // The upload counts as usable only with a non-empty static URL. That URL is
                // written into the caller's own bean, which it mutates, and then sent as the new
                // avatar with the avatar flag set. Success is reported through modifyNameResult;
                // uploadState is written only on failure.
                if (result != null && !TextUtils.isEmpty(result.getStaticUrl())) {
                    user.avatarUrl = result.getStaticUrl();
                    updateUserInfo(user, true);
                } else {
                    uploadState.postValue(SimpleStateView.State.ERROR);
                }
            }

            @Override
            public void onFailure(int i, String s) {
                uploadState.postValue(SimpleStateView.State.ERROR);
            }
        });
    }

    /**
     * Builds the update body by hand, so a field added to UserResBean is not sent unless it is
     * listed here. A null bean yields an empty string, not "{}". Because org.json's put with a
     * null value removes the key, fields that are null are left out of the JSON rather than sent
     * as null.
     */
    public final String userToJson(UserResBean userBean) {
        if (userBean == null) return "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("address", userBean.address);
            jsonObject.put("avatarUrl", userBean.avatarUrl);
            jsonObject.put("birthday", userBean.birthday);
            jsonObject.put("educationLevel", userBean.educationLevel);
            jsonObject.put("gender", userBean.gender);
            jsonObject.put("nickName", userBean.nickName);
            jsonObject.put("realName", userBean.realName);
            jsonObject.put("introduction", userBean.introduction);
        } catch (JSONException e) {
            LogTool.infoWithTag(getClass().getSimpleName(), e.getMessage());
        }

        return jsonObject.toString();
    }

    /**
     * 获取客服信息
     */
    public void fetchCustomerServiceConfig() {
        // Asks for a single config code, which is why the response handling below reads only the
        // first entry of data.
        final String[] codes = {"CUSTOMER_SERVICE_INFORMATION"};
        RetrofitClient.getInstance().create(MeApi.class)
                .getSchoolBusinessConfig(codes).enqueue(new Callback<QueryConfigBean>() {
            @Override
            public void onResponse(@NotNull Call<QueryConfigBean> call, @NotNull Response<QueryConfigBean> response) {
                if (!response.isSuccessful()) {
                    return;
                }
                try {
                    // The entry's configValue is itself a JSON string that Gson parses a second
                    // time into QueryConfigResult. If the value is null, Gson returns null, and
                    // nothing is posted.
                    QueryConfigBean body = response.body();
                    if (body != null && body.data.size() > 0) {
                        String configValue = body.data.get(0).configValue;
                        QueryConfigResult result = new Gson().fromJson(configValue, QueryConfigResult.class);
                        if (result == null) {
                            return;
                        }
                        queryConfig.postValue(result);
                    }
                } catch (Exception exc) {
                    LogTool.debug("exc=>" + exc);
                }
            }

            @Override
            public void onFailure(@NotNull Call<QueryConfigBean> call, @NotNull Throwable t) {
            }
        });


    }

    /**
     * 获取是否退出当前校权限
     */
    public void fetchShowExitSchool() {
        // Posts the server's showExitTheCurrentSchool flag. Any failure posts null rather than
        // false, so observers can tell "unknown" apart from "not allowed".
        RetrofitClient.getInstance().create(MeApi.class)
                .isShowExitSchool().enqueue(new Callback<MeShowExitSchoolBean>() {
            @Override
            public void onResponse(@NotNull Call<MeShowExitSchoolBean> call, @NotNull Response<MeShowExitSchoolBean> response) {
                if (!response.isSuccessful() || response.body() == null || response.body().data == null) {
                    showExitSchool.postValue(null);
                    return;
                }
                showExitSchool.postValue(response.body().data.showExitTheCurrentSchool);
            }

            @Override
            public void onFailure(@NotNull Call<MeShowExitSchoolBean> call, @NotNull Throwable t) {
                showExitSchool.postValue(null);
            }
        });
    }

    /**
     * 查询是否为举报管理员
     */
    public void fetchCheckResult() {
        // The body is read as a raw string and parsed on an ExecutorManager thread, which is why
        // postValue is used. When the response is unsuccessful or its body is null, nothing is
        // posted at all; only the network failure path posts false.
        RetrofitClient.getInstance().create(MeApi.class).isReportManager().enqueue(new Callback<String>() {
            @Override
            public void onResponse(@NotNull Call<String> call, @NotNull Response<String> response) {
                ExecutorManager.getInstance().execute(() -> {
                    if (response.isSuccessful() && response.body() != null) {
                        try {
                            JSONObject json = new JSONObject(response.body());
                            // The code checked here is the "code" field inside the JSON body, not
                            // the HTTP status. For example, {"code":200,"data":true} posts true,
                            // while {"code":500,"data":true} posts false. A missing "data" field
                            // reads as false through optBoolean.
                            int code = json.optInt("code");
                            if (code == 200) {
                                boolean data = json.optBoolean("data");
                                checkResult.postValue(data);
                            } else {
                                checkResult.postValue(false);
                            }
                        } catch (Exception e) {
                            checkResult.postValue(false);
                        }
                    }
                });
            }

            @Override
            public void onFailure(@NotNull Call<String> call, @NotNull Throwable t) {
                checkResult.postValue(false);
            }
        });
    }

    /**
     * 判断是否有权限并上传至LiveData
     */
    public void verifyBoolean(String user, String id) {
        // Passes both arguments straight to isMemberValid. Every error path resolves to false, so
        // flagResult never holds null from this method.
        RetrofitClient.getInstance().create(MeApi.class)
                .isMemberValid(user, id).enqueue(new Callback<String>() {
            @Override
            public void onResponse(@NotNull Call<String> call, @NotNull Response<String> response) {
                if (!response.isSuccessful()) {
                    flagResult.postValue(false);
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    // getBoolean is strict: a missing or non-boolean "data" field throws
                    // JSONException, and that becomes false.
                    flagResult.postValue(jsonObject.getBoolean("data"));
                } catch (JSONException e) {
                    flagResult.postValue(false);
                }
            }

            @Override
            public void onFailure(@NotNull Call<String> call, @NotNull Throwable t) {
                flagResult.postValue(false);
            }
        });
    }

    /**
     * 获取个人中心基本信息
     */
    public void fetchUserInfo(String userId) {
        // The body arrives as a string. Its "data" member is taken as text with getString, which
        // returns an object's JSON text, and is then parsed by Gson into UserInfoData. An empty
        // body and an HTTP failure both mean ERROR, and a data field that parses to null means
        // EMPTY.
        RetrofitClient.getInstance().create(MeApi.class)
                .selectUserInfo(userId).enqueue(new Callback<String>() {
            @Override
            public void onResponse(@NotNull Call<String> call, @NotNull Response<String> response) {
                if (!response.isSuccessful()) {
                    pageState.postValue(SimpleStateView.State.ERROR);
                    return;
                }
                if (TextUtils.isEmpty(response.body())) {
                    pageState.postValue(SimpleStateView.State.ERROR);
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    UserInfoData data = new Gson().fromJson(jsonObject.getString("data"), UserInfoData.class);
                    if (data == null) {
                        pageState.postValue(SimpleStateView.State.EMPTY);
                        return;
                    }
                    // The page state is set before userInfo, so observers switching views see
                    // NORMAL first. The logged-in profile is refreshed only after the new data has
                    // been published.
                    pageState.postValue(SimpleStateView.State.NORMAL);
                    userInfo.postValue(data);
                    updateLoginAccount(data.userRes);
                } catch (JSONException | JsonSyntaxException e) {
                    // On a parse failure only userInfo is cleared. pageState stays at whatever it
                    // was before, so a loading state is not replaced here.
                    userInfo.postValue(null);
                }


            }

            @Override
            public void onFailure(@NotNull Call<String> call, @NotNull Throwable t) {
                pageState.postValue(SimpleStateView.State.ERROR);
            }
        });
    }

    /**
     * Writes the fetched profile into LoginManager only when it belongs to the logged-in user.
     * This keeps another user's page from overwriting the local account. Numeric-like fields are
     * turned into strings with + "", and the argument order must match saveUserProfile.
     */
    public final void updateLoginAccount(UserResBean data) {
        if (data == null) return;
        if (!TextUtils.equals(LoginManager.getInstance().getUserId(), data.id)) {
            return;
        }
        LoginManager.getInstance().saveUserProfile(
                data.mobile,
                data.email,
                data.realName,
                data.nickName,
                data.avatarUrl,
                data.gender + "",
                data.educationLevel + "",
                data.address,
                data.county_code);
    }

    /**
     * 获取个人中心基本信息
     */
    public void fetchMemberDetailById(String userId) {
        // The school id is read at call time, so details always come from the currently selected
        // school.
        String schoolId = SchoolManager.getInstance().getSchoolId();
        RetrofitClient.getInstance().create(MeApi.class).getSchoolMemberDetail(userId, schoolId)
                .enqueue(new Callback<UserMemberDetailBean>() {
                    @Override
                    public void onResponse(@NotNull Call<UserMemberDetailBean> call,
                                           @NotNull Response<UserMemberDetailBean> response) {
                        // Follows a three-way rule: an HTTP error gives ERROR, a null body gives
                        // EMPTY, and otherwise NORMAL, with the body published. Network failure
                        // only sets ERROR and leaves memberDetail unchanged.
                        if (!response.isSuccessful()) {
                            pageState.postValue(SimpleStateView.State.ERROR);
                            memberDetail.setValue(null);
                            return;
                        }
                        if (response.body() == null) {
                            pageState.postValue(SimpleStateView.State.EMPTY);
                            memberDetail.setValue(null);
                            return;
                        }
                        pageState.postValue(SimpleStateView.State.NORMAL);
                        memberDetail.setValue(response.body());
                        //缓存自己的信息
                        if (TextUtils.equals(LoginManager.getInstance().getUserId(), userId)) {
                            // Only the logged-in user's own detail is cached, under a key built by
                            // buildCacheKey, and the write is asynchronous so this callback
                            // returns at once.
                            SerialCache.getInstance().putAsync(buildCacheKey("me_main_user_info"),
                                    response.body());
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<UserMemberDetailBean> call, @NotNull Throwable t) {
                        pageState.postValue(SimpleStateView.State.ERROR);
                    }
                });
    }

    /**
     * 获取个人中心基本信息
     */
    public void fetchMemberDetail() {
        // Convenience entry point for one's own page; it is the case that also fills the cache.
        fetchMemberDetailById(LoginManager.getInstance().getUserId());
    }

    /**
     * 查询学校基本信息
     */
    public void fetchSchoolOpenDetails(String schoolId) {
        // Any error, including a network failure, posts null. The body is published even when it
        // is null.
        RetrofitClient.getInstance().create(MeApi.class).getSchoolOpenDetails(schoolId).enqueue(new Callback<SchoolOpenDetailsBean>() {
            @Override
            public void onResponse(@NotNull Call<SchoolOpenDetailsBean> call, @NotNull Response<SchoolOpenDetailsBean> response) {
                if (!response.isSuccessful()) {
                    schoolOpenDetails.postValue(null);
                    return;
                }
                try {
                    schoolOpenDetails.postValue(response.body());
                } catch (Exception e) {
                    schoolOpenDetails.postValue(null);
                }
            }

            @Override
            public void onFailure(@NotNull Call<SchoolOpenDetailsBean> call, @NotNull Throwable t) {
                schoolOpenDetails.postValue(null);
            }
        });
    }

    /**
     * 个人中心权限列表*
     */
    public void fetchPermitList() {
        // Same three-state pattern as fetchMemberDetailById, except that a body with null data
        // also counts as EMPTY. Network failure logs the message and sets ERROR.
        RetrofitClient.getInstance().create(MeApi.class).judgeAccount().enqueue(new Callback<PermitListBean>() {
            @Override
            public void onResponse(Call<PermitListBean> call, Response<PermitListBean> response) {
                if (!response.isSuccessful()) {
                    pageState.postValue(SimpleStateView.State.ERROR);
                    permitList.setValue(null);
                    return;
                }
                PermitListBean bean = response.body();
                if (bean == null || bean.data == null) {
                    pageState.postValue(SimpleStateView.State.EMPTY);
                    permitList.setValue(null);
                    return;
                }
                pageState.postValue(SimpleStateView.State.NORMAL);
                permitList.setValue(bean);
            }

            @Override
            public void onFailure(Call<PermitListBean> call, Throwable t) {
                LogTool.warningWithTag("个人中心", "请求出错：" + t.getMessage());
                permitList.setValue(null);
                pageState.postValue(SimpleStateView.State.ERROR);
            }
        });
    }

    /**
     * 个人中心验证码接口*
     */
    public void fetchVerifyCode() {
        // The three-state rule is the same: an HTTP error gives ERROR and null, a null body gives
        // EMPTY and null, and otherwise NORMAL and the bean. Any content check is left to
        // observers of verifyCode.
        RetrofitClient.getInstance().create(MeApi.class).getVerifyCode().enqueue(new Callback<VerifyCodeBean>() {
            @Override
            public void onResponse(Call<VerifyCodeBean> call, Response<VerifyCodeBean> response) {
                if (!response.isSuccessful()) {
                    pageState.postValue(SimpleStateView.State.ERROR);
                    verifyCode.setValue(null);
                    return;
                }
                VerifyCodeBean bean = response.body();
                if (bean == null) {
                    pageState.postValue(SimpleStateView.State.EMPTY);
                    verifyCode.setValue(null);
                    return;
                }
                pageState.postValue(SimpleStateView.State.NORMAL);
                verifyCode.setValue(bean);
            }

            @Override
            public void onFailure(Call<VerifyCodeBean> call, Throwable t) {
                LogTool.warningWithTag("个人中心", "请求出错：" + t.getMessage());
                verifyCode.setValue(null);
                pageState.postValue(SimpleStateView.State.ERROR);
            }
        });
    }

    /**
     * 注销
     */
    public void deregister(String token, String msgCode) {
        // Token and message code are passed as given. The result follows the same ERROR, EMPTY or
        // NORMAL mapping on the shared pageState, so a screen observing both deregistration and
        // another fetch sees whichever posted last.
        RetrofitClient.getInstance().create(MeApi.class).deregister(token, msgCode).enqueue(new Callback<DeregisterBean>() {
            @Override
            public void onResponse(Call<DeregisterBean> call, Response<DeregisterBean> response) {
                if (!response.isSuccessful()) {
                    pageState.postValue(SimpleStateView.State.ERROR);
                    deregisterResult.setValue(null);
                    return;
                }
                DeregisterBean bean = response.body();
                if (bean == null) {
                    pageState.postValue(SimpleStateView.State.EMPTY);
                    deregisterResult.setValue(null);
                    return;
                }
                pageState.postValue(SimpleStateView.State.NORMAL);
                deregisterResult.setValue(bean);
            }

            @Override
            public void onFailure(Call<DeregisterBean> call, Throwable t) {
                LogTool.warningWithTag("个人中心", "请求出错：" + t.getMessage());
                deregisterResult.setValue(null);
                pageState.postValue(SimpleStateView.State.ERROR);
            }
        });
    }

    /**
     * Public entry to the avatar flow. It moves the upload call onto an ExecutorManager thread,
     * which is why uploadAvatar's callbacks use postValue for uploadState.
     */
    public void uploadAvatarAsync(Context context, String path, UserResBean user) {
        ExecutorManager.getInstance().execute(() -> uploadAvatar(context, path, user));
    }

    /**
     * 返回用户身份
     */
    public void fetchUserRole() {
        // Roles are requested for the currently selected school.
        RetrofitClient.getInstance().create(MeApi.class).getUserRoles(SchoolManager.getInstance().getSchoolId()).enqueue(new Callback<UserRoleBean>() {
            @Override
            public void onResponse(Call<UserRoleBean> call, Response<UserRoleBean> response) {
                if (response.isSuccessful()) {
                    userRole.setValue(response.body());
                } else {
                    userRole.setValue(null);
                }
            }

            @Override
            public void onFailure(Call<UserRoleBean> call, Throwable t) {
                userRole.setValue(null);
            }
        });
    }

    /**
     * 获取学校数量
     **/
    public void fetchSchoolNum() {
        // Only a successful response is published, and its body may be null. Unsuccessful
        // responses and network failures leave schoolNum unchanged and post nothing.
        RetrofitClient.getInstance().create(MeApi.class)
                .getInvitationCount().enqueue(new Callback<SchoolNumBean>() {
            @Override
            public void onResponse(@NotNull Call<SchoolNumBean> call, @NotNull Response<SchoolNumBean> response) {
                if (!response.isSuccessful()) {
                    return;
                }
                try {
                    schoolNum.postValue(response.body());
                } catch (Exception exc) {
                    LogTool.infoWithThrowable(MePersonalInfoViewModel.class.getSimpleName(), exc);
                }
            }

            @Override
            public void onFailure(@NotNull Call<SchoolNumBean> call, @NotNull Throwable t) {
            }
        });
    }

    /**
     * 返回子校用户身份
     */
    public void fetchSubSchoolRole() {
        // Sends the parent school id, the literal 0, the current school id and "SUB_SYSTEM" in
        // that order, as getSubSchoolRoles expects. Failures post null.
        RetrofitClient.getInstance().create(MeApi.class)
                .getSubSchoolRoles(SchoolManager.getInstance().getParentSchoolId(), 0,
                        SchoolManager.getInstance().getSchoolId(),"SUB_SYSTEM")
                .enqueue(new Callback<SubSchoolRoleBean>() {
            @Override
            public void onResponse(Call<SubSchoolRoleBean> call, Response<SubSchoolRoleBean> response) {
                if (response.isSuccessful()) {
                    subSchoolRole.setValue(response.body());
                } else {
                    subSchoolRole.setValue(null);
                }
            }

            @Override
            public void onFailure(Call<SubSchoolRoleBean> call, Throwable t) {
                subSchoolRole.setValue(null);
            }
        });
    }

    /**
     * Sums the video, article and course counts. merge subscribes to all three at once, so the
     * requests run in parallel. The sum lives inside this anonymous Observer, so each call starts
     * from zero.
     */
    public void loadTotalCount() {
        List<Observable<Integer>> observables = new ArrayList<>();
        observables.add(videoCountObservable());
        observables.add(articleCountObservable());
        observables.add(courseCountObservable());
        // Values are observed on the main thread, so onNext calls run one at a time and the
        // unsynchronised sum is updated safely. For example, 4 videos, 0 articles and 7 courses
        // give 11.
        Observable.merge(observables).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
            int sum = 0;

            @Override
            public void onSubscribe(@NotNull Disposable d) {
            }

            @Override
            public void onNext(@NotNull Integer n) {
                sum += n;
            }

            @Override
            public void onError(@NotNull Throwable e) {
                // -1 marks failure, distinct from a real total of 0. The partial sum is discarded
                // because merge stops at the first error.
                totalCount.postValue(-1);
            }

            @Override
            public void onComplete() {
                // onComplete comes only after all three sources have completed, so the posted sum
                // always covers every count.
                totalCount.postValue(sum);
            }
        });
    }

    /**
     * 获取通知未读小图标
     */
    public void fetchNotificationState() {
        // A guest gets false at once, without a request.
        if (!LoginManager.getInstance().isLoggedIn()) {
            hasNotification.postValue(false);
            return;
        }
        RetrofitClient.getInstance().create(MeApi.class).getNotifications().enqueue(new Callback<MeNotificationBean>() {
            @Override
            public void onResponse(@NotNull Call<MeNotificationBean> call, @NotNull Response<MeNotificationBean> response) {
                // True only when a body exists and its data list is not empty. A response with no
                // body, such as an HTTP error, and a network failure both post false.
                hasNotification.postValue(!(response.body() == null || ListUtils.isEmpty(response.body().data)));
            }

            @Override
            public void onFailure(@NotNull Call<MeNotificationBean> call, @NotNull Throwable t) {
                hasNotification.postValue(false);
            }
        });
    }
}
