/*
 * Fetches points-module data (pet state, share and learn bonus tasks, sign-in state, user point
 * counts) and hatches the pet, publishing each result through a KltLiveData field for observers.
 * Every method follows one pattern: create a PointsApi client from ApiClient, pass a Callback to
 * a, and turn the JSON envelope into a DTO inside that callback. A DTO is parsed from the
 * envelope's "data" object only when the HTTP call succeeded, the body is non-null and the
 * envelope's "code" is 200; otherwise observers get a freshly constructed, default-valued DTO. Two
 * fields are fed by two methods each: petInforLiveData by getPetInfor and toHatch, and
 * shareLearnInfoLiveData by getShareInfo and getLearnInfo.
 */
package com.huawei.android.klt.widget.points.model;

import b.h.a.b.i.p.ApiClient;
import b.h.a.b.y.i0.u.PointsApi;

import com.google.gson.Gson;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 积分模块的ViewModel
 */
public class IntearalViewModel extends BaseViewModel {

    /**
     * http回调 孵化接口返回码
     */
    public KltLiveData<Integer> hatchCodeLiveData = new KltLiveData<>();

    /**
     * http回调
     */
    public KltLiveData<PetInforDto> pointEnoughConsumeLiveData = new KltLiveData<>();

    /**
     * http回调
     */
    public KltLiveData<ShareLearnInfoDto> shareLearnInfoLiveData = new KltLiveData<>();

    /**
     * http回调
     */
    public KltLiveData<SignInforDto> signInforLiveData = new KltLiveData<>();

    /**
     * http回调
     */
    public KltLiveData<PetInforDto> petInforLiveData = new KltLiveData<>();

    /**
     * http回调
     */
    public KltLiveData<UserPointDetailDto> userPointDetailLiveData = new KltLiveData<>();

