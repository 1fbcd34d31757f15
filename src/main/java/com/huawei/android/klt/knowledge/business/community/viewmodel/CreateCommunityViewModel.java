/*
 * Creates a community and uploads its cover image, reporting through LiveData. uploadCover posts
 * the upload result bean. createCommunity builds a JSON body from a cover id and text fields,
 * sends it through the repository and decodes the reply with Gson. Success posts the new community
 * id with state 0. Codes 700004 and 700001 post the server message with state 0, code 901100002
 * posts state 2, and everything else posts a localized failure message with state 1.
 */
package com.huawei.android.klt.knowledge.business.community.viewmodel;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.knowledge.commondata.bean.KGeneralStrDto;
import com.huawei.android.klt.widget.filehelper.KnowledgeUploadHelper;

import app.network.EmptyObserver;
import app.res.strings2.StringResources;
import knowledge.api.KnowledgeRepository;
import knowledge.helper.KnowledgeLogger;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public class CreateCommunityViewModel extends BaseViewModel {

    public static final String TAG = "CreateCommunityViewModel";
    public KnowledgeRepository repository = new KnowledgeRepository();

    public KltLiveData<String> errorMessageLiveData = new KltLiveData<>();
    public KltLiveData<KnowledgeUploadHelper.UpLoadBean> uploadLiveData = new KltLiveData<>();
    public KltLiveData<Integer> stateLiveData = new KltLiveData<>();
    public KltLiveData<String> communityIdLiveData = new KltLiveData<>();

    /**
     * @param coverId 封面id
     */
    public void createCommunity(String coverId, String name, String desc, String tag) {
        // The body fixes isOfficial, joinMode and secret to "0"; only the cover, description, name
        // and tag come from the caller.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("communityCover", coverId);
            jsonObject.put("communityIntroduction", desc);
            jsonObject.put("communityName", name);
            jsonObject.put("isOfficial", "0");
            jsonObject.put("joinMode", "0");
            jsonObject.put("secret", "0");
            jsonObject.put("tag", tag);
        } catch (Exception e) {
            KnowledgeLogger.info(TAG, e.getMessage());
        }

        subscribe(repository.createCommunity(jsonObject.toString())
                .map(s -> {
                    KnowledgeLogger.debug(TAG, s);
                    KGeneralStrDto data = new Gson().fromJson(s, KGeneralStrDto.class);
                    KnowledgeLogger.debug(TAG, "data.code------" + data.code);
                    return data;
                }), new EmptyObserver<KGeneralStrDto>() {
            @Override public void onNext(@NonNull @NotNull KGeneralStrDto cBook) {
                super.onNext(cBook);
                if (200 == cBook.code) {
                    communityIdLiveData.postValue(cBook.data);
                    stateLiveData.postValue(0);
                } else if (cBook.code == 700004 || cBook.code == 700001) {
                    errorMessageLiveData.postValue(cBook.message);
                    stateLiveData.postValue(0);
                } else if (cBook.code == 901100002) {
                    stateLiveData.postValue(2);
                } else {
                    // Unlisted codes go through onError with the code and message in the
                    // throwable, so they get the same generic failure message and state 1 as a
                    // transport error.
                    onError(new Throwable("code=" + cBook.code + ";message=" + cBook.message));
                }
            }

            @Override public void onError(@NotNull Throwable e) {
                super.onError(e);
                KnowledgeLogger.info(TAG, e.getMessage());
                errorMessageLiveData.postValue(getApplication().getString(StringResources.knowledge_create_community_fail));
                stateLiveData.postValue(1);
            }
        });
    }

    public void uploadCover(String path, String type) {
        KnowledgeUploadHelper.uploadFileByPath(getApplication(), "klt-static-content", "knowledge", path, "image/*", new KnowledgeUploadHelper.UploadCallback() {

            @Override
            public void onResult(KnowledgeUploadHelper.UpLoadBean bean) {
                uploadLiveData.postValue(bean);
            }

            @Override
            public void onProgress(long progress, long size) {

            }
        });
    }
}
