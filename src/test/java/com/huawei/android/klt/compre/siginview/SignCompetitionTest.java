/*
 * Runs the sign-in competition activity, and the sign-in card activity it opens, against a
 * MockWebServer whose dispatcher picks a JSON body by a substring of the request path. The
 * clock-info and comment bodies live in fields, so a test can change them before it builds the
 * activity. Each test builds the activity with Robolectric, and waitFor turns the main looper
 * until the replies reach the screen, failing if they never do. A counter records comment
 * requests, so a test can check the first comments are asked for only once. The last test uses no
 * server: it lays out a two-line span and counts how often the avatar is drawn.
 */
package com.huawei.android.klt.compre.siginview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.huawei.android.klt.compre.siginview.calendar.dialog.SignInCompTipsDialog;

import d.g.a.b.c2.span.IndentedImageSpan;

import app.common.AppHolder;
import app.common.ServerConfig;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The sign-in competition against a local server: the school's count, the cards to swipe through, the comments
 * scrolling over the page; signing in before today's learning shows how to start; the sign-in card page opens
 * with the card on top and marks the month's signed days.
 */
@RunWith(RobolectricTestRunner.class)
public class SignCompetitionTest {
    private MockWebServer server;
    /**
     * Read by the dispatcher when a request arrives, so a test must set it before building the
     * activity.
     */
    private String comments;
    private String clockInfo;
    /**
     * Incremented on the server's thread and read on the test thread, hence atomic.
     */
    private final AtomicInteger commentRequests = new AtomicInteger();

