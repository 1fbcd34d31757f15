/*
 * Drives the settings, language, navigation-bar and personal-center screens against canned answers
 * for the profile, the editable-field list, the profile update and sign-out. The language test
 * saves English first so the settings row has a known value, then switches to Chinese and saves.
 * It checks both the stored language and that a new screen was started. The sign-out test checks
 * the local session and the recorded request, and the name change checks the JSON body the save
 * sent.
 */
package com.huawei.android.klt.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.android.klt.core.utility.LanguageUtils;
import com.huawei.android.klt.me.activity.MeLanguageActivity;
import com.huawei.android.klt.me.activity.MeModifyActivity;
import com.huawei.android.klt.me.activity.MeNavigationBarActivity;
import com.huawei.android.klt.me.activity.MePersonalCenterActivity;
import com.huawei.android.klt.me.activity.MeSettingActivity;

import app.login.LoginManager;
import app.ui.ids.RouteUtils;
import d.g.a.b.v1.navswitch.NavSwitchDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The settings: a language chosen and saved restarts the app in it; the other navigation bar is
 * offered for the schools; signing out ends the session here and on the server. My details: the
 * real name changed.
 */
@RunWith(RobolectricTestRunner.class)
public class MeSettingsJobTest {
    private MeServer server;

    @Before
    public void setUp() throws Exception {
        server = new MeServer().start()
            .answer("selectUserInfo", "{\"data\":{\"userRes\":{\"id\":\"u-1\",\"realName\":\"Ann Lee\"}}}")
            .answer("personal-center-member-fields", "{\"code\":\"200\",\"data\":[{\"fieldCode\":\"userNamePersonalCenter\","
                + "\"personCenterModify\":true,\"personCenterShow\":true,\"fieldName\":\"Name\"}]}")
            .answer("users/basic", "{\"code\":\"000000\"}")
            .answer("logout", "{}");
        MeServer.signIn("u-1");
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void savesALanguageAndOffersTheOtherNavigationBar() throws Exception {
        // Saved before opening so the language row reads English whatever earlier tests stored.
        LanguageUtils.saveLanguage("en");
        MeSettingActivity settings = MeServer.open(MeSettingActivity.class, new Intent());
        assertEquals("English", settings.binding.languageValue.getText().toString());

        MeServer.tap(settings.binding.languageLayout);
        MeLanguageActivity language = MeServer.next(settings, MeLanguageActivity.class);
        assertEquals("Language", language.binding.titleBar.getCenterTextView().getText().toString());
        // The decor view is measured at exactly 720 by 1280 and then laid out, so the rows have
        // real positions to compare.
        language.getWindow().getDecorView().measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        language.getWindow().getDecorView().layout(0, 0, 720, 1280);
        // Each language is a row of its own, Chinese first.
        assertTrue(language.binding.rlLanguageEn.getTop() >= language.binding.rlLanguageZh.getBottom());
        MeServer.tap(language.binding.rlLanguageZh);
        assertEquals("Save", language.binding.titleBar.getRightTextView().getText().toString());
        MeServer.tap(language.binding.titleBar.getRightTextView());
        // The stored language has switched as soon as the save tap returns.
        assertTrue(LanguageUtils.isChinese());
        // Only the fact that another screen was started is checked, not which one.
        assertNotNull(shadowOf(language).getNextStartedActivity());

        // The settings activity is still alive, so its navigation row can be tapped after the
        // language flow.
        MeServer.tap(settings.binding.navigationBarLayout);
        MeNavigationBarActivity bar = MeServer.next(settings, MeNavigationBarActivity.class);
        boolean learnInUse = bar.binding.navigationLearn.inUse.isShown();
        // Exactly one of the two bars may show its in-use mark.
        assertFalse(learnInUse == bar.binding.navigationDiscover.inUse.isShown());
        // Taps whichever bar is not in use, so the check holds whichever bar starts as current.
        MeServer.tap((learnInUse ? bar.binding.navigationDiscover : bar.binding.navigationLearn).getRoot());
        assertTrue(ShadowDialog.getLatestDialog() instanceof NavSwitchDialog);
    }

    @Test
    public void signingOutEndsTheSession() throws Exception {
        RouteUtils.mainActivityClass = android.app.Activity.class;
        MeSettingActivity settings = MeServer.open(MeSettingActivity.class, new Intent());
        MeServer.tap(settings.binding.logoutButton);
        // The logout button opens a confirm dialog, and its positive button is what starts
        // sign-out.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        MeServer.tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        // The logout request is sent in the background, so it is awaited before the session is
        // checked.
        MeServer.await(() -> server.request("logout") != null);

        assertFalse(LoginManager.getInstance().isLoggedIn());
        // The recorded line begins with the method and path, so this checks both that it is a
        // DELETE and that it carries the access token signIn saved.
        assertTrue(server.request("logout").startsWith("DELETE /api/auth/open/logout?accessToken=at-1"));
    }

    @Test
    public void changesTheRealName() throws Exception {
        MePersonalCenterActivity details = MeServer.open(MePersonalCenterActivity.class, new Intent());
        RecyclerView rows = details.binding.recyclerView;
        MeServer.await(() -> {
            // Measured and laid out on every poll so that rows bound after the answers arrive
            // become views that texts() can see.
            rows.measure(0, 0);
            rows.layout(0, 0, 1000, 3000);
            return MeServer.texts(rows).contains("Ann Lee");
        });
        MeServer.tap(rows.findViewById(com.huawei.android.klt.me.R.id.view_real_name));
        MeModifyActivity modify = MeServer.next(details, MeModifyActivity.class);
        modify.binding.etModifyContent.setText("Ann Li");
        assertEquals("Save", modify.binding.tvModifySubmit.getText().toString());
        MeServer.tap(modify.binding.tvModifySubmit);
        // The edit page finishes after the save, so once it is finishing the users/basic request
        // has been recorded.
        MeServer.await(modify::isFinishing);

        assertTrue(server.request("users/basic").contains("\"realName\":\"Ann Li\""));
    }
}
