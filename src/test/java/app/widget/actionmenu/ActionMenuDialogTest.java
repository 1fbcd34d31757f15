/*
 * Shows an ActionMenuDialog on a real Activity with a two-item adapter and a cancel label. It then
 * checks what the dialog shows, that an item click reaches the listener with its position, and
 * that a click on the space view dismisses it. AppHolder must hold the application before the
 * dialog is built.
 */
package app.widget.actionmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ArrayAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.common.AppHolder;
import app.host.res.ViewIds;

/**
 * The bottom action menu (a study map's choices) lists its items, hides the title bar when it has
 * no title, tells which item was tapped, and closes on a tap above it.
 */
@RunWith(RobolectricTestRunner.class)
public class ActionMenuDialogTest {

    @Test
    public void listsItsItemsAndTellsTheTappedOne() {
        AppHolder.setApplication(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> tapped = new ArrayList<>();
        ActionMenuDialog dialog = new ActionMenuDialog(activity);
        dialog.setMenuAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1,
                Arrays.asList("Leave the map", "Report")));
        dialog.setItemClickListener((parent, view, position, id) -> tapped.add(position));
        dialog.setCancelText("Cancel");
        dialog.show();

        assertTrue(dialog.isShowing());
        // No title is set, so the title container is expected to be GONE.
        assertEquals(View.GONE, dialog.titleContainer.getVisibility());
        assertEquals(2, dialog.itemList.getAdapter().getCount());
        assertEquals("Cancel", dialog.cancelView.getText().toString());
        // Simulates a tap on row 1 with no row view; only the position matters to the listener,
        // which records [1].
        dialog.itemList.performItemClick(null, 1, 1);
        assertEquals(List.of(1), tapped);

        // The space view is the area above the menu, and a click on it is expected to dismiss the
        // dialog.
        dialog.findViewById(ViewIds.space).performClick();
        assertFalse(dialog.isShowing());
    }
}
