/*
 * Runs the points fragment inside a Robolectric host activity against a MockWebServer, whose
 * dispatcher looks up each JSON body by request path in a map, so a test can replace one answer
 * and call refreshData again. setUp fills the map, points ServerConfig at the local server, saves
 * login tokens, zeroes the click-guard timestamps, then attaches the fragment and refreshes it.
 * Tests poll with await, which turns the main looper while replies arrive on other threads, and
 * they read the screen by collecting the text of visible TextViews. Dialogs are found by tag, and
 * tearDown clears the URL, logs out and stops the server.
 */
package com.huawei.android.klt.compre.points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.huawei.android.klt.R;
import com.huawei.android.klt.compre.points.dialog.IntearalIncubationSuccessDialog;
import com.huawei.android.klt.compre.points.dialog.IntearalSignDialog;
import com.huawei.android.klt.compre.points.dialog.IntearalTaskDialog;

import app.common.AppHolder;
import app.common.ServerConfig;
import app.login.LoginManager;
import app.util.ClickUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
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
import org.robolectric.android.controller.ActivityController;

/**
 * The points page (as the me tab's second page holds it) for a signed-in learner against a local
 * server: the points, the daily sign-in with its coins, the task list, the ways to earn by
 * learning, and hatching the pet with points.
 */
@RunWith(RobolectricTestRunner.class)
public class PointsJobTest {
    private MockWebServer server;
    /**
     * The dispatcher reads this map on the server's thread while a test may write to it on its own
     * thread, so the map is concurrent; any path missing from it gets a 404 with body
     * {"code":404}.
     */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private IntegralFragment page;
    private ActivityController<FragmentActivity> controller;

