/*
 * Drives the course picker from a web page's bridge call to the answer the page gets back, then
 * checks the picker's view model paging and the new-link form on their own. Each test starts an
 * ApiStandIn server whose answers are JSON files under a temporary folder, points ServerConfig at
 * it, and registers this object on the event bus so onEvent collects every EventBusData posted.
 * tearDown undoes these steps in reverse order. serve overrides one endpoint by writing its file,
 * so a test can change an answer between steps, and deleting that file later lets the server's
 * default answer through again.
 */
package com.huawei.android.klt.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.huawei.android.klt.StartDriver;
import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.home.coursepicker.ui.CoursePickerActivity;
import com.huawei.android.klt.home.coursepicker.ui.CreateLinkActivity;
import com.huawei.android.klt.home.coursepicker.viewmodel.CoursePickerViewModel;
import com.huawei.android.klt.widget.web.jsbridge.KltJsCallbackBean;

import app.common.ServerConfig;
import app.web.bridge.api.ApisManager;
import app.web.bridge.api.BridgeHost;
import app.web.bridge.api.JsBridgeInterface;
import d.g.a.b.j1.eventbus.EventBusHelper;
import stubs.server.ApiStandIn;

import java.io.File;
import java.time.Duration;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * The course picker as a study map's web page opens it (gotoAddDestination): the platform's
 * resources listed, the ticked ones handed back to the page; then the rules it rests on (the
 * picker's paging and failures, the new link's form and its answers).
 */
@RunWith(RobolectricTestRunner.class)
public class CoursePickerTest {
    /**
     * A fresh root per test, so endpoint files written by serve never carry into the next test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Started in setUp; tests read what it received through requests() and postedTo().
     */
    public ApiStandIn server;
    public final StartDriver driver = new StartDriver();
    /**
     * A copy-on-write list can be appended from any thread and read by the test thread without
     * locking.
     */
    public final List<EventBusData> events = new CopyOnWriteArrayList<>();

    /**
     * Called for every EventBusData while this object is registered; tests clear the list before
     * the step they check and then read its last entry.
     */
    @Subscribe
    public void onEvent(EventBusData data) {
        events.add(data);
    }

