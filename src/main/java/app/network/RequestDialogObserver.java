/*
 * Observer that hands work to AsyncTasks on subscribe, on error and on completion: subscribe leads
 * to showLoadingLater, while error and completion both lead to showLoading. Both hooks only log
 * here, so subclasses override them to drive loading UI. onNext only logs, so subclasses must
 * handle the values themselves.
 */
package app.network;

import androidx.annotation.NonNull;

import app.async.AsyncTasks;

import com.huawei.android.klt.core.log.LogTool;

import io.reactivex.disposables.Disposable;

/**
 * Observer with loading UI event
 *
 */
public abstract class RequestDialogObserver<T> extends EmptyObserver<T> {

    public RequestDialogObserver() {
        LogTool.debug("RequestDialogObserver-->");
    }


    @Override
    public void onSubscribe(@NonNull Disposable disposable) {
        super.onSubscribe(disposable);
        // handleSubscribe ignores the argument that AsyncTasks passes in.
        AsyncTasks.getInstance().execute(this::handleSubscribe);
    }

    private void handleSubscribe(Object s) throws Exception {
        showLoadingLater();
    }

    public void showLoadingLater() {
        LogTool.debug("showLoading-->");
    }

    @Override
    public void onNext(@NonNull T t) {
        LogTool.debug("onNext-->");
    }

    @Override
    public void onError(@NonNull Throwable e) {
        super.onError(e);
        // Error and completion both go to showLoading, so a single override covers both ways the
        // stream can end.
        AsyncTasks.getInstance().execute(this::handleError);
    }

    private void handleError(Object throwable) throws Exception {
        showLoading();
    }

    @Override
    public void onComplete() {
        super.onComplete();
        AsyncTasks.getInstance().execute(this::handleComplete);
    }

    private void handleComplete(Object o) throws Exception {
        showLoading();
    }

    public void showLoading() {
        LogTool.debug("showLoading-->");
    }


}
