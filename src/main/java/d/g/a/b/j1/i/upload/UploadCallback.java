/*
 * Reports upload progress plus either a failure with a code and message, or success with an
 * UploadResult.
 */
package d.g.a.b.j1.i.upload;

import com.huawei.android.klt.core.app.upload.UploadResult;

import d.g.a.b.j1.net.progress.ProgressListener;

public interface UploadCallback extends ProgressListener {
    void onFailure(int code, String message);

    void onSuccess(UploadResult uploadResult);
}
