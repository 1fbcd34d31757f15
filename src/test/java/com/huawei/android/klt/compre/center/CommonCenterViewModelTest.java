/*
 * Checks CommonCenterViewModel.loadLearningData against a MockWebServer set in ServerConfig. A
 * success body fills learningData, while a 500, a non-JSON body or a field of the wrong type each
 * post null. The load helper attaches an observer for one fetch only, so each call sees just its
 * own value.
 */
package com.huawei.android.klt.compre.center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Observer;

import com.huawei.android.klt.compre.center.model.LearningDataBean;

import app.common.AppHolder;
import app.common.ServerConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The common center's last seven days of learning against a local server: read on success, none on failure.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonCenterViewModelTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        AppHolder.setApplication(RuntimeEnvironment.getApplication());
        server = new MockWebServer();
        server.start();
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, null);
        server.shutdown();
    }

    private static LearningDataBean load(CommonCenterViewModel viewModel) throws InterruptedException {
        List<LearningDataBean> values = new ArrayList<>();
        Observer<LearningDataBean> observer = values::add;
        viewModel.learningData.observeForever(observer);
        // A new observer receives the LiveData's current value at once; clearing drops that stale
        // value before the fetch starts.
        values.clear();
        viewModel.loadLearningData();
        long end = System.currentTimeMillis() + 10000;
        while (values.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        viewModel.learningData.removeObserver(observer);
        // On timeout an empty LearningDataBean is returned rather than null, so a missing answer
        // fails the assertNull checks instead of passing them.
        return values.isEmpty() ? new LearningDataBean() : values.get(0);
    }

    @Test
    public void learningDataIsReadAndAFailureGivesNone() throws Exception {
        CommonCenterViewModel viewModel = new CommonCenterViewModel();
        server.enqueue(new MockResponse().setBody("{\"data\":{\"day7Qty\":\"12\",\"learningResourceTotalDuration\":3.5}}"));
        LearningDataBean data = load(viewModel);
        assertEquals("12", data.day7Qty);
        // The request must hit the last-seven-days endpoint path exactly, with no query string.
        assertEquals("/api/dashboard/v1/personalCenter/Last7DaysLearningData",
            server.takeRequest(5, TimeUnit.SECONDS).getPath());
        server.enqueue(new MockResponse().setResponseCode(500));
        assertNull(load(viewModel));
        server.enqueue(new MockResponse().setBody("not json"));
        assertNull(load(viewModel));
        // A figure that is not a number gives none too, not a crash.
        server.enqueue(new MockResponse().setBody("{\"data\":{\"learningResourceTotalDuration\":\"long\"}}"));
        assertNull(load(viewModel));
    }
}
