/*
 * A Robolectric test of IntegralShareHelper.showShareToast. A share started with 5 points gives a
 * custom toast only while the school's points switch reads "1", and its hint then names the
 * points. Once the helper's instance is cleared, no toast appears.
 */
package app.integral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.huawei.android.klt.core.login.SchoolManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.common.AppHolder;
import app.host.res.ViewIds;

/**
 * After a share that earned points, the share toast tells the points, and only while the
 * school's points are switched on.
 */
@RunWith(RobolectricTestRunner.class)
public class IntegralShareHelperTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppHolder.setApplication(app);
        // The helper keeps a static instance, which is cleared so each test starts without a
        // pending share.
        IntegralShareHelper.clearInstance();
    }

    @Test
    public void shareToastTellsThePointsWhileThePointsAreOn() {
        SchoolManager.getInstance().setPointsSwitch("0");
        IntegralShareHelper.start(5);
        IntegralShareHelper.showShareToast(app);
        // With the switch at "0", no toast appears even though 5 points are pending.
        assertNull(ShadowToast.getLatestToast());

        SchoolManager.getInstance().setPointsSwitch("1");
        // The same pending share, with the switch now at "1", does give the toast.
        IntegralShareHelper.showShareToast(app);
        Toast toast = ShadowToast.getLatestToast();
        View view = toast.getView();
        assertEquals("Shared", ((TextView) view.findViewById(ViewIds.host_toast_centre_tv)).getText().toString());
        TextView hint = view.findViewById(ViewIds.tvHint);
        assertEquals(View.VISIBLE, hint.getVisibility());
        assertTrue(hint.getText().toString().contains("5"));

        IntegralShareHelper.clearInstance();
        // The toast shadow is reset so that the earlier toast cannot pass for a new one.
        ShadowToast.reset();
        IntegralShareHelper.showShareToast(app);
        // With no instance there is nothing to tell, and no toast is made.
        assertNull(ShadowToast.getLatestToast());
    }
}