    /**
     * mvvm convert 获取宠物信息
     */
    public void getPetInfor() {
        // Each call sends a separate request, and petInforLiveData ends up with whichever
        // completion posts last, from here or from toHatch.
        ApiClient.getInstance().create(PointsApi.class).getPetInfor()
                .a(new Callback<String>() {
                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // A transport failure still posts an empty PetInforDto, so observers are
                        // notified on failure too and see level 0 and false flags.
                        LogTool.error("getPetInfor onFailure:" + t.getMessage());
                        petInforLiveData.postValue(new PetInforDto());
                    }

                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        // Start from the default DTO so that a non-2xx status, a null body, a
                        // non-200 code or a JSON error all fall through to posting it.
                        PetInforDto mPetInforDto = new PetInforDto();
                        if (response.isSuccessful() && response.body() != null) {
                            String result = response.body();
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                // The -1 default makes a missing or unconvertible code read as -1,
                                // which never matches 200; for example {"code":401} ends with the
                                // empty DTO posted.
                                int mCode = jsonObject.optInt("code", -1);
                                if (mCode == 200) {
                                    //成功的话设置正确的值，
                                    JSONObject data = jsonObject.getJSONObject("data");
                                    // If code is 200 but data is absent or not an object,
                                    // getJSONObject on the line above throws and control jumps to
                                    // the catch.
                                    Gson gson = new Gson();
                                    mPetInforDto = gson.fromJson(data.toString(), PetInforDto.class);
                                }
                            } catch (JSONException jsonException) {
                                // After a JSONException the default DTO is still posted below, so
                                // a malformed body looks the same to observers as a failed
                                // request.
                                LogTool.error("postPetInforDto:" + jsonException.getMessage());
                            }
                        }
                        petInforLiveData.postValue(mPetInforDto);
                    }
                });
    }


    /**
     * mvvm convert 获取分享任务(课程、直播、资讯、班级、微视频、证书)奖励信息
     */
    public void getShareInfo() {
        // Asks for bonus info on six comma-separated resource types with task kind "share";
        // getLearnInfo calls the same endpoint with four types and "learn".
        ApiClient.getInstance().create(PointsApi.class).getBonusInfo("course,live,article,class,smallVideo,certificate", "share")
                .a(new Callback<String>() {
                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        LogTool.error("getShareInfo onFailure:" + t.getMessage());
                        // This field is shared with getLearnInfo, so the value alone does not say
                        // which request produced it.
                        shareLearnInfoLiveData.postValue(new ShareLearnInfoDto());
                    }

                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        ShareLearnInfoDto mShareLearnInfoDto = new ShareLearnInfoDto();
                        if (response.isSuccessful() && response.body() != null) {
                            String result = response.body();
                            try {

                                JSONObject jsonObject = new JSONObject(result);
                                int mCode = jsonObject.optInt("code", -1);
                                if (mCode == 200) {
                                    JSONObject data = jsonObject.getJSONObject("data");
                                    Gson gson = new Gson();
                                    // ShareLearnInfoDto keeps its entries in its own data field,
                                    // so the bonus list is nested two deep:
                                    // {"code":200,"data":{"data":[...]}}.
                                    mShareLearnInfoDto = gson.fromJson(data.toString(), ShareLearnInfoDto.class);
                                }
                            } catch (JSONException jsonException) {
                                LogTool.error("getShareInfo:" + jsonException.getMessage());
                            }
                        }
                        // Posted on every path through onResponse, including unsuccessful statuses
                        // and null bodies.
                        shareLearnInfoLiveData.postValue(mShareLearnInfoDto);
                    }
                });
    }

    /**
     * mvvm convert 获取学习任务(课程、直播、资讯、微视频)奖励信息
     */
    public void getLearnInfo() {
        // Same flow as getShareInfo, without class and certificate and with task kind "learn";
        // results land in the same shareLearnInfoLiveData.
        ApiClient.getInstance().create(PointsApi.class).getBonusInfo("course,live,article,smallVideo", "learn")
                .a(new Callback<String>() {
                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        LogTool.error("getLearnInfo onFailure:" + t.getMessage());
                        // An empty ShareLearnInfoDto carries an empty data list, so observers of
                        // the shared field see no bonus entries on failure.
                        shareLearnInfoLiveData.postValue(new ShareLearnInfoDto());
                    }

                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        ShareLearnInfoDto mShareLearnInfoDto = new ShareLearnInfoDto();
                        if (response.isSuccessful() && response.body() != null) {
                            String result = response.body();
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                int mCode = jsonObject.optInt("code", -1);
                                if (mCode == 200) {
                                    //成功的话设置正确的值，
                                    JSONObject data = jsonObject.getJSONObject("data");
                                    Gson gson = new Gson();
                                    mShareLearnInfoDto = gson.fromJson(data.toString(), ShareLearnInfoDto.class);
                                }

                            } catch (JSONException jsonException) {
                                LogTool.error("getLearnInfo:" + jsonException.getMessage());
                            }
                        }
                        shareLearnInfoLiveData.postValue(mShareLearnInfoDto);

                    }
                });
    }

    /**
     * mvvm convert 签到信息查询
     */
    public void getSignInfor() {
        // The data object is read into SignInforDto, whose checkInPointValue field takes the
        // nested object of DAY_1 to DAY_7 values.
        ApiClient.getInstance().create(PointsApi.class).getSignInfor().a(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LogTool.error("getSignInfor onFailure:" + t.getMessage());
                // Failure posts a default SignInforDto whose point fields are 0 and whose
                // checkInPointValue is a non-null, all-zero object.
                signInforLiveData.postValue(new SignInforDto());
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                SignInforDto mSignInforDto = new SignInforDto();
                if (response.isSuccessful() && response.body() != null) {
                    String result = response.body();
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        int mCode = jsonObject.optInt("code", -1);
                        // Only code 200 replaces the default; any other code still posts the
                        // default below.
                        if (mCode == 200) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            Gson gson = new Gson();
                            mSignInforDto = gson.fromJson(data.toString(), SignInforDto.class);
                        }

                    } catch (JSONException jsonException) {
                        LogTool.error("getSignInfor:" + jsonException.getMessage());
                    }
                }
                signInforLiveData.postValue(mSignInforDto);
            }
        });
    }

    /**
     * mvvm convert 查询积分
     */
    public void getUserPointDetail() {
        // Loads the todayEarnedPoints, validPoints and petRaisePoint counts into
        // UserPointDetailDto, using the same envelope rules as the other requests.
        ApiClient.getInstance().create(PointsApi.class)
                .getUserPointDetail().a(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LogTool.error("getUserPointDetail onFailure:" + t.getMessage());
                // On failure observers get an instance with all three counts at 0.
                userPointDetailLiveData.postValue(new UserPointDetailDto());
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                UserPointDetailDto mUserPointDetailDto = new UserPointDetailDto();
                if (response.isSuccessful() && response.body() != null) {
                    String result = response.body();
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        int mCode = jsonObject.optInt("code", -1);
                        if (mCode == 200) {
                            //成功的话设置正确的值，
                            JSONObject data = jsonObject.getJSONObject("data");
                            Gson gson = new Gson();
                            mUserPointDetailDto = gson.fromJson(data.toString(), UserPointDetailDto.class);
                        }
                    } catch (JSONException jsonException) {
                        LogTool.error("getUserPointDetail:" + jsonException.getMessage());
                    }
                }
                // Posted even when the HTTP status is unsuccessful or the body is null, and then
                // it carries the default zero counts.
                userPointDetailLiveData.postValue(mUserPointDetailDto);

            }
        });
    }


    /**
     * mvvm 宠物孵化接口
     */
    public void toHatch() {
        // Besides the pet info, this request also publishes the envelope code on
        // hatchCodeLiveData, and it writes petInforLiveData, the same field getPetInfor feeds.
        ApiClient.getInstance().create(PointsApi.class).toHatch()
                .a(new Callback<String>() {
                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        LogTool.error("toHatch onFailure:" + t.getMessage());
                        // On transport failure only petInforLiveData is posted; hatchCodeLiveData
                        // gets nothing, so an observer of the code alone sees no update.
                        petInforLiveData.postValue(new PetInforDto());
                    }

                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        PetInforDto mPetInforDto = new PetInforDto();
                        if (response.isSuccessful() && response.body() != null) {
                            String result = response.body();
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                // Unlike the other requests there is no -1 default here, so a
                                // missing code reads as 0 and is posted as 0.
                                int mCode = jsonObject.optInt("code");
                                if (mCode == 200) {
                                    //成功的话设置正确的值，
                                    JSONObject data = jsonObject.getJSONObject("data");
                                    Gson gson = new Gson();
                                    mPetInforDto = gson.fromJson(data.toString(), PetInforDto.class);
                                }
                                // Reached for any parsable envelope, so non-200 codes are
                                // published too: {"code":500} posts 500 here and then an empty
                                // PetInforDto. With code 200 but no data object, getJSONObject
                                // throws first and no code is posted.
                                hatchCodeLiveData.postValue(mCode);
                            } catch (JSONException jsonException) {
                                LogTool.error("postPetInforDto:" + jsonException.getMessage());
                            }
                        }
                        // On the success path this runs after the code was posted; on an
                        // unsuccessful status, a null body or a JSON error it is the only post.
                        petInforLiveData.postValue(mPetInforDto);
                    }
                });
    }

    /**
     * mvvm 查询积分是否足够消耗(通过宠物信息接口)
     */
    public void getPointEnoughConsume() {
        // Calls the getPetInfor endpoint too, but posts to pointEnoughConsumeLiveData, so reading
        // the pointEnoughConsume flag does not push a value to petInforLiveData observers.
        ApiClient.getInstance().create(PointsApi.class).getPetInfor()
                .a(new Callback<String>() {
                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        LogTool.error("getPointEnoughConsume onFailure:" + t.getMessage());
                        // Failure posts a default PetInforDto, whose pointEnoughConsume is false.
                        pointEnoughConsumeLiveData.postValue(new PetInforDto());
                    }

                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        PetInforDto mPetInforDto = new PetInforDto();
                        if (response.isSuccessful() && response.body() != null) {
                            String result = response.body();
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                int mCode = jsonObject.optInt("code", -1);
                                if (mCode == 200) {
                                    //成功的话设置正确的值，
                                    JSONObject data = jsonObject.getJSONObject("data");
                                    Gson gson = new Gson();
                                    mPetInforDto = gson.fromJson(data.toString(), PetInforDto.class);
                                }

                            } catch (JSONException jsonException) {
                                LogTool.error("postPetInforDto:" + jsonException.getMessage());
                            }
                        }
                        // Posted on every path through onResponse, holding the default DTO unless
                        // the code was 200 and data parsed.
                        pointEnoughConsumeLiveData.postValue(mPetInforDto);
                    }
                });
    }
}
