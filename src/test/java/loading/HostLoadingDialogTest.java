/*
 * Tests HostLoadingDialog on a Robolectric Activity. The loading image's animation is checked
 * while the dialog is shown, after back is pressed, and after it is dismissed.
 */
package loading;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.common.AppHolder;

/**
 * The loading dialog turns while shown, stays up on back, and stops turning when dismissed.
 */
@RunWith(RobolectricTestRunner.class)
public class HostLoadingDialogTest {

    @Test
    public void turnsWhileShownAndStaysUntilDismissed() {
        // AppHolder is set before the dialog is built.
        AppHolder.setApplication(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HostLoadingDialog dialog = new HostLoadingDialog(activity);
        dialog.show();
        // show() attaches the turning animation to the loading image.
        assertNotNull(dialog.loadingImage.getAnimation());

        // Back does not close the dialog.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        dialog.dismiss();
        assertFalse(dialog.isShowing());
        // dismiss() clears the animation from the image.
        assertNull(dialog.loadingImage.getAnimation());
    }
}
