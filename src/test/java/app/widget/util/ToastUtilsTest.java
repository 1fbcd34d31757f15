/*
 * Builds each of ToastUtils' three toasts on the Robolectric application. It checks the message
 * text inside the toast's custom view, found by view id, and the gravity the toast is placed with.
 * AppHolder is given the application in setUp, before any toast is made.
 */
package app.widget.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.common.AppHolder;
import app.host.res.ViewIds;

/**
 * The app's toasts carry their message: the plain one at the bottom, the picture one in the
 * middle, the warning one along the top.
 */
@RunWith(RobolectricTestRunner.class)
public class ToastUtilsTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppHolder.setApplication(app);
    }

    @Test
    public void toastsShowTheirMessage() {
        Toast plain = ToastUtils.makeToast(app, "Saved");
        assertEquals("Saved", text(plain, ViewIds.host_toast_centre_tv));
        assertEquals(Gravity.BOTTOM, plain.getGravity());

        Toast picture = ToastUtils.makeImageToast(app, "Copied", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        assertEquals("Copied", text(picture, ViewIds.host_toast_centre_tv));
        assertEquals(Gravity.CENTER, picture.getGravity());

        Toast warning = ToastUtils.makeWarningToast(app, "No network");
        assertEquals("No network", text(warning, ViewIds.toast_hint));
        // The warning toast spans the width at the top, so both gravity flags must be set
        // together.
        assertEquals(Gravity.FILL_HORIZONTAL | Gravity.TOP, warning.getGravity());
    }

    /**
     * Reads the message from the toast's custom view by id; the plain and picture toasts share
     * host_toast_centre_tv, and the warning toast uses toast_hint.
     */
    private static String text(Toast toast, int id) {
        return ((TextView) toast.getView().findViewById(id)).getText().toString();
    }
}
