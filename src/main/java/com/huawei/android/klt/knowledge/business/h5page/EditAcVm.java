/*
 * Turns requests from the knowledge web pages into repository calls and reports picked-file
 * uploads through uploadResult. request picks one KnowledgeRepository call by the method name,
 * then hands the resulting Observable, with the caller's lifecycle transformer and observer, to
 * the base view model's subscribeWithCallback. uploadFile passes a file path to
 * KnowledgeUploadHelper and posts each final result to uploadResult for whoever observes it.
 */
package com.huawei.android.klt.knowledge.business.h5page;

import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.widget.filehelper.KnowledgeUploadHelper;
import com.trello.rxlifecycle3.LifecycleTransformer;

import io.reactivex.Observable;
import io.reactivex.Observer;
import knowledge.api.KnowledgeRepository;

/**
 * The knowledge web pages' requests through the app (a page's fetch: GET, POST, PUT or DELETE
 * with its headers) and their file uploads (the uploaded file's address, or the failure, in
 * uploadResult).
 */
public class EditAcVm extends BaseViewModel {
    /**
     * Changes only when an upload ends, because the progress callback below posts nothing.
     */
    public KltLiveData<KnowledgeUploadHelper.UpLoadBean> uploadResult = new KltLiveData<>();
    public KnowledgeRepository repository = new KnowledgeRepository();

    /**
     * Sends the page's request (the bridge gives the address first, then the method); GET takes
     * the data as its query.
     */
    public void request(String url, String method, String data, String headers,
                        LifecycleTransformer<String> transformer, Observer<String> observer) {
        Observable<String> call;
        // Method names match without regard to case, so "post" and "Post" both pick the POST call.
        // A null or unknown method, such as "PATCH", falls through to the GET branch.
        if ("POST".equalsIgnoreCase(method)) {
            call = repository.postByUrl(url, data, headers);
        } else if ("PUT".equalsIgnoreCase(method)) {
            call = repository.updateByUrl(url, data, headers);
        } else if ("DELETE".equalsIgnoreCase(method)) {
            call = repository.deleteByUrl(url, data, headers);
        } else {
            call = repository.getByUrl(url, data, headers);
        }
        subscribeWithCallback(call, transformer, observer);
    }

    /**
     * Uploads a picked file (a picture or a video) to the knowledge store.
     */
    public void uploadFile(String path, String mimeType) {
        KnowledgeUploadHelper.uploadFileByPath(getApplication(), "klt-static-content", "knowledge", path, mimeType,
                new KnowledgeUploadHelper.UploadCallback() {
                    @Override
                    public void onResult(KnowledgeUploadHelper.UpLoadBean bean) {
                        uploadResult.postValue(bean);
                    }

                    @Override
                    public void onProgress(long progress, long size) {
                    }
                });
    }
}
