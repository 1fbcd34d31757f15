/*
 * Drives the course detail and learning screens end to end under Robolectric against a local
 * ApiStandIn server that answers from DEFAULT_DATA, with per-test JSON overrides written into a
 * temporary folder. setUp starts that server, points ServerConfig at it, stores login tokens and
 * launches the app past its statement prompt, so every test begins on the main screen and signed
 * in. openDetail and openLesson build on that state to reach a CourseDetailActivity or
 * CourseLearningActivity. Tests then read views, fragments and catalog beans directly, and check
 * what the app sent through server.requests and server.postedTo.
 */
package com.huawei.android.klt.home.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.shadows.ShadowToast;

import app.common.ServerConfig;
import app.login.LoginManager;
import app.ui.ids.StringIds;
import app.util.ClickUtils;
import com.huawei.android.klt.StartDriver;
import com.huawei.android.klt.home.data.bean.GetCourseCatalogBean;
import com.huawei.android.klt.home.index.ui.course.activity.CourseDetailActivity;
import com.huawei.android.klt.home.index.ui.course.activity.CourseLearningActivity;
import com.huawei.android.klt.exam.ui.fragment.ExamDetailPageFragmentNew;
import com.huawei.android.klt.home.index.ui.course.fragment.CourseLearningDocFragment;
import com.huawei.android.klt.home.index.ui.course.fragment.CourseLearningEdmFragment;
import com.huawei.android.klt.home.index.ui.course.fragment.CourseLearningExamFragment;
import com.huawei.android.klt.home.index.ui.course.fragment.CourseLearningImageFragment;
import com.huawei.android.klt.home.index.ui.course.fragment.CourseLearningTestFragment;
import com.huawei.android.klt.home.index.ui.course.fragment.CourseLearningVideoFragment;
import com.huawei.android.klt.home.index.ui.course.widget.CourseLearningAuthView;

import org.json.JSONObject;
import stubs.server.ApiStandIn;

