/*
 * Tests MainModel's network calls against a MockWebServer under Robolectric: the tab list, the red
 * dots, the night care greeting and the version check. setUp sets the installed versionName to
 * 9.1.0, clears calls still open on the shared Retrofit client, and points ServerConfig at the
 * mock server; tearDown undoes the URL and stops the server. Answers arrive on OkHttp threads and
 * are posted to the main looper, so each test enqueues a response, calls the model, and uses await
 * to run the looper until a recorded value or event appears. record subscribes to a live data so a
 * test can see each value the model posts.
 */
package com.huawei.android.klt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Observer;

import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.view.navigation.NavBean;
import com.huawei.android.klt.widget.dialog.data.bean.EmotionalCareBean;

import app.common.AppHolder;
import app.common.ServerConfig;
import app.login.LoginManager;
import app.navigation.NavConfig;
import app.network.RetrofitClient;
import app.util.PreferenceUtils;
import app.util.SerialCache;
import d.g.a.b.j1.eventbus.EventBusHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The main screen's view model against a local server: the school's tab list, the red dots of the
 * knowledge and short-video tabs, the night care greeting and the upgrade offer.
 */
@RunWith(RobolectricTestRunner.class)
public class MainModelTest {
    private MockWebServer server;

    /**
     * Every EventBusData action posted while a test runs, in order; read by await's conditions on
     * the test thread while posts may come from other threads.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();

    @Subscribe
    public void onEvent(EventBusData data) {
        events.add(data.action);
    }

    @Before
    public void setUp() throws Exception {
        AppHolder.setApplication(RuntimeEnvironment.getApplication());
        // The installed version that checkVersion sends as clientVersion and compares with the
        // server's lastVersion.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName())
                .versionName = "9.1.0";
        // Calls that earlier tests left open to their own servers on this host take no slot
        // of the shared client's per-host limit.
        ((OkHttpClient) RetrofitClient.getInstance().retrofit.callFactory()).dispatcher().cancelAll();
        server = new MockWebServer();
        server.start();
        // Routes the model's requests to the mock server; tearDown sets it back to null.
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, server.url("/").toString());
        EventBusHelper.register(this);
    }

    @After
    public void tearDown() throws Exception {
        EventBusHelper.unregister(this);
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, null);
        server.shutdown();
    }

    /**
     * Runs the main looper until the condition holds: Retrofit answers from its own thread.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * observeForever may hand the observer the value the live data already holds; clearing right
     * after subscribing keeps only values posted later. The observer is never removed, so the list
     * keeps growing for as long as the model lives.
     */
    private static <T> List<T> record(KltLiveData<T> liveData) {
        List<T> values = new ArrayList<>();
        Observer<T> observer = values::add;
        liveData.observeForever(observer);
        values.clear();
        return values;
    }

    @Test
    public void tabListIsCachedOnSuccessAndTheTabsAreToldOnEveryOutcome() throws Exception {
        MainModel model = new MainModel();
        server.enqueue(new MockResponse().setBody("{\"resultCode\":\"200000\",\"data\":"
                + "[{\"cnName\":\"首页\",\"enName\":\"Home\",\"relateType\":\"home\"}]}"));
        model.fetchNavigation("tenant-3");
        // The loading flag goes up as soon as the request is made, before any answer.
        assertTrue(NavConfig.isNavLoading());
        await(() -> events.size() == 1);

        // The tenant id and version=1 are sent as query parameters of the template list request.
        assertEquals("/api/portal/api/v1/portal/mobile-template-list?tenantId=tenant-3&version=1",
                server.takeRequest(5, TimeUnit.SECONDS).getPath());
        assertEquals("tab_data_changed", events.get(0));
        assertFalse(NavConfig.isNavLoading());
        // A successful answer is kept in SerialCache under the navigation cache key; the first
        // tab's enName is "Home".
        @SuppressWarnings("unchecked")
        List<NavBean> cached = (List<NavBean>) SerialCache.getInstance().getSchoolData(NavConfig.getNavCacheKey());
        assertEquals("Home", cached.get(0).enName);

        // The server refuses with its own result code: the cached tabs stay, the tabs are still told.
        server.enqueue(new MockResponse().setBody("{\"resultCode\":\"400012\",\"details\":\"no template\"}"));
        model.fetchNavigation("tenant-3");
        await(() -> events.size() == 2);
        assertEquals("tab_data_changed", events.get(1));
        assertFalse(NavConfig.isNavLoading());
        // Still the one tab from the first answer: a refusal leaves the cache untouched.
        assertEquals(1, ((List<?>) SerialCache.getInstance().getSchoolData(NavConfig.getNavCacheKey())).size());

        // An HTTP error ends the same way; an empty list removes the cached tabs.
        server.enqueue(new MockResponse().setResponseCode(503));
        model.fetchNavigation("tenant-3");
        // One tab_data_changed event per fetch, whatever the outcome, so the fourth fetch brings
        // the count to 4.
        await(() -> events.size() == 3);
        assertFalse(NavConfig.isNavLoading());
        server.enqueue(new MockResponse().setBody("{\"resultCode\":\"200000\",\"data\":[]}"));
        model.fetchNavigation("tenant-3");
        await(() -> events.size() == 4);
        assertNull(SerialCache.getInstance().getSchoolData(NavConfig.getNavCacheKey()));
    }

