/*
 * Shows a leaflet image for a fixed number of seconds with a visible countdown, then opens the
 * home page. onCreate loads the image when the passed config has a leaflet address, starts a
 * CountDownTimer and lets a tap on the countdown leave early. Both the tap and the timer end in
 * openMainPage, and the left flag makes it run only once. onDestroy stops the timer if the screen
 * goes away another way.
 */
package com.huawei.android.klt.manage.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.android.klt.R;
import com.huawei.android.klt.core.login.bean.LoginConfigBean;
import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.core.utility.LanguageUtils;
import com.huawei.android.klt.databinding.HostBrochureActivityBinding;

import app.image.ImageLoaderHub;
import app.ui.ids.RouteUtils;
import app.ui.ids.StringIds;
import app.ui.ids.ViewIds;

/**
 * The school's publication (leaflet) the splash hands over ("extra_brochure_data"): shown for a
 * few seconds with a countdown that also skips it, then the main screen, keeping the link the app
 * was started with.
 */
public class BrochureActivity extends BaseMvvmActivity {
    /**
     * Display time in seconds. It is also the first number shown and sets the timer length (3 ×
     * 1000 ms).
     */
    public static final int SHOW_SECONDS = 3;

    public HostBrochureActivityBinding binding;
    public CountDownTimer countDownTimer;
    /**
     * Set on the first call to openMainPage, so a tap that races the timer's finish cannot open
     * the home page twice.
     */
    public boolean left;

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        binding = new HostBrochureActivityBinding();
        binding.rootView = (ConstraintLayout) getLayoutInflater().inflate(R.layout.host_brochure_activity, null);
        setContentView(binding.getRoot());
        LoginConfigBean config = (LoginConfigBean) getIntent().getSerializableExtra("extra_brochure_data");
        String leafletUrl = getLeafletUrl(config);
        // Without a leaflet address the image view is left as laid out and only the countdown
        // runs.
        if (!TextUtils.isEmpty(leafletUrl)) {
            ImageView imageView = binding.getRoot().findViewById(ViewIds.iv_brochure_logo);
            ImageLoaderHub.getInstance().fromPath(leafletUrl).withContext(this).into(imageView);
        }
        TextView countView = binding.getRoot().findViewById(ViewIds.tv_brochure_count);
        countView.setText(getString(StringIds.host_brochure_count_down, SHOW_SECONDS));
        countView.setOnClickListener(v -> openMainPage());
        countDownTimer = new CountDownTimer(SHOW_SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up so the label counts 3, 2, 1. For example, 2400 ms left gives ceil(2.4)
                // = 3, and 900 ms gives 1.
                countView.setText(getString(StringIds.host_brochure_count_down, (int) Math.ceil(millisUntilFinished / 1000.0)));
            }

            @Override
            public void onFinish() {
                openMainPage();
            }
        };
        countDownTimer.start();
    }

    /**
     * The first app entry's leaflet in the current language.
     */
    public static String getLeafletUrl(LoginConfigBean config) {
        // Any missing level of the config, or an empty app list, yields null, which the caller
        // treats as no image.
        if (config == null || config.data == null || config.data.app == null || config.data.app.isEmpty()) {
            return null;
        }
        LoginConfigBean.DataBean.AppBean app = config.data.app.get(0);
        // Only the first app entry is used. English locales get the English leaflet; all others
        // get the Chinese one.
        return LanguageUtils.isEnglish() ? app.leafletUrlEn : app.leafletUrlCn;
    }

    public final void openMainPage() {
        if (left) {
            return;
        }
        left = true;
        // Cancelling here stops a pending onFinish after a tap; when the timer finishes on its
        // own, the cancel is harmless.
        countDownTimer.cancel();
        RouteUtils.openHomePage(this);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