    @Before
    public void setUp() throws Exception {
        AppHolder.setApplication(RuntimeEnvironment.getApplication());
        // Today's date in the yyyy-MM-dd form of the check-in dates, so that DAY_3 below falls on
        // today and its label reads "Today".
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        answers.put("/api/point/v1/user", "{\"code\":200,\"data\":{\"validPoints\":120,\"todayEarnedPoints\":5,"
            + "\"petRaisePoint\":10}}");
        answers.put("/api/point/v1/pet", "{\"code\":200,\"data\":{\"nickName\":\"Egg\",\"level\":2,"
            + "\"investedTotalPoints\":40,\"pointEnoughConsume\":true}}");
        answers.put("/api/point/v1/event/pet", "{\"code\":200,\"data\":{\"nickName\":\"Egg\",\"level\":2,"
            + "\"investedTotalPoints\":50}}");
        // keepDaysOfPoint 3 with DAY_3 dated today drives the hook marks and date labels asserted
        // in the sign test; DAY_7's value of 7 is the "+7" it waits for.
        answers.put("/api/point/v1/checkin", "{\"code\":200,\"data\":{\"keepDaysOfPoint\":3,"
            + "\"checkInPointValue\":{\"DAY_1\":1,\"DAY_2\":2,\"DAY_3\":3,\"DAY_4\":4,\"DAY_5\":5,\"DAY_6\":6,\"DAY_7\":7},"
            + "\"checkInPointDate\":{\"DAY_1\":\"2026-01-01\",\"DAY_2\":\"2026-01-02\",\"DAY_3\":\"" + today + "\"}}}");
        answers.put("/api/point/v1/user/tasks", "{\"code\":200,\"data\":{\"data\":{\"list\":[{\"resourceName\":\"Fire drill\","
            + "\"resourceType\":\"course\",\"bonusPoint\":20,\"progress\":40}],\"pagination\":{\"page\":1,\"totalCount\":1}}}}");
        answers.put("/api/point/v1/bonus", "{\"code\":200,\"data\":{\"data\":[{\"subType\":\"article\",\"bonusPoint\":2},"
            + "{\"subType\":\"course\",\"bonusPoint\":5,\"status\":1}]}}");
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Drops the query string so the map keys match whatever parameters the client
                // adds, e.g. "/api/point/v1/user/tasks?page=1" looks up
                // "/api/point/v1/user/tasks".
                String path = request.getPath().replaceFirst("\\?.*", "");
                // The school's sign-in count is matched by suffix rather than through the map; its
                // 1234 becomes "1234 signed in today" in the sign dialog.
                if (path.endsWith("getSchoolPunchTheClockInfo")) {
                    return new MockResponse().setBody("{\"resultCode\":200,\"data\":{\"totalClockNumber\":1234}}");
                }
                String body = answers.get(path);
                return body == null ? new MockResponse().setResponseCode(404).setBody("{\"code\":404}")
                    : new MockResponse().setBody(body);
            }
        });
        server.start();
        // The base URL must be in ServerConfig before the fragment is built and refreshData sends
        // its first requests.
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, server.url("/").toString());
        LoginManager.getInstance().saveLoginTokens("token-1", "refresh-1", "u-1", "Ann");
        // Zeroed so the first performClick in a test is not dropped by the fast-click guard as a
        // repeat.
        ClickUtils.lastActionTime = 0;
        ClickUtils.lastOpTime = 0;

        controller = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is set before setup so that the host activity already has it when the
        // fragment's layout is inflated.
        controller.get().setTheme(R.style.HostAppTheme);
        FragmentActivity activity = controller.setup().get();
        page = IntegralFragment.newInstance();
        // commitNow attaches the fragment at once, so its view and binding exist when refreshData
        // runs on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        page.refreshData();
    }

    @After
    public void tearDown() throws Exception {
        // Clears the static URL and login state written in setUp so they do not carry into the
        // next test.
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, null);
        LoginManager.getInstance().logout();
        server.shutdown();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Waits at most ten seconds; on timeout it returns without failing, and the caller's own
        // assertion then reports what is missing.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // Replies come in on other threads and post back to the main looper, so each turn
            // advances 20 ms of looper time and also sleeps 20 ms of real time.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
        }
        // A last idle runs anything posted by the callback that just made the condition true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void texts(View view, List<String> out) {
        // A view that is GONE or INVISIBLE ends the walk, so nothing under a hidden parent is ever
        // collected.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            // Depth-first with the parent before its children, so the list follows the order of
            // the layout tree.
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        texts(view, out);
        return out;
    }

    /**
     * Waits for the dialog fragment with this tag in the page's child fragment manager, then
     * returns the decor view of its Dialog window so that texts() can walk everything drawn in it.
     */
    private View dialogView(String tag) throws InterruptedException {
        await(() -> page.getChildFragmentManager().findFragmentByTag(tag) != null);
        DialogFragment dialog = (DialogFragment) page.getChildFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, dialog);
        return dialog.getDialog().getWindow().getDecorView();
    }

    @Test
    public void pageShowsThePointsAndSigningInShowsTheWeeksCoins() throws Exception {
        // The points come from the user answer and "Egg" from the pet answer, two separate
        // requests, so both are waited for.
        await(() -> texts(page.getView()).contains("120 points") && texts(page.getView()).contains("Egg"));
        assertTrue(texts(page.getView()).toString(), texts(page.getView()).contains("Today +5"));

        page.binding.bntIntearalSign.performClick();
        View sign = dialogView("IntearalSignDialog");
        IntearalSignDialog dialog = (IntearalSignDialog) page.getChildFragmentManager().findFragmentByTag("IntearalSignDialog");
        // The count comes from the getSchoolPunchTheClockInfo reply and "+7" from the check-in
        // values, so the wait covers both requests.
        await(() -> texts(sign).contains("1234 signed in today") && texts(sign).contains("+7"));
        // Three days kept: the first three coins are marked; today's date reads "Today".
        assertEquals(View.VISIBLE, dialog.binding.ivHook3.getVisibility());
        assertEquals(View.GONE, dialog.binding.ivHook4.getVisibility());
        assertEquals("Today", dialog.binding.tvDate3.getText().toString());
        // DAY_2's "2026-01-02" is shown as month.day, giving "1.02".
        assertEquals("1.02", dialog.binding.tvDate2.getText().toString());

        // Its rules open over the screen.
        ClickUtils.lastActionTime = 0;
        // The click guard is zeroed just above because the sign button click moments earlier would
        // otherwise make this click count as too fast.
        dialog.binding.btnPunchRecords.performClick();
        // The rules dialog is looked up in the activity's fragment manager, not in the page's
        // child manager.
        await(() -> page.getActivity().getSupportFragmentManager().findFragmentByTag("SignInTipsDialog") != null);
        assertNotNull(page.getActivity().getSupportFragmentManager().findFragmentByTag("SignInTipsDialog"));
    }

    @Test
    public void tasksListTheLearnersTasks() throws Exception {
        page.binding.bntIntearalTask.performClick();
        View tasks = dialogView("IntearalTaskDialog");
        await(() -> texts(tasks).contains("+20"));
        IntearalTaskDialog dialog = (IntearalTaskDialog) page.getChildFragmentManager().findFragmentByTag("IntearalTaskDialog");
        // The tasks answer holds a single list entry, so the adapter has one row.
        assertEquals(1, dialog.taskListAdapter.getItemCount());
        List<String> shown = texts(tasks);
        // The type label and the resource name share one TextView, so "Courses" and "Fire drill"
        // come out joined with no space; progress 40 reads "Progress 40%".
        assertTrue(shown.toString(), shown.contains("CoursesFire drill") && shown.contains("Progress 40%"));
    }

    @Test
    public void learningShowsTheWaysToEarnWithTheirPoints() throws Exception {
        page.binding.bntIntearalLearn.performClick();
        // The learn button's dialog goes by the tag "IntearalShareDialog".
        View learn = dialogView("IntearalShareDialog");
        await(() -> texts(learn).contains("2 points for each article you read"));
        List<String> shown = texts(learn);
        // Rows without a bonus stay out; an earned one says so.
        assertTrue(shown.toString(), shown.contains("Learn to earn points") && shown.contains("Articles") && shown.contains("Learn"));
        // The course entry carries status 1 and shows "Done"; the article entry has no status and
        // shows "Learn".
        assertTrue(shown.toString(), shown.contains("5 points for each course you finish") && shown.contains("Done"));
        // The bonus answer has no exam entry, so no Exams row may appear.
        assertTrue(shown.toString(), !shown.contains("Exams"));
    }

    @Test
    public void hatchingSpendsThePointsAndTheGoldFalls() throws Exception {
        await(() -> texts(page.getView()).contains("120 points"));
        page.binding.llBtnBgHatch.performClick();
        View hatch = dialogView("IntearalHatchDialog");
        // "x 10" matches petRaisePoint 10 in the user answer.
        await(() -> texts(hatch).contains("x 10"));
        hatch.findViewById(R.id.btnOk).performClick();
        // The gold animation plays through once.
        await(() -> page.binding.lvFallingGold.getProgress() > 0.9f);
        assertTrue(page.binding.lvFallingGold.getProgress() > 0.9f);
    }

    @Test
    public void hatchingSuccessStaysShownWhenTheScreenIsRecreated() throws Exception {
        // Replacing the pet answer before refreshing, with investedTotalPoints 1500 and
        // remainingTime 1, is what brings up the IntearalUpgradeTipsDialog below.
        answers.put("/api/point/v1/pet", "{\"code\":200,\"data\":{\"nickName\":\"Egg\",\"level\":2,"
            + "\"investedTotalPoints\":1500,\"remainingTime\":1}}");
        page.refreshData();
        dialogView("IntearalUpgradeTipsDialog");

        // recreate destroys and rebuilds the activity; the fragment manager restores the page and
        // its child dialog from saved state.
        controller.recreate();
        // The page field still holds the destroyed fragment, so the restored one is found by its
        // container id.
        IntegralFragment recreated = (IntegralFragment) controller.get().getSupportFragmentManager()
            .findFragmentById(android.R.id.content);
        // Lets the restored dialog fragment finish creating its view before its binding is read.
        shadowOf(Looper.getMainLooper()).idle();
        IntearalIncubationSuccessDialog dialog = (IntearalIncubationSuccessDialog) recreated.getChildFragmentManager()
            .findFragmentByTag("IntearalUpgradeTipsDialog");
        assertNotNull(dialog);
        assertEquals(View.VISIBLE, dialog.binding.llIncubationSuccess.getVisibility());
        // The success layout is shown and the highest-level text is GONE, so the restored dialog
        // kept its success state.
        assertEquals(View.GONE, dialog.binding.tvHasReachedHighestLevel.getVisibility());
    }
}