/**
 * A course's details as a signed-in learner opens them (the shipped course "course1"): its catalog
 * with the chapter being learned opened, and a lesson of the catalog opening its learning page.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseLearningTest {
    /**
     * Root for the override files; JUnit makes a fresh folder for each test, so a file written by
     * serve in one test is gone in the next.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    public ApiStandIn server;
    public StartDriver driver;

    @Before
    public void setUp() throws Exception {
        // The temporary folder is passed alongside DEFAULT_DATA. The fill-in test rewrites an
        // answer file between two posts and expects the second response, so the server reads these
        // files at request time.
        server = ApiStandIn.start(0, folder.getRoot(), ApiStandIn.DEFAULT_DATA);
        // Set before launch, so every request the app makes goes to this server.
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, server.baseUrl());
        // Tokens are stored before launch, so the app starts signed in.
        LoginManager.getInstance().saveLoginTokens("token-1", "refresh-1", "u-1", "Ann");
        driver = new StartDriver();
        driver.launch();
        driver.settle();
        // The statement prompt is accepted through its string resource; the settle that follows
        // leaves the main screen current before any test opens a course.
        driver.click(driver.current.getString(StringIds.host_statement_tips_agree));
        driver.settle();
    }

    @After
    public void tearDown() {
        // Cleared so that ServerConfig is left holding no URL for the server that is closed on the
        // next line.
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, null);
        server.close();
    }

    /**
     * Writes json as UTF-8 to path plus ".json" under the folder root, creating parent
     * directories; for example, serve("a/b", x) writes a/b.json. Call it before the screen makes
     * the matching request.
     */
    public void serve(String path, String json) throws Exception {
        File file = new File(folder.getRoot(), path + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Opens course1's detail from whichever activity is current, asserts that the detail became
     * current, and returns its visible texts for the catalog checks.
     */
    public List<String> openDetail() throws Exception {
        CourseDetailActivity.start(driver.current, "course1", false);
        assertTrue(driver.settle() instanceof CourseDetailActivity);
        return driver.visibleTexts();
    }

    /**
     * Clicks a lesson by its visible title. The cast throws ClassCastException if the click leaves
     * the detail current, as it does for a course the learner has not enrolled in.
     */
    private CourseLearningActivity openLesson(String title) throws Exception {
        openDetail();
        // The click timing held by ClickUtils is zeroed before each click that follows another one
        // in the same test.
        ClickUtils.lastActionTime = 0;
        driver.click(title);
        return (CourseLearningActivity) driver.settle();
    }

    @Test
    public void theDetailShowsTheCatalogAndALessonOpensItsPage() throws Exception {
        List<String> texts = openDetail();
        // The course title, the first chapter with its lesson and the continue button all appear
        // together, because the chapter being learned opens by default.
        assertTrue(texts.toString(), texts.contains("Getting started") && texts.contains("Mia Chen") && texts.contains("Chapter 1: Welcome")
                && texts.contains("Lesson 1: How the app works") && texts.contains("Continue learning"));
        ClickUtils.lastActionTime = 0;
        assertTrue(driver.click("Lesson 1: How the app works"));
        assertTrue(driver.settle() instanceof CourseLearningActivity);
        CourseLearningActivity learning = (CourseLearningActivity) driver.current;
        // Lesson 1 loads the image fragment, and tvSwitchDown names the next catalog entry, Lesson
        // 2.
        assertTrue(learning.learningFragment instanceof CourseLearningImageFragment);
        assertEquals("Lesson 2: First quiz", learning.binding.tvSwitchDown.getText().toString());
    }

    @Test
    public void aOneDigitCountdownPartShowsWithALeadingZero() throws Exception {
        // Built outside any layout with a null AttributeSet; setLearningTime returns the view, so
        // the call chains. The second part, "5", has one digit, so the hour pair shows "0" then
        // "5".
        CourseLearningAuthView auth = new CourseLearningAuthView(driver.current, null).setLearningTime("12", "5", "30", "07");
        assertEquals("0", ((TextView) auth.findViewById(lib.klt.android.base.home.IdRes.tv_hour_1)).getText().toString());
        assertEquals("5", ((TextView) auth.findViewById(lib.klt.android.base.home.IdRes.tv_hour_2)).getText().toString());
    }

    /**
     * Takes Robolectric's latest toast and joins all the texts in its view with spaces. It throws
     * NullPointerException if no toast has been shown.
     */
    public static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        List<String> texts = new ArrayList<>();
        StartDriver.collectTexts(toast.getView(), texts);
        return String.join(" ", texts);
    }

    @Test
    public void aCourseNotEnrolledInAsksForEnrolmentFirst() throws Exception {
        // Overrides the learners response with an un-enrolled status value, inactive flags and
        // zero learners.
        serve("api/student/api/student/course/course1/learners", "{\"code\":200,\"data\":{\"status\":\"报名\","
                + "\"isActive\":false,\"totalLearnerCnt\":0,\"curriculumPlan\":{\"isActive\":false}}}");
        List<String> texts = openDetail();
        assertTrue(texts.toString(), texts.contains("Enrol") && texts.contains("Nobody has enrolled yet"));
        ClickUtils.lastActionTime = 0;
        // While the learner is not enrolled, a lesson click keeps the detail current and raises a
        // toast in place of the learning page.
        driver.click("Lesson 1: How the app works");
        assertTrue(driver.settle() instanceof CourseDetailActivity);
        assertEquals("Enrol first to learn", toastText());
        ClickUtils.lastActionTime = 0;
        driver.click("Enrol");
        driver.settle();
        // server.requests holds method-and-path strings, so enrolling is checked as a POST to
        // course1's enroll path.
        assertTrue(server.requests().toString(), server.requests().contains("POST api/student/api/student/course/course1/enroll"));
    }

    @Test
    public void aCatalogTheServerRefusesShowsTheServiceError() throws Exception {
        // A code of 500 with null data gives the generic service error and no catalog rows.
        serve("api/student/api/student/course/course1/catalog", "{\"code\":500,\"message\":\"down\",\"data\":null}");
        List<String> texts = openDetail();
        assertTrue(texts.toString(), texts.contains("Service error. Try again later.") && !texts.contains("Chapter 1: Welcome"));
    }

    @Test
    public void aLessonLearnedReportsItsProgressAndTheCatalogShowsIt() throws Exception {
        CourseLearningActivity learning = openLesson("Lesson 1: How the app works");
        GetCourseCatalogBean lesson = learning.chapter;
        AtomicReference<Boolean> taken = new AtomicReference<>();
        // Progress is zeroed first, so the 50 checked below can only come from this call.
        lesson.progress = 0;
        // Reports one of two parts done after 30 of study time. 1/2 becomes progress 50, and the
        // POST body carries that value with blockId l1 and studyTime 30. The callback receives
        // true once the server accepts it.
        learning.submitProgress(1, 2, 30, taken::set);
        driver.settle();
        assertEquals(Boolean.TRUE, taken.get());
        assertEquals(50, lesson.progress);
        String body = server.postedTo("api/student/api/student/course/course1/record");
        assertTrue(body, body.contains("\"blockId\":\"l1\"") && body.contains("\"progress\":50") && body.contains("\"studyTime\":30"));

        // A second report of 2 of 2 now meets a refusing server: the callback gets false and the
        // bean stays at 50, so progress is written back only on success.
        serve("api/student/api/student/course/course1/record", "{\"code\":500,\"message\":\"refused\"}");
        learning.submitProgress(2, 2, 60, taken::set);
        driver.settle();
        assertEquals(Boolean.FALSE, taken.get());
        assertEquals(50, lesson.progress);
    }

    @Test
    public void progressTakenAfterTheNextLessonOpensStaysWithItsLesson() throws Exception {
        CourseLearningActivity learning = openLesson("Lesson 1: How the app works");
        GetCourseCatalogBean lesson = learning.chapter;
        // neighbour(1) is the catalog entry after the current lesson.
        GetCourseCatalogBean next = learning.neighbour(1);
        lesson.progress = 0;
        next.progress = 0;
        // The report goes out and the next lesson opens before settle runs. The reply must still
        // land on the lesson it was sent for (50) and leave next at 0.
        learning.submitProgress(1, 2, 30, taken -> { });
        learning.openChapter(next);
        driver.settle();
        assertEquals(50, lesson.progress);
        assertEquals(0, next.progress);
    }

    @Test
    public void aQuizSendsTheChosenAnswerAndShowsTheScore() throws Exception {
        openDetail();
        ClickUtils.lastActionTime = 0;
        // Chapter 2 is clicked open first, and only then are its lessons clicked.
        driver.click("Chapter 2: Going further");
        driver.settle();
        ClickUtils.lastActionTime = 0;
        driver.click("Lesson 4: Quick check");
        CourseLearningActivity learning = (CourseLearningActivity) driver.settle();
        CourseLearningTestFragment quiz = (CourseLearningTestFragment) learning.learningFragment;
        // Before any answer, the score shows 0 out of the quiz total of 5.
        assertEquals("Score 0/5", quiz.binding.scoreText.getText().toString());
        // Questions are numbered from 1.
        assertEquals("1.Where do courses start?", quiz.subjects.get(0).subjectTitle);
        // The result returned after the answer: a full 5 of 5, with subject s1 marked right.
        serve("api/student/api/student/course/quiz/q1/result", "{\"code\":200,\"data\":{\"currScore\":5,\"totalScore\":5,"
                + "\"quizResultVOList\":[{\"subjectId\":\"s1\",\"subjectType\":2,\"answerStatus\":true,\"answerRight\":true,"
                + "\"rightAnswers\":\"o1\",\"answer\":\"o1\"}]}}");
        // The picked value "0" is the first option's index. The post carries that option's id, o1,
        // and the right answer is shown as its letter, A.
        quiz.handleAnswer(quiz.subjects.get(0), new JSONObject("{\"value\":\"0\"}"));
        driver.settle();
        String body = server.postedTo("api/student/api/student/course/quiz/q1/answer");
        assertTrue(body, body.contains("\"subjectId\":\"s1\"") && body.contains("\"answer\":\"o1\""));
        assertEquals("Score 5/5", quiz.binding.scoreText.getText().toString());
        assertEquals("Answered 1/1", quiz.binding.alreadyAnswerText.getText().toString());
        assertEquals("A", quiz.subjects.get(0).showRightAnswers);
    }

    @Test
    public void aFillInAnswerTheServerRefusedIsSentAgainByTheSubmitButton() throws Exception {
        String catalog = new String(Files.readAllBytes(new File(ApiStandIn.DEFAULT_DATA,
                "api/student/api/student/course/course1/catalog.json").toPath()), StandardCharsets.UTF_8);
        // Changes the subject from subjectType 2 to 4, the kind this test answers with free text.
        // The replace only matches the exact spacing used in the default catalog file.
        serve("api/student/api/student/course/course1/catalog", catalog.replace("\"subjectType\": 2,", "\"subjectType\": 4,"));
        serve("api/student/api/student/course/quiz/q1/result", "{\"code\":200,\"data\":{\"currScore\":0,\"totalScore\":5,"
                + "\"quizResultVOList\":[{\"subjectId\":\"s1\",\"subjectType\":4,\"answerStatus\":false}]}}");
        // The first answer post is refused with a 500.
        serve("api/student/api/student/course/quiz/q1/answer", "{\"code\":500,\"message\":\"down\"}");
        openDetail();
        ClickUtils.lastActionTime = 0;
        driver.click("Chapter 2: Going further");
        driver.settle();
        ClickUtils.lastActionTime = 0;
        driver.click("Lesson 4: Quick check");
        CourseLearningActivity learning = (CourseLearningActivity) driver.settle();
        CourseLearningTestFragment quiz = (CourseLearningTestFragment) learning.learningFragment;
        quiz.handleAnswer(quiz.subjects.get(0), new JSONObject("{\"value\":\"The home tab\"}"));
        driver.settle();
        // The server now accepts, and the submit button has to send the typed answer again; the
        // checked body holds that text.
        serve("api/student/api/student/course/quiz/q1/answer", "{\"code\":200,\"message\":\"success\",\"data\":{}}");
        quiz.binding.submitText.performClick();
        driver.settle();
        String body = server.postedTo("api/student/api/student/course/quiz/q1/answer");
        assertTrue(body, body.contains("\"answer\":\"The home tab\""));
    }

    @Test
    public void aQuizWithoutSubjectsShowsTheServersScore() throws Exception {
        String catalog = new String(Files.readAllBytes(new File(ApiStandIn.DEFAULT_DATA,
                "api/student/api/student/course/course1/catalog.json").toPath()), StandardCharsets.UTF_8);
        // Renaming paperSubjectList leaves the quiz without subjects, yet the score still reads 0
        // of 5.
        serve("api/student/api/student/course/course1/catalog", catalog.replace("\"paperSubjectList\"", "\"otherList\""));
        openDetail();
        ClickUtils.lastActionTime = 0;
        driver.click("Chapter 2: Going further");
        driver.settle();
        ClickUtils.lastActionTime = 0;
        driver.click("Lesson 4: Quick check");
        CourseLearningActivity learning = (CourseLearningActivity) driver.settle();
        CourseLearningTestFragment quiz = (CourseLearningTestFragment) learning.learningFragment;
        assertEquals("Score 0/5", quiz.binding.scoreText.getText().toString());
    }

    @Test
    public void aVideoLessonOpensItsPlayer() throws Exception {
        CourseLearningActivity learning = openLesson("Lesson 5: A short tour");
        CourseLearningVideoFragment video = (CourseLearningVideoFragment) learning.learningFragment;
        // The player's path ends with course1's video file; the controller shows the lesson title
        // and HD as the clarity.
        assertTrue(video.videoView.videoPath, video.videoView.videoPath.endsWith("/files/course1/tour.mp4"));
        assertEquals("A short tour", video.videoController.binding.videoTitleText.getText().toString());
        assertEquals("HD", video.videoController.binding.clarityText.getText().toString());
    }

    @Test
    public void anEndedVideoLessonLeftOpensTheNextLesson() throws Exception {
        String catalog = new String(Files.readAllBytes(new File(ApiStandIn.DEFAULT_DATA,
                "api/student/api/student/course/course1/catalog.json").toPath()), StandardCharsets.UTF_8);
        // Adds an openEndDate to the block with longBlockId 112, the video lesson that this test
        // treats as ended.
        serve("api/student/api/student/course/course1/catalog",
                catalog.replace("\"longBlockId\": \"112\",", "\"longBlockId\": \"112\", \"openEndDate\": \"2020-01-01T00:00:00.000Z\","));
        CourseLearningActivity learning = openLesson("Lesson 5: A short tour");
        assertTrue(learning.learningFragment instanceof CourseLearningVideoFragment);
        GetCourseCatalogBean next = learning.neighbour(1);
        learning.openChapter(next);
        driver.settle();
        // The learning page moves to next and replaces the video fragment, so leaving the ended
        // video is not blocked.
        assertTrue(learning.chapter == next && !(learning.learningFragment instanceof CourseLearningVideoFragment));
    }

    @Test
    public void aDocumentLessonShowsItsPages() throws Exception {
        openDetail();
        ClickUtils.lastActionTime = 0;
        driver.click("Chapter 2: Going further");
        driver.settle();
        ClickUtils.lastActionTime = 0;
        driver.click("Lesson 6: The handbook");
        CourseLearningActivity learning = (CourseLearningActivity) driver.settle();
        CourseLearningDocFragment document = (CourseLearningDocFragment) learning.learningFragment;
        // The document has two pages; the counter starts at 1 and shows a total of 2.
        assertEquals(2, document.pageAdapter.getItemCount());
        assertEquals("1", document.binding.indexText.getText().toString());
        assertEquals("2", document.binding.totalText.getText().toString());
    }

    @Test
    public void anExamLessonHoldsTheExamPage() throws Exception {
        CourseLearningActivity learning = openLesson("Lesson 2: First quiz");
        CourseLearningExamFragment exam = (CourseLearningExamFragment) learning.learningFragment;
        // The exam fragment holds the exam page as its first child fragment, with examId exam1 and
        // from set to "course".
        ExamDetailPageFragmentNew page = (ExamDetailPageFragmentNew) exam.getChildFragmentManager().getFragments().get(0);
        assertEquals("exam1", page.getArguments().getString("examId"));
        assertEquals("course", page.getArguments().getString("from"));
    }

    @Test
    public void anEdmLessonListsTheCatalogUnderItsTitle() throws Exception {
        openDetail();
        ClickUtils.lastActionTime = 0;
        driver.click("Chapter 2: Going further");
        driver.settle();
        ClickUtils.lastActionTime = 0;
        driver.click("Lesson 3: Reading list");
        CourseLearningActivity learning = (CourseLearningActivity) driver.settle();
        CourseLearningEdmFragment edm = (CourseLearningEdmFragment) learning.learningFragment;
        assertEquals("Reading list", edm.binding.titleBar.getCenterTextView().getText().toString());
        // The comparison checks identity, so the EDM page must use the activity's own catalog
        // adapter, not a copy.
        assertTrue(edm.binding.catalogRecyclerView.getAdapter() == learning.catalogAdapter);
    }
}
