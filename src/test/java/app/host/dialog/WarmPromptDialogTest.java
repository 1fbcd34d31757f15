/*
 * A Robolectric test of WarmPromptDialog. The negative button is hidden until it is given, and the
 * title and message appear as set. Buttons report 0 for negative and 1 for positive. The dialog
 * closes only when a listener dismisses it.
 */
package app.host.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.common.AppHolder;

/**
 * The prompt (the privacy notice at start, the main screen's notices) shows its title and text,
 * shows only the buttons it is given, and tells which one was pressed.
 */
@RunWith(RobolectricTestRunner.class)
public class WarmPromptDialogTest {

    private Activity activity;

    @Before
    public void setUp() {
        AppHolder.setApplication(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void showsItsTextAndTellsTheButtonPressed() {
        List<Integer> pressed = new ArrayList<>();
        WarmPromptDialog dialog = new WarmPromptDialog(activity);
        // Before setNegativeButton, a new dialog hides the negative button.
        assertEquals(View.GONE, dialog.getNegativeButton().getVisibility());

        // The setters chain: each returns the dialog.
        dialog.setTitleText("Notice").setMessage("Please read the statement")
                .setNegativeButton("Disagree", (d, which) -> pressed.add(which))
                .setPositiveButton("Agree", (d, which) -> {
                    pressed.add(which);
                    d.dismiss();
                });
        dialog.show();
        assertTrue(dialog.isShowing());
        assertEquals("Notice", dialog.titleText.getText().toString());
        assertEquals("Please read the statement", dialog.getContentText().getText().toString());
        assertEquals(View.VISIBLE, dialog.getNegativeButton().getVisibility());

        dialog.getNegativeButton().performClick();
        // A click on the negative button alone does not close the dialog.
        assertTrue(dialog.isShowing());
        dialog.getPositiveButton().performClick();
        // The negative button reports 0 and the positive reports 1, in click order.
        assertEquals(List.of(0, 1), pressed);
        assertFalse(dialog.isShowing());
    }
}