    /**
     * Answer data with the article and short-video last-modified times; redHot(1000, 50) gives
     * {"knowledgeCard":{"articleLMT":1000},"smallVideoCard":{"smallVideoLMT":50}}.
     */
    private static String redHot(long articleLmt, long smallVideoLmt) {
        return "{\"knowledgeCard\":{\"articleLMT\":" + articleLmt
                + "},\"smallVideoCard\":{\"smallVideoLMT\":" + smallVideoLmt + "}}";
    }

    /**
     * One poll answered with the given card times; done when the model has kept them as the new
     * baseline (the last thing it does with an answer).
     */
    private void pollRedHot(MainModel model, String data) throws InterruptedException {
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"data\":" + data + "}"));
        model.fetchRedHot();
        // Waits until the model has saved the raw data string under "cache_red_hot_key" plus the
        // school id in the "main_activity" preferences; the strings must match exactly.
        await(() -> data.equals(PreferenceUtils.readString("main_activity",
                "cache_red_hot_key" + SchoolManager.getInstance().getSchoolId(), "")));
    }

    @Test
    public void redDotsShowOnlyForContentNewerThanTheLastAnswer() throws Exception {
        MainModel model = new MainModel();
        List<Boolean> articleDots = record(model.articleRedDotLiveData);
        List<Boolean> videoDots = record(model.smallVideoRedDotLiveData);
        List<Boolean> videoTabDots = record(model.smallVideoTabRedDotLiveData);

        // The first answer is only the baseline.
        pollRedHot(model, redHot(1000, 50));
        assertEquals("/api/km/bff/v1/redhot", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        assertTrue(articleDots.isEmpty());
        assertTrue(videoDots.isEmpty());

        // Newer short videos light both video dots, the same article time lights nothing.
        pollRedHot(model, redHot(1000, 60));
        assertTrue(articleDots.isEmpty());
        assertEquals(1, videoDots.size());
        assertEquals(1, videoTabDots.size());

        // A failed poll posts nothing and does not block the next one.
        server.enqueue(new MockResponse().setResponseCode(500));
        model.fetchRedHot();
        await(() -> server.getRequestCount() == 3 && !model.redHotLoading);
        // 1500 is newer than 1000, so the article dot is posted true; the video time is still 60,
        // so the video dots stay at one value each.
        pollRedHot(model, redHot(1500, 60));
        assertEquals(1, articleDots.size());
        assertTrue(articleDots.get(0));
        assertEquals(1, videoDots.size());
        // Four requests in all: the failed poll did not stop the next one from being sent.
        assertEquals(4, server.getRequestCount());
    }

    @Test
    public void teamDotFollowsUnreadMessagesForASignedInUserAndAFailedRequestClearsIt() throws Exception {
        MainModel model = new MainModel();
        List<Boolean> dots = record(model.teamRedDotLiveData);
        // Signed out, fetchTeamRedDot sends nothing, so the loading flag never goes up.
        LoginManager.getInstance().clearLoginData(false);
        // Signed out: nothing is asked.
        model.fetchTeamRedDot();
        assertFalse(model.teamDotLoading);

        // Signed in from here on; the finally block logs out so later tests start signed out even
        // if an assertion fails.
        LoginManager.getInstance().saveLoginTokens("token-1", "refresh-1", "user-1", "Ann");
        try {
            server.enqueue(new MockResponse().setBody(
                    "{\"code\":200,\"data\":{\"interactionCard\":{\"isExistUnReadMessage\":true}}}"));
            model.fetchTeamRedDot();
            await(() -> dots.size() == 1);
            assertTrue(dots.get(0));
            // The first request the server holds is the team red dot request.
            assertEquals("/api/teamchat/studyteamchat/getTeamRedDot", server.takeRequest(5, TimeUnit.SECONDS).getPath());

            // The callback answers on the main thread, where the failure (the server is gone) sets the
            // dot off.
            server.shutdown();
            model.fetchTeamRedDot();
            await(() -> dots.size() == 2);
            assertFalse(dots.get(1));
            assertFalse(model.teamDotLoading);
        } finally {
            LoginManager.getInstance().logout();
        }
    }

    @Test
    public void nightCareAndUpgradeOfferArePostedOnlyForTheirSuccessCodes() throws Exception {
        MainModel model = new MainModel();
        List<EmotionalCareBean> care = record(model.emotionalCareLiveData);
        server.enqueue(new MockResponse().setBody(
                "{\"code\":200,\"data\":{\"enabled\":true,\"greeting\":\"Good night\"}}"));
        model.fetchEmotionalCare();
        await(() -> care.size() == 1);
        assertTrue(care.get(0).enabled);
        assertEquals("Good night", care.get(0).greeting);
        // The answer carries no imageUrl, so an empty string rather than null is expected.
        assertEquals("", care.get(0).imageUrl);
        // Any code but 200 posts null, so the screen has no greeting to show.
        server.enqueue(new MockResponse().setBody("{\"code\":401,\"message\":\"sign in\"}"));
        model.fetchEmotionalCare();
        await(() -> care.size() == 2);
        assertNull(care.get(1));

        // A newer version than the installed 9.1.0 is offered, with its non-blank notes.
        List<MainModel.UpVersionBean> offers = record(model.upVersionLiveData);
        // The data field is a JSON string whose object holds versionDescription, itself a JSON
        // string array ["faster", ""]; the blank entry is dropped, leaving one note.
        server.enqueue(new MockResponse().setBody("{\"resultCode\":20000,\"data\":\"{\\\"lastVersion\\\":\\\"9.2.0\\\","
                + "\\\"isForcibleUpgrade\\\":\\\"1\\\",\\\"versionDescription\\\":\\\"[\\\\\\\"faster\\\\\\\",\\\\\\\"\\\\\\\"]\\\"}\"}"));
        model.checkVersion();
        await(() -> offers.size() == 1);
        assertEquals("9.2.0", offers.get(0).lastVersion);
        assertEquals("1", offers.get(0).isForcibleUpgrade);
        assertEquals(1, offers.get(0).descriptionDatas.size());
        // The two emotional care requests come first in the server's record and are taken off
        // here, so the next one read is the version request.
        server.takeRequest(5, TimeUnit.SECONDS);
        server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/api/common/api-app-info/files/v1/open/version?clientVersion=9.1.0&platform=android",
                server.takeRequest(5, TimeUnit.SECONDS).getPath());

        // The same or an older version offers nothing.
        MainModel again = new MainModel();
        List<MainModel.UpVersionBean> none = record(again.upVersionLiveData);
        // lastVersion 9.1.0 equals the installed version, so null is posted instead of an offer.
        server.enqueue(new MockResponse().setBody("{\"resultCode\":20000,\"data\":\"{\\\"lastVersion\\\":\\\"9.1.0\\\"}\"}"));
        again.checkVersion();
        await(() -> none.size() == 1);
        assertNull(none.get(0));
    }
}
