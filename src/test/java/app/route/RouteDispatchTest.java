package app.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.huawei.android.klt.core.exception.BaseException;
import com.huawei.android.klt.widget.web.KltWebViewActivity;

import app.common.AppHolder;
import app.common.ServerConfig;
import app.link.handler.RouteConfig;
import app.module.ModuleMaster;
import app.module.api.ModuleBase;
import app.school.bridge.SchoolBridge;
import app.school.bridge.SchoolBridgeHolder;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Links reach their handlers through app/route and app/link/handler: ui:// opens a module's exported
 * screen or fragment, method:// calls its exported method, an http link of the platform goes to its
 * native page, and the options and errors of the dispatcher hold.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RouteDispatchTest {

    public static class TargetActivity extends Activity {
    }

    public static class LiveActivity extends Activity {
    }

    public static class TargetFragment extends Fragment {
    }

    public static class TestModule extends ModuleBase {
        @Override
        public void onLoad() {
            exportActivity("TargetActivity", TargetActivity.class);
            exportFragment("mainFragment", TargetFragment.class);
            exportMethod("isManager", TestModule.class, "isManager", new Class[]{String.class}, new String[]{"moduleName"});
        }

        public static boolean isManager(String moduleName) {
            return "center".equals(moduleName);
        }
    }

    /**
     * Registered as module.klt.live; its LiveMainActivity export is where the platform's live
     * links are expected to land.
     */
    public static class LiveModule extends ModuleBase {
        @Override
        public void onLoad() {
            exportActivity("LiveMainActivity", LiveActivity.class);
        }
    }

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppHolder.setApplication(app);
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, "http://127.0.0.1:8080");
        // A fresh module registry with the manifest naming only these two modules (module.klt.<name>)
        ModuleMaster.instance = null;
        Bundle metaData = new Bundle();
        metaData.putString("module.klt.test", TestModule.class.getName());
        metaData.putString("module.klt.live", LiveModule.class.getName());
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
        ModuleMaster.init(app);
        RouterBootstrap.init();
    }

    private Intent nextStarted() {
        // Takes the next intent Robolectric recorded as started, or null; each call consumes one,
        // so a test reads it once per navigation.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void uiLinkOpensTheExportedScreenWithItsQuery() throws Exception {
        // navigate returns the handler's result, which is TRUE once the screen has started.
        Object result = RouterHolder.getInstance().navigate(app, "ui://klt.test/TargetActivity?id=7&name=a%20b");

        assertEquals(Boolean.TRUE, result);
        Intent started = nextStarted();
        assertEquals(TargetActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("7", started.getStringExtra("id"));
        assertEquals("a b", started.getStringExtra("name"));
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void uiLinkMakesTheExportedFragment() throws Exception {
        // resolve returns the exported fragment instead of opening it, with the query as its
        // arguments.
        Object result = RouterHolder.getInstance().resolve(app, "ui://klt.test/mainFragment?tabTag=2");

        assertTrue(result instanceof TargetFragment);
        assertEquals("2", ((Fragment) result).getArguments().getString("tabTag"));
        assertNull(nextStarted());
    }

    @Test
    public void methodLinkCallsTheExportedMethod() throws Exception {
        assertEquals(Boolean.TRUE, RouterHolder.getInstance().navigate(app, "method://klt.test/isManager?moduleName=center"));
        assertEquals(Boolean.FALSE, RouterHolder.getInstance().navigate(app, "method://klt.test/isManager?moduleName=me"));
    }

    @Test
    public void platformLinkReachesItsNativePage() throws Exception {
        // The path /live/replay on the platform host goes to the live module's screen; liveId is
        // passed through and rePlay is added as 1.
        RouterHolder.getInstance().navigate(app, "http://127.0.0.1:8080/live/replay?liveId=5");

        Intent started = nextStarted();
        assertEquals(LiveActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("5", started.getStringExtra("liveId"));
        assertEquals("1", started.getStringExtra("rePlay"));
    }

    @Test
    public void withTheNewPortalALiveLinkStillReachesItsPage() throws Exception {
        // A static switch, reset in finally so other tests see it off.
        RouteConfig.newPortalEnabled = true;
        try {
            RouterHolder.getInstance().navigate(app, "http://127.0.0.1:8080/live/replay?liveId=5");
        } finally {
            RouteConfig.newPortalEnabled = false;
        }

        assertEquals(LiveActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void unknownTargetsFallBackAndBadLinksFail() throws Exception {
        // Nothing exported under that name, or no such module: the fallback answers and nothing opens
        assertEquals(Boolean.TRUE, RouterHolder.getInstance().navigate(app, "ui://klt.test/NoSuchPage"));
        assertEquals(Boolean.TRUE, RouterHolder.getInstance().navigate(app, "ui://klt.nomodule/Page"));
        // Neither fallback started an activity.
        assertNull(nextStarted());

        // localOnly keeps http and https links from running; ui:// links still open
        RouteOptions options = new RouteOptions();
        options.localOnly = true;
        // Under localOnly an https link still returns TRUE but starts nothing.
        assertEquals(Boolean.TRUE, RouterHolder.getInstance().navigateWithOptions(app, "https://docs.school.test/guide/page.html", options));
        assertNull(nextStarted());
        RouterHolder.getInstance().navigateWithOptions(app, "ui://klt.test/TargetActivity", options);
        assertEquals(TargetActivity.class.getName(), nextStarted().getComponent().getClassName());

        // An unsupported scheme must throw BaseException with code 20001 and an empty link with
        // 20000; fail is reached only if navigate returned normally.
        try {
            RouterHolder.getInstance().navigate(app, "ftp://klt.test/TargetActivity");
            fail("an unsupported scheme must fail");
        } catch (BaseException e) {
            assertEquals(20001, e.errorCode);
        }
        try {
            RouterHolder.getInstance().navigate(app, "");
            fail("an empty link must fail");
        } catch (BaseException e) {
            assertEquals(20000, e.errorCode);
        }
    }

    @Test
    public void webLinksOpenInTheAppsWebPageOnlyWhenTrusted() throws Exception {
        // URLs the proxy bridge was asked to open through openScreenModule, taken from its second
        // argument.
        List<String> openedOutside = new ArrayList<>();
        // Saved so finally can restore the static holder.
        SchoolBridge before = SchoolBridgeHolder.instance;
        SchoolBridgeHolder.instance = (SchoolBridge) Proxy.newProxyInstance(SchoolBridge.class.getClassLoader(),
                new Class<?>[]{SchoolBridge.class}, (proxy, method, args) -> {
                    if ("openScreenModule".equals(method.getName())) {
                        openedOutside.add((String) args[1]);
                    }
                    return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                });
        // Marks docs.school.test as a known host, so its https link opens inside
        // KltWebViewActivity with the link as the url extra.
        ServerConfig.set(ServerConfig.KEY_KNOWN_HOSTS, "docs.school.test");
        try {
            RouterHolder.getInstance().navigate(app, "https://docs.school.test/guide/page.html");
            Intent started = nextStarted();
            assertEquals(KltWebViewActivity.class.getName(), started.getComponent().getClassName());
            assertEquals("https://docs.school.test/guide/page.html", started.getStringExtra("url"));

            // a host nobody trusts never gets the app's web page (and its JS bridge): the school side opens it
            RouterHolder.getInstance().navigate(app, "https://evil.test/page.html");
            // Nothing started inside the app, and the bridge got the link exactly once.
            assertNull(nextStarted());
            assertEquals(Collections.singletonList("https://evil.test/page.html"), openedOutside);
        } finally {
            // Clears the known hosts and restores the bridge even when an assertion failed.
            ServerConfig.set(ServerConfig.KEY_KNOWN_HOSTS, null);
            SchoolBridgeHolder.instance = before;
        }
    }
}
