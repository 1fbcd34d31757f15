/*
 * Checks the school creation guide's sign-in step under Robolectric, with every request answered
 * by a MockWebServer whose base URL goes into ServerConfig before each test and is removed after
 * it. Each test gets the step from signInStep, which opens the guide, picks school type 3 and
 * types a phone number. The test then calls sendVerifyCode, taps Get code or edits the form.
 * Replies are handled off the main thread, so await drains the main looper until the expected
 * change shows. setUp logs out first, so every test starts signed out, whatever the previous test
 * left.
 */
package com.huawei.android.klt.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.huawei.android.klt.R;
import com.huawei.android.klt.login.ui.fragment.GuideCreateFragment4;

import app.common.AppHolder;
import app.common.ServerConfig;
import app.login.LoginManager;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The school creation guide's sign-in step (signed out): the code field shows once a code is on
 * its way, or when the platform says the code sent earlier is still valid; the submit button
 * waits for a phone number, a six-digit code, a name and the accepted statement.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideCreateTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        // The application goes into AppHolder before the rest of setUp runs app code such as
        // ServerConfig and LoginManager.
        AppHolder.setApplication(RuntimeEnvironment.getApplication());
        // Gives Robolectric's package info for this app a versionName, so app code that reads the
        // installed version finds one.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName())
                .versionName = "9.1.0";
        server = new MockWebServer();
        server.start();
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, server.url("/").toString());
        LoginManager.getInstance().logout();
    }

    @After
    public void tearDown() throws Exception {
        // The URL is cleared before the server stops, so nothing run after this test still points
        // at the stopped server.
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, null);
        server.shutdown();
    }

    /**
     * Checks done, idles the main looper and sleeps 20 ms, for at most 10000 ms. It returns
     * quietly on timeout, so the assertion that follows is what reports a failure.
     */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * The platform's answer to a code request.
     */
    private void answerCodeRequests(String body) {
        // Paths starting with /api/auth/open/login/sms get body. Every other request the step
        // makes gets an empty JSON object rather than going unanswered.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody(request.getPath().startsWith("/api/auth/open/login/sms") ? body : "{}");
            }
        });
    }

    private static GuideCreateFragment4 signInStep() {
        GuideCreateActivity guide = Robolectric.buildActivity(GuideCreateActivity.class).setup().get();
        // Choosing school type 3 moves the guide on to its sign-in step. The idle runs that
        // pending UI work before steps[3] is read.
        guide.setSchoolType(3);
        shadowOf(Looper.getMainLooper()).idle();
        GuideCreateFragment4 step = (GuideCreateFragment4) guide.steps[3];
        step.phoneEdit.setText("13800000000");
        return step;
    }

    @Test
    public void codeSentEarlierAndStillValidOpensTheCodeField() throws Exception {
        answerCodeRequests("{\"code\":\"030033\",\"message\":\"The code sent earlier is still valid\"}");
        GuideCreateFragment4 step = signInStep();
        // The code field is hidden before any request, so the change awaited below can only come
        // from the reply.
        assertEquals(View.GONE, step.codeEdit.getVisibility());

        step.sendVerifyCode("key-1", 3);
        await(() -> step.codeEdit.getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, step.submitText.getVisibility());
    }

    @Test
    public void withTheStatementUncheckedGetCodeAsksFirstAndAgreeGoesOnToTheCode() throws Exception {
        // The dispatcher runs on the server's thread while the test thread reads, hence a
        // thread-safe list.
        java.util.List<String> sent = new java.util.concurrent.CopyOnWriteArrayList<>();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/api/accounts/open/login/account/open/code/imagevalid")) {
                    sent.add(request.getPath());
                }
                return new MockResponse().setBody("{}");
            }
        });
        GuideCreateFragment4 step = signInStep();
        step.getCodeText.performClick();
        // With the statement unchecked, the Get code tap shows this dialog and sends nothing until
        // it is answered.
        Dialog tip = ShadowDialog.getLatestDialog();
        TextView agree = tip.findViewById(R.id.tv_agree);
        assertEquals("Agree", agree.getText().toString());
        assertTrue(sent.isEmpty());

        agree.performClick();
        await(() -> !sent.isEmpty());

        // Agree both checks the statement box and closes the dialog, and the request that follows
        // carries the typed number in its path.
        assertTrue(step.privacyCheckBox.isChecked());
        assertFalse(tip.isShowing());
        assertTrue(sent.get(0).contains("13800000000"));
    }

    @Test
    public void refusedCodeKeepsTheCodeFieldHidden() throws Exception {
        answerCodeRequests("{\"code\":\"030040\",\"message\":\"Too many codes today\"}");
        GuideCreateFragment4 step = signInStep();

        step.sendVerifyCode("key-1", 3);
        // Waiting for the refusal's toast means the reply has been handled before visibility is
        // checked.
        await(() -> ShadowToast.getLatestToast() != null);

        assertEquals(View.GONE, step.codeEdit.getVisibility());
    }

    @Test
    public void submitWaitsForPhoneSixDigitCodeNameAndStatement() {
        GuideCreateFragment4 step = signInStep();
        // The fields are found by id in the fragment's view; the phone number was already set by
        // signInStep.
        EditText code = step.getView().findViewById(R.id.et_code);
        EditText name = step.getView().findViewById(R.id.et_Name);
        CheckBox statement = step.getView().findViewById(R.id.cb_privacy);
        statement.setChecked(true);
        name.setText("Ann Lee");

        // With the name and statement set above, five digits are too few and six characters
        // including a letter are refused; only six digits enable submit.
        code.setText("12345");
        assertFalse(step.submitText.isEnabled());
        code.setText("12345a");
        assertFalse(step.submitText.isEnabled());
        code.setText("123456");
        assertTrue(step.submitText.isEnabled());

        // A name of only spaces counts as empty. Unchecking the statement disables submit again,
        // even with a valid code and name.
        name.setText("   ");
        assertFalse(step.submitText.isEnabled());
        name.setText("Ann Lee");
        statement.setChecked(false);
        assertFalse(step.submitText.isEnabled());
    }
}
