/*
 * Shows LiveXinDeEditPop as a dialog fragment in a FragmentActivity, with the server URL pointed
 * at a local ApiStandIn in a temporary folder, and reads what the pop posts there. The listener
 * counts each callback into heard. StartDriver advances time in steps so that asynchronous work
 * and the UI settle before the assertions. setUp and tearDown must bracket every test: the URL is
 * set before the pop is shown and cleared before the server closes.
 */
package com.huawei.android.klt.widget.experience;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.huawei.android.klt.StartDriver;

import app.common.ServerConfig;
import app.host.res.ViewIds;
import app.util.ClickUtils;
import stubs.server.ApiStandIn;

import java.io.File;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The experience editor: a note's text edited and published again, kept private or shared, and
 * the publish button only live while there is text.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveXinDeEditPopTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    public ApiStandIn server;
    public StartDriver driver = new StartDriver();
    public FragmentActivity host;
    /**
     * Callback counters: index 0 counts onSave, 1 counts onUpdate and 2 counts onCancel.
     */
    public final int[] heard = new int[3];

    @Before
    public void setUp() throws Exception {
        server = ApiStandIn.start(folder.getRoot(), 0);
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, server.baseUrl());
        // Each test's clicks start from a zero last-action time, whatever earlier tests left in
        // this static field.
        ClickUtils.lastActionTime = 0;
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Clears the URL before closing, so later tests do not send requests to a server that is
        // gone.
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, null);
        server.close();
    }

    public LiveXinDeEditPop show(String content, String seeType) {
        // The id "N1" appears in the update path the first test checks; the last argument passes
        // the visibility choice as the string "true" or "false".
        LiveXinDeEditPop pop = new LiveXinDeEditPop("N1", 1, 2, content, null, host, seeType);
        pop.setCallback(new LiveXinDeEditPop.EditPopListener() {
            @Override
            public void onSave() {
                heard[0]++;
            }

            @Override
            public void onUpdate() {
                heard[1]++;
            }

            @Override
            public void onCancel() {
                heard[2]++;
            }
        });
        // Showing and then settling is what makes rootView available to the callers.
        pop.show(host.getSupportFragmentManager(), "xinde");
        settle();
        return pop;
    }

    public void settle() {
        // Ten steps of 100 ms drive one second of time.
        for (int i = 0; i < 10; i++) {
            driver.idle(Duration.ofMillis(100));
        }
    }

    @Test
    public void anEditedNoteGoesBackPrivate() throws Exception {
        LiveXinDeEditPop pop = show("First thoughts", "true");
        EditText edit = pop.rootView.findViewById(ViewIds.et_mark);
        assertEquals("First thoughts", edit.getText().toString());
        // "14" is the length of "First thoughts": five letters, one space and eight letters.
        assertEquals("14", ((TextView) pop.rootView.findViewById(ViewIds.tv_now_count)).getText().toString());

        // Tapping the private tag before publishing is why the posted body is expected to carry
        // "isOpen":false.
        pop.rootView.findViewById(ViewIds.tv_private_tag).performClick();
        edit.setText("Second thoughts, clearer");
        pop.rootView.findViewById(ViewIds.tv_publish).performClick();
        // Polls for up to 30 steps of 100 ms (three seconds) and stops early once onUpdate has
        // fired.
        for (int i = 0; i < 30 && heard[1] == 0; i++) {
            driver.idle(Duration.ofMillis(100));
        }

        // An existing note is posted to the update endpoint with its id at the end of the path.
        String body = server.postedTo("api/universal/v1/experience/updateExperiences/N1");
        assertTrue(String.valueOf(body), body != null && body.contains("\"content\":\"Second thoughts, clearer\""));
        assertTrue(body, body.contains("\"isOpen\":false"));
        assertEquals(1, heard[1]);
        assertFalse(pop.isShowing);
    }

    @Test
    public void publishWaitsForText() throws Exception {
        LiveXinDeEditPop pop = show("", "false");
        View publish = pop.rootView.findViewById(ViewIds.tv_publish);
        assertFalse(publish.isEnabled());
        ((EditText) pop.rootView.findViewById(ViewIds.et_mark)).setText("A line");
        assertTrue(publish.isEnabled());

        ((EditText) pop.rootView.findViewById(ViewIds.et_mark)).setText("");
        // Closing with empty text is counted once as a cancel.
        pop.rootView.findViewById(ViewIds.iv_close).performClick();
        settle();
        assertEquals(1, heard[2]);
        // Nothing is sent (requests that earlier tests left running may still reach this server).
        assertTrue(server.requests().toString(), server.requests().stream().noneMatch(r -> r.contains("experience")));
    }

    @Test
    public void aPageFiveNoteCanBePublishedOnceTyped() throws Exception {
        // Built with 5 instead of 1 as the second argument and with no callback; the publish
        // button still follows the text.
        LiveXinDeEditPop pop = new LiveXinDeEditPop("N1", 5, 2, "", null, host, "false");
        pop.show(host.getSupportFragmentManager(), "xinde");
        settle();
        View publish = pop.rootView.findViewById(ViewIds.tv_publish);
        assertFalse(publish.isEnabled());
        ((EditText) pop.rootView.findViewById(ViewIds.et_mark)).setText("A line");
        assertTrue(publish.isEnabled());
    }
}
