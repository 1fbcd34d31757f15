/*
 * Runs learning-center screens under Robolectric against a MockWebServer. Its dispatcher answers
 * each request path from the answers map and records the request in requests. setUp points
 * ServerConfig at that server and stores login tokens, so screens load as a signed-in learner;
 * tearDown undoes both. A test puts the JSON bodies it needs into answers, hosts a fragment
 * through host or builds an activity, then waits with await until the expected text shows.
 * Assertions read visible texts through texts, requests through requested, count or
 * server.takeRequest, and toasts through ShadowToast.
 */
package com.huawei.android.klt.center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.android.klt.R;
import com.huawei.android.klt.center.ability.activity.AbilityJobDegreeListActivity;
import com.huawei.android.klt.center.ability.card.CenterAbilityFragment;
import com.huawei.android.klt.center.bean.CourseContent;
import com.huawei.android.klt.center.bean.ExamRecord;
import com.huawei.android.klt.center.entry.CenterMainFragment;
import com.huawei.android.klt.center.entry.adapter.StudyListAdapter;
import com.huawei.android.klt.center.entry.fragment.StudyTabListFragment;
import com.huawei.android.klt.center.studymap.dialog.LinkResourceScreeningDialog;
import com.huawei.android.klt.center.studymap.ui.StudyMapDetailActivity;
import com.huawei.android.klt.center.task.ui.MyTaskActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import app.common.AppHolder;
import app.common.ServerConfig;
import app.login.LoginManager;
import app.route.RouteOptions;
import app.route.RouterHolder;
import app.util.ClickUtils;
import d.g.a.b.j1.j.layout.ResponsiveLayoutHelper;

import java.util.ArrayList;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The learning center's jobs for a signed-in learner against a local server: the learning tab
 * (tasks and courses), leaving a course from its card, the task list, and joining a study map.
 */
