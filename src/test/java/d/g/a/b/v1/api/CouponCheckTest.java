/*
 * Tests CouponViewModel.exchangeCoupon against a local server that gets one queued response per
 * call. exchange attaches an observer to the view model's LiveData, then pumps the main looper
 * until the callback sets a value. Each failure kind is expected to map to the same fallback
 * value.
 */
package d.g.a.b.v1.api;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Observer;

import com.huawei.android.klt.me.viewmodel.CouponViewModel;

import app.common.AppHolder;
import app.common.ServerConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The coupon check of the me page through MeApi against a local server: the view model sets its
 * value in the request's callback, which answers on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponCheckTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        AppHolder.setApplication(RuntimeEnvironment.getApplication());
        // Sets a version name on the package info in Robolectric's package manager before any
        // request is built.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName())
                .versionName = "9.1.0";
        server = new MockWebServer();
        server.start();
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, null);
        server.shutdown();
    }

    /**
     * Returns the first value posted after the call, or null if none comes within 10 s.
     */
    private static String exchange(CouponViewModel viewModel) throws InterruptedException {
        List<String> values = new ArrayList<>();
        Observer<String> observer = values::add;
        viewModel.couponLiveData.observeForever(observer);
        // observeForever delivers the current value at once, so the previous call's result is
        // cleared before the new request.
        values.clear();
        viewModel.exchangeCoupon("tenant-5", "user-8");
        long end = System.currentTimeMillis() + 10000;
        // The callback answers on the main thread. The looper is idled every 20 ms so the posted
        // value is delivered.
        while (values.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Removed so the next call's observer is the only one attached.
        viewModel.couponLiveData.removeObserver(observer);
        return values.isEmpty() ? null : values.get(0);
    }

    @Test
    public void activityOfAnUnreadCouponIsGivenAndEveryFailureGivesOne() throws Exception {
        CouponViewModel viewModel = new CouponViewModel();
        // Code 200 with a string in data gives that string as the value.
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"data\":\"act-31\"}"));
        assertEquals("act-31", exchange(viewModel));
        // Both ids go as query parameters on a GET to the read-state endpoint.
        assertEquals("/api/mall/user/coupon/v1/getCouponIsRead?tenantId=tenant-5&userId=user-8",
                server.takeRequest(5, TimeUnit.SECONDS).getPath());

        // No activity, an HTTP error, a body that is no JSON and a dropped connection all give "1".
        server.enqueue(new MockResponse().setBody("{\"code\":200}"));
        assertEquals("1", exchange(viewModel));
        // The HTTP status fails even though the body is valid JSON.
        server.enqueue(new MockResponse().setResponseCode(500).setBody("{}"));
        assertEquals("1", exchange(viewModel));
        server.enqueue(new MockResponse().setBody("<html>"));
        assertEquals("1", exchange(viewModel));
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        assertEquals("1", exchange(viewModel));
    }
}