    @Before
    public void setUp() throws Exception {
        AppHolder.setApplication(RuntimeEnvironment.getApplication());
        server = new MockWebServer();
        // A count of 1234 with seven avatar URLs, more than the six slots the first test expects.
        clockInfo = "{\"resultCode\":200,\"data\":{\"totalClockNumber\":1234,\"avatarUrls\":[\"a\",\"b\",\"c\",\"d\",\"e\",\"f\",\"g\"]}}";
        comments = "{\"resultCode\":200,\"data\":{\"records\":[{\"content\":\"Great course\",\"avatarUrl\":\"\"},"
            + "{\"content\":\"Day five\",\"avatarUrl\":\"\"}]}}";
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                // Any path not matched below gets resultCode 404 inside an HTTP 200 reply.
                String body = "{\"resultCode\":404}";
                if (path.contains("getSchoolPunchTheClockInfo")) {
                    body = clockInfo;
                } else if (path.contains("getPunchTheClockCards")) {
                    body = "{\"resultCode\":200,\"data\":[{\"sentence\":\"Keep going\",\"keepDays\":3,\"totalDays\":9,"
                        + "\"clockInTime\":\"2026-12-14 08:00:00\",\"resourceType\":\"course\"},"
                        + "{\"sentence\":\"Learn more\",\"keepDays\":3,\"totalDays\":9,"
                        + "\"clockInTime\":\"2026-12-13 08:00:00\",\"resourceType\":\"live\"}]}";
                } else if (path.contains("getScrollingCommentList")) {
                    commentRequests.incrementAndGet();
                    body = comments;
                } else if (path.contains("getPersonalClockInData")) {
                    body = "{\"resultCode\":200,\"data\":{\"keepDays\":3,\"totalDays\":9,\"todayRanking\":17}}";
                } else if (path.contains("getPunchTheClocksTheMonth")) {
                    // Echoes the requested month back: replaceAll drops everything up to and
                    // including "clockInMonth=", and "-02 08:00:00" is appended, so day 2 of
                    // whatever month is asked for is marked as signed.
                    body = "{\"resultCode\":200,\"data\":[{\"clockInTime\":\"" + path.replaceAll(".*clockInMonth=", "")
                        + "-02 08:00:00\",\"isValid\":true}]}";
                }
                return new MockResponse().setBody(body);
            }
        });
        server.start();
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, null);
        server.shutdown();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // Unlike the points test's wait, this one fails the test when time runs out.
        assertTrue(condition.getAsBoolean());
    }

    private static void swipeLeft(KltSignViewCompetitionActivity activity) {
        long now = SystemClock.uptimeMillis();
        // The fling view is laid out at 400 by 600 so the touch points below fall inside it.
        activity.binding.flingView.layout(0, 0, 400, 600);
        // Down at x=300, a move to 100 and up at 20, all with the same timestamp: a 280 px drag to
        // the left in no time, which the test expects to move to the next card.
        activity.binding.flingView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300, 50, 0));
        activity.binding.flingView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 100, 50, 0));
        activity.binding.flingView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 20, 50, 0));
    }

    @Test
    public void competitionShowsCountCardsAndComments() throws Exception {
        KltSignViewCompetitionActivity activity =
            Robolectric.buildActivity(KltSignViewCompetitionActivity.class).setup().get();
        // The title depends on the clock-info reply, so waiting for it also shows that the avatar
        // list has arrived.
        waitFor(() -> activity.binding.tvTitleTips.getText().toString().equals("1234 signed in today"));
        // Above six, five avatars and the "more" mark.
        assertEquals(6, activity.avatarAdapter.getItemCount());
        // Two cards come twice so the stack can cycle; the top one is today's.
        waitFor(() -> activity.cardList.size() == 4);
        // Child index 1 is read as the top card; its day "14" comes from the clock-in time
        // "2026-12-14 08:00:00".
        TextView day = activity.binding.flingView.getChildAt(1).findViewById(app.host.resourceids.ViewIds.tvDay);
        assertEquals("14", day.getText().toString());
        // The card's two counts carry their words.
        TextView inARow = activity.binding.flingView.getChildAt(1).findViewById(com.huawei.android.klt.R.id.tvContinuouslyDaysLabel);
        assertEquals("Days in a row", inARow.getText().toString());
        // The opening line, then (4.1 s later) the two comments, scroll over the page.
        waitFor(() -> activity.binding.danmakuView.getDanmakuCount() >= 3);
        // danmakuList starts with the first comment, not the opening line, even though the view
        // also shows the opening line.
        assertEquals("Great course", activity.danmakuList.get(0).content);

        swipeLeft(activity);
        // One swipe moves to position 1, the second card in the reply, "Learn more".
        assertEquals(1, activity.binding.flingView.getCurPositon());
        assertEquals("Learn more", activity.currentCard.sentence);

        // Today's learning has not started: the button tells how to start.
        activity.binding.tvSignCont.performClick();
        // Runs the pending fragment transaction so the tips dialog is attached before findDialog
        // looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(findDialog(activity));

        Thread.sleep(1100); // past the fast-click guard
        activity.binding.tvSwitchTitle.performClick();
        // Robolectric records the started intent without launching it, so the card activity is
        // built next from that intent.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(KltSignInViewActivity.class.getName(), opened.getComponent().getClassName());
        KltSignInViewActivity card = Robolectric.buildActivity(KltSignInViewActivity.class, opened).setup().get();
        // 17 is todayRanking from the getPersonalClockInData reply.
        waitFor(() -> card.binding.tvTodaySignNum.getText().toString().equals("17"));
        waitFor(() -> card.binding.monthCalendar.isPoint(2));
        card.binding.ivLastTime.performClick();
        // After ivLastTime is clicked, day 2 must still be marked, since the month reply marks day
        // 2 of any month the calendar asks for.
        waitFor(() -> card.binding.monthCalendar.isPoint(2));
    }

    @Test
    public void aCountAboveSixWithFewerAvatarsShowsThoseAvatars() throws Exception {
        // Set before launch: a count above six but only three URLs, so just those three avatars
        // show.
        clockInfo = "{\"resultCode\":200,\"data\":{\"totalClockNumber\":1234,\"avatarUrls\":[\"a\",\"b\",\"c\"]}}";
        KltSignViewCompetitionActivity activity =
            Robolectric.buildActivity(KltSignViewCompetitionActivity.class).setup().get();
        waitFor(() -> activity.binding.tvTitleTips.getText().toString().equals("1234 signed in today"));
        assertEquals(3, activity.avatarAdapter.getItemCount());
    }

    /** Opening the page asks for the first comments once, so the opening line and comments are not shown twice. */
    @Test
    public void openingThePageAsksForTheFirstCommentsOnce() throws Exception {
        KltSignViewCompetitionActivity activity =
            Robolectric.buildActivity(KltSignViewCompetitionActivity.class).setup().get();
        waitFor(() -> activity.binding.danmakuView.getDanmakuCount() >= 3);
        // The count reaching three shows the opening line and both comments arrived, yet only one
        // comment request may have been made.
        assertEquals(1, commentRequests.get());
    }

    @Test
    public void failedCommentsShowTheErrorState() throws Exception {
        // A resultCode of 500 in the comment reply leads to the error state checked below.
        comments = "{\"resultCode\":500}";
        KltSignViewCompetitionActivity activity =
            Robolectric.buildActivity(KltSignViewCompetitionActivity.class).setup().get();
        // Visibility 4 is View.INVISIBLE.
        waitFor(() -> activity.binding.ivCompetition.getVisibility() == 4);
    }

    @Test
    public void commentAvatarIsDrawnOnceBesideACommentOfTwoLines() {
        AtomicInteger draws = new AtomicInteger();
        // A ColorDrawable that only counts its draw calls; getDrawable hands it to the span in
        // place of the bitmap's drawable.
        Drawable avatar = new ColorDrawable() {
            @Override
            public void draw(Canvas canvas) {
                draws.incrementAndGet();
            }
        };
        avatar.setBounds(0, 0, 10, 10);
        IndentedImageSpan span = new IndentedImageSpan(RuntimeEnvironment.getApplication(),
            Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888), 2, 0) {
            @Override
            public Drawable getDrawable() {
                return avatar;
            }
        };
        SpannableString text = new SpannableString("Great course\nDay five");
        // The span covers the whole text across the newline, so the layout meets it on both lines.
        text.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        StaticLayout layout = new StaticLayout(text, new TextPaint(), 400, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
        // The explicit newline splits the text into two lines at a width of 400.
        assertEquals(2, layout.getLineCount());

        layout.draw(new Canvas(Bitmap.createBitmap(400, 100, Bitmap.Config.ARGB_8888)));

        // One draw although the span runs over two lines.
        assertEquals(1, draws.get());
    }

    /**
     * Returns the first SignInCompTipsDialog among the activity's fragments, or null so that
     * assertNotNull fails when none was shown.
     */
    private static Fragment findDialog(KltSignViewCompetitionActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SignInCompTipsDialog) {
                return fragment;
            }
        }
        return null;
    }
}
