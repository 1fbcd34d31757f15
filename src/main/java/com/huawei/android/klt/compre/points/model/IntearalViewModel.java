/*
 * Backs the points screens. Each fetch method builds a PointApi from the shared RetrofitClient,
 * enqueues one call and posts its result to a matching KltLiveData field. Each handler reads the
 * raw string body as a JSON envelope and accepts only code 200, converting its data object with
 * Gson. Every fetch except makeWish otherwise posts an empty default object, so observers hear
 * back on failure too. The second half turns bonus rules into dialog rows: createLearnItems or
 * createShareItems lays down fixed rows, then applyLearnBonuses or applyShareBonuses fills the
 * matching ones through applyBonusTip.
 */
package com.huawei.android.klt.compre.points.model;

import com.google.gson.Gson;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;

import app.common.base.module.host.DrawableIds;
import app.host.resourceids.StringResources;
import d.g.a.b.i1.u.points.PointApi;
import app.network.RetrofitClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 积分
 */
public class IntearalViewModel extends BaseViewModel {

    /**
     * Set only by makeWish, and only when the server answers with code 200; every other outcome
     * leaves the previous value in place.
     */
    public KltLiveData<WishDetailsDto> wishDetailsLive = new KltLiveData<>();

    /**
     * Receives the envelope code from hatchPet whenever the body parses as JSON, including codes
     * other than 200.
     */
    public KltLiveData<Integer> responseCode = new KltLiveData<>();

    /**
     * Filled by getPointEnoughConsume from the same getPet endpoint that getPetInfo uses, kept
     * apart so that call doesn't post to petInfo.
     */
    public KltLiveData<PetInforDto> pointEnoughConsume = new KltLiveData<>();

    /**
     * Written by fetchShareInfo through parseInfoResponse; a failed call posts an empty
     * ShareLearnInfoDto here.
     */
    public KltLiveData<ShareLearnInfoDto> shareInfo = new KltLiveData<>();

    /**
     * Written by fetchLearnInfo through parseInfoResponse, with the same empty-object fallback as
     * shareInfo.
     */
    public KltLiveData<ShareLearnInfoDto> learnInfo = new KltLiveData<>();

    public KltLiveData<SignInforDto> signInfo = new KltLiveData<>();

    /**
     * Shared by hatchPet and getPetInfo, so whichever of the two calls finishes last decides the
     * value observers see.
     */
    public KltLiveData<PetInforDto> petInfo = new KltLiveData<>();

    public KltLiveData<UserPointDetailDto> userPointDetail = new KltLiveData<>();

    public KltLiveData<TaskInfoDto> taskInfo = new KltLiveData<>();

