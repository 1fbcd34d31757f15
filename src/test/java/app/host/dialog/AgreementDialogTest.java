/*
 * A Robolectric test of AgreementDialog. Its HTML content is shown as plain text, and its agree
 * button shows a seconds countdown and cannot submit until the countdown ends. Once it can, a
 * click on the submit layout calls the positive listener with 1. Main-looper time is advanced by
 * the shadow looper.
 */
package app.host.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.common.AppHolder;

/**
 * An agreement (a school's service terms) is shown as rich text, and its agree button counts ten
 * seconds down before it reads "Agree" and may be submitted.
 */
@RunWith(RobolectricTestRunner.class)
public class AgreementDialogTest {

    @Test
    public void agreeCountsDownBeforeItCanBeSubmitted() {
        AppHolder.setApplication(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> pressed = new ArrayList<>();
        AgreementDialog dialog = new AgreementDialog(activity);
        // The bold tag is rendered, not shown, so the text reads "Terms of use".
        dialog.setTitleText("Service agreement").setContent("<b>Terms</b> of use");
        dialog.setPositiveButton("Agree", (d, which) -> pressed.add(which));
        dialog.show();
        dialog.reset();
        // Posted work runs here, so the countdown state can be checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Terms of use", dialog.getContentText().getText().toString());
        assertFalse(dialog.canSubmit);
        // While counting down, the label is the button text followed by the seconds left, as in
        // "Agree(10S)".
        assertTrue(dialog.positiveButton.getText().toString().matches("Agree\\(\\d+S\\)"));

        // Eleven seconds of looper time covers the ten-second countdown with a second to spare.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertTrue(dialog.canSubmit);
        assertEquals("Agree", dialog.positiveButton.getText().toString());

        dialog.submitLayout.performClick();
        // The positive listener receives 1 as its which value.
        assertEquals(List.of(1), pressed);
    }
}
