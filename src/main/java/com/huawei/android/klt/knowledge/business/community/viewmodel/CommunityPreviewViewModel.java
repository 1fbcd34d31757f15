/*
 * Backs a community preview screen: it loads the community detail and member list, pages through
 * more members, checks permission and administrator status, and updates or deletes the community.
 * Every result reaches the UI through the public KltLiveData fields. The permission, administrator
 * and delete calls take a repository stream, map the raw string through Gson into a DTO and hand
 * it to an EmptyObserver. The detail, member and update calls enqueue a Retrofit Call directly and
 * read the JSON by hand. pageIndex and previousPage are shared between requestMemberList, which
 * resets them and must run first, and requestMoreMembers, which advances them and rolls them back.
 */
package com.huawei.android.klt.knowledge.business.community.viewmodel;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.knowledge.business.community.bean.ComMenberBean;
import com.huawei.android.klt.knowledge.business.community.bean.CommunityPreviewBean;
import com.huawei.android.klt.knowledge.commondata.bean.ComHasPermissionDto;
import com.huawei.android.klt.knowledge.commondata.bean.KGeneralBooleanDto;
import com.huawei.android.klt.knowledge.commondata.bean.base.KDto;

import app.school.bridge.SchoolBridgeHolder;
import app.login.LoginManager;
import app.network.EmptyObserver;
import app.network.RetrofitClient;
import knowledge.api.KnowledgeRepository;
import knowledge.api.service.KnowledgeService;
import knowledge.helper.KnowledgeLogger;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class CommunityPreviewViewModel extends BaseViewModel {

    public static final String TAG = "CommunityPreviewViewModel";
    /**
     * Serves only the stream-based calls (permission, administrator check, delete); the detail,
     * member and update calls build KnowledgeService from RetrofitClient themselves.
     */
    public KnowledgeRepository repository = new KnowledgeRepository();

    public KltLiveData<CommunityPreviewBean> previewLiveData = new KltLiveData<>();
    public KltLiveData<List<ComMenberBean>> memberListLiveData = new KltLiveData<>();
    public KltLiveData<List<ComMenberBean>> moreMemberListLiveData = new KltLiveData<>();
    public KltLiveData<ComHasPermissionDto> permissionLiveData = new KltLiveData<>();
    /**
     * Integer state shared by the detail and member calls: 1 after the detail loads, 2 on any of
     * their failures, 5 after every load-more attempt, and 14 to 18 for particular server codes
     * from the detail call.
     */
    public KltLiveData<Integer> stateLiveData = new KltLiveData<>();
    /**
     * Only updateCommunity posts here: 0 on success, 2 for code 901100002, and 1 for every other
     * outcome.
     */
    public KltLiveData<Integer> joinStateLiveData = new KltLiveData<>();
    public KltLiveData<String> messageLiveData = new KltLiveData<>();
    public KltLiveData<Boolean> operationResultLiveData = new KltLiveData<>();
    /**
     * Holds the administrator check result; it is false both when the server says no and when the
     * call fails.
     */
    public KltLiveData<Boolean> booleanResultLiveData = new KltLiveData<>();

    /**
     * Page being requested, together with previousPage, the last page that returned members;
     * requestMoreMembers resets pageIndex to previousPage whenever a page fails or comes back
     * empty.
     */
    private int pageIndex = 1;
    private int previousPage = 1;

    /**
     * The server reply is decoded into ComHasPermissionDto and posted as is. On a stream error a
     * fresh empty DTO is posted instead, so observers receive a value either way and must read its
     * fields to tell the cases apart.
     */
    public void requestHasPermission(String type) {
        subscribe(repository.checkPermission(type)
                .map(s -> {
                    KnowledgeLogger.debug(TAG, s);
                    ComHasPermissionDto data = new Gson().fromJson(s, ComHasPermissionDto.class);
                    KnowledgeLogger.debug(TAG, "data.code------" + data.code);
                    return data;
                }), new EmptyObserver<ComHasPermissionDto>() {
            @Override public void onNext(@NonNull ComHasPermissionDto cBook) {
                super.onNext(cBook);
                permissionLiveData.postValue(cBook);
            }

            @Override public void onError(@NonNull Throwable e) {
                super.onError(e);
                permissionLiveData.postValue(new ComHasPermissionDto());
            }
        });
    }

    public void requestJoinStatus() {
        subscribe(repository.checkAdministrator()
                .map(s -> {
                    KnowledgeLogger.debug(TAG, s);
                    KGeneralBooleanDto data = new Gson().fromJson(s, KGeneralBooleanDto.class);
                    KnowledgeLogger.debug(TAG, "data.code------" + data.code);
                    return data;
                }), new EmptyObserver<KGeneralBooleanDto>() {
            @Override public void onNext(@NonNull KGeneralBooleanDto cBook) {
                super.onNext(cBook);
                // Only code 200 forwards the server's boolean. Any other code, like an error,
                // posts false.
                if (200 == cBook.code) {
                    booleanResultLiveData.postValue(cBook.data);
                } else {
                    booleanResultLiveData.postValue(false);
                }
            }

            @Override public void onError(@NonNull Throwable e) {
                super.onError(e);
                booleanResultLiveData.postValue(false);
            }
        });
    }

    /**
     * 获取社区详情
     */
    public void requestCommunityDetail(String communityId) {
        // The body is read with JSONObject rather than Gson so that the code field can choose
        // among several states before data is touched.
        Call<String> call = RetrofitClient.getInstance().create(KnowledgeService.class)
                .getCommunityDetail(communityId);
        call.enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                KnowledgeLogger.info(TAG, "requestArticleDetail---onFailure");
                stateLiveData.postValue(2);
            }

            @Override
            public void onResponse(Call<String> call,
                Response<String> response) {
                // Every path that does not return below falls through to state 2: an unsuccessful
                // HTTP status, a null body, a parse exception, or a code not listed here.
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body());
                        int code = jsonObject.optInt("code");
                        if (code == 200) {
                            // getJSONObject throws when data is missing or is not an object; the
                            // catch logs it and the fall-through posts state 2.
                            JSONObject data = jsonObject.getJSONObject("data");
                            CommunityPreviewBean bean = new Gson().fromJson(data.toString(), CommunityPreviewBean.class);
                            // The bean is posted before state 1, so an observer reacting to state
                            // 1 already has the preview queued.
                            previewLiveData.postValue(bean);
                            stateLiveData.postValue(1);
                            return;
                        } else if (700005 == code) {
                            stateLiveData.postValue(15);
                            return;
                        } else if (700006 == code) {
                            // no access: state depends on login and guest status
                            if (!LoginManager.getInstance().isLoggedIn()) {
                                stateLiveData.postValue(18);
                                return;
                            }
                            if (SchoolBridgeHolder.getInstance().isGuest()) {
                                stateLiveData.postValue(17);
                                return;
                            }
                            stateLiveData.postValue(16);
                            return;
                        } else if (400004 == code) {
                            stateLiveData.postValue(14);
                            return;
                        }
                    } catch (Exception e) {
                        LogTool.errorWithThrowable(TAG, e);
                    }
                }
                stateLiveData.postValue(2);
            }
        });
    }

    /**
     * Resets both page counters to 1 and fetches the first page of 20 members. A following
     * requestMoreMembers therefore asks for page 2.
     */
    public void requestMemberList(String communityId) {
        pageIndex = 1;
        previousPage = 1;
        RetrofitClient.getInstance()
                .create(KnowledgeService.class)
                .getCommunityMembers(communityId, 20, pageIndex)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        KnowledgeLogger.info(TAG, "requestArticleDetail---onFailure");
                        stateLiveData.postValue(2);
                    }

                    @Override
                    public void onResponse(Call<String> call,
                        Response<String> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            KnowledgeLogger.warn(TAG, "requestArticleDetail---success");
                            try {
                                JSONObject jsonObject = new JSONObject(response.body());
                                int code = jsonObject.optInt("code");
                                if (code == 200) {
                                    // The detail request starts before the member list is parsed,
                                    // so the detail still loads if the list fails to parse. Both
                                    // calls post to stateLiveData, so a failure in either one
                                    // shows as state 2.
                                    requestCommunityDetail(communityId);
                                    JSONObject dataObject = jsonObject.getJSONObject("data");
                                    JSONArray jsonArray = dataObject.getJSONArray("data");
                                    Type type = new TypeToken<ArrayList<ComMenberBean>>() {
                                    }.getType();
                                    try {
                                        ArrayList<ComMenberBean> data = new Gson().fromJson(jsonArray.toString(), type);
                                        // A null or empty list posts nothing to memberListLiveData
                                        // and no state, so observers see no change for a community
                                        // whose first page has no members.
                                        if (data != null && !data.isEmpty()) {
                                            List<ComMenberBean> dataList = new ArrayList<>();
                                            dataList.addAll(data);
                                            memberListLiveData.postValue(dataList);
                                        }
                                    } catch (JsonSyntaxException e) {
                                        KnowledgeLogger.info(TAG, e.getMessage());
                                        stateLiveData.postValue(2);
                                    }
                                } else {
                                    stateLiveData.postValue(2);
                                }
                            } catch (Exception e) {
                                stateLiveData.postValue(2);
                            }
                        } else {
                            stateLiveData.postValue(2);
                        }
                    }

                });
    }

    /**
     * Increments pageIndex before the request. For example, right after requestMemberList
     * pageIndex goes from 1 to 2 and page 2 is requested with 20 per page. State 5 is posted
     * whatever the outcome; new members arrive only through moreMemberListLiveData.
     */
    public void requestMoreMembers(String communityId) {
        ++pageIndex;
        RetrofitClient.getInstance()
                .create(KnowledgeService.class)
                .getCommunityMembers(communityId, 20, pageIndex)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        KnowledgeLogger.info(TAG, "requestArticleDetail---onFailure");
                        // A transport failure sets pageIndex back to the last page that loaded, so
                        // the next call asks for the same page again.
                        pageIndex = previousPage;
                        stateLiveData.postValue(5);
                    }

                    @Override
                    public void onResponse(Call<String> call,
                        Response<String> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            KnowledgeLogger.warn(TAG, "requestArticleDetail---success");
                            try {
                                JSONObject jsonObject = new JSONObject(response.body());
                                int code = jsonObject.optInt("code");
                                if (code == 200) {
                                    JSONObject dataObject = jsonObject.getJSONObject("data");
                                    JSONArray jsonArray = dataObject.getJSONArray("data");
                                    Type type = new TypeToken<ArrayList<ComMenberBean>>() {
                                    }.getType();
                                    ArrayList<ComMenberBean> data = new Gson().fromJson(jsonArray.toString(), type);
                                    if (data != null && !data.isEmpty()) {
                                        // previousPage advances only when a page brings members.
                                        // If page 3 comes back empty, previousPage stays 2, the
                                        // rollback below sets pageIndex to 2, and the next call
                                        // asks for page 3 again.
                                        previousPage = pageIndex;
                                        List<ComMenberBean> dataList = new ArrayList<>();
                                        dataList.addAll(data);
                                        moreMemberListLiveData.postValue(dataList);
                                        stateLiveData.postValue(5);
                                        return;
                                    }
                                }
                            } catch (Exception e) {
                                KnowledgeLogger.info(TAG, e.getMessage());
                            }
                        }
                        // roll back to the last page that loaded
                        pageIndex = previousPage;
                        stateLiveData.postValue(5);
                    }
                });
    }


    /**
     * Sends the edited fields along with fixed values: isOfficial "0", joinMode "0" and secret
     * "1". The outcome goes to joinStateLiveData, and messageLiveData carries the server message
     * on 200 and on unlisted codes.
     */
    public void updateCommunity(String id, String communityCover, String communityName, String communityIntroduction, String tag) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("id", id);
            jsonObject.put("communityCover", communityCover);
            jsonObject.put("communityIntroduction", communityIntroduction);
            jsonObject.put("communityName", communityName);
            jsonObject.put("isOfficial", "0");
            jsonObject.put("joinMode", "0");
            jsonObject.put("secret", "1");
            jsonObject.put("tag", tag);
        } catch (Exception e) {
            LogTool.infoWithThrowable(TAG, e);
        }
        Call<String> call = RetrofitClient.getInstance().create(KnowledgeService.class)
                .updateCommunity(jsonObject.toString());
        call.enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                KnowledgeLogger.info(TAG, "onFailure");
                joinStateLiveData.postValue(1);
            }

            @Override
            public void onResponse(Call<String> call,
                Response<String> response) {
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body());
                        int code = jsonObject.optInt("code");
                        String message = jsonObject.optString("message");
                        String data = jsonObject.optString("data");
                        // Code 200 posts state 0 and the server message. Code 901100002 posts only
                        // state 2, with no message. Any other code posts the message and state 1.
                        if (code == 200) {
                            joinStateLiveData.postValue(0);
                            messageLiveData.postValue(message);
                        } else if (code == 901100002) {
                            joinStateLiveData.postValue(2);
                        } else {
                            messageLiveData.postValue(message);
                            joinStateLiveData.postValue(1);
                        }
                    } catch (Exception e) {
                        // A body that is not valid JSON ends here as state 1, the same state as a
                        // network or HTTP failure.
                        joinStateLiveData.postValue(1);
                    }
                } else {
                    joinStateLiveData.postValue(1);
                }
            }

        });
    }

    /**
     * 删除社区
     */
    public void requestOperationResult(String s) {
        subscribe(repository.deleteCommunity(s)
                .map(S -> {
                    KnowledgeLogger.debug(TAG, S);
                    KDto data = new Gson().fromJson(S, KDto.class);
                    KnowledgeLogger.debug(TAG, "data.code------" + data.code);
                    return data;
                }), new EmptyObserver<KDto>() {
            // Posts true only when the decoded KDto code is 200; every other code posts false.
            @Override public void onNext(@NonNull KDto cBook) {
                super.onNext(cBook);
                if (200 == cBook.code) {
                    operationResultLiveData.postValue(true);
                } else {
                    operationResultLiveData.postValue(false);
                }
            }

            @Override public void onError(@NonNull Throwable e) {
                super.onError(e);
                // Stream errors also post false, so observers cannot tell a refused delete from a
                // failed request.
                operationResultLiveData.postValue(false);
            }
        });
    }
}
