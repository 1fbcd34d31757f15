/*
 * A Robolectric test in which KltIntegralViewModel.getLearnIntegral posts a resource read to a
 * local MockWebServer, and the answer decides whether a tips popup appears. It checks the request
 * path and body, then waits for the popup and reads its title and text. A second answer with "0"
 * points must leave the earlier popup as the latest one. The UI is reached by draining the main
 * looper while the network call runs on real time.
 */
package app.integral.popup;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.huawei.android.klt.widget.integral.model.KltIntegralViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.common.AppHolder;
import app.common.ServerConfig;
import app.host.res.ViewIds;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Reading an article reports it to the points service; an answer that credits points shows the
 * tips at the top of the screen, an answer with no points shows none.
 */
@RunWith(RobolectricTestRunner.class)
public class IntegralTipsTest {

    /**
     * A fresh server for each test, shut down in tearDown.
     */
    private MockWebServer server;
    /**
     * The activity that getLearnIntegral is given for showing the popup.
     */
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppHolder.setApplication(app);
        server = new MockWebServer();
        server.start();
        // The mock server's port becomes the base address before ServerConfig.init runs.
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, "http://127.0.0.1:" + server.getPort());
        ServerConfig.init(app);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        // The address is cleared so that later tests do not post to a server that is gone.
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, null);
        server.shutdown();
    }

    @Test
    public void pointsAnswerShowsTheTips() throws Exception {
        server.enqueue(new MockResponse().setBody(
                "{\"code\":200,\"data\":{\"timesToday\":2,\"points\":\"5\",\"resourceType\":\"article\",\"status\":0}}"));
        KltIntegralViewModel.getLearnIntegral(activity, "res-1", "article");
        // This blocks until the read report arrives, so the path and body checks see the real
        // request.
        RecordedRequest request = server.takeRequest();
        assertEquals("/api/point/v1/event/learn", request.getPath());
        assertTrue(request.getBody().readUtf8().contains("res-1"));

        PopupWindow popup = waitForPopup();
        // The title takes timesToday (2) and the text takes points ("5") from the answer.
        assertEquals("Article 2 read today", text(popup, ViewIds.tvTitle));
        assertEquals("5 points credited to your account", text(popup, ViewIds.tvContent));
        popup.dismiss();

        server.enqueue(new MockResponse().setBody(
                "{\"code\":200,\"data\":{\"timesToday\":3,\"points\":\"0\",\"resourceType\":\"article\",\"status\":0}}"));
        KltIntegralViewModel.getLearnIntegral(activity, "res-2", "article");
        server.takeRequest();
        // The helper returns the given popup unchanged when nothing newer appears within a second,
        // so getting the same one back means the zero-points answer showed no tips.
        assertSame(popup, waitForPopupOtherThan(popup));
    }

    private static PopupWindow waitForPopup() throws InterruptedException {
        return waitForPopupOtherThan(null);
    }

    /** The latest popup once it differs from the given one, or the given one after a second. */
    private static PopupWindow waitForPopupOtherThan(PopupWindow shown) throws InterruptedException {
        // The first popup gets 3 s to appear; proving that none appears waits only 1 s.
        long end = System.currentTimeMillis() + (shown == null ? 3000 : 1000);
        PopupWindow popup = shown;
        while (popup == shown && System.currentTimeMillis() < end) {
            // Main-looper work is run before the application shadow's latest popup is read,
            // because the popup is shown from posted UI work.
            shadowOf(Looper.getMainLooper()).idle();
            popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            Thread.sleep(20);
        }
        return popup;
    }

    /**
     * The text of the TextView with the given id inside the popup's content.
     */
    private static String text(PopupWindow popup, int id) {
        return ((TextView) popup.getContentView().findViewById(id)).getText().toString();
    }
}
