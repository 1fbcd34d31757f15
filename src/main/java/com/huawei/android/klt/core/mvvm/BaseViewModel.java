/*
 * Gives view models the application and its resources through AppHolder. It also offers helpers
 * that turn a Retrofit response into a validity test, an error text or a BaseException, wrappers
 * that tag a list page as a first or further page, and Rx subscription helpers. Requests run on io
 * threads and deliver on the main thread, and every subscription joins one CompositeDisposable
 * that onCleared clears. Many methods are aliases of a single implementation, so behaviour changes
 * belong in that one.
 */
package com.huawei.android.klt.core.mvvm;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.lifecycle.ViewModel;

import com.huawei.android.klt.core.data.BaseListBean;
import com.huawei.android.klt.core.data.WrapListData;
import com.huawei.android.klt.core.exception.BaseException;
import com.trello.rxlifecycle3.LifecycleTransformer;

import app.common.AppHolder;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;

/**
 * Base of the view models: the application they run in, the checks and error texts of a Retrofit
 * response, the wrapping of list pages, and Rx subscriptions that end with the view model.
 */
public class BaseViewModel extends ViewModel {
    /**
     * Server fields that carry the error text, in the order they are looked for.
     */
    private static final String[] MESSAGE_KEYS = {"details", "message", "msg", "error_description"};

    /**
     * The default page size offered through getPageSize: 20 unless it is changed.
     */
    public int pageSize = 20;

    /**
     * Collects every subscription made through subscribe and subscribeWithCallback. Its clear
     * disposes them all and leaves the container usable.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    public Application getApplication() {
        // Every context and resource getter below goes through this call, so all of them depend on
        // AppHolder holding the application.
        return AppHolder.getApplication();
    }

    /**
     * The application context, or null before the application has been set.
     */
    public Context getContextOrNull() {
        return AppHolder.getApplication();
    }

    public Context getContext() {
        return getApplication();
    }

    public Resources getResources() {
        return getApplication().getResources();
    }

    /**
     * These aliases all return the application's Resources rather than a screen's.
     */
    public Resources resources() {
        return getResources();
    }

    public Resources resourcesOf() {
        return getResources();
    }

    public Resources getAppResources() {
        return getResources();
    }

    public int getPageSize() {
        return pageSize;
    }

    // ---- Retrofit responses ----

    /**
     * True for an HTTP success with a body. The body's own result code is the caller's to check.
     */
    public boolean isResponseValid(Response<?> response) {
        // An HTTP 2xx with no body still fails here, for example a 204 answer, for which Retrofit
        // gives a null body.
        return response != null && response.isSuccessful() && response.body() != null;
    }

    public boolean isSuccess(Response<?> response) {
        return isResponseValid(response);
    }

    public boolean isSuccessful(Response<?> response) {
        return isResponseValid(response);
    }

    public boolean isResponseSuccessful(Response<?> response) {
        return isResponseValid(response);
    }

    /**
     * The text of the error body, or "" when there is none or it cannot be read. The body can be
     * read once only, so callers keep what this returns.
     */
    public String readResponseBody(Response<?> response) {
        if (response == null) {
            return "";
        }
        ResponseBody errorBody = response.errorBody();
        if (errorBody == null) {
            return "";
        }
        // string() consumes the stream, so a repeated read on the same response throws and yields
        // "". Any read failure becomes "" instead of propagating.
        try {
            return errorBody.string();
        } catch (Exception e) {
            return "";
        }
    }

    public String getErrorBody(Response<?> response) {
        return readResponseBody(response);
    }

    /**
     * The server's error text in a response body ("details", "message", "msg" or
     * "error_description"), or a text naming the HTTP code when the body has none.
     */
    public String parseErrorMessage(int code, String content) {
        // A null key makes optJsonMessage try the usual fields in order. For example, a 500 whose
        // body is not JSON gives "error code 500".
        String message = optJsonMessage(content, null);
        if (TextUtils.isEmpty(message)) {
            return "error code " + code;
        }
        return message;
    }

    public String parseErrorMessage(Response<?> response) {
        // Reads the error body, so the same response cannot give its body text again afterwards.
        return parseErrorMessage(response.code(), readResponseBody(response));
    }

    public String getErrorMessage(int code, String content) {
        return parseErrorMessage(code, content);
    }

    public String getErrorMessage(Response<?> response) {
        return parseErrorMessage(response);
    }

    /**
     * The error body's field named key; the usual error fields when key is empty; the generic
     * text when the body has neither.
     */
    public String getErrorMessage(Response<?> response, String key) {
        // The code is taken and the body read only once here, then reused for the fallback,
        // because the body cannot be read twice.
        int code = response.code();
        String content = readResponseBody(response);
        String message = optJsonMessage(content, key);
        if (TextUtils.isEmpty(message)) {
            // Falls back to the usual error fields and then to "error code N". For an empty key,
            // that search simply repeats the one above.
            return parseErrorMessage(code, content);
        }
        return message;
    }

