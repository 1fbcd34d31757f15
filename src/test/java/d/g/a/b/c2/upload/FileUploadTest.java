/*
 * Tests the file uploader and downloader against a plain HTTP MockWebServer whose address is set
 * as the server URL before each test. The upload tests queue responses in the order the uploader
 * asks for them: the upload-address call, then the PUT to the address it returns, then the
 * confirmation call. The Outcome callback records the result, the failure code and the last
 * progress, and its await method spins the main looper until an outcome arrives. Two more tests
 * check that a progress request body written twice delivers the whole file each time, and that a
 * download resuming a partial file replaces it when the server sends the full file with a 200.
 */
package d.g.a.b.c2.upload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.huawei.android.klt.widget.filehelper.bean.UploadUrlBean;

import app.common.AppHolder;
import app.common.ServerConfig;
import d.g.a.b.j1.i.upload.UploadCallback;
import com.huawei.android.klt.core.app.upload.UploadResult;
import d.g.a.b.j1.i.callback.TaskCallback;
import d.g.a.b.j1.i.callback.TaskHandle;
import d.g.a.b.j1.net.progress.ProgressBodyFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A picture uploaded from its path against a local server: the upload address is asked for the
 * picture bucket, the file is put there with its progress reported, and the upload is confirmed.
 */
