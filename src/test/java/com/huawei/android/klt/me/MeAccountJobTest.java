/*
 * Drives the account-and-security screens against a local canned server and checks both what the
 * screens show and the request lines the server recorded. setUp registers a body for every path
 * the flows hit and signs a user in. tearDown stops the server, which also signs out, so every
 * test starts from the same state. checkNewPhone walks the shared part of the phone change up to
 * the confirm button. Each test registers its own update answer before calling it, and the confirm
 * request is only sent after the helper returns.
 */
package com.huawei.android.klt.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.huawei.android.klt.me.account.ui.BindAccountActivity;
import com.huawei.android.klt.me.account.ui.MeAccountSecurityActivity;
import com.huawei.android.klt.me.account.ui.ModifyAccountActivity;
import com.huawei.android.klt.me.account.ui.ModifyAccountCheckActivity;
import com.huawei.android.klt.me.activity.MeSettingActivity;

import app.login.LoginManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Account and security from the settings: the bound phone is changed with a code to it and one to
 * the new number; a wrong code keeps the page; an email is bound to an account that has none.
 */
@RunWith(RobolectricTestRunner.class)
public class MeAccountJobTest {
    /**
     * A fresh server per test; its recorded request lines are what the assertions read.
     */
    private MeServer server;

    @Before
    public void setUp() throws Exception {
        // The profile body carries a mobile so the security page has a number for
        // openAccountSecurity to wait on. Each key is matched as a substring of the request path.
        server = new MeServer().start()
            .answer("selectUserInfo", "{\"code\":\"200\",\"data\":{\"userRes\":{\"id\":\"u-1\",\"mobile\":\"13812345678\"}}}")
            .answer("cellphone/code", "{\"code\":\"000000\"}")
            .answer("cellphone/verifier", "{\"code\":\"000000\"}")
            .answer("cellphone/newcode", "{\"code\":\"000000\"}")
            .answer("bind/email-code", "{\"code\":\"000000\"}")
            .answer("email/bind", "{\"code\":\"000000\"}");
        // Signs in with the same id the profile answer returns, which the email test checks at the
        // end.
        MeServer.signIn("u-1");
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    private MeAccountSecurityActivity openAccountSecurity() throws Exception {
        MeSettingActivity settings = MeServer.open(MeSettingActivity.class, new Intent());
        MeServer.tap(settings.binding.accountSafeLayout);
        MeAccountSecurityActivity security = MeServer.next(settings, MeAccountSecurityActivity.class);
        // Waits until the profile answer has filled the phone row, so later taps act on a loaded
        // page.
        MeServer.await(() -> "13812345678".contentEquals(security.binding.tvPhoneNum.getText()));
        return security;
    }

    /** From the phone row to the new number's code, the page the update ends on. */
    private ModifyAccountCheckActivity checkNewPhone() throws Exception {
        MeAccountSecurityActivity security = openAccountSecurity();
        MeServer.tap(security.binding.rlUpdatePhone);
        ModifyAccountActivity modify = MeServer.next(security, ModifyAccountActivity.class);
        MeServer.tap(modify.binding.tvSendCode);
        // The send button turning disabled is taken as the sign that the code request went out;
        // the code is typed only after that.
        MeServer.await(() -> !modify.binding.tvSendCode.isEnabled());
        modify.binding.etCode.setText("123456");
        MeServer.tap(modify.binding.tvNextStep);
        // Waiting for the first step's page to finish makes sure its start of the check page has
        // happened before next() reads it.
        MeServer.await(modify::isFinishing);
        ModifyAccountCheckActivity check = MeServer.next(modify, ModifyAccountCheckActivity.class);
        check.binding.etPhone.setText("13900001111");
        // The labels are checked before they are tapped, so a changed label fails here rather than
        // as a timeout further on.
        assertEquals("Get code", check.binding.tvSendCode.getText().toString());
        MeServer.tap(check.binding.tvSendCode);
        MeServer.await(() -> !check.binding.tvSendCode.isEnabled());
        check.binding.etCode.setText("654321");
        assertEquals("Confirm", check.binding.tvConfirm.getText().toString());
        return check;
    }

    @Test
    public void changesThePhoneWithACodeToEachNumber() throws Exception {
        // Registered before the helper runs, since confirm is tapped right after it returns and
        // the update answer must already be in place.
        server.answer("cellphone/update", "{\"code\":\"000000\"}");
        ModifyAccountCheckActivity check = checkNewPhone();
        MeServer.tap(check.binding.tvConfirm);
        MeServer.await(check::isFinishing);

        assertTrue(server.request("cellphone/verifier").contains("smsCode=123456"));
        // The message argument prints the whole recorded line if the new number is missing from
        // its JSON body.
        assertTrue(server.request("cellphone/newcode"), server.request("cellphone/newcode").contains("\"newNumber\":\"13900001111\""));
        assertTrue(server.request("cellphone/update").contains("smsCode=654321"));
        assertTrue(check.isFinishing());
    }

    @Test
    public void aWrongCodeKeepsThePage() throws Exception {
        // Same path as the success case but with another code and its own message. The page is
        // expected to show its own wording rather than the server's message.
        server.answer("cellphone/update", "{\"code\":\"030032\",\"message\":\"wrong\"}");
        ModifyAccountCheckActivity check = checkNewPhone();
        MeServer.tap(check.binding.tvConfirm);
        // toast() is checked for null first because no toast may exist yet while polling.
        MeServer.await(() -> MeServer.toast() != null && MeServer.toast().contains("right code"));

        assertEquals("Enter the right code", MeServer.toast());
        assertFalse(check.isFinishing());
    }

    @Test
    public void bindsAnEmailToAnAccountWithoutOne() throws Exception {
        MeAccountSecurityActivity security = openAccountSecurity();
        // The row reads Bind email because the profile answer has no email field.
        assertEquals("Bind email", security.binding.tvEmail.getText().toString());
        MeServer.tap(security.binding.rlEmail);
        BindAccountActivity bind = MeServer.next(security, BindAccountActivity.class);
        bind.binding.etEmail.setText("ann@school.example");
        MeServer.tap(bind.binding.tvSendCode);
        MeServer.await(() -> !bind.binding.tvSendCode.isEnabled());
        bind.binding.etCode.setText("246810");
        MeServer.tap(bind.binding.tvBind);
        MeServer.await(bind::isFinishing);

        // The code request carries the address URL-encoded in its query, so the @ appears as %40.
        assertNotNull(server.request("email-code?newEmail=ann%40school.example"));
        String request = server.request("email/bind");
        assertTrue(request, request.contains("emailCode=246810") && request.contains("newEmail=ann%40school.example"));
        // The signed-in user id is unchanged after binding.
        assertEquals("u-1", LoginManager.getInstance().getUserId());
    }
}