    @Before
    public void setUp() throws Exception {
        // Port 0 asks for any free port, so the address is read back through baseUrl() instead of
        // being built by hand.
        server = ApiStandIn.start(0, folder.getRoot(), ApiStandIn.DEFAULT_DATA);
        // Points the app's requests at this server; it is set before any screen or view model is
        // created.
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, server.baseUrl());
        EventBusHelper.register(this);
    }

    @After
    public void tearDown() {
        // Reverses setUp, and clears the server URL so that the next test sets its own.
        EventBusHelper.unregister(this);
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, null);
        server.close();
    }

    /**
     * Maps a request path to "<root>/<path>.json" and creates any missing parent directories; an
     * empty string gives an answer with no body, which the link test relies on.
     */
    public void serve(String path, String json) throws Exception {
        File file = new File(folder.getRoot(), path + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void thePageGetsTheTickedResources() throws Exception {
        // A bare activity takes the web page's host role; the picker is started for result from
        // it.
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        // A minimal host: only getContext returns something usable, there is no fragment, page
        // loads are ignored and handleJsCall returns false.
        ApisManager apis = new ApisManager(new BridgeHost() {
            @Override
            public Activity getContext() {
                return page;
            }

            @Override
            public Fragment getFragment() {
                return null;
            }

            @Override
            public void loadPage(String url) {
            }

            @Override
            public boolean handleJsCall(String method, KltJsCallbackBean callback) {
                return false;
            }
        });
        // Calls gotoAddDestination as the page's script would, with empty params, a callback name
        // and a callback id; callBridgeAsync also gets a fixed view id and origin.
        new JsBridgeInterface((method, params, callback, callbackId) ->
                apis.callBridgeAsync(method, params, callback, callbackId, "view-1", "127.0.0.1"))
                .callBridge("gotoAddDestination", "{}", "window.answer", "cb-1");
        // The bridge runs the call on its own thread
        ShadowActivity.IntentForResult asked = null;
        // Polls up to 50 times at 100 ms each, about 5 seconds in all, until the bridge thread has
        // started the picker; if it never does, asked stays null and the next line fails.
        for (int i = 0; i < 50 && asked == null; i++) {
            driver.idle(Duration.ofMillis(100));
            asked = shadowOf(page).getNextStartedActivityForResult();
        }
        // The request code the picker was started with; the same code is handed back to
        // onActivityResult below.
        assertEquals(20001, asked.requestCode);
        assertEquals(CoursePickerActivity.class.getName(), asked.intent.getComponent().getClassName());

        // The page asks for the team's resources (SchoolNavigator.pickCourse)
        Activity picker = driver.settle();
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("Team course"));
        // The team's types, exams (2) first: courses narrow the list to type 1, which is asked again
        driver.click("Filter");
        driver.click("Courses");
        driver.settle();
        // getCategoryParam gives the selected type as text, here "1" for courses.
        assertEquals("1", ((CoursePickerActivity) picker).pickerViewModel.getCategoryParam());
        // Two list requests in total: the first load, and the reload after narrowing to courses.
        assertEquals(2, server.requests().stream().filter(r -> r.contains("getApplicationResourceList")).count());
        driver.back();
        driver.click("Safety basics");
        driver.click("Done");
        // Done ticks nothing further and finishes the picker with its result set.
        assertTrue(picker.isFinishing());
        // Cleared so that the last event afterwards is the bridge's answer to the page, not an
        // event from the picker.
        events.clear();
        // Hands the picker's recorded result code and intent to the bridge under the same request
        // code, as the host activity would.
        apis.onActivityResult(20001, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        driver.idle(Duration.ofMillis(500));
        // The answer carries the callback result as a JSON string under key_js_callback_result;
        // its data array holds one entry per ticked resource.
        Bundle answer = events.get(events.size() - 1).extra;
        JSONArray picked = new JSONObject(answer.getString("key_js_callback_result")).getJSONArray("data");
        assertEquals(1, picked.length());
        // The single ticked resource, "Safety basics", comes back under its server id.
        assertEquals("c-1", picked.getJSONObject(0).getString("resourceId"));
    }

    @Test
    public void pagingMovesOnlyOnALoadedPage() throws Exception {
        // No screen is involved: the view model requests the list itself.
        CoursePickerViewModel model = new CoursePickerViewModel();
        model.loadMoreCourses(false);
        driver.idle(Duration.ofMillis(300));
        // A successful first load moves pageIndex from 1 to 2.
        assertEquals(2, model.pageIndex);
        assertTrue(server.requests().toString(), server.requests().toString().contains("getResourceList"));

        // An unparseable answer leaves pageIndex at 2 and pickerData empty, so a failed load never
        // skips a page.
        serve("api/personal-center/v1/Step/getResourceList", "not json");
        model.loadMoreCourses(false);
        driver.idle(Duration.ofMillis(300));
        assertEquals(2, model.pageIndex);
        assertNull(model.pickerData.getValue());

        // Choosing a category resets paging to page 1; the id becomes the parameter text, and 0
        // becomes an empty parameter.
        model.setCategoryId(3);
        assertEquals(1, model.pageIndex);
        assertEquals("3", model.getCategoryParam());
        model.setCategoryId(0);
        assertEquals("", model.getCategoryParam());
    }

    @Test
    public void aLinkIsSentOnlyWhenItsFormIsRight() throws Exception {
        // Starts the screen from an explicit intent naming the class in the driver's app package.
        CreateLinkActivity screen = (CreateLinkActivity) driver.start(new Intent().setClassName(
                driver.app, CreateLinkActivity.class.getName()));
        // The first confirm has a link but no name, and the second has a name but text that is not
        // a link; neither of them reaches the server.
        screen.binding.etLinkDetail.setText("https://learn.example.com/a");
        screen.binding.tvConfirm.performClick();
        screen.binding.etLinkName.setText("Guide");
        screen.binding.etLinkDetail.setText("not a link");
        screen.binding.tvConfirm.performClick();
        driver.idle(Duration.ofMillis(300));
        assertFalse(server.requests().toString().contains("addLinkInfo"));

        // An answer with no body is a failure: the screen stays
        serve("api/personal-center/link/v1/addLinkInfo", "");
        screen.binding.etLinkDetail.setText("https://learn.example.com/a");
        screen.binding.tvConfirm.performClick();
        driver.idle(Duration.ofMillis(300));
        // The posted body holds the name and URL as JSON, with slashes escaped the way org.json
        // writes them.
        assertEquals("{\"linkName\":\"Guide\",\"linkUrl\":\"https:\\/\\/learn.example.com\\/a\"}",
                server.postedTo("api/personal-center/link/v1/addLinkInfo"));
        assertFalse(screen.isFinishing());
        // So is one that is not JSON
        serve("api/personal-center/link/v1/addLinkInfo", "not json");
        // The form is unchanged, so only the answer differs from the previous try.
        screen.binding.tvConfirm.performClick();
        driver.idle(Duration.ofMillis(300));
        assertFalse(screen.isFinishing());

        // With the override file gone, the default answer succeeds: the screen sets the asserted
        // result code and posts host_map_create_link_success with the new link's id and name.
        new File(folder.getRoot(), "api/personal-center/link/v1/addLinkInfo.json").delete();
        screen.binding.tvConfirm.performClick();
        driver.idle(Duration.ofMillis(300));
        assertEquals(4002, shadowOf(screen).getResultCode());
        EventBusData created = events.get(events.size() - 1);
        assertEquals("host_map_create_link_success", created.action);
        assertEquals("link-1", created.extra.getString("linkId"));
        assertEquals("Guide", created.extra.getString("linkName"));
    }
}
