/*
 * Adds the two ways an upload can end to the progress listener, so one object follows both the
 * progress and the outcome.
 */
package common.shared.app.base.core.upload.callback;

import com.huawei.android.klt.core.app.upload.UploadResult;

import d.g.a.b.j1.net.progress.ProgressListener;

/**
 * Told how an upload ends: the stored file, or the HTTP code (-1 without one) and message.
 */
public interface UploadCallback extends ProgressListener {
    void onError(int errCode, String msg);

    void onSuccess(UploadResult result);
}
