/*
 * Drives the message center screens against a local MeServer that answers named endpoints with
 * canned JSON, with a user signed in before any screen opens. The first test opens
 * MsgListActivity, waits for its first fragment's adapter to fill, and checks that opening the
 * list sent updateMsg. It then taps the first row to reach SuggestionDetailActivity and checks the
 * fetched feedback, and finally switches the pager to its second page. The second test replaces
 * the notice list answer before the screen opens, so any answer has to be set before the screen
 * that asks for it.
 */
package com.huawei.android.klt.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.android.klt.me.msg.ui.MsgListActivity;
import com.huawei.android.klt.me.msg.ui.MsgNotifyFragment;
import com.huawei.android.klt.me.msg.ui.SuggestionDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The message center: opening it marks the messages read and lists the notices of each day; a
 * feedback's notice opens the feedback with its answer; the interactions tab asks for its list.
 */
@RunWith(RobolectricTestRunner.class)
public class MeMessageJobTest {
    /**
     * Started in setUp and stopped in tearDown, so each test gets its own server and its own
     * record of requests.
     */
    private MeServer server;

    @Before
    public void setUp() throws Exception {
        // The notice list has two day records of one message each, and the test later waits for
        // the adapter to hold 2 entries; the first message carries opinionId f-1, which the detail
        // request must pass on.
        server = new MeServer().start()
            .answer("updateMsg", "{\"resultCode\":200}")
            .answer("getMsgPageList", "{\"data\":{\"pageCurrent\":1,\"pageCount\":1,\"records\":["
                + "{\"createdTime\":\"2026-12-14\",\"msgList\":[{\"icon\":2,\"title\":\"Feedback answered\","
                + "\"content\":\"We looked into it\",\"opinionId\":\"f-1\",\"feedback\":\"done\"}]},"
                + "{\"createdTime\":\"2026-12-13\",\"msgList\":[{\"icon\":66,\"title\":\"New term\"}]}]}}")
            .answer("getFeedback", "{\"data\":{\"feedbackContent\":\"The video stops\",\"processingStatus\":1,"
                + "\"processingResult\":\"Fixed in the new version\"}}")
            .answer("getInteractionMsgList", "{\"data\":{\"returnData\":[]}}");
        MeServer.signIn("u-1");
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void listsNoticesAndOpensAFeedbacksAnswer() throws Exception {
        MsgListActivity messages = MeServer.open(MsgListActivity.class, new Intent());
        // Fragments attach asynchronously, so this polls until one exists before index 0 is taken
        // as the notice fragment.
        MeServer.await(() -> messages.getSupportFragmentManager().getFragments().size() > 0);
        MsgNotifyFragment notices = (MsgNotifyFragment) messages.getSupportFragmentManager().getFragments().get(0);
        // Waits until the parsed page reaches the adapter before the RecyclerView is read.
        MeServer.await(() -> notices.adapter.getData().size() == 2);
        RecyclerView list = notices.binding.rcvMsgNotify;
        // Both conditions go into one wait: the last day's title shows the rows are laid out, and
        // the updateMsg request shows that opening the list marked the messages read.
        MeServer.await(() -> MeServer.texts(list).contains("New term") && server.request("updateMsg") != null);

        assertNotNull(server.request("updateMsg"));
        assertTrue(MeServer.texts(list).toString(), MeServer.texts(list).contains("Feedback answered"));
        // Child 0 is the first laid-out row, the feedback notice, and the tap has to land on its
        // root_view to open the detail.
        MeServer.tap(list.getChildAt(0).findViewById(com.huawei.android.klt.me.R.id.root_view));
        SuggestionDetailActivity feedback = MeServer.next(messages, SuggestionDetailActivity.class);
        // Waits until the processing result from getFeedback has been written into tvDetail.
        MeServer.await(() -> feedback.binding.tvDetail.getText().length() > 0);

        assertEquals("The video stops", feedback.binding.tvFeedbackDetail.getText().toString());
        assertEquals("Fixed in the new version", feedback.binding.tvDetail.getText().toString());
        // The detail request must carry the tapped notice's opinionId as feedBackId, which ties
        // the page to that notice.
        assertTrue(server.request("getFeedback").contains("feedBackId=f-1"));

        // Index 1 of the pager is the interactions tab; its request is awaited only after the
        // switch, and its body must ask for page 1.
        messages.binding.viewpager.setCurrentItem(1);
        MeServer.await(() -> server.request("getInteractionMsgList") != null);
        assertTrue(server.request("getInteractionMsgList").contains("\"curPage\":1"));
    }

    @Test
    public void aMapNoticeOpensTheMapList() throws Exception {
        // Replaces the setUp answer with one day holding a single notice that has a different icon
        // value.
        server.answer("getMsgPageList", "{\"data\":{\"pageCurrent\":1,\"pageCount\":1,\"records\":["
            + "{\"createdTime\":\"2026-12-14\",\"msgList\":[{\"icon\":22,\"title\":\"New maps\"}]}]}}");
        MsgListActivity messages = MeServer.open(MsgListActivity.class, new Intent());
        MeServer.await(() -> messages.getSupportFragmentManager().getFragments().size() > 0);
        MsgNotifyFragment notices = (MsgNotifyFragment) messages.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = notices.binding.rcvMsgNotify;
        MeServer.await(() -> MeServer.texts(list).contains("New maps"));

        MeServer.tap(list.getChildAt(0).findViewById(com.huawei.android.klt.me.R.id.root_view));
        // Robolectric's shadow records the intent instead of launching it, so the next started
        // intent is what the tap produced.
        Intent started = shadowOf(messages).getNextStartedActivity();
        // Passing the intent's string as the message and guarding the extra with a null check
        // turns a missing intent into a readable failure instead of a NullPointerException.
        assertEquals(String.valueOf(started), "mapList", started == null ? null : started.getStringExtra("openPage"));
    }
}