@RunWith(RobolectricTestRunner.class)
public class FileUploadTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        // Set first so that code reading AppHolder during an upload finds this Robolectric
        // application.
        AppHolder.setApplication(RuntimeEnvironment.getApplication());
        // Gives the app's package info the version name 9.1.0, for any code under test that reads
        // it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName())
                .versionName = "9.1.0";
        server = new MockWebServer();
        server.start();
        // Every request path asserted below is resolved against this base URL.
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        // Cleared after each test so that a later test cannot reach a server that has already shut
        // down.
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, null);
        server.shutdown();
    }

    /**
     * The outcome of one upload: the result or the failure code, and the last progress seen.
     */
    private static class Outcome implements UploadCallback {
        /**
         * Counted down by either onSuccess or onFailure, so await ends on the first outcome of
         * either kind.
         */
        final CountDownLatch done = new CountDownLatch(1);
        final AtomicReference<UploadResult> result = new AtomicReference<>();
        final AtomicReference<Integer> failure = new AtomicReference<>();
        /**
         * Keeps only the most recent progress values, not their history.
         */
        final AtomicLong written = new AtomicLong();
        final AtomicLong total = new AtomicLong();

        /**
         * Waits for the outcome, which is delivered on the main looper.
         */
        boolean await() throws InterruptedException {
            // Returns false on timeout instead of throwing, so callers wrap it in assertTrue.
            long end = System.currentTimeMillis() + 10000;
            while (done.getCount() > 0 && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            return done.getCount() == 0;
        }

        @Override
        public void onProgress(long bytesWritten, long contentLength) {
            written.set(bytesWritten);
            total.set(contentLength);
        }

        @Override
        public void onFailure(int code, String message) {
            failure.set(code);
            done.countDown();
        }

        @Override
        public void onSuccess(UploadResult uploadResult) {
            result.set(uploadResult);
            done.countDown();
        }
    }

    private File picture() throws Exception {
        // The space in the name checks that the file name is URL-encoded as %20 in the address
        // request.
        File file = folder.newFile("class photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // 3000 zero bytes give a known size for the PUT body and the progress assertions.
            out.write(new byte[3000]);
        }
        return file;
    }

    private void enqueueAddressAndPut() {
        // Sends the PUT back to this server and adds a header the PUT must carry; id and _id
        // differ so the test can tell which goes to the confirmation call (u-42) and which ends up
        // in the result (f-1).
        server.enqueue(new MockResponse().setBody("{\"data\":{\"id\":\"u-42\",\"_id\":\"f-1\",\"url\":\""
                + server.url("/obs/class-photo.png") + "\",\"headers\":{\"x-obs-acl\":\"private\"}}}"));
        // The PUT's response; its signature is expected to reach the final result.
        server.enqueue(new MockResponse().setBody("{\"data\":{\"signature\":\"sig-9\"}}"));
    }

    @Test
    public void pictureIsPutAtTheGivenAddressAndConfirmedWithItsSignature() throws Exception {
        File file = picture();
        enqueueAddressAndPut();
        // A confirmation code that lets the upload finish through onSuccess; the refused test
        // sends a different one.
        server.enqueue(new MockResponse().setBody("{\"code\":\"901100001\"}"));
        Outcome outcome = new Outcome();

        FileUploader.uploadFileFromPath(RuntimeEnvironment.getApplication(), file.getPath(), "image/png", outcome);
        assertTrue(outcome.await());

        // Requests are taken in arrival order: address, then PUT, then confirmation.
        RecordedRequest address = server.takeRequest(5, TimeUnit.SECONDS);
        // An image/png upload asks for the klt-static-content bucket; the refused test shows
        // video/mp4 asking for klt-media-service.
        assertEquals("/api/common/api-direct/files/v1/get-upload-url?bucketName=klt-static-content"
                + "&fileName=class%20photo.png&module=mobile", address.getPath());
        RecordedRequest put = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("PUT", put.getMethod());
        assertEquals("/obs/class-photo.png", put.getPath());
        assertEquals("private", put.getHeader("x-obs-acl"));
        assertEquals("image/png", put.getHeader("Content-Type"));
        assertEquals(3000, put.getBodySize());
        // Progress ends at the full size, and total equals the body length.
        assertEquals(3000, outcome.written.get());
        assertEquals(3000, outcome.total.get());
        assertEquals("/api/common/api-direct/files/v1/set-public?id=u-42&isFilter=true",
                server.takeRequest(5, TimeUnit.SECONDS).getPath());

        // The cast means onSuccess must receive an UploadUrlBean.
        UploadUrlBean uploaded = (UploadUrlBean) outcome.result.get();
        assertEquals("f-1", uploaded.getId());
        assertEquals("sig-9", uploaded.getSignature());
    }

    @Test
    public void aPictureBodyWrittenAgainGoesWholeToTheNewSink() throws Exception {
        Outcome outcome = new Outcome();
        // The body is written twice, the second time into a fresh buffer, to check that a retry
        // reads the file again from the start.
        RequestBody body = ProgressBodyFactory.createRequestBody(MediaType.parse("image/png"), picture(), outcome);
        body.writeTo(new Buffer());
        Buffer retried = new Buffer();
        body.writeTo(retried);

        assertEquals(3000, retried.size());
        // After the second write, written is 3000, not 6000, so progress restarts with each write
        // instead of adding up.
        assertEquals(3000, outcome.written.get());
    }

    @Test
    public void refusedConfirmationAndRefusedAddressEndInTheirFailureCodes() throws Exception {
        File file = picture();
        // The server's "not allowed" confirmation code is told apart from other failures.
        enqueueAddressAndPut();
        server.enqueue(new MockResponse().setBody("{\"code\":\"901100002\"}"));
        Outcome refused = new Outcome();
        FileUploader.uploadFileFromPath(RuntimeEnvironment.getApplication(), file.getPath(), "image/png", refused);
        assertTrue(refused.await());
        // With this confirmation code the upload ends in onFailure with -2, not in onSuccess.
        assertEquals(Integer.valueOf(-2), refused.failure.get());

        // A refused upload address ends with the HTTP code; nothing is put.
        server.enqueue(new MockResponse().setResponseCode(403).setBody("{}"));
        Outcome noAddress = new Outcome();
        // video/mp4 is used so that this address request can be told apart by its bucket.
        FileUploader.uploadFileFromPath(RuntimeEnvironment.getApplication(), file.getPath(), "video/mp4", noAddress);
        assertTrue(noAddress.await());
        assertEquals(Integer.valueOf(403), noAddress.failure.get());
        // Skips the three requests of the first upload, so the next one taken is the second
        // upload's address request.
        for (int i = 0; i < 3; i++) {
            server.takeRequest(5, TimeUnit.SECONDS);
        }
        assertTrue(server.takeRequest(5, TimeUnit.SECONDS).getPath().contains("bucketName=klt-media-service"));
        // Four requests in all: three from the first upload and only the address request from the
        // second, so nothing was PUT after the 403.
        assertEquals(4, server.getRequestCount());
    }

    @Test
    public void downloadThatTheServerSendsWholeReplacesThePartOnDisk() throws Exception {
        // The file already holds 7 bytes, so the download resumes from offset 7.
        File file = folder.newFile("notes.pdf");
        Files.write(file.toPath(), "partial".getBytes(StandardCharsets.UTF_8));
        // The server ignores the Range asked for and answers 200 with the whole file.
        server.enqueue(new MockResponse().setBody("the whole notes"));
        CountDownLatch done = new CountDownLatch(1);

        // onError, onResult and onCancel all release the latch, so the file's content decides the
        // test, not which callback fired.
        new DownloadHelper().download(1, server.url("/files/notes.pdf").toString(), file.getPath(), new TaskCallback() {
            @Override
            public boolean isCanceled() {
                return false;
            }

            @Override
            public void onError(int code, String message) {
                done.countDown();
            }

            @Override
            public void onResult(TaskHandle taskHandle) {
                done.countDown();
            }

            @Override
            public void onCancel() {
                done.countDown();
            }

            @Override
            public void onProgress(long bytesWritten, long contentLength) {
            }
        });
        long end = System.currentTimeMillis() + 10000;
        // Uses the same main-looper spin as Outcome.await; a timeout is not asserted here, and the
        // checks below fail if the download did not finish.
        while (done.getCount() > 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        // The Range starts at the partial file's length: "partial" is 7 bytes, hence bytes=7-.
        assertEquals("bytes=7-", server.takeRequest(5, TimeUnit.SECONDS).getHeader("Range"));
        // The file holds only the server's body, so the 200 reply replaced the part on disk
        // instead of being appended to it.
        assertArrayEquals("the whole notes".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(file.toPath()));
    }
}
