/*
 * Routes one school link and closes itself without showing anything. A non-empty url extra is
 * base64-decoded and opened as a web page; otherwise openPage picks a screen through pageIntent.
 * It extends plain Activity and always calls finish at the end of onCreate, so it only passes the
 * user on.
 */
package com.huawei.android.klt.school.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.android.klt.center.studymap.ui.StudyMapListActivity;
import com.huawei.android.klt.login.ui.GuideCreateActivity;
import com.huawei.android.klt.manage.ui.SchoolManageActivity;
import com.huawei.android.klt.widget.qrcode.CaptureActivity;

import app.login.LoginManager;
import app.navigation.KltWebUtils;
import app.util.StringUtils;

/**
 * The school's links that name their page: ui://klt.school/open?openPage=... opens that page,
 * ui://klt.school/entry?url=... (a school's join or scan-login address, base64) opens the address
 * in the app's web page; then this screen closes. A page the app holds no screen for
 * (invitation, cancellation) opens nothing.
 */
public class SchoolOpenActivity extends Activity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra("url");
        // The url extra takes priority; openPage is ignored whenever url is present.
        if (!TextUtils.isEmpty(url)) {
            KltWebUtils.openWebPage(this, StringUtils.base64Decode(url), false, false);
        } else {
            Intent page = pageIntent(this, getIntent().getStringExtra("openPage"));
            if (page != null) {
                // All extras of the link, openPage included, are copied onto the new screen's
                // intent.
                startActivity(page.putExtras(getIntent()));
            }
        }
        // The screen finishes in every case, also when nothing was opened.
        finish();
    }

    /**
     * createSchool the school creation guide; joinSchool the public schools to join, or for a
     * guest (who is on that list already) joining by the school's QR code; manageBench the
     * school's administration; mapList the study maps.
     */
    @Nullable
    public static Intent pageIntent(Context context, String openPage) {
        // Names are matched exactly, case included; null or an unknown name returns null.
        if ("createSchool".equals(openPage)) {
            return new Intent(context, GuideCreateActivity.class);
        } else if ("joinSchool".equals(openPage)) {
            // A signed-in user gets the public school list; anyone else gets the QR scanner.
            return new Intent(context, LoginManager.getInstance().isLoggedIn()
                    ? PublicSchoolListActivity.class : CaptureActivity.class);
        } else if ("manageBench".equals(openPage)) {
            return new Intent(context, SchoolManageActivity.class);
        } else if ("mapList".equals(openPage)) {
            return new Intent(context, StudyMapListActivity.class);
        }
        return null;
    }
}
