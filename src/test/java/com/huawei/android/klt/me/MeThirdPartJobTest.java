/*
 * Drives MeThirdPartActivity against a MeServer that answers bind and unbind with the same success
 * code; each test sets the bound-account list before the screen opens. The two bind tests tap a
 * row to open ThirdBindActivity, then call its WebView client's shouldOverrideUrlLoading with a
 * hand-built callback request. A callback whose state matches the one in the bind URL must reach
 * the bind request together with its code. A callback with any other state must produce no
 * request. The unbind test confirms the dialog and checks the unbind query.
 */
package com.huawei.android.klt.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import com.huawei.android.klt.me.account.ui.MeThirdPartActivity;
import com.huawei.android.klt.me.account.ui.ThirdBindActivity;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Third-party accounts: one not bound is bound through its sign-in page (the page's callback hands
 * the code and state over); a bound one is unbound after asking.
 */
@RunWith(RobolectricTestRunner.class)
public class MeThirdPartJobTest {
    private MeServer server;

    @Before
    public void setUp() throws Exception {
        // Both answers carry code 000000 and are shared by all tests; the account list is answered
        // per test.
        server = new MeServer().start()
            .answer("third_user/to/bind", "{\"code\":\"000000\"}")
            .answer("account/unbind", "{\"code\":\"000000\"}");
        MeServer.signIn("u-1");
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void bindsAHuaweiIdThroughItsSignInPage() throws Exception {
        // An empty data list means no account is bound, so tapping the row starts binding instead
        // of asking to unbind.
        server.answer("third_accoount", "{\"code\":\"200\",\"data\":[]}");
        MeThirdPartActivity accounts = MeServer.open(MeThirdPartActivity.class, new Intent());
        // Waiting for the list request ensures the screen has the accounts before the tap.
        MeServer.await(() -> server.request("third_accoount") != null);
        MeServer.tap(accounts.binding.rlHwAccount);
        ThirdBindActivity bind = MeServer.next(accounts, ThirdBindActivity.class);
        assertTrue(bind.url.contains("thirdlogin/authorize") && bind.url.contains("type=huawei"));

        // The state the screen put into its own authorize URL is the value a valid callback must
        // echo back.
        String state = Uri.parse(bind.url).getQueryParameter("state");

        WebViewClient client = shadowOf(bind.webView).getWebViewClient();
        // Calls the client directly instead of loading a page; only the code and state parameters
        // of this URL feed the later expectations.
        client.shouldOverrideUrlLoading(bind.webView, request("https://id.example/hw/callback?code=c-9&state=" + state));
        // The bind page finishing marks that the callback was handled.
        MeServer.await(bind::isFinishing);

        String body = server.request("third_user/to/bind");
        // The body must carry the callback's code c-9, the same state, the platform type and the
        // id u-1 of the user signed in by setUp.
        assertTrue(body, body.contains("\"code\":\"c-9\"") && body.contains("\"state\":\"" + state + "\"")
            && body.contains("\"platformType\":\"huawei\"") && body.contains("\"id\":\"u-1\""));
        assertEquals("Bound", MeServer.toast());
    }

    @Test
    public void aCallbackForAnotherStateBindsNothing() throws Exception {
        server.answer("third_accoount", "{\"code\":\"200\",\"data\":[]}");
        MeThirdPartActivity accounts = MeServer.open(MeThirdPartActivity.class, new Intent());
        MeServer.await(() -> server.request("third_accoount") != null);
        MeServer.tap(accounts.binding.rlHwAccount);
        ThirdBindActivity bind = MeServer.next(accounts, ThirdBindActivity.class);

        shadowOf(bind.webView).getWebViewClient()
            .shouldOverrideUrlLoading(bind.webView, request("https://id.example/hw/callback?code=c-9&state=s-other"));
        // No request is expected here, so a toast is the only sign that the callback was handled.
        MeServer.await(() -> MeServer.toast() != null);

        assertEquals("Binding failed", MeServer.toast());
        // A null body means the server never received a bind request.
        assertNull(server.request("third_user/to/bind"));
    }

    @Test
    public void unbindsABoundAccountAfterAsking() throws Exception {
        // One bound account of type uniportal with openId o-1, shown in tvAccountUniportal.
        server.answer("third_accoount", "{\"code\":\"200\",\"data\":[{\"openId\":\"o-1\",\"platformType\":\"uniportal\","
            + "\"thirdAccountId\":\"ann.lee\"}]}");
        MeThirdPartActivity accounts = MeServer.open(MeThirdPartActivity.class, new Intent());
        // Waits for the account name to appear, which means the list has been bound to the views.
        MeServer.await(() -> "ann.lee".contentEquals(accounts.binding.tvAccountUniportal.getText()));
        MeServer.tap(accounts.binding.rlUniportalAccount);
        // Tapping a bound row asks first, and the latest dialog is that question.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        MeServer.tap(ask.getButton(DialogInterface.BUTTON_POSITIVE));
        MeServer.await(() -> MeServer.toast() != null);

        // The unbind request sends the openId and the platform type as query parameters.
        assertTrue(server.request("account/unbind").contains("openId=o-1&thirdPlatFormType=uniportal"));
    }

    /**
     * A main-frame GET with no redirect, gesture or headers; only getUrl carries data into the
     * client.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(url);
            }

            @Override
            public boolean isForMainFrame() {
                return true;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return false;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return null;
            }
        };
    }
}
