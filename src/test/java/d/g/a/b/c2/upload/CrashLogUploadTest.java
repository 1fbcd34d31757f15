/*
 * Writes a log file named by CrashLogManager, zips it with ZipUtils, and hands zip and log to
 * UploadLogHelper.uploadLogFile, which returns whether the upload was accepted. A MockWebServer
 * set as the server URL queues only feedback-log uploads and answers them with the status held in
 * uploadStatus, so the test can make the next upload fail. The log's name picks the logType query
 * value sent with the upload.
 */
package d.g.a.b.c2.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.common.AppHolder;
import app.common.ServerConfig;
import app.common.ZipUtils;
import d.g.a.b.j1.crash2.CrashLogManager;

import java.io.File;
import java.io.FileWriter;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A crash log named by the crash log manager, packed and sent to the platform's feedback endpoint
 * by the log upload, against a local server.
 */
@RunWith(RobolectricTestRunner.class)
public class CrashLogUploadTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private MockWebServer server;

    /**
     * A blocking queue, so the test can poll with a timeout for a request the server thread has
     * recorded.
     */
    private final LinkedBlockingQueue<RecordedRequest> uploads = new LinkedBlockingQueue<>();

    /**
     * Read on every upload request; it starts at 200, and the test raises it to 500 between the
     * two uploads.
     */
    private final AtomicInteger uploadStatus = new AtomicInteger(200);

    @Before
    public void setUp() throws Exception {
        AppHolder.setApplication(RuntimeEnvironment.getApplication());
        // Version 9.1.0 is set in the package info, and the upload path must carry it as
        // appVersion.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName())
                .versionName = "9.1.0";
        server = new MockWebServer();
        // Uploads get the status the test sets; anything else (the event report) is answered 200.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("uploadFeedbackLog")) {
                    uploads.add(request);
                    return new MockResponse().setResponseCode(uploadStatus.get()).setBody("{}");
                }
                return new MockResponse().setBody("{}");
            }
        });
        server.start();
        // All app requests go to the local server from here on; tearDown sets the URL back to
        // null.
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, null);
        server.shutdown();
    }

    @Test
    public void anrLogIsSentAsItsTypeAndAServerErrorReportsTheUploadFailed() throws Exception {
        // A name built from "Anr" is what the upload maps to logType=Anr.
        File log = new File(folder.getRoot(), CrashLogManager.buildLogFileName("Anr"));
        try (FileWriter writer = new FileWriter(log)) {
            writer.write("ANR in main");
        }
        File zip = new File(folder.getRoot(), CrashLogManager.buildZipName(log.getName()));
        // One log path is zipped, into a file named by buildZipName from the log's name.
        ZipUtils.zipFiles(new String[]{log.getPath()}, zip.getPath(), "crash log zip", false, false);

        assertTrue(UploadLogHelper.uploadLogFile(zip, log));
        RecordedRequest upload = uploads.poll(5, TimeUnit.SECONDS);
        assertNotNull(upload);
        assertEquals("POST", upload.getMethod());
        // The path starts with the version and the log type as query parameters, and more
        // parameters may follow the trailing ampersand.
        assertTrue(upload.getPath(), upload.getPath().startsWith(
                "/api/school/feedback/uploadFeedbackLog?appVersion=9.1.0&logType=Anr&"));
        assertTrue(upload.getHeader("Content-Type").startsWith("multipart/form-data"));
        String body = upload.getBody().readUtf8();
        // The multipart part is named file and carries the zip's own file name.
        assertTrue(body.contains("name=\"file\"; filename=\"" + zip.getName() + "\""));

        // A crash log (any other name) is sent as a crash; the server's refusal is reported.
        File crash = new File(folder.getRoot(), CrashLogManager.buildLogFileName(null));
        // The crash log is empty, because only its name decides the type; the same zip is sent
        // again.
        assertTrue(crash.createNewFile());
        uploadStatus.set(500);
        // With the server answering 500 the upload returns false, yet the request was still made,
        // as the poll below shows.
        assertFalse(UploadLogHelper.uploadLogFile(zip, crash));
        assertTrue(uploads.poll(5, TimeUnit.SECONDS).getPath().contains("&logType=Crash&"));
    }
}
