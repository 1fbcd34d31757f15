/*
 * Robolectric tests drive the exam screens end to end against a MockWebServer whose dispatcher
 * answers each API path with fixed JSON and records any answer submission. setUp resets the click
 * guard, starts the server, points ServerConfig at it and re-initialises ModuleMaster and the
 * router before any screen is built. Screens are built directly or reached through the Intents
 * they start, and the waitFor helper polls until network results reach the main thread. Two canned
 * exams are served: e-7, which has a single paper, and e-8, which has two sessions and two papers.
 * Sittings are handed to the answering screen through TempDataCache under a key passed as an
 * Intent extra.
 */
package com.huawei.android.klt.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.exam.bean.BeginExamBean;
import com.huawei.android.klt.exam.bean.BeginExamDataBean;
import com.huawei.android.klt.exam.bean.SubjectListBean;
import com.huawei.android.klt.exam.bean.SubjectOptionVOListBean;
import com.huawei.android.klt.exam.ui.activity.ExamAnswerActivity;
import com.huawei.android.klt.exam.ui.activity.ExamAnswerCardActivity;
import com.huawei.android.klt.exam.ui.activity.ExamAnswerResultActivity;
import com.huawei.android.klt.exam.ui.activity.ExamDetailPageActivity;
import com.huawei.android.klt.exam.ui.activity.ExamSelectTestPaperActivity;
import com.huawei.android.klt.exam.ui.weiget.SessionInfoDialog;
import com.huawei.android.klt.R;
import com.huawei.android.klt.exam.ui.activity.LookWrongQuestionActivity;
import com.huawei.android.klt.exam.ui.fragment.PlaceholderFragment;
import com.huawei.android.klt.exam.ui.fragment.ExamDetailPageFragmentNew;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import app.client.mobile.learning.common.util.TempDataCache;
import app.common.AppHolder;
import app.util.ClickUtils;
import app.host.dialog.ConfirmDialog;
import lib.shared.mobile.base.exam.bridge.JsBridge;
import app.common.ServerConfig;
import app.module.ModuleMaster;
import app.route.RouterBootstrap;
import app.route.RouterHolder;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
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

