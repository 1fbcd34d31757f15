package app.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.common.AppHolder;
import app.module.api.ModuleBase;

import java.net.URI;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * ui:// and method:// links reach a module's exports through ModuleMaster (what the route handlers
 * call): modules are found from the manifest's module.klt.* meta-data, a ui link starts the exported
 * screen with the link's query or makes the exported fragment, a method link calls the exported
 * method with the query's values.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ModuleRouteTest {

    public static class TargetActivity extends Activity {
    }

    public static class TargetFragment extends Fragment {
    }

    /**
     * Registers one export of each kind in onLoad; loads counts onLoad calls so a test can show
     * the module is loaded once and then reused.
     */
    public static class TestModule extends ModuleBase {
        /**
         * Static, so it keeps counting across every test in the JVM; the test compares a before
         * and an after value rather than an absolute count.
         */
        public static int loads;

        @Override
        public void onLoad() {
            loads++;
            exportActivity("TargetActivity", TargetActivity.class);
            exportFragment("mainFragment", TargetFragment.class);
            // Static method export: the parameter types and names let the router put the query's
            // moduleName value into the single String argument.
            exportMethod("isManager", TestModule.class, "isManager", new Class[]{String.class}, new String[]{"moduleName"});
            // Instance method export with no name list; count is not static, so the router must
            // call it on a Counter instance, and it receives the whole query as a Map, so
            // a=1&b=2&c=3 gives 3.
            exportMethod("count", Counter.class, "count", Map.class);
        }

        public static boolean isManager(String moduleName) {
            return "center".equals(moduleName);
        }
    }

    public static class Counter {
        public int count(Map<String, String> query) {
            return query.size();
        }
    }

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppHolder.setApplication(app);
        // A fresh module registry; the manifest names each module under module.klt.<name>
        ModuleMaster.instance = null;
        Bundle metaData = new Bundle();
        metaData.putString("module.klt.test", TestModule.class.getName());
        // Robolectric's package info is mutable, so this replaces the application meta-data that
        // init reads to find modules; it must be in place before init runs.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
        ModuleMaster.init(app);
        // Set explicitly because a disabled master routes nothing, as the last test shows.
        ModuleMaster.instance.enabled = true;
    }

    private Object route(String uri, Bundle bundle) throws Exception {
        return ModuleMaster.routeWithBundle(app, new URI(uri), bundle);
    }

    @Test
    public void uiLinkStartsTheExportedScreenWithTheQueryAndBundle() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("from", "push");

        // The %20 in the query is decoded to a space, and the bundle's entries join the query
        // values as intent extras.
        assertEquals(Boolean.TRUE, route("ui://klt.test/TargetActivity?id=7&name=a%20b", bundle));

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(TargetActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("7", started.getStringExtra("id"));
        assertEquals("a b", started.getStringExtra("name"));
        assertEquals("push", started.getStringExtra("from"));
        // An activity started from an application context needs FLAG_ACTIVITY_NEW_TASK, so the
        // router must add it.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void uiLinkMakesTheExportedFragment() throws Exception {
        // A fragment export returns the instance instead of starting anything, with the query as
        // its arguments bundle.
        Object result = route("ui://klt.test/mainFragment?tabTag=2", null);

        assertTrue(result instanceof TargetFragment);
        assertEquals("2", ((Fragment) result).getArguments().getString("tabTag"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void methodLinkCallsTheExportedMethod() throws Exception {
        assertEquals(Boolean.TRUE, ModuleMaster.route(app, new URI("method://klt.test/isManager?moduleName=center")));
        // me is not center, so the static method's false comes back boxed.
        assertEquals(Boolean.FALSE, ModuleMaster.route(app, new URI("method://klt.test/isManager?moduleName=me")));
        // An instance method taking the whole query
        assertEquals(3, ModuleMaster.route(app, new URI("method://klt.test/count?a=1&b=2&c=3")));
    }

    @Test
    public void unknownTargetsGiveNothingAndTheModuleLoadsOnce() throws Exception {
        // Routes once so TestModule has surely loaded before the count is taken.
        route("ui://klt.test/TargetActivity", null);
        int loads = TestModule.loads;
        // A missing export, a missing method and an unknown module all give null, and none of them
        // runs onLoad again.
        assertNull(route("ui://klt.test/NoSuchPage", null));
        assertNull(route("method://klt.test/noSuchMethod", null));
        assertNull(route("ui://klt.nomodule/Page", null));
        assertEquals(loads, TestModule.loads);

        // With the master disabled even a valid link gives null; enabled is set back afterwards.
        ModuleMaster.instance.enabled = false;
        assertNull(route("ui://klt.test/TargetActivity", null));
        ModuleMaster.instance.enabled = true;
    }
}
