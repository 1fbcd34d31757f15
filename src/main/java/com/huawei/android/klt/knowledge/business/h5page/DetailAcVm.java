/*
 * Builds JSON request bodies for a detail's moderation actions and sends them all through send.
 * send marks the page as loading, subscribes to the repository call and then posts the outcome.
 * Each action has its own result LiveData, while all of them share pendingResult, so a screen
 * observes that to toggle a loading view and the per-action value to react.
 */
package com.huawei.android.klt.knowledge.business.h5page;

import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;

import app.network.EmptyObserver;
import io.reactivex.Observable;
import knowledge.api.KnowledgeRepository;
import knowledge.helper.KnowledgeLogger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A detail's own actions: locking or unlocking a discussion's comments and deleting the detail.
 * Each result is 1 when the server answers code 200 and 0 otherwise; pendingResult is the page
 * state meanwhile (0 loading, 1 shown again).
 */
public class DetailAcVm extends BaseViewModel {
    public static final String TAG = "DetailAcVm";
    public KltLiveData<Integer> pendingResult = new KltLiveData<>();
    public KltLiveData<Integer> lockResult = new KltLiveData<>();
    public KltLiveData<Integer> unlockResult = new KltLiveData<>();
    public KltLiveData<Integer> deleteResult = new KltLiveData<>();
    public KnowledgeRepository repository = new KnowledgeRepository();

    /**
     * status "0" locks the comments (no more comments), "1" opens them again.
     */
    public void setCommentLock(String type, String communityId, String resourceId, String status) {
        JSONObject body = new JSONObject();
        try {
            body.put("resourceId", resourceId);
            body.put("communityId", communityId);
            body.put("isComment", status);
        } catch (JSONException e) {
            // A JSONException is only logged; the request is still sent with whatever fields were
            // put before it.
            KnowledgeLogger.info(TAG, e.getMessage());
        }
        // status chooses the LiveData: "0" goes to lockResult, and any other value, null included,
        // goes to unlockResult.
        KltLiveData<Integer> result = "0".equals(status) ? lockResult : unlockResult;
        // This body is sent as JSON text, while the delete calls take the JSONObject itself.
        send(repository.updateCommentStatus(body.toString()), result);
    }

    /**
     * Deletes a discussion from its community, or an article or document from its library.
     */
    public void deleteResource(String type, String classId, String resourceId) {
        JSONObject body = new JSONObject();
        try {
            // ids is an array even for one item, for example {"ids":["r1"],"communityId":"c1"} for
            // a discussion.
            body.put("ids", new JSONArray().put(resourceId));
            // Any type other than discuss_type, null included, is treated as a library item and
            // keyed by libId.
            if ("discuss_type".equals(type)) {
                body.put("communityId", classId);
            } else {
                body.put("libId", classId);
            }
        } catch (JSONException e) {
            KnowledgeLogger.info(TAG, e.getMessage());
        }
        send("discuss_type".equals(type) ? repository.deleteDiscuss(body) : repository.deleteArticles(body),
                deleteResult);
    }

    private void send(Observable<String> call, KltLiveData<Integer> result) {
        // Loading (0) is posted before the call is subscribed.
        pendingResult.postValue(0);
        subscribe(call, new EmptyObserver<String>() {
            @Override
            public void onNext(String s) {
                super.onNext(s);
                // A body that is not JSON or has no numeric code leaves code at 0 and counts as a
                // failure. {"code":200} gives 1, and {"code":500} or a non-JSON reply gives 0.
                int code = 0;
                try {
                    code = new JSONObject(s).optInt("code");
                } catch (JSONException e) {
                    KnowledgeLogger.info(TAG, e.getMessage());
                }
                // pendingResult returns to 1 before the result is posted, on success and on error
                // alike.
                pendingResult.postValue(1);
                result.postValue(code == 200 ? 1 : 0);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // An error from the call is reported like a failed code: loading ends and the
                // result is 0.
                pendingResult.postValue(1);
                result.postValue(0);
            }
        });
    }
}