    public String getResponseMessage(Response<?> response, String key) {
        return getErrorMessage(response, key);
    }

    public String parseResponseMessage(Response<?> response, String key) {
        return getErrorMessage(response, key);
    }

    public final String optJsonMessage(String content, String key) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        try {
            // A body that is not a JSON object throws here and ends in the catch, giving "".
            JSONObject object = new JSONObject(content);
            if (!TextUtils.isEmpty(key)) {
                // With an explicit key, only that field is read. optString gives "" when the field
                // is absent, and nothing else is tried here.
                return object.optString(key);
            }
            for (String name : MESSAGE_KEYS) {
                // The first non-empty field wins: {"details":"","message":"Bad input"} gives "Bad
                // input", because the empty details is skipped.
                String value = object.optString(name);
                if (!TextUtils.isEmpty(value)) {
                    return value;
                }
            }
        } catch (Exception e) {
            // Not JSON: the body carries no server message.
        }
        return "";
    }

    /**
     * The failure an unsuccessful response stands for: its HTTP code and the server's error text.
     */
    public Throwable createThrowableFromResponse(Response<?> response) {
        int code = response.code();
        // Builds the BaseException from the HTTP code and the parsed text: a 404 with the body
        // {"msg":"not found"} passes 404 and "not found".
        return createErrorWithCode(code, readResponseBody(response));
    }

    public Throwable getError(Response<?> response) {
        return createThrowableFromResponse(response);
    }

    public Throwable createErrorWithCode(int code, String content) {
        return new BaseException(code, parseErrorMessage(code, content));
    }

    public Throwable createThrowable(int code, String content) {
        return createErrorWithCode(code, content);
    }

    public Throwable createThrowableFromMessage(String message) {
        return new BaseException(message);
    }

    public Throwable createErrorFromMessage(String message) {
        return createThrowableFromMessage(message);
    }

    // ---- list pages ----

    /**
     * Wraps a first page, which replaces what the list shows.
     */
    public <T extends BaseListBean> WrapListData<T> wrapFirstPage(T data) {
        return new WrapListData<>(data, false);
    }

    public <T extends BaseListBean> WrapListData<T> toRefreshData(T data) {
        return wrapFirstPage(data);
    }

    public <T extends BaseListBean> WrapListData<T> wrapRefreshData(T data) {
        return wrapFirstPage(data);
    }

    public <T extends BaseListBean> WrapListData<T> wrapSuccessList(T data) {
        return wrapFirstPage(data);
    }

    public <T extends BaseListBean> WrapListData<T> wrapRefreshList(T data) {
        return wrapFirstPage(data);
    }

    /**
     * Wraps a further page, which is appended to what the list shows.
     */
    public <T extends BaseListBean> WrapListData<T> wrapNextPage(T data) {
        return new WrapListData<>(data, true);
    }

    public <T extends BaseListBean> WrapListData<T> toLoadMoreData(T data) {
        return wrapNextPage(data);
    }

    public <T extends BaseListBean> WrapListData<T> wrapLoadMoreData(T data) {
        return wrapNextPage(data);
    }

    public <T extends BaseListBean> WrapListData<T> wrapErrorList(T data) {
        return wrapNextPage(data);
    }

    public <T extends BaseListBean> WrapListData<T> wrapLoadMoreList(T data) {
        return wrapNextPage(data);
    }

    // ---- Rx ----

    /**
     * Runs the request on the io threads and delivers it on the main thread; the subscription
     * ends when the view model is cleared.
     */
    public <T> void subscribe(Observable<T> observable, Observer<T> observer) {
        // doOnSubscribe adds the Disposable before any item arrives, so clearing the container in
        // onCleared also ends a request still in flight. The observer is called on the main
        // thread.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(compositeDisposable::add)
                .subscribe(observer);
    }

    /**
     * As subscribe, and also ends with the lifecycle the transformer is bound to (a screen's
     * bindUntilEvent).
     */
    public <T> void subscribeWithCallback(Observable<T> observable, LifecycleTransformer<T> transformer,
                                          Observer<T> observer) {
        // Scheduling and registration come first and the lifecycle transformer is composed after
        // them, so either the screen's end event or onCleared ends the stream.
        Observable<T> scheduled = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(compositeDisposable::add);
        // A null transformer leaves only the ending tied to the view model, the same as subscribe.
        if (transformer != null) {
            scheduled = scheduled.compose(transformer);
        }
        scheduled.subscribe(observer);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Disposes every registered subscription, so no observer added through these helpers runs
        // after the view model is cleared.
        compositeDisposable.clear();
    }
}