/**
 * The exam jobs from the exam module's link (ui://klt.exam/detail), against a local server: the detail page shows
 * the exam, also after a rotation, and starts it; answering takes a chosen answer from the question page and hands the paper in, opening the result;
 * the result shows the score and opens the wrong questions.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamJobTest {
    /**
     * Server shared by every test; started in setUp and shut down in tearDown.
     */
    private MockWebServer server;
    private Application app;
    /**
     * The dispatcher writes this on the server's thread while the test thread polls it, so it is
     * volatile to make the write visible.
     */
    private volatile String submitted;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppHolder.setApplication(app);
        // The start button's double-tap guard keeps the last tap's time across tests.
        ClickUtils.lastActionTime = 0;
        server = new MockWebServer();
        // Responses are chosen by path prefix, and the first match wins, so the two direction
        // branches must stay in their current order.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                // Exam e-7: a single-form exam with one rule entry, a paper total of 100 and a
                // pass mark of 60.
                if (path.startsWith("/api/exam/v1/exam/detail/e-7")) {
                    return new MockResponse().setBody("{\"code\":\"200\",\"data\":{\"examId\":\"e-7\","
                        + "\"examName\":\"Safety basics\",\"beginTime\":\"2026-01-01 08:00:00\","
                        + "\"endTime\":\"2030-01-01 08:00:00\",\"paperScore\":100,\"passScore\":60,"
                        + "\"isRetestExamFlag\":1,\"allowedSwitchScreenTimes\":-1,"
                        + "\"examRuleList\":[{\"ruleType\":1,\"ruleValue\":3,\"actualValue\":1}]}}");
                }
                // Exam e-8: organizeForm 2 with a session list, where the first session has status
                // "3" and the second has status "2".
                if (path.startsWith("/api/exam/v1/exam/detail/e-8")) {
                    return new MockResponse().setBody("{\"code\":\"200\",\"data\":{\"examId\":\"e-8\","
                        + "\"examName\":\"Fire drill\",\"paperScore\":100,\"passScore\":60,\"organizeForm\":2,"
                        + "\"isRetestExamFlag\":1,\"allowedSwitchScreenTimes\":-1,\"examRuleList\":[],\"sessionList\":["
                        + "{\"id\":\"s1\",\"sessionName\":\"Morning\",\"beginTime\":\"2026-01-01 08:00\","
                        + "\"endTime\":\"2030-01-01 10:00\",\"sessionStatus\":\"3\",\"position\":0},"
                        + "{\"id\":\"s2\",\"sessionName\":\"Evening\",\"beginTime\":\"2026-01-01 18:00\","
                        + "\"endTime\":\"2030-01-01 20:00\",\"sessionStatus\":\"2\",\"position\":1}]}}");
                }
                // The body is cloned before it is read, so reading it does not drain the recorded
                // request; a body that names e-8 gets two papers.
                if (path.startsWith("/api/exam/v1/answer/direction") && request.getBody().clone().readUtf8().contains("e-8")) {
                    return new MockResponse().setBody("{\"code\":200,\"data\":[{\"paperId\":\"p-1\",\"paperName\":"
                        + "\"Paper A\"},{\"paperId\":\"p-2\",\"paperName\":\"Paper B\"}]}");
                }
                // Any other direction request gets one paper, p-1, so starting e-7 goes straight
                // to the sitting.
                if (path.startsWith("/api/exam/v1/answer/direction")) {
                    return new MockResponse().setBody("{\"code\":200,\"data\":[{\"paperId\":\"p-1\",\"paperType\":1}]}");
                }
                // The begin response carries examResultId 56 and a single question, which the
                // detail test checks on the answering screen.
                if (path.startsWith("/api/exam/v1/answer/begin")) {
                    return new MockResponse().setBody("{\"code\":200,\"data\":{\"examId\":\"e-7\",\"examName\":"
                        + "\"Safety basics\",\"examResultId\":56,\"remainingTime\":600,\"subjectList\":["
                        + "{\"subjectId\":\"q1\",\"subjectOrder\":1,\"subjectType\":\"2\"}]}}");
                }
                // Result 55 scores 50 out of 100, with 1 of 2 questions right.
                if (path.startsWith("/api/exam/v1/answer/result/55")) {
                    return new MockResponse().setBody("{\"code\":200,\"data\":{\"examName\":\"Safety basics\","
                        + "\"paperName\":\"Paper A\",\"score\":50,\"paperScore\":100,\"isPassed\":0,"
                        + "\"answerRightNums\":1,\"totalSubjectNums\":2}}");
                }
                // Detail 55 lists q1 as right and q2 as wrong, so the wrong-question screen shows
                // one wrong out of two.
                if (path.startsWith("/api/exam/v1/answer/detail/55")) {
                    return new MockResponse().setBody("{\"code\":200,\"data\":{\"examName\":\"Safety basics\","
                        + "\"subjectList\":[{\"subjectId\":\"q1\",\"subjectOrder\":1,\"subjectType\":\"2\","
                        + "\"answerStatus\":1,\"answerRight\":1},{\"subjectId\":\"q2\",\"subjectOrder\":2,"
                        + "\"subjectType\":\"2\",\"answerStatus\":1,\"answerRight\":0}]}}");
                }
                // Captures the submitted JSON; reading the body here is fine because nothing else
                // needs it afterwards.
                if (path.startsWith("/api/useranswer/v1/answer")) {
                    submitted = request.getBody().readUtf8();
                    return new MockResponse().setBody("{\"code\":200,\"data\":\"ok\"}");
                }
                // Unmatched paths, such as result 57, get a 404, which the retry test relies on to
                // reach the error state.
                return new MockResponse().setResponseCode(404).setBody("{}");
            }
        });
        server.start();
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, server.url("/").toString());
        // The instance is cleared before init so each test re-initialises ModuleMaster against its
        // own application.
        ModuleMaster.instance = null;
        ModuleMaster.init(app);
        // Registers the routes that RouterHolder.navigate resolves, such as the exam detail link.
        RouterBootstrap.init();
    }

    @After
    public void tearDown() throws Exception {
        // Clearing the URL keeps the next test from reaching this server once it is shut down.
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, null);
        server.shutdown();
    }

    /**
     * Polls for up to 10 seconds of wall time. Each round advances the main looper by 100 ms of
     * virtual time and sleeps 20 ms of real time, so that server replies arriving on other threads
     * get delivered. The final assert fails the test on timeout.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Builds a single-choice question, type "2", with three options whose ids are the question id
     * plus "-o0", "-o1" and "-o2"; for example, choice(1, "q1") yields q1-o0, q1-o1 and q1-o2.
     */
    private static SubjectListBean choice(int order, String id) {
        SubjectListBean subject = new SubjectListBean();
        subject.subjectOrder = order;
        subject.subjectId = id;
        subject.subjectType = "2";
        subject.subjectTitle = "Question " + order;
        subject.subjectOptionVOList = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            SubjectOptionVOListBean option = new SubjectOptionVOListBean();
            option.optionId = id + "-o" + i;
            subject.subjectOptionVOList.add(option);
        }
        return subject;
    }

    @Test
    public void answeringChoosesAnAnswerAndHandsThePaperIn() throws Exception {
        // The sitting is prepared locally rather than fetched: the answering screen looks it up in
        // TempDataCache using the "key" extra.
        BeginExamBean begin = new BeginExamBean();
        begin.code = 200;
        begin.data = new BeginExamDataBean();
        begin.data.examId = "e-7";
        begin.data.examName = "Safety basics";
        begin.data.sessionId = "0";
        begin.data.paperId = "p-1";
        // The value 55 matches the result route above, so the result screen opened after hand-in
        // would find its data.
        begin.data.examResultId = 55;
        begin.data.remainingTime = 600;
        begin.data.subjectList = new ArrayList<>(Arrays.asList(choice(1, "q1"), choice(2, "q2")));
        TempDataCache.getInstance().put("sitting-1", begin);
        Intent intent = new Intent(app, ExamAnswerActivity.class).putExtra("key", "sitting-1");
        ExamAnswerActivity activity = Robolectric.buildActivity(ExamAnswerActivity.class, intent).setup().get();
        assertEquals("Safety basics", ((TextView) activity.binding.titleBar.getCenterCustomView()).getText().toString());
        assertEquals(2, activity.binding.viewPager.getAdapter().getCount());

        // The question page answers the first question with its second option through the bridge.
        PlaceholderFragment question = (PlaceholderFragment) activity.pagerAdapter.instantiateItem(activity.binding.viewPager, 0);
        activity.pagerAdapter.finishUpdate(activity.binding.viewPager);
        waitFor(() -> question.webView != null);
        JsBridge bridge = (JsBridge) shadowOf(question.webView).getJavascriptInterface("klt");
        // The value "1" selects the option at index 1, which is the second option, so the stored
        // answer becomes q1-o1.
        bridge.saveAnswer("{\"value\":\"1\"}");
        waitFor(() -> "q1-o1".equals(activity.subjects.get(0).answer));
        // One of the two questions now has an answer.
        assertEquals("Answered 1/2", activity.answeredNumView.getText().toString());

        // The answer card lists the questions by type; a tap goes back to that question.
        Thread.sleep(700); // past the fast-click guard
        // The submit button opens the answer card for a result, rather than handing the paper in
        // directly.
        activity.findViewById(com.huawei.android.klt.R.id.exam_answer_submit).performClick();
        Intent cardIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ExamAnswerCardActivity.class.getName(), cardIntent.getComponent().getClassName());
        ExamAnswerCardActivity card = Robolectric.buildActivity(ExamAnswerCardActivity.class, cardIntent).setup().get();
        assertEquals("Answer card", card.binding.titleBar.getCenterTextView().getText().toString());
        RecyclerView groups = card.binding.cardRecyclerView;
        // The list is measured and laid out by hand so the adapter binds rows that can be found
        // and clicked.
        groups.measure(1000, 1000);
        groups.layout(0, 0, 1000, 1000);
        // The first group row holds its own inner list, with one entry for each question of that
        // type.
        RecyclerView questions = groups.getChildAt(0).findViewById(com.huawei.android.klt.R.id.exam_card_item_rv);
        questions.measure(1000, 1000);
        questions.layout(0, 0, 1000, 1000);
        assertEquals(2, questions.getAdapter().getItemCount());
        // Tapping the second question sets result code 1002, with index 1 telling the answering
        // screen which page to jump to.
        questions.getChildAt(1).performClick();
        assertEquals(1002, shadowOf(card).getResultCode());
        assertEquals(1, shadowOf(card).getResultIntent().getIntExtra("index", -1));
        // Clears the card Intent so the later peek for the result screen sees only Intents started
        // after hand-in.
        shadowOf(app).clearNextStartedActivities();

        // Next, then hand in from the last question and confirm.
        activity.binding.answerBeforeTv.performClick();
        // The button moved the pager from question 0 to question 1; on the last question its label
        // becomes the hand-in label.
        assertEquals(1, activity.binding.viewPager.getCurrentItem());
        assertEquals("Hand in", activity.binding.answerBeforeTv.getText().toString());
        Thread.sleep(700); // past the fast-click guard
        // On the last question the same button asks for confirmation before submitting.
        activity.binding.answerBeforeTv.performClick();
        ConfirmDialog confirm = (ConfirmDialog) ShadowDialog.getLatestDialog();
        // Confirming posts the answers to the useranswer route, which the dispatcher captures into
        // submitted.
        confirm.getPositiveButton().performClick();
        waitFor(() -> submitted != null);
        // The submission marks the paper as committed and carries the answer chosen through the
        // bridge.
        assertTrue(submitted.contains("\"commitExamination\":1"));
        assertTrue(submitted.contains("\"answer\":\"q1-o1\""));
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent result = shadowOf(app).getNextStartedActivity();
        assertEquals(ExamAnswerResultActivity.class.getName(), result.getComponent().getClassName());
        // The result screen receives the sitting's examResultId as a String extra.
        assertEquals("55", result.getStringExtra("examResultId"));
    }

    @Test
    public void theEleventhOptionOfAMultipleChoiceIsAnsweredAlone() throws Exception {
        // Extends the question to a multiple choice, type "3", with options o0 through o10, eleven
        // in all, so that an index of two digits exists.
        SubjectListBean multiple = choice(1, "q1");
        multiple.subjectType = "3";
        for (int i = 3; i < 11; i++) {
            SubjectOptionVOListBean option = new SubjectOptionVOListBean();
            option.optionId = "q1-o" + i;
            multiple.subjectOptionVOList.add(option);
        }
        BeginExamBean begin = new BeginExamBean();
        begin.code = 200;
        begin.data = new BeginExamDataBean();
        begin.data.examId = "e-7";
        begin.data.examName = "Safety basics";
        begin.data.examResultId = 55;
        begin.data.remainingTime = 600;
        begin.data.subjectList = new ArrayList<>(Arrays.asList(multiple));
        TempDataCache.getInstance().put("sitting-2", begin);
        Intent intent = new Intent(app, ExamAnswerActivity.class).putExtra("key", "sitting-2");
        ExamAnswerActivity activity = Robolectric.buildActivity(ExamAnswerActivity.class, intent).setup().get();
        PlaceholderFragment question = (PlaceholderFragment) activity.pagerAdapter.instantiateItem(activity.binding.viewPager, 0);
        activity.pagerAdapter.finishUpdate(activity.binding.viewPager);
        waitFor(() -> question.webView != null);
        JsBridge bridge = (JsBridge) shadowOf(question.webView).getJavascriptInterface("klt");
        // The value "10" must resolve to the option at index 10 as a whole, giving q1-o10 as the
        // only answer.
        bridge.saveAnswer("{\"value\":\"10\"}");
        waitFor(() -> activity.subjects.get(0).answer != null);
        assertEquals("q1-o10", activity.subjects.get(0).answer);
    }

    @Test
    public void resultShowsTheScoreAndOpensTheWrongQuestions() throws Exception {
        // Result 55 is served by the dispatcher, with a score of 50 against a paper total of 100.
        Intent intent = new Intent(app, ExamAnswerResultActivity.class).putExtra("examResultId", "55");
        ExamAnswerResultActivity result = Robolectric.buildActivity(ExamAnswerResultActivity.class, intent).setup().get();
        waitFor(() -> result.result != null);
        // The result line joins the score and the paper total with a slash, giving 50/100.
        assertEquals("50/100", result.binding.resultNameTv.getText().toString());
        assertEquals("Paper A", result.binding.paperNameTv.getText().toString());

        result.binding.resultInclude.wrongQuestionTv.performClick();
        Intent opened = shadowOf(result).getNextStartedActivity();
        assertEquals(LookWrongQuestionActivity.class.getName(), opened.getComponent().getClassName());
        LookWrongQuestionActivity wrong = Robolectric.buildActivity(LookWrongQuestionActivity.class, opened).setup().get();
        // Detail 55 has one question with answerRight 0, hence "1 wrong", while both questions
        // stay listed.
        waitFor(() -> "1 wrong".equals(wrong.wrongStatusView.getText().toString()));
        assertEquals(2, wrong.subjectList.size());
    }

    @Test
    public void retryingTheWrongQuestionsKeepsOneAnswerCheckHeader() throws Exception {
        // No route exists for 57, so the fetch gets a 404 and the loading view ends in
        // SERVER_ERROR.
        Intent intent = new Intent(app, LookWrongQuestionActivity.class).putExtra("examResultId", "57");
        LookWrongQuestionActivity wrong = Robolectric.buildActivity(LookWrongQuestionActivity.class, intent).setup().get();
        waitFor(() -> wrong.binding.loadingView.state == SimpleStateView.State.SERVER_ERROR);
        // The header count is taken after the first load and compared after the retry; the request
        // count shows when the retry has reached the server.
        int headers = wrong.binding.statusBar.getChildCount();
        int asked = server.getRequestCount();
        wrong.binding.loadingView.retryText.performClick();
        waitFor(() -> server.getRequestCount() > asked);
        // A retry must reuse the existing answer-check header rather than add another one.
        assertEquals(headers, wrong.binding.statusBar.getChildCount());
    }

    @Test
    public void detailLinkShowsTheExam() throws Exception {
        // Opening the module's link goes through the router, which starts the detail screen with
        // the exam id taken from the query.
        RouterHolder.getInstance().navigate(app, "ui://klt.exam/detail?examId=e-7");
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(ExamDetailPageActivity.class.getName(), opened.getComponent().getClassName());
        ExamDetailPageActivity activity = Robolectric.buildActivity(ExamDetailPageActivity.class, opened).setup().get();
        // The detail screen hosts its page as the first and only fragment inspected here.
        ExamDetailPageFragmentNew page = (ExamDetailPageFragmentNew) activity.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> page.examData != null);
        assertEquals("Safety basics", page.binding.examNameTv.getText().toString());
        // The pass mark stands over the paper's total.
        TextView total = page.binding.examDetailDataLayout.examScoreItem.allFractionView;
        // With a paperScore of 100, the total shown next to the pass mark reads "/100" and is
        // visible.
        assertTrue(total.isShown() && "/100".equals(total.getText().toString()));

        // Starting: the paper is asked for, the sitting begins and the answering screen opens on it.
        page.binding.examDetailStartTv.performClick();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent answering = shadowOf(app).getNextStartedActivity();
        assertEquals(ExamAnswerActivity.class.getName(), answering.getComponent().getClassName());
        ExamAnswerActivity sitting = Robolectric.buildActivity(ExamAnswerActivity.class, answering).setup().get();
        assertEquals(56, sitting.beginExamBean.data.examResultId);
        assertEquals(1, sitting.subjects.size());
    }

    /**
     * Opens the detail screen for an exam id and waits until its data has arrived from the server.
     */
    private ExamDetailPageFragmentNew openDetail(String examId) throws Exception {
        Intent intent = new Intent(app, ExamDetailPageActivity.class).putExtra("examId", examId);
        ExamDetailPageActivity activity = Robolectric.buildActivity(ExamDetailPageActivity.class, intent).setup().get();
        ExamDetailPageFragmentNew page = (ExamDetailPageFragmentNew) activity.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> page.examData != null);
        return page;
    }

    @Test
    public void aRotatedDetailStillShowsTheExam() throws Exception {
        Intent intent = new Intent(app, ExamDetailPageActivity.class).putExtra("examId", "e-7");
        // recreate destroys the activity and builds a new one, standing for a rotation; the page
        // is then taken from the new activity's fragment manager.
        ActivityController<ExamDetailPageActivity> screen = Robolectric.buildActivity(ExamDetailPageActivity.class, intent).setup();
        screen.recreate();
        ExamDetailPageFragmentNew page = (ExamDetailPageFragmentNew) screen.get().getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> page.examData != null);
        assertTrue(page.binding.examNameTv.isShown());
    }

    @Test
    public void aReloadedDetailShowsItsIntroductionOnce() throws Exception {
        ExamDetailPageFragmentNew page = openDetail("e-7");
        // Clearing the data lets waitFor tell when the reload triggered by the event has finished.
        page.examData = null;
        // The "exam_update" event makes the page fetch the exam again and redraw.
        page.onEventMainThread(new EventBusData("exam_update"));
        waitFor(() -> page.examData != null);
        // After a second load the introduction container still holds exactly one child.
        assertEquals(1, page.binding.examIntroductionFl.getChildCount());
    }

    @Test
    public void sessionIsChosenInItsDialog() throws Exception {
        ExamDetailPageFragmentNew page = openDetail("e-8");
        // The first session, Morning, is the one selected before the user chooses.
        assertEquals("Morning", page.binding.examSessionNameTv.getText().toString());

        page.binding.examSelectSessionTv.performClick();
        SessionInfoDialog dialog = (SessionInfoDialog) ShadowDialog.getLatestDialog();
        RecyclerView sessions = dialog.binding.examSessionRv;
        // Measuring with a spec of 0, meaning unspecified, and then laying out 1000 by 1000 makes
        // the dialog's list bind both session rows.
        sessions.measure(0, 0);
        sessions.layout(0, 0, 1000, 1000);
        assertEquals(2, sessions.getChildCount());
        TextView status = sessions.getChildAt(1).findViewById(R.id.exam_event_status_tv);
        // Session s2 has sessionStatus "2", which the row shows as the not-started label.
        assertEquals(app.getString(R.string.exam_session_not_started), status.getText().toString());

        sessions.getChildAt(1).performClick();
        // Selecting a row alone does not apply the choice; the dialog's confirm button does,
        // updating both the shown name and sessionId.
        dialog.binding.examSessionConfirm.performClick();
        assertEquals("Evening", page.binding.examSessionNameTv.getText().toString());
        assertEquals("s2", page.sessionId);
    }

    @Test
    public void twoPapersOpenThePaperChoice() throws Exception {
        ExamDetailPageFragmentNew page = openDetail("e-8");
        // For e-8 the direction request body names the exam, so two papers come back and the
        // paper-choice screen opens instead of a sitting.
        page.binding.examDetailStartTv.performClick();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(ExamSelectTestPaperActivity.class.getName(), opened.getComponent().getClassName());

        ExamSelectTestPaperActivity choice = Robolectric.buildActivity(ExamSelectTestPaperActivity.class, opened).setup().get();
        RecyclerView papers = choice.binding.examSelectTestpaperRv;
        papers.measure(0, 0);
        papers.layout(0, 0, 1000, 1000);
        assertEquals(2, papers.getChildCount());
        assertEquals("Paper B", ((TextView) papers.getChildAt(1).findViewById(R.id.exam_select_name)).getText().toString());
        // Tapping the second row selects paper p-2.
        papers.getChildAt(1).performClick();
        assertEquals("p-2", choice.chosen.paperId);
    }
}