@RunWith(RobolectricTestRunner.class)
public class CenterJobTest {
    /**
     * Started fresh in every setUp and shut down in tearDown, so each test gets its own port and
     * request history.
     */
    private MockWebServer server;
    /**
     * Maps a path to its JSON body. It is concurrent because the dispatcher reads it on the
     * server's thread while a test may still add answers, as the ability test does between clicks.
     */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    /**
     * Every request as "METHOD path" with the query removed; guarded by its own lock, since the
     * server thread adds while the test thread reads.
     */
    private final List<String> requests = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        AppHolder.setApplication(RuntimeEnvironment.getApplication());
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The query string is cut so answers and requests key on the path alone:
                // "/a/b?page=2" becomes "/a/b".
                String path = request.getPath().replaceFirst("\\?.*", "");
                synchronized (requests) {
                    requests.add(request.getMethod() + " " + path);
                }
                String body = answers.get(path);
                // A path with no answer gets status 404 and a {"code":404} body rather than no
                // reply, so a screen sees a failure instead of waiting.
                return body == null ? new MockResponse().setResponseCode(404).setBody("{\"code\":404}")
                    : new MockResponse().setBody(body);
            }
        });
        server.start();
        // The value is a base URL ending in a slash, on a port that changes with every server
        // started.
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, server.url("/").toString());
        // The saved tokens make the screens load as a signed-in learner; tearDown's logout removes
        // them.
        LoginManager.getInstance().saveLoginTokens("token-1", "refresh-1", "u-1", "Ann");
        // ClickUtils keeps its last click times in static fields; zeroing them means no click time
        // from an earlier test is carried into this one.
        ClickUtils.lastActionTime = 0;
        ClickUtils.lastOpTime = 0;
    }

    @After
    public void tearDown() throws Exception {
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, null);
        LoginManager.getInstance().logout();
        server.shutdown();
    }

    /**
     * Polls done for up to 10 seconds of wall time. Each round moves the paused main looper 20 ms
     * and sleeps 20 ms, so the server and HTTP work on other threads can finish. It does not fail
     * on timeout; the assertions after it do. The last idle runs whatever is still queued on the
     * main looper.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // Frames (layout of a changed row) run as the main clock moves on.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void texts(View view, List<String> out) {
        // A view that is INVISIBLE or GONE is skipped with its whole subtree, so texts lists only
        // what a user could see.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Any TextView subclass counts, buttons and edit fields included, and its text is taken as
        // a plain string.
        if (view instanceof TextView) {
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
     * Reads under the same lock the dispatcher takes when adding.
     */
    private boolean requested(String request) {
        synchronized (requests) {
            return requests.contains(request);
        }
    }

    /**
     * Counts exact "METHOD path" matches under the dispatcher's lock, so a wait can tell a new
     * request from earlier ones to the same path.
     */
    private int count(String request) {
        synchronized (requests) {
            return java.util.Collections.frequency(requests, request);
        }
    }

    /**
     * The theme is set before setup runs onCreate, so the fragment's views inflate with the app
     * theme's attributes. commitNow adds the fragment at once, so its view exists when host
     * returns.
     */
    private FragmentActivity host(Fragment fragment) {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.HostAppTheme);
        FragmentActivity activity = controller.setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /**
     * One enrolled course with resourceId c-1, applicationId apply-1 and progress 40, which shows
     * as "Progress 40%".
     */
    private static final String COURSES = "{\"count\":1,\"pageNum\":1,\"pageSize\":20,\"list\":[{\"resourceId\":\"c-1\","
        + "\"progress\":40,\"enrollStatus\":1,\"learningResourceCurriculumVO\":{\"resourceId\":\"c-1\","
        + "\"applicationId\":\"apply-1\",\"resourceName\":\"Safety basics\",\"applicationType\":1}}]}";

    @Test
    public void learningTabShowsTasksAndCourses() throws Exception {
        // cntInfo's allCnt 3 and unfinishedCnt 2 show as plain texts beside "My tasks";
        // toExpireCnt is given but not asserted.
        answers.put("/api/personal-center/task/my-tasks/assigned", "{\"data\":{\"cntInfo\":{\"allCnt\":3,"
            + "\"unfinishedCnt\":2,\"toExpireCnt\":1},\"tasks\":[{\"id\":\"t-1\",\"taskName\":\"Fire drill\",\"type\":1}]}}");
        answers.put("/api/datacenter/api/datacenter/v2/curriculum/learning-records", COURSES);

        // The main screen's learning tab is the center module's mainFragment.
        Object page = RouterHolder.getInstance().navigateWithOptions(RuntimeEnvironment.getApplication(),
            "ui://klt.center/mainFragment", new RouteOptions());
        FragmentActivity activity = host((Fragment) page);
        View root = activity.findViewById(android.R.id.content);
        // The two loads can finish in either order, so the wait checks both texts.
        await(() -> texts(root).contains("Safety basics") && texts(root).contains("Fire drill"));

        List<String> shown = texts(root);
        assertTrue(shown.toString(), shown.contains("My tasks") && shown.contains("3") && shown.contains("2"));
        assertTrue(shown.toString(), shown.contains("Fire drill"));
        assertTrue(shown.toString(), shown.contains("Safety basics") && shown.contains("Progress 40%"));
        // Left as a user leaves it: its timer stops, whose polls each minute went to later tests' servers.
        activity.getSupportFragmentManager().beginTransaction().remove((Fragment) page).commitNow();
    }

    /**
     * page.pageWidthCallback must be in ResponsiveLayoutHelper.listeners while the page is shown,
     * and gone from it once the fragment is removed.
     */
    @Test
    public void aLeftLearningTabNoLongerListensForPageWidthChanges() throws Exception {
        CenterMainFragment page = (CenterMainFragment) RouterHolder.getInstance().navigateWithOptions(
            RuntimeEnvironment.getApplication(), "ui://klt.center/mainFragment", new RouteOptions());
        FragmentActivity activity = host(page);
        ResponsiveLayoutHelper.BreakpointListener callback = page.pageWidthCallback;
        assertTrue(ResponsiveLayoutHelper.listeners.contains(callback));

        activity.getSupportFragmentManager().beginTransaction().remove(page).commitNow();
        assertFalse(ResponsiveLayoutHelper.listeners.contains(callback));
    }

    @Test
    public void aLearningTaskOnTheTabShowsItsWholeProgress() throws Exception {
        answers.put("/api/personal-center/task/my-tasks/assigned", "{\"data\":{\"cntInfo\":{\"allCnt\":1,"
            + "\"unfinishedCnt\":1},\"tasks\":[{\"id\":\"t-2\",\"taskName\":\"Sales path\",\"type\":10,\"progress\":\"150/300\"}]}}");
        Object page = RouterHolder.getInstance().navigateWithOptions(RuntimeEnvironment.getApplication(),
            "ui://klt.center/mainFragment", new RouteOptions());
        FragmentActivity activity = host((Fragment) page);
        View root = activity.findViewById(android.R.id.content);
        await(() -> texts(root).contains("Sales path"));

        // 150 of 300 steps: the bar is half full, not cut at the bar's first max of 100.
        ProgressBar bar = root.findViewById(R.id.pb_item_progress);
        assertEquals(300, bar.getMax());
        assertEquals(150, bar.getProgress());
        activity.getSupportFragmentManager().beginTransaction().remove((Fragment) page).commitNow();
    }

    @Test
    public void leavingACourseFromItsCardAsksTwiceThenCancelsTheEnrolment() throws Exception {
        answers.put("/api/datacenter/api/datacenter/v2/curriculum/learning-records", COURSES);
        answers.put("/api/student/api/student/course/application/courseLearner/cancelEnroll", "{\"data\":true}");
        // This list shows the course from COURSES; the cancelEnroll answer is what the confirm
        // below reaches.
        FragmentActivity activity = host(StudyTabListFragment.newInstance(0, 0, 0));
        View root = activity.findViewById(android.R.id.content);
        await(() -> texts(root).contains("Safety basics"));

        // The card's more icon opens a sheet, the sheet's Cancel opens a second dialog, and only
        // that dialog's confirm sends the request.
        root.findViewById(R.id.iv_course_more).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(texts(sheet.getWindow().getDecorView()).contains("Cancel"));
        sheet.findViewById(R.id.tv_action_cancel).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm != sheet && confirm.isShowing());
        confirm.findViewById(R.id.tv_action_confirm).performClick();
        // The toast marks the end of the cancel call.
        await(() -> ShadowToast.getLatestToast() != null);

        RecordedRequest cancel = null;
        // getRequestCount counts every request since start and none were taken yet, so this drains
        // all of them; the last PUT kept is the cancel.
        for (int i = server.getRequestCount(); i > 0; i--) {
            RecordedRequest r = server.takeRequest();
            if ("PUT".equals(r.getMethod())) {
                cancel = r;
            }
        }
        assertNotNull(cancel);
        // The query carries the course's resourceId c-1, not its applicationId apply-1.
        assertTrue(cancel.getPath(), cancel.getPath().contains("resource_apply_id=c-1"));
    }

    @Test
    public void anExamRowReusingACourseRowShowsNoCourseMenu() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        // The click callback does nothing; only the binding of rows is tested.
        StudyListAdapter adapter = new StudyListAdapter(activity, course -> { });
        list.setAdapter(adapter);
        CourseContent course = new CourseContent();
        course.title = "Safety basics";
        course.progress = 40;
        adapter.setData(new ArrayList<>(List.of(course)));
        // idle lets the RecyclerView lay out the row before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.iv_course_more).getVisibility());

        // The same row view now shows an exam, as when the lists' shared pool hands it on.
        ExamRecord exam = new ExamRecord();
        exam.examName = "Safety exam";
        adapter.setData(new ArrayList<>(List.of(exam)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.iv_course_more).getVisibility());
        // The exam has no end date, so the course's end date is not left on the row.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.tv_end_time).getVisibility());
    }

    @Test
    public void theClassesTabListsEveryClassAnswered() throws Exception {
        // students "24" shows as "24 students"; the wait is on the second title, so both rows are
        // bound before the check.
        answers.put("/api/manager/api/class/hm/center", "{\"pageNum\":1,\"totalPages\":1,\"totalSize\":2,\"content\":["
            + "{\"id\":\"k-1\",\"title\":\"New staff class\",\"status\":\"publishing\",\"students\":\"24\"},"
            + "{\"id\":\"k-2\",\"title\":\"Team leader class\",\"status\":\"published\",\"students\":\"12\"}]}");
        // The learning tab's Classes list (type 4), its All tab.
        FragmentActivity activity = host(StudyTabListFragment.newInstance(4, 0, 4));
        View root = activity.findViewById(android.R.id.content);
        await(() -> texts(root).contains("Team leader class"));

        List<String> shown = texts(root);
        assertTrue(shown.toString(), shown.contains("New staff class") && shown.contains("24 students"));
    }

    @Test
    public void aFreeMapShowsTheShareOfItsStepsDone() throws Exception {
        // With stepCnt 5 and finishedStepCnt 3, the row must read 3/5 = 60%; the other fields are
        // given but only that text is checked.
        answers.put("/api/personal-center/v1/learning-map/learning-records", "{\"code\":200,\"data\":{\"count\":1,"
            + "\"learningRecords\":[{\"id\":\"m-1\",\"name\":\"New hire path\",\"openAll\":1,\"mapType\":2,\"joined\":1,"
            + "\"stepCnt\":5,\"finishedStepCnt\":3,\"endTime\":\"2026-12-31 00:00:00\",\"nowTime\":\"2026-12-14 10:00:00\"}]}}");
        // The learning tab's Maps list (type 2), its All tab.
        FragmentActivity activity = host(StudyTabListFragment.newInstance(2, 0, 2));
        View root = activity.findViewById(android.R.id.content);
        await(() -> texts(root).contains("New hire path"));

        // Three of five steps done.
        assertTrue(texts(root).toString(), texts(root).contains("Progress 60%"));
    }

    @Test
    public void myTasksListTheLearnersTasks() throws Exception {
        // This is the list's own path, distinct from …/my-tasks/assigned used by the tab; the
        // dispatcher matches paths exactly, so the two never mix.
        answers.put("/api/personal-center/task/my-tasks", "{\"resultCode\":200,\"data\":{\"total\":1,\"records\":["
            + "{\"id\":\"t-1\",\"taskName\":\"Fire drill\",\"type\":1,\"relationId\":\"c-1\"}]}}");
        Activity activity = Robolectric.buildActivity(MyTaskActivity.class).setup().get();
        View root = activity.findViewById(android.R.id.content);
        await(() -> texts(root).contains("Fire drill"));

        assertTrue(texts(root).toString(), texts(root).contains("Fire drill"));
    }

    @Test
    public void aStudyMapShowsItsNameAndTheLearnerJoinsIt() throws Exception {
        // The map comes back not joined, with one unlocked step.
        answers.put("/api/personal-center/mivoVex/m-1/", "{\"data\":{\"id\":\"m-1\",\"name\":\"Onboarding map\","
            + "\"nameEn\":\"Onboarding map\",\"isJoined\":false,\"stepList\":[{\"id\":\"s-1\",\"name\":\"Step one\","
            + "\"index\":1,\"isUnLock\":true}]}}");
        // The join answer's data is the string "200".
        answers.put("/api/personal-center/MapMember/m-1/join", "{\"data\":\"200\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyMapDetailActivity.class).putExtra("mapId", "m-1");
        Activity activity = Robolectric.buildActivity(StudyMapDetailActivity.class, intent).setup().get();
        View root = activity.findViewById(android.R.id.content);
        await(() -> texts(root).contains("Onboarding map"));

        View join = root.findViewById(R.id.tv_join);
        assertEquals(View.VISIBLE, join.getVisibility());
        join.performClick();
        // The toast follows the join answer, so once it shows, the POST has been recorded.
        await(() -> ShadowToast.getLatestToast() != null);

        assertTrue(requested("POST /api/personal-center/MapMember/m-1/join"));
        // The toast's text is read by joining every visible TextView in its view.
        assertEquals(activity.getString(R.string.center_add_study_success),
            String.join("", texts(ShadowToast.getLatestToast().getView())));
    }

    @Test
    public void aJoinedMapOpensTheCurrentStepWithItsResources() throws Exception {
        answers.put("/api/personal-center/mivoVex/m-1/", "{\"data\":{\"id\":\"m-1\",\"name\":\"Onboarding map\","
            + "\"isJoined\":true,\"mapStatus\":0,\"complishedCount\":1,\"stepList\":[{\"id\":\"s-1\",\"mapId\":\"m-1\","
            + "\"name\":\"Step one\",\"index\":1,\"isUnLock\":true}]}}");
        answers.put("/api/personal-center/Step/Resource/center", "{\"data\":{\"total\":1,\"pages\":1,\"records\":["
            + "{\"resourceId\":\"c-1\",\"resourceTitle\":\"Safety basics\",\"resourceType\":\"course\",\"progress\":50}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyMapDetailActivity.class).putExtra("mapId", "m-1");
        StudyMapDetailActivity activity = Robolectric.buildActivity(StudyMapDetailActivity.class, intent).setup().get();
        // The step's resources load into missionDialog after the map; the wait ends once the row
        // shows 50%, from the resource answer's progress 50.
        await(() -> activity.missionDialog != null && activity.missionDialog.getView() != null
            && texts(activity.missionDialog.getView()).contains("Progress 50%"));

        List<String> texts = texts(activity.missionDialog.getView());
        // The tag and the title share one TextView, so its text reads them run together.
        assertTrue(texts.toString(), texts.contains("Step one") && texts.contains("ElectiveSafety basics"));

        // The filter icon opens the screening sheet; the type chosen there (Exam, third) narrows the resources.
        activity.missionDialog.getView().findViewById(R.id.cb_sifting).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LinkResourceScreeningDialog filter = null;
        // Keeps any LinkResourceScreeningDialog among the fragments; with several, the last one in
        // the list wins.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            filter = fragment instanceof LinkResourceScreeningDialog ? (LinkResourceScreeningDialog) fragment : filter;
        }
        View sheet = filter.getView();
        assertTrue(texts(sheet).toString(), texts(sheet).containsAll(List.of("Filter", "Required", "Exam", "Reset", "Confirm")));
        GridView types = sheet.findViewById(R.id.gv_type);
        // performItemClick takes the child view, its position and its id, here all for position 2.
        types.performItemClick(types.getChildAt(2), 2, 2);
        // The count taken before confirm lets the wait below tell the filtered request from the
        // earlier load.
        int before = count("POST /api/personal-center/Step/Resource/center");
        sheet.findViewById(R.id.tv_confirm).performClick();
        await(() -> count("POST /api/personal-center/Step/Resource/center") > before);
        List<String> bodies = new ArrayList<>();
        // Drains every recorded request and keeps the resource-query bodies in arrival order, so
        // the last body is the filtered one.
        for (int i = server.getRequestCount(); i > 0; i--) {
            RecordedRequest r = server.takeRequest();
            if (r.getPath().endsWith("Step/Resource/center")) {
                bodies.add(r.getBody().readUtf8());
            }
        }
        // Exam (the client type 1003) goes to the server as its type 0; no filter is -1.
        assertTrue(bodies.toString(), bodies.get(bodies.size() - 1).contains("\"resourceType\":0"));
    }

    @Test
    public void theStepsResourcesLoadTheirNextPageWhenTheListIsPulledUp() throws Exception {
        answers.put("/api/personal-center/mivoVex/m-1/", "{\"data\":{\"id\":\"m-1\",\"name\":\"Onboarding map\","
            + "\"isJoined\":true,\"mapStatus\":0,\"complishedCount\":1,\"stepList\":[{\"id\":\"s-1\",\"mapId\":\"m-1\","
            + "\"name\":\"Step one\",\"index\":1,\"isUnLock\":true}]}}");
        // total 2 over pages 2 with one record per page, so a second page exists to load.
        answers.put("/api/personal-center/Step/Resource/center", "{\"data\":{\"total\":2,\"pages\":2,\"records\":["
            + "{\"resourceId\":\"c-1\",\"resourceTitle\":\"Safety basics\",\"resourceType\":\"course\",\"progress\":50}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyMapDetailActivity.class).putExtra("mapId", "m-1");
        StudyMapDetailActivity activity = Robolectric.buildActivity(StudyMapDetailActivity.class, intent).setup().get();
        await(() -> activity.missionDialog != null && activity.missionDialog.getView() != null
            && texts(activity.missionDialog.getView()).contains("Progress 50%"));

        int before = count("POST /api/personal-center/Step/Resource/center");
        SmartRefreshLayout list = activity.missionDialog.getView().findViewById(R.id.refresh_layout);
        // A late answer to the first load may stop the pull-up; the list is pulled up again then.
        await(() -> {
            if (count("POST /api/personal-center/Step/Resource/center") > before) {
                return true;
            }
            // Only a list at rest is pulled again; RefreshState.None means no refresh or load is
            // running.
            if (list.getState() == RefreshState.None) {
                list.autoLoadMore();
            }
            return false;
        });
        String last = null;
        for (int i = server.getRequestCount(); i > 0; i--) {
            RecordedRequest r = server.takeRequest();
            // Keeps the body of the latest resource query seen while draining.
            last = r.getPath().endsWith("Step/Resource/center") ? r.getBody().readUtf8() : last;
        }
        // Pulling up asks for the second page (to add to the first), not for the first again.
        assertTrue(last, last.contains("\"page\":2"));
    }

    @Test
    public void aPositionsDegreesAreListedAndTheLearnerJoinsOne() throws Exception {
        // studyNum 5 and resourceNum 3 show as "5 learning" and "3 resources".
        answers.put("/api/personal-center/positions/degrees", "{\"data\":{\"records\":[{\"id\":\"d-1\","
            + "\"positionId\":\"p-1\",\"name\":\"Junior engineer\",\"studyNum\":5,\"resourceNum\":3,"
            + "\"isJoin\":0,\"isCancel\":1}]}}");
        answers.put("/api/personal-center/addPositionDegree", "{\"data\":{\"insertFlag\":1}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AbilityJobDegreeListActivity.class)
            .putExtra("positionId", "p-1").putExtra("positionName", "Engineer");
        Activity activity = Robolectric.buildActivity(AbilityJobDegreeListActivity.class, intent).setup().get();
        View root = activity.findViewById(android.R.id.content);
        await(() -> texts(root).contains("Junior engineer"));
        assertTrue(texts(root).toString(), texts(root).contains("5 learning") && texts(root).contains("3 resources"));

        // The answer's data carries insertFlag 1; the toast text must then equal the join success
        // string.
        root.findViewById(R.id.tv_join).performClick();
        await(() -> ShadowToast.getLatestToast() != null);

        assertTrue(requested("POST /api/personal-center/addPositionDegree"));
        assertEquals(activity.getString(R.string.center_add_study_success),
            String.join("", texts(ShadowToast.getLatestToast().getView())));
    }

    @Test
    public void theAbilityPageShowsTheLearnersPositionAndAbilities() throws Exception {
        // level 1 shows as "L1" and allCnt 2 as "2 resources"; the position texts come from
        // currentDegreeDto and selectDegreeList.
        answers.put("/api/personal-center/getAbilityModelListV1", "{\"resultCode\":200,\"data\":{\"postionFlag\":1,"
            + "\"currentDegreeDto\":{\"degreeId\":\"d-1\",\"degreeName\":\"Junior\",\"positionName\":\"Engineer\"},"
            + "\"selectDegreeList\":[{\"degreeId\":\"d-1\",\"degreeName\":\"Junior\",\"positionName\":\"Engineer\"}],"
            + "\"outerList\":[{\"id\":\"a-1\",\"capName\":\"Fire safety\",\"level\":1,\"allCnt\":2,\"progress\":50}]}}");
        // The learning tab's second page.
        FragmentActivity activity = host(CenterAbilityFragment.newInstance());
        View root = activity.findViewById(android.R.id.content);
        await(() -> texts(root).contains("Fire safety"));

        List<String> shown = texts(root);
        assertTrue(shown.toString(), shown.contains("Ability model") && shown.contains("L1") && shown.contains("2 resources"));
        assertTrue(shown.toString(), shown.contains("Find a position") && shown.contains("Change position"));
        assertTrue(requested("GET /api/personal-center/getAbilityModelListV1"));

        // The row's Unfold arrow opens its resources.
        answers.put("/api/personal-center/doneProgress", "{\"resultCode\":200,\"data\":{\"count\":1,\"list\":["
            + "{\"id\":\"c-1\",\"title\":\"Safety basics\",\"type\":1,\"progress\":40}]}}");
        ViewGroup abilities = root.findViewById(R.id.ability_list);
        // The doneProgress answer was added only just above; the dispatcher looks answers up per
        // request, so this click's request gets it.
        abilities.getChildAt(0).findViewById(R.id.iv_arrow).performClick();
        await(() -> texts(root).contains("Safety basics"));
        assertTrue(requested("GET /api/personal-center/doneProgress"));
    }

    @Test
    public void unfoldingASecondAbilityFoldsTheFirst() throws Exception {
        answers.put("/api/personal-center/getAbilityModelListV1", "{\"resultCode\":200,\"data\":{\"postionFlag\":1,"
            + "\"currentDegreeDto\":{\"degreeId\":\"d-1\",\"degreeName\":\"Junior\",\"positionName\":\"Engineer\"},"
            + "\"outerList\":[{\"id\":\"a-1\",\"capName\":\"Fire safety\",\"level\":1,\"allCnt\":2,\"progress\":50},"
            + "{\"id\":\"a-2\",\"capName\":\"First aid\",\"level\":1,\"allCnt\":1,\"progress\":0}]}}");
        answers.put("/api/personal-center/doneProgress", "{\"resultCode\":200,\"data\":{\"count\":1,\"list\":["
            + "{\"id\":\"c-1\",\"title\":\"Safety basics\",\"type\":1,\"progress\":40}]}}");
        FragmentActivity activity = host(CenterAbilityFragment.newInstance());
        View root = activity.findViewById(android.R.id.content);
        await(() -> texts(root).contains("First aid"));
        ViewGroup abilities = root.findViewById(R.id.ability_list);

        abilities.getChildAt(0).findViewById(R.id.iv_arrow).performClick();
        await(() -> texts(root).contains("Safety basics"));
        // Zeroed between the two clicks, as in setUp, so the first click's time is not carried to
        // the second.
        ClickUtils.lastActionTime = 0;
        abilities.getChildAt(1).findViewById(R.id.iv_arrow).performClick();
        // Each row asks for its resources once, so the wait ends at the second request.
        await(() -> count("GET /api/personal-center/doneProgress") == 2);

        // Only the second row, which the loaded resources now belong to, stays open.
        assertEquals(View.GONE, abilities.getChildAt(0).findViewById(R.id.ll_unfold).getVisibility());
        assertEquals(View.VISIBLE, abilities.getChildAt(1).findViewById(R.id.ll_unfold).getVisibility());
    }
}
