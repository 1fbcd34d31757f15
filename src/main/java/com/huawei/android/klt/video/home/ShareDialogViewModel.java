/*
 * Runs the share dialog's network actions for small videos: sharing, deleting, pinning and
 * unpinning a video, and checking whether the user manages the current school. Each action
 * enqueues a Retrofit call and turns each outcome, including failed calls and unparsable bodies,
 * into a result. Share, delete and pin results go to three LiveData fields for the dialog to
 * observe. The manager check reports through a router URL instead. For share, delete and pin,
 * success means a body that Gson parses as PostImageBean with code 200.
 */
package com.huawei.android.klt.video.home;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.video.http.dto.ShareDataDto;
import com.huawei.android.klt.video.http.dto.VideoSubSchoolRoleDto;
import com.huawei.android.klt.video.publish.bean.PostImageBean;
import com.huawei.android.klt.widget.bean.UserRoleBean;

import app.core.route.StringResources;
import app.video.api.VideoApi;
import app.video.api.VideoApiUrls;
import app.network.RetrofitClient;
import app.route.RouterHolder;
import app.common.SystemUtil;
import app.school.bridge.SchoolBridgeHolder;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShareDialogViewModel extends BaseViewModel {
    /**
     * shareResultLiveData 分享结果
     */
    public KltLiveData<Integer> shareResultLiveData = new KltLiveData<>();
    /**
     * 小视频删除
     */
    public KltLiveData<ShareDeletedVideoBean> deletedVideoLiveData = new KltLiveData<>();
    /**
     * 置顶状态
     */
    public KltLiveData<ShareDialogVideoTopStatusBean> topStatusLiveData = new KltLiveData<>();

    /**
     * School managers are checked against their role list, and everyone else against the
     * sub-school list. Either way, postManagerResult fires once for each response or failure.
     */
    public void checkManagerRole() {
        if (SchoolBridgeHolder.getInstance().isSchoolManager()) { // 如果是学校管理员
            checkUserRole(); // 检查学校管理员角色
        } else {
            checkSubSchoolRole(); // 检查子校管理员角色
        }
    }

    /**
     * Only the first entry of data is read. A manager is anyone with a role code of SYSTEM, SCHOOL
     * or VIDEO, compared ignoring case, so "school" also counts. An empty list, missing roles, an
     * error status or a failed call all report false.
     */
    public final void checkUserRole() {
        RetrofitClient.getInstance().create(VideoApi.class).getUserRoles(SchoolManager.getInstance().getSchoolId())
            .enqueue(new Callback<UserRoleBean>() {
                @Override
                public void onResponse(Call<UserRoleBean> call, Response<UserRoleBean> response) {
                    if (response.isSuccessful()) {
                        UserRoleBean permissionBean = response.body();
                        if (permissionBean != null) {
                            List<UserRoleBean.DataBean> roleLis = permissionBean.data;
                            if (roleLis == null || roleLis.isEmpty()) {
                                postManagerResult(false);
                                return;
                            }
                            // 判断是否是学校管理员
                            List<UserRoleBean.DataBean.RoleLisBean> data = permissionBean.data.get(0).roleLis;
                            if (data == null) {
                                postManagerResult(false);
                                return;
                            }

                            // Stops at the first matching role, so each response posts only once.
                            for (int i = 0; i < data.size(); i++) {
                                String roleCode = data.get(i).role_code;
                                if ("SYSTEM".equalsIgnoreCase(roleCode) || "SCHOOL".equalsIgnoreCase(roleCode)
                                    || "VIDEO".equalsIgnoreCase(roleCode)) {
                                    // 学校管理员
                                    postManagerResult(true);
                                    return;
                                }
                            }
                            // 不是学校管理员
                            postManagerResult(false);
                        } else {
                            // 不是学校管理员
                            postManagerResult(false);
                        }
                    } else {
                        postManagerResult(false);
                    }
                }

                @Override
                public void onFailure(Call<UserRoleBean> call, Throwable t) {
                    LogTool.debug(t.getMessage());
                    postManagerResult(false);
                }
            });
    }

    /**
     * 检查子校角色
     */
    public final void checkSubSchoolRole() {
        // Requests sub-school roles with the parent school id, the current school id and the
        // "SUB_SYSTEM" type.
        RetrofitClient.getInstance().create(VideoApi.class).getSubSchoolRoles(
            SchoolManager.getInstance().getParentSchoolId(), 0, SchoolManager.getInstance().getSchoolId(), "SUB_SYSTEM")
            .enqueue(new Callback<VideoSubSchoolRoleDto>() {
                @Override
                public void onResponse(Call<VideoSubSchoolRoleDto> call, Response<VideoSubSchoolRoleDto> response) {
                    if (response.isSuccessful()) {
                        VideoSubSchoolRoleDto dto = response.body();
                        // Reports true when any returned id equals the current school id, and
                        // TextUtils.equals also counts two nulls as equal. A null body or null
                        // list reports false.
                        if (dto != null && dto.data != null) {
                            for (int i = 0; i < dto.data.size(); i++) {
                                // 子校管理员角色
                                if (TextUtils.equals(SchoolManager.getInstance().getSchoolId(), dto.data.get(i))) {
                                    postManagerResult(true);
                                    return;
                                }
                            }

                            // 不是子校管理员
                            postManagerResult(false);
                        } else {
                            // 不是子校管理员
                            postManagerResult(false);
                        }
                    } else {
                        // 不是子校管理员
                        postManagerResult(false);
                    }
                }

                @Override
                public void onFailure(Call<VideoSubSchoolRoleDto> call, Throwable t) {
                    LogTool.debug("onFailure=" + t.getMessage());
                    postManagerResult(false);
                }
            });
    }

    /**
     * Posts 1 only when the body parses with code 200, and 0 otherwise. A malformed or empty
     * body also posts 0.
     */
    public void shareVideo(ShareDataDto shareData) {
        Gson gson = new Gson();
        // The whole DTO becomes one JSON string, and that string is the call's argument.
        String json = gson.toJson(shareData);
        RetrofitClient.getInstance().create(VideoApi.class).shareVideo(json).enqueue(new Callback<String>() {
            @Override public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful() && response.body() != null) {
                    String body = response.body();
                    Gson gon2 = new Gson();
                    PostImageBean postImageBean = null;
                    try {
                        postImageBean = gon2.fromJson(body, PostImageBean.class);
                    } catch (JsonSyntaxException e) {
                        LogTool.debug(e.getMessage());
                    }
                    if (postImageBean != null && postImageBean.code == 200) {
                        shareResultLiveData.setValue(1);
                    } else {
                        shareResultLiveData.setValue(0);
                    }
                } else {
                    shareResultLiveData.setValue(0);
                }
            }

            @Override public void onFailure(Call<String> call, Throwable t) {
                shareResultLiveData.setValue(0);
            }
        });
    }

    /**
     * 删除我的视频
     */
    public void deleteVideos(ArrayList<String> ids) {
        // The ids are sent as one JSON array, e.g. ["a","b"]. One result object is created per
        // call and filled by whichever callback runs. On success it carries only the first id, so
        // with ["a","b"] the observer sees videoId "a".
        ShareDeletedVideoBean result = new ShareDeletedVideoBean();
        Gson gson = new Gson();
        String json = gson.toJson(ids);

        VideoApiUrls.getVideosUrl();
        RetrofitClient.getInstance().create(VideoApi.class).deleteVideos(json).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful() && response.body() != null) {
                    String body = response.body();
                    try {
                        Gson gon2 = new Gson();
                        PostImageBean postImageBean = gon2.fromJson(body, PostImageBean.class);
                        if (postImageBean != null && postImageBean.code == 200) {
                            result.setValue(1);
                            result.setVideoId(ids.get(0));
                        } else {
                            result.setValue(0);
                        }
                    } catch (JsonSyntaxException e) {
                        // A malformed body is reported as a failure rather than thrown, and it
                        // still reaches postDeletedVideoResult.
                        result.setValue(0);
                    }
                    postDeletedVideoResult(result);
                } else {
                    result.setValue(0);
                    postDeletedVideoResult(result);
                    LogTool.error(response.message() + response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                result.setValue(0);
                postDeletedVideoResult(result);
            }
        });
    }

    /**
     * The single sink for every delete outcome, which logs the bean before setting it on
     * deletedVideoLiveData.
     */
    public final void postDeletedVideoResult(ShareDeletedVideoBean result) {
        LogTool.debug("result = " + result);
        deletedVideoLiveData.setValue(result);
    }

    public final void postManagerResult(boolean isManager) {
        // 通知管理员权限结果
        String notifyStr = "method://klt.video/isManager?isManager=" + isManager;
        try {
            RouterHolder.getInstance().openUrl(SystemUtil.getAppContext(), notifyStr);
        } catch (Exception e) {
            LogTool.infoWithTag("isManager---", e.getMessage());
        }
    }

    /**
     * 置顶小视频
     */
    public void setVideoTop(String videoId) {
        // Each call gets its own status bean, held as a field of the anonymous callback. On
        // success, value is 1, isTop is true and msg is the pinned toast. A parsed non-200 body
        // keeps the server's message. A bad status, an unparsable body or a failed call uses the
        // local pin-failed string.
        RetrofitClient.getInstance().create(VideoApi.class).setVideoTop(videoId).enqueue(new Callback<String>() {
            public ShareDialogVideoTopStatusBean status = new ShareDialogVideoTopStatusBean();

            @Override public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful() && response.body() != null) {
                    String body = response.body();
                    PostImageBean postImageBean = null;
                    try {
                        Gson gon2 = new Gson();
                        postImageBean = gon2.fromJson(body, PostImageBean.class);
                        if (postImageBean != null && postImageBean.code == 200) {
                            status.setValue(1);
                            status.setTop(true);
                            status.setMsg(getResources().getString(StringResources.video_home_toast_top));
                        } else {
                            status.setValue(0);
                            status.setMsg(postImageBean != null ? postImageBean.message
                                : getResources().getString(StringResources.video_home_toast_top_fail));
                        }
                        // Posted inside the try, so a parse error never posts twice: the catch
                        // posts its own result instead.
                        postTopStatusResult(status);
                    } catch (JsonSyntaxException e) {
                        status.setValue(0);
                        status.setMsg(getResources().getString(StringResources.video_home_toast_top_fail));
                        postTopStatusResult(status);
                    }
                } else {
                    status.setValue(0);
                    status.setMsg(getResources().getString(StringResources.video_home_toast_top_fail));
                    postTopStatusResult(status);
                    LogTool.error(response.message() + response.errorBody());
                }
            }

            @Override public void onFailure(Call<String> call, Throwable t) {
                status.setValue(0);
                status.setMsg(getResources().getString(StringResources.video_home_toast_top_fail));
                postTopStatusResult(status);
            }
        });
    }

    /**
     * 取消置顶小视频
     */
    public void cancelTopVideo(String videoId) {
        // Mirrors setVideoTop, except that success sets isTop false. Every failure, including a
        // parsed non-200 body, shows the local unpin-failed string instead of the server message.
        RetrofitClient.getInstance().create(VideoApi.class).cancelVideoTop(videoId).enqueue(new Callback<String>() {
            public ShareDialogVideoTopStatusBean status = new ShareDialogVideoTopStatusBean();

            @Override public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful() && response.body() != null) {
                    String body = response.body();
                    PostImageBean postImageBean = null;
                    try {
                        Gson gon2 = new Gson();
                        postImageBean = gon2.fromJson(body, PostImageBean.class);
                        // As in setVideoTop, a body that parses to null counts as failure.
                        if (postImageBean != null && postImageBean.code == 200) {
                            status.setValue(1);
                            status.setTop(false);
                            status.setMsg(getResources().getString(StringResources.video_home_toast_top_cancel));
                        } else {
                            status.setValue(0);
                            status.setMsg(getResources().getString(StringResources.video_home_toast_top_cancel_fail));
                        }
                        postTopStatusResult(status);
                    } catch (JsonSyntaxException e) {
                        status.setValue(0);
                        status.setMsg(getResources().getString(StringResources.video_home_toast_top_cancel_fail));
                        postTopStatusResult(status);
                    }
                } else {
                    status.setValue(0);
                    status.setMsg(getResources().getString(StringResources.video_home_toast_top_cancel_fail));
                    postTopStatusResult(status);
                    LogTool.error(response.message() + response.errorBody());
                }
            }

            @Override public void onFailure(Call<String> call, Throwable t) {
                status.setValue(0);
                status.setMsg(getResources().getString(StringResources.video_home_toast_top_cancel_fail));
                postTopStatusResult(status);
            }
        });
    }

    /**
     * Pin and unpin share this LiveData. Because isTop stays false on any failure, observers can
     * tell a failed pin from a failed unpin only by msg.
     */
    public final void postTopStatusResult(ShareDialogVideoTopStatusBean result) {
        topStatusLiveData.setValue(result);
    }
}