    /**
     * Fetches the check-in state and posts exactly one SignInforDto per response: the parsed data
     * on code 200, otherwise a freshly constructed empty one.
     */
    public void getSignInfo() {
        PointApi pointApi = RetrofitClient.getInstance().create(PointApi.class);
        pointApi.getCheckin().enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LogTool.error("getSignInfor onFailure:" + t.getMessage());
                // Posting an empty object rather than nothing means observers are notified even
                // when the request never reaches the server.
                signInfo.postValue(new SignInforDto());
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                SignInforDto data = new SignInforDto();
                // An HTTP error status or a null body skips parsing entirely, and the empty
                // default built above is what gets posted.
                if (response.isSuccessful() && response.body() != null) {
                    String result = response.body();
                    try {
                        JSONObject json = new JSONObject(result);
                        // optInt yields 0 when "code" is absent or not numeric, so such a body
                        // falls through like any non-200 answer.
                        int code = json.optInt("code");
                        if (code == 200) {
                            // getJSONObject throws JSONException if "data" is missing or not an
                            // object; the catch logs it and the empty default is still posted.
                            JSONObject jsonObject = json.getJSONObject("data");
                            Gson gson = new Gson();
                            data = gson.fromJson(jsonObject.toString(), SignInforDto.class);
                        }
                    } catch (JSONException e) {
                        LogTool.error("getSignInfor:" + e.getMessage());
                    }
                }
                // Sits outside the try block, so it runs on every path through onResponse,
                // successful or not.
                signInfo.postValue(data);
            }
        });
    }

    /**
     * Same envelope handling as getSignInfo, for the task list; page and pageSize go to the server
     * unchecked.
     */
    public void getTaskInfo(int page, int pageSize) {
        PointApi pointApi = RetrofitClient.getInstance().create(PointApi.class);
        pointApi.getTasks(page, pageSize).enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LogTool.error("getTaskInfo onFailure:" + t.getMessage());
                taskInfo.postValue(new TaskInfoDto());
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                TaskInfoDto data = new TaskInfoDto();
                if (response.isSuccessful() && response.body() != null) {
                    String result = response.body();
                    try {
                        JSONObject json = new JSONObject(result);
                        int code = json.optInt("code");
                        if (code == 200) {
                            JSONObject jsonObject = json.getJSONObject("data");
                            Gson gson = new Gson();
                            data = gson.fromJson(jsonObject.toString(), TaskInfoDto.class);
                        }
                    } catch (JSONException e) {
                        LogTool.error("getTaskInfo:" + e.getMessage());
                    }
                }
                taskInfo.postValue(data);
            }
        });
    }

    /**
     * Same envelope handling as getSignInfo, posting the user's points detail to userPointDetail.
     */
    public void getUserPointDetail() {
        PointApi pointApi = RetrofitClient.getInstance().create(PointApi.class);
        pointApi.getUserInfo().enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LogTool.error("getUserPointDetail onFailure:" + t.getMessage());
                userPointDetail.postValue(new UserPointDetailDto());
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                UserPointDetailDto data = new UserPointDetailDto();
                if (response.isSuccessful() && response.body() != null) {
                    String result = response.body();
                    try {
                        JSONObject json = new JSONObject(result);
                        int code = json.optInt("code");
                        if (code == 200) {
                            JSONObject jsonObject = json.getJSONObject("data");
                            Gson gson = new Gson();
                            data = gson.fromJson(jsonObject.toString(), UserPointDetailDto.class);
                        }
                    } catch (JSONException e) {
                        LogTool.error("getUserPointDetail:" + e.getMessage());
                    }
                }
                userPointDetail.postValue(data);
            }
        });
    }

    /**
     * Requests the "learn" rules for nine subtypes. This comma list matches the case strings in
     * applyLearnBonuses and the rows of createLearnItems, so a subtype added here needs a case and
     * a row there as well.
     */
    public void fetchLearnInfo() {
        PointApi pointApi = RetrofitClient.getInstance().create(PointApi.class);
        pointApi.getBonus("course,live,article,class,smallVideo,exam,document,certificate,homework", "learn").enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LogTool.error("getLearnInfo onFailure:" + t.getMessage());
                learnInfo.postValue(new ShareLearnInfoDto());
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                ShareLearnInfoDto data = parseInfoResponse(response, "getLearnInfo:");
                learnInfo.postValue(data);
            }
        });
    }

    /**
     * Requests the "share" rules: the learn subtypes without exam and homework, matching
     * applyShareBonuses and createShareItems.
     */
    public void fetchShareInfo() {
        PointApi pointApi = RetrofitClient.getInstance().create(PointApi.class);
        pointApi.getBonus("course,live,article,class,smallVideo,certificate,document", "share").enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LogTool.error("getShareInfo onFailure:" + t.getMessage());
                shareInfo.postValue(new ShareLearnInfoDto());
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                ShareLearnInfoDto data = parseInfoResponse(response, "getShareInfo:");
                shareInfo.postValue(data);
            }
        });
    }

    /**
     * Shared parser for both bonus fetches. It returns an empty ShareLearnInfoDto, never null,
     * whenever the body is missing, the code isn't 200 or the JSON can't be read. logPrefix is only a log
     * prefix.
     */
    public final ShareLearnInfoDto parseInfoResponse(Response<String> response, String logPrefix) {
        ShareLearnInfoDto data = new ShareLearnInfoDto();
        if (response.isSuccessful() && response.body() != null) {
            String result = response.body();
            try {
                JSONObject json = new JSONObject(result);
                int code = json.optInt("code");
                if (code == 200) {
                    JSONObject jsonObject = json.getJSONObject("data");
                    Gson gson = new Gson();
                    data = gson.fromJson(jsonObject.toString(), ShareLearnInfoDto.class);
                }
            } catch (JSONException e) {
                LogTool.error(logPrefix + e.getMessage());
            }
        }
        return data;
    }

    /**
     * Reads the pet state through getPet but posts to pointEnoughConsume rather than petInfo, so
     * petInfo observers are not triggered by this call.
     */
    public void getPointEnoughConsume() {
        PointApi pointApi = RetrofitClient.getInstance().create(PointApi.class);
        pointApi.getPet().enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LogTool.error("getPointEnoughConsume onFailure:" + t.getMessage());
                pointEnoughConsume.postValue(new PetInforDto());
            }

            @Override
            public void onResponse(@NotNull Call<String> call, Response<String> response) {
                PetInforDto data = new PetInforDto();

                if (response.isSuccessful() && response.body() != null) {
                    String result = response.body();
                    try {
                        JSONObject json = new JSONObject(result);
                        int code = json.optInt("code");
                        if (code == 200) {
                            JSONObject jsonObject = json.getJSONObject("data");
                            Gson gson = new Gson();
                            data = gson.fromJson(jsonObject.toString(), PetInforDto.class);
                        }
                    } catch (JSONException e) {
                        // hatchPet and getPetInfo log with this same prefix, so the log line alone
                        // does not tell which of the three calls failed.
                        LogTool.error("postPetInforDto:" + e.getMessage());
                    }
                }
                pointEnoughConsume.postValue(data);
            }
        });
    }

    /**
     * 孵蛋
     */
    public void hatchPet() {
        // Sends the hatch event and posts the returned pet state to petInfo; unlike the other
        // fetches it also publishes the raw envelope code.
        PointApi pointApi = RetrofitClient.getInstance().create(PointApi.class);
        pointApi.postPetEvent().enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LogTool.error("toHatch onFailure:" + t.getMessage());
                petInfo.postValue(new PetInforDto());
            }

            @Override
            public void onResponse(@NotNull Call<String> call, @NotNull Response<String> response) {
                PetInforDto data = new PetInforDto();
                if (response.isSuccessful() && response.body() != null) {
                    String result = response.body();
                    try {
                        JSONObject json = new JSONObject(result);
                        int code = json.optInt("code");
                        if (code == 200) {
                            JSONObject jsonObject = json.getJSONObject("data");
                            Gson gson = new Gson();
                            data = gson.fromJson(jsonObject.toString(), PetInforDto.class);
                        }
                        // Posted for any parsed code, not only 200. It is skipped on network
                        // failure, an HTTP error, a null body, or when the JSON throws before this
                        // point.
                        responseCode.postValue(code);
                    } catch (JSONException e) {
                        LogTool.error("postPetInforDto:" + e.getMessage());
                    }
                }
                // Runs after responseCode on every path that sets it, and posts the empty default
                // whenever the data could not be read.
                petInfo.postValue(data);
            }
        });
    }


    /**
     * 获取蛋相关信息
     */
    public void getPetInfo() {
        // Makes the same getPet call as getPointEnoughConsume but posts to petInfo, where hatchPet
        // also writes.
        PointApi pointApi = RetrofitClient.getInstance().create(PointApi.class);
        pointApi.getPet().enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LogTool.error("getPetInfor onFailure:" + t.getMessage());
                petInfo.postValue(new PetInforDto());
            }

            @Override
            public void onResponse(Call<String> call, @NotNull Response<String> response) {
                PetInforDto data = new PetInforDto();
                if (response.isSuccessful() && response.body() != null) {
                    String result = response.body();
                    try {
                        JSONObject json = new JSONObject(result);
                        int code = json.optInt("code");
                        if (code == 200) {
                            JSONObject jsonObject = json.getJSONObject("data");
                            Gson gson = new Gson();
                            data = gson.fromJson(jsonObject.toString(), PetInforDto.class);
                        }
                    } catch (JSONException e) {
                        LogTool.error("postPetInforDto:" + e.getMessage());
                    }
                }
                petInfo.postValue(data);
            }
        });
    }

    /**
     * Switches the wish for one points category on or off. The points key comes from the four
     * wrappers below ("learn", "checkin", "task", "share").
     */
    public final void makeWish(boolean turnedOn, String points) {
        PointApi pointApi = RetrofitClient.getInstance().create(PointApi.class);
        // The API takes a closed flag, the inverse of turnedOn: true sends 0 and false sends 1.
        int closed = !turnedOn ? 1 : 0;
        pointApi.postWish(points, closed).enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Nothing is posted here, so wishDetailsLive keeps its last value and observers
                // get no signal that the request failed.
                LogTool.error("makeWish onFailure:" + t.getMessage());

            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful() && response.body() != null) {
                    String result = response.body();
                    try {
                        JSONObject json = new JSONObject(result);
                        int code = json.optInt("code");
                        if (code == 200) {
                            JSONObject jsonObject = json.getJSONObject("data");
                            Gson gson = new Gson();
                            WishDetailsDto aData = gson.fromJson(jsonObject.toString(), WishDetailsDto.class);
                            // Posted only inside the code 200 branch; any other code, an HTTP
                            // error or unreadable JSON posts nothing at all.
                            wishDetailsLive.postValue(aData);
                        }
                    } catch (JSONException e) {
                        LogTool.error("makeWish:" + e.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Each of these wrappers only fixes the category key that makeWish sends to postWish.
     */
    public void makeLearnWish(boolean turnOn) {
        makeWish(turnOn, "learn");
    }

    public void makeCheckInWish(boolean turnOn) {
        makeWish(turnOn, "checkin");
    }

    public void makeTaskWish(boolean turnOn) {
        makeWish(turnOn, "task");
    }


    public void makeShareWish(boolean turnOn) {
        makeWish(turnOn, "share");
    }

    /**
     * 构建学习积分奖励规则 集合
     */
    public List<IntearalDialogListBean> buildLearnBonusList(ArrayList<BonusInfoDto> bonusData) {
        List<IntearalDialogListBean> list = new ArrayList<>();
        // A null or empty input returns an empty list instead of nine rows without tips, so no
        // rows exist when there are no rules.
        if (bonusData == null || bonusData.isEmpty()) {
            return list;
        }
        // Rows are built before bonuses are applied, so the list order is always the
        // createLearnItems order, whatever order the bonuses arrive in.
        list = createLearnItems();
        applyLearnBonuses(bonusData, list);
        return list;
    }

    /**
     * Checks every bonus against every row: nine rows times n bonuses. A bonus with an unknown
     * subType changes nothing. When two bonuses share a subType, the later one overwrites the
     * earlier. Rows that no bonus matches keep tips null and status and bonusPoint at 0.
     */
    public final void applyLearnBonuses(ArrayList<BonusInfoDto> bonusData, List<IntearalDialogListBean> list) {
        for (BonusInfoDto bonusItem : bonusData) {
            for (IntearalDialogListBean detailsBean : list) {
                // The switch depends only on bonusItem, so it picks the same string resource for
                // every row in the inner loop; applyBonusTip does the actual matching.
                switch (bonusItem.subType) {
                    case "course":
                        applyBonusTip(detailsBean, bonusItem, StringResources.host_intearal_instructions_for_study_course_credits);
                        break;
                    case "live":
                        applyBonusTip(detailsBean, bonusItem, StringResources.host_intearal_instructions_for_study_live_streaming_credits);
                        break;
                    case "article":
                        applyBonusTip(detailsBean, bonusItem, StringResources.host_intearal_instructions_for_study_article_credits);
                        break;
                    case "class":
                        applyBonusTip(detailsBean, bonusItem, StringResources.host_intearal_instructions_for_study_class_credits);
                        break;
                    case "smallVideo":
                        applyBonusTip(detailsBean, bonusItem, StringResources.host_intearal_instructions_for_study_short_video_credits);
                        break;
                    case "exam":
                        applyBonusTip(detailsBean, bonusItem, StringResources.host_intearal_instructions_for_study_exam_credits);
                        break;
                    case "document":
                        applyBonusTip(detailsBean, bonusItem, StringResources.host_intearal_instructions_for_study_documentation_credits);
                        break;
                    case "certificate":
                        applyBonusTip(detailsBean, bonusItem, StringResources.host_intearal_instructions_for_study_certificate_credits);
                        break;
                    case "homework":
                        applyBonusTip(detailsBean, bonusItem, StringResources.host_intearal_instructions_for_study_jobs_credits);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Copies one bonus into one row only when their subTypes are equal. The tip string is
     * formatted with bonusPoint as its argument: a "course" bonus of 5 fills the course row's tips
     * from the course resource with 5 substituted, then sets status and bonusPoint to 5's rule
     * values.
     */
    public final void applyBonusTip(IntearalDialogListBean detailsBean, BonusInfoDto bonusItem, int resId) {
        // detailsBean.subType is set for every row by the create methods, which is why the row,
        // not the bonus, is the receiver of equals.
        if (detailsBean.subType.equals(bonusItem.subType)) {
            detailsBean.tips = getContextOrNull().getString(resId, bonusItem.bonusPoint);
            detailsBean.status = bonusItem.status;
            detailsBean.bonusPoint = bonusItem.bonusPoint;
        }
    }

    /**
     * Builds the nine learn rows in the order course, exam, class, live, article, document,
     * smallVideo, certificate, homework. Only title, icon and subType are set here. Each subType
     * must equal a case string in applyLearnBonuses, or that row never receives a tip.
     */
    public final List<IntearalDialogListBean> createLearnItems() {
        List<IntearalDialogListBean> list = new ArrayList<>();
        IntearalDialogListBean bean1 = new IntearalDialogListBean();
        bean1.title = getContextOrNull().getString(StringResources.host_intearal_course);
        bean1.image = DrawableIds.host_icon_intearal_course;
        bean1.subType = "course";
        list.add(bean1);

        IntearalDialogListBean bean2 = new IntearalDialogListBean();
        bean2.title = getContextOrNull().getString(StringResources.host_intearal_exam);
        bean2.image = DrawableIds.host_icon_intearal_exam;
        bean2.subType = "exam";
        list.add(bean2);

        IntearalDialogListBean bean3 = new IntearalDialogListBean();
        bean3.title = getContextOrNull().getString(StringResources.host_intearal_class);
        bean3.image = DrawableIds.host_icon_intearal_class;
        bean3.subType = "class";
        list.add(bean3);

        IntearalDialogListBean bean4 = new IntearalDialogListBean();
        bean4.title = getContextOrNull().getString(StringResources.host_intearal_live_streaming);
        bean4.image = DrawableIds.host_icon_intearal_live_streaming;
        bean4.subType = "live";
        list.add(bean4);

        IntearalDialogListBean bean5 = new IntearalDialogListBean();
        bean5.title = getContextOrNull().getString(StringResources.host_intearal_article);
        bean5.image = DrawableIds.host_icon_intearal_article;
        bean5.subType = "article";
        list.add(bean5);

        IntearalDialogListBean bean6 = new IntearalDialogListBean();
        bean6.title = getContextOrNull().getString(StringResources.host_intearal_documentation);
        bean6.image = DrawableIds.host_icon_intearal_documentation;
        bean6.subType = "document";
        list.add(bean6);

        IntearalDialogListBean bean7 = new IntearalDialogListBean();
        bean7.title = getContextOrNull().getString(StringResources.host_intearal_video);
        bean7.image = DrawableIds.host_icon_intearal_short_video;
        bean7.subType = "smallVideo";
        list.add(bean7);

        IntearalDialogListBean bean8 = new IntearalDialogListBean();
        bean8.title = getContextOrNull().getString(StringResources.host_intearal_label_cert);
        bean8.image = DrawableIds.host_icon_intearal_certificate;
        bean8.subType = "certificate";
        list.add(bean8);

        IntearalDialogListBean bean9 = new IntearalDialogListBean();
        bean9.title = getContextOrNull().getString(StringResources.host_intearal_jobs);
        bean9.image = DrawableIds.host_icon_intearal_jobs;
        bean9.subType = "homework";
        list.add(bean9);

        return list;
    }

    /**
     * 构建分享积分奖励规则 集合
     */
    public List<IntearalDialogListBean> buildShareBonusList(ArrayList<BonusInfoDto> bonusData) {

        List<IntearalDialogListBean> list = new ArrayList<>();
        // Same rule as the learn list: null or empty input gives an empty list rather than seven
        // bare rows.
        if (bonusData == null || bonusData.isEmpty()) {
            return list;
        }
        list = createShareItems();
        applyShareBonuses(list, bonusData);
        return list;
    }

    /**
     * Matches bonuses to rows like applyLearnBonuses, but with the share resources and only seven
     * subtypes, so exam and homework bonuses fall to default and are ignored. Its parameters come
     * list first, the reverse order of applyLearnBonuses.
     */
    public final void applyShareBonuses(List<IntearalDialogListBean> list, ArrayList<BonusInfoDto> bonusData) {
        for (BonusInfoDto bonusItem : bonusData) {
            for (IntearalDialogListBean detailsBean : list) {
                switch (bonusItem.subType) {
                    case "course":
                        applyBonusTip(detailsBean, bonusItem, StringResources.host_intearal_share_course_earn_points);
                        break;
                    case "live":
                        applyBonusTip(detailsBean, bonusItem, StringResources.host_intearal_share_live_streaming_earn_points);
                        break;
                    case "article":
                        applyBonusTip(detailsBean, bonusItem, StringResources.host_intearal_share_article_earn_points);
                        break;
                    case "class":
                        applyBonusTip(detailsBean, bonusItem, StringResources.host_intearal_share_class_earn_points);
                        break;
                    case "smallVideo":
                        applyBonusTip(detailsBean, bonusItem, StringResources.host_intearal_share_video_earn_points);
                        break;
                    case "document":
                        applyBonusTip(detailsBean, bonusItem, StringResources.host_intearal_share_documentation_earn_points);
                        break;
                    case "certificate":
                        applyBonusTip(detailsBean, bonusItem, StringResources.host_intearal_share_label_cert_earn_points);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Builds seven share rows in the order course, live, article, document, smallVideo, class,
     * certificate. They reuse the learn titles and icons, but the order differs from the learn
     * list.
     */
    public final List<IntearalDialogListBean> createShareItems() {
        List<IntearalDialogListBean> list = new ArrayList<>();
        IntearalDialogListBean bean1 = new IntearalDialogListBean();
        bean1.title = getContextOrNull().getString(StringResources.host_intearal_course);
        bean1.image = DrawableIds.host_icon_intearal_course;
        bean1.subType = "course";
        list.add(bean1);

        IntearalDialogListBean bean2 = new IntearalDialogListBean();
        bean2.title = getContextOrNull().getString(StringResources.host_intearal_live_streaming);
        bean2.image = DrawableIds.host_icon_intearal_live_streaming;
        bean2.subType = "live";
        list.add(bean2);

        IntearalDialogListBean bean3 = new IntearalDialogListBean();
        bean3.title = getContextOrNull().getString(StringResources.host_intearal_article);
        bean3.image = DrawableIds.host_icon_intearal_article;
        bean3.subType = "article";
        list.add(bean3);

        IntearalDialogListBean bean4 = new IntearalDialogListBean();
        bean4.title = getContextOrNull().getString(StringResources.host_intearal_documentation);
        bean4.image = DrawableIds.host_icon_intearal_documentation;
        bean4.subType = "document";
        list.add(bean4);

        IntearalDialogListBean bean5 = new IntearalDialogListBean();
        bean5.title = getContextOrNull().getString(StringResources.host_intearal_video);
        bean5.image = DrawableIds.host_icon_intearal_short_video;
        bean5.subType = "smallVideo";
        list.add(bean5);

        IntearalDialogListBean bean6 = new IntearalDialogListBean();
        bean6.title = getContextOrNull().getString(StringResources.host_intearal_class);
        bean6.image = DrawableIds.host_icon_intearal_class;
        bean6.subType = "class";
        list.add(bean6);

        IntearalDialogListBean bean7 = new IntearalDialogListBean();
        bean7.title = getContextOrNull().getString(StringResources.host_intearal_label_cert);
        bean7.image = DrawableIds.host_icon_intearal_certificate;
        bean7.subType = "certificate";
        list.add(bean7);
        return list;
    }
}
