/*
 * Wraps the file as an OkHttp body of the given media type inside ProgressRequestBody, so the
 * listener hears how much has been written. The class holds no state.
 */
package common.shared.app.base.core.network.body;

import d.g.a.b.j1.net.progress.ProgressListener;
import d.g.a.b.j1.net.progress.ProgressRequestBody;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The body of a file upload, telling the listener how far it has been written.
 */
public final class UploadRequestFactory {
    private UploadRequestFactory() {
    }

    public static RequestBody createBody(MediaType mediaType, File file, ProgressListener listener) {
        return new ProgressRequestBody(RequestBody.create(mediaType, file), listener);
    }
}
