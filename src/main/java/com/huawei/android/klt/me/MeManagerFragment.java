/*
 * Builds a manager home screen whose colours, table image and looping animation follow the time of
 * day, with an optional activity banner, a settings button and a switch back to trainee mode.
 * onCreateView inflates the binding, sets margins and the banner, binds clicks, applies the theme
 * and registers a receiver for clock changes, and onDestroyView unregisters it. currentTheme
 * caches the last time-of-day value applied, so the per-minute tick only redraws when that value
 * changes. The banner is evaluated at creation and again whenever the operate view model's
 * closeLiveData emits.
 */
package com.huawei.android.klt.me;

import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.huawei.android.klt.compre.activity.ActivityOperateViewModel;
import com.huawei.android.klt.core.activity.bean.ActivityBean;
import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.mvvm.BaseMvvmFragment;
import com.huawei.android.klt.me.activity.MeSettingActivity;
import com.huawei.android.klt.me.databinding.MeManagerFragmentMainBinding;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import app.analytics.EventTracker2;
import d.g.a.b.j1.eventbus.EventBusHelper;
import d.g.a.b.j1.j.nav.PageController;
import app.activity.operate.ActivityOperateUtils;
import app.main.mobile.host.lib.common.statusbar.StatusBarUtils;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.ViewUtils2;
import app.content.CertificateShare;
import app.utils.OpenHelper;
import app.navigation.KltWebUtils;
import app.shared.lib.base.me.R;
import app.ui.helper.MeHelper;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class MeManagerFragment extends BaseMvvmFragment implements PageController {
    /**
     * -1 means no theme has been applied yet, so the first refreshTheme always applies one.
     */
    public int currentTheme = -1;
    
    public MeManagerFragmentMainBinding binding;
    public ActivityOperateViewModel operateViewModel;
    /**
     * Reacts to the clock being set, a time zone change and the per-minute tick; all three only
     * ask refreshTheme to compare time-of-day values.
     */
    public BroadcastReceiver timeChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // An intent with no action makes this throw instead of being ignored.
            Objects.requireNonNull(action);
            if (action.equalsIgnoreCase(Intent.ACTION_TIME_CHANGED)
                    || action.equalsIgnoreCase(Intent.ACTION_TIMEZONE_CHANGED)
                    || action.equalsIgnoreCase(Intent.ACTION_TIME_TICK)) {
                onTimeChanged(MeManagerFragment.this);
            }
        }
    };

    /**
     * Fast repeated taps are dropped; the click is tracked only after settings has been opened.
     */
    private void onSettingClicked(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        openSettings();
        EventTracker2.getInstance().trackClick("051102", view);
    }

    @Override
    public void initViews() {
        // The view model is looked up only on the first call; later calls reuse the field.
        if (operateViewModel == null) {
            operateViewModel = getViewModel(ActivityOperateViewModel.class);
        }
        // Observed with the fragment as lifecycle owner; each emission re-evaluates the banner,
        // and the emitted value itself is not used.
        operateViewModel.closeLiveData.observe(this, this::updateActivityImage);
    }

    /**
     * The Boolean is ignored and visibility depends on the cached activity data alone. The banner
     * is shown only when data exists, display is true and the image URL is non-empty, and the
     * image is then loaded centre-cropped with 20 dp rounded corners.
     */
    public final void updateActivityImage(Boolean aBoolean) {
        ActivityBean.Data data = ActivityOperateUtils.getActivityBean();
        if ((data != null) && data.display && !TextUtils.isEmpty(data.getImageUrl())) {
            binding.activityImage.setVisibility(View.VISIBLE);
            Glide.with(binding.activityImage.getContext())
                    .load(data.getImageUrl())
                    .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dpToPx(20f)))
                    .into(binding.activityImage);
        } else {
            binding.activityImage.setVisibility(View.GONE);
        }
    }

    public static void onTimeChanged(MeManagerFragment fragment) {
        fragment.refreshTheme();
    }

    /**
     * 适配状态栏
     */
    public final void updateTopMarginAndImage() {
        Context context = getContext();
        if (context != null) {
            // Puts expandLayout below the status bar with an 18 dp right margin. This is skipped
            // when detached, but the banner update below runs either way.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.expandLayout.getLayoutParams();
            int right = DensityUtils.dpToPxRounded(18f);
            int top = StatusBarUtils.getStatusBarHeight(context);
            layoutParams.setMargins(0, top, right, 0);
            binding.expandLayout.setLayoutParams(layoutParams);
        }
        updateActivityImage(true);
    }

    /**
     * 监听时间的变化
     */
    public final void registerTimeReceiver() {
        // ACTION_TIME_TICK arrives every minute while the receiver is registered, which lets the
        // theme change at a boundary without any user action.
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_TIME_TICK);
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        if (getContext() != null) {
            getContext().registerReceiver(timeChangeReceiver, filter);
        }
    }

    public final void bindClickListeners() {
        // The banner URL is re-read when tapped, and a web view opens only if it is still
        // non-empty.
        binding.activityImage.setOnClickListener(v -> {
            ActivityBean.Data data = ActivityOperateUtils.getActivityBean();
            if ((data != null) && !TextUtils.isEmpty(data.activityUrl)) {
                KltWebUtils.startWebViewActivity(v.getContext(), new KltWebUtils.WebStartBuilder().setUrl(data.activityUrl));
            }
        });
        binding.expandSettingImage.setOnClickListener(this::onSettingClicked);
        // Clears the main school type flag, stores status "0" and posts tab_data_changed with true
        // for other subscribers to act on.
        binding.switchTraineeText.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                return;
            }
            EventTracker2.getInstance().trackClick("051123", v);
            MeHelper.setMainSchoolType(false);
            OpenHelper.saveMainManagerStatus("0");
            EventBusData eventBusData = new EventBusData("tab_data_changed", true);
            EventBusHelper.post(eventBusData);
        });
    }

    /**
     * Only 0, 1 and 2 set a theme. Any other value skips the colours but still restarts the
     * animation with whatever was loaded before. After every theme change the animation replays
     * with infinite repeat.
     */
    public void applyThemeAt(int time) {
        if (binding == null || getContext() == null) {
            return;
        }
        if (time == 0) {
            applyMorningTheme();
        } else if (time == 2) {
            applyNightTheme();
        } else if (time == 1) {
            applyNoonTheme();
        }
        binding.windowAnimation.enableMergePathsForKitKatAndAbove(true);
        binding.windowAnimation.setRepeatCount(ValueAnimator.INFINITE);
        binding.windowAnimation.playAnimation();
    }

    public final void applyMorningTheme() {
        binding.tableImage.setImageResource(R.drawable.me_table_morning);
        binding.contentLayout.setBackgroundColor(Color.parseColor("#E5F3FF"));
        binding.footView.setBackgroundColor(Color.parseColor("#9ECEF8"));
        binding.bgView.setBackgroundColor(Color.parseColor("#E5F3FF"));
        binding.bottomFillingView.setBackgroundColor(Color.parseColor("#9ECEF8"));
        binding.windowAnimation.setAnimation("zaoshang.json");
        binding.lightImage.setVisibility(View.GONE);
        ViewUtils2.setTintedImage(binding.expandSettingImage, R.drawable.klt_me_icon_config, R.color.host_gray_33);
    }

    public final void applyNightTheme() {
        binding.tableImage.setImageResource(R.drawable.me_table_night);
        binding.footView.setBackgroundColor(Color.parseColor("#2C2D40"));
        binding.contentLayout.setBackgroundColor(Color.parseColor("#46475F"));
        binding.bottomFillingView.setBackgroundColor(Color.parseColor("#2C2D40"));
        binding.bgView.setBackgroundColor(Color.parseColor("#46475F"));
        binding.windowAnimation.setAnimation("yewan.json");
        binding.lightImage.setVisibility(View.VISIBLE);
        ViewUtils2.setTintedImage(binding.expandSettingImage, R.drawable.klt_me_icon_config, R.color.white);
    }

    public final void applyNoonTheme() {
        binding.tableImage.setImageResource(R.drawable.me_table_noon);
        binding.contentLayout.setBackgroundColor(Color.parseColor("#FFEFC3"));
        binding.footView.setBackgroundColor(Color.parseColor("#EFCF89"));
        binding.bgView.setBackgroundColor(Color.parseColor("#FFEFC3"));
        binding.bottomFillingView.setBackgroundColor(Color.parseColor("#EFCF89"));
        binding.windowAnimation.setAnimation("zhongwu.json");
        binding.lightImage.setVisibility(View.GONE);
        ViewUtils2.setTintedImage(binding.expandSettingImage, R.drawable.klt_me_icon_config, R.color.host_gray_33);
    }

    /**
     * Example: the tick fires every minute, and while getTimeOfDay returns 1 with currentTheme at
     * 1 nothing runs; when it returns 2, the night theme is applied and currentTheme becomes 2.
     * currentTheme is updated even if applyThemeAt returned early, so a skipped apply is not
     * retried until the value changes.
     */
    public final void refreshTheme() {
        int timeOfDay = CertificateShare.getTimeOfDay();
        if (timeOfDay == currentTheme) {
            return;
        }
        applyThemeAt(timeOfDay);
        currentTheme = timeOfDay;
    }

    public final void openSettings() {
        startActivity(new Intent(getContext(), MeSettingActivity.class));
    }

    /**
     * Empty PageController implementation: URIs passed here are ignored.
     */
    @Override
    public void openUri(String uri) {
    }

    /**
     * Tells the PageController caller that this page has no title.
     */
    @Override
    public boolean hasTitle() {
        return false;
    }

    @Override
    @Nullable
    @org.jetbrains.annotations.Nullable
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // The binding is created first because every later step uses it. The receiver is
        // registered last and is paired with the unregister in onDestroyView.
        binding = MeManagerFragmentMainBinding.inflate(inflater);
        ViewUtils2.addDefaultBottomPadding(binding.contentLayout);
        updateTopMarginAndImage();
        bindClickListeners();
        refreshTheme();
        registerTimeReceiver();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering is skipped when detached. Resetting currentTheme makes the next
        // onCreateView apply the theme to the new views.
        if (getContext() != null) {
            getContext().unregisterReceiver(timeChangeReceiver);
        }
        currentTheme = -1;
    }

}
