/*
 * Shows a themed screen with one sentence picked from a string array by day count, and keeps its
 * scroll position in step with other screens over the event bus. onCreateView inflates the
 * binding, applies the time-of-day theme and the sentence, sizes the background, registers for
 * events and hooks up the scroll listener. Scroll changes are debounced through lastScrollTime and
 * scrollY, and only an idle position is posted as a scroll event. Incoming scroll-info events move
 * the scroll view to the offset they carry. The theme and sentence methods need the binding from
 * onCreateView and return early without it.
 */
package com.huawei.android.klt.me;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.mvvm.BaseMvvmFragment;
import com.huawei.android.klt.me.databinding.MeFragmentLeisureBinding;

import app.analytics.EventTracker2;
import d.g.a.b.j1.eventbus.EventBusHelper;
import app.font.FontUtils;
import app.util.DisplayUtils;
import app.util.ViewUtils2;
import app.content.CertificateShare;
import app.shared.lib.base.me.R;
import app.util.DateUtils;

import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeLeisureFragment extends BaseMvvmFragment {
    /**
     * Latest vertical offset seen by onScrollChanged; reportScroll sends this value, not the
     * offset at the moment the check was scheduled.
     */
    public int scrollY;
    /**
     * Time of the last scroll in milliseconds, or -1 when no delayed report is pending; this
     * sentinel keeps every scroll callback from scheduling another check.
     */
    public long lastScrollTime = -1L;
    public MeFragmentLeisureBinding binding;

    /**
     * Left empty: all view setup happens in onCreateView, where the binding is created.
     */
    @Override public void initViews() {

    }

    /**
     * Only the vertical offset is applied, with x fixed at 0; callers post this so it runs after
     * the current message has finished.
     */
    private void scrollContentTo(int value) {
        binding.scrollView.scrollTo(0, value);
    }

    /**
     * Schedules one delayed check only when none is pending (lastScrollTime is -1), then records
     * the time and offset; later scrolls inside the window only push lastScrollTime forward, so
     * the pending check keeps rescheduling itself.
     */
    private void onScrollChanged(ScrollView view, int x, int y, int oldx, int oldy) {
        if (lastScrollTime == -1L) {
            binding.scrollView.postDelayed(this::reportScrollDelayed, 100);
        }
        lastScrollTime = System.currentTimeMillis();
        scrollY = y;
    }

    /**
     * Method reference used when a check is re-posted; it only calls reportScroll.
     */
    private void reportScrollLater() {
        reportScroll();
    }

    /**
     * Method reference for the first delayed check after scrolling starts; it only calls
     * reportScroll.
     */
    private void reportScrollDelayed() {
        reportScroll();
    }

    public static MeLeisureFragment newInstance() {
        Bundle args = new Bundle();
        MeLeisureFragment fragment = new MeLeisureFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // Posts the scroll position only once scrolling has been idle for 100 ms
    public final void reportScroll() {
        // Example: a scroll at 0 ms schedules a check at 100; another scroll at 80 moves
        // lastScrollTime to 80, so at 100 the gap is 20 and the check is re-posted for 200, where
        // the gap of 120 passes and the event is sent.
        if ((System.currentTimeMillis() - lastScrollTime) > 100) {
            // Reset before posting so the next scroll starts a fresh delayed check.
            lastScrollTime = -1L;
            EventBusData eventBusData = new EventBusData("action_scroll_view_integral");
            Bundle bundle = new Bundle();
            bundle.putInt("action_scroll_view_y", scrollY);
            eventBusData.extra = bundle;
            // The posted action differs from the action_scroll_view_info that onEventMainThread
            // handles, so this report is not applied back to this fragment.
            EventBusHelper.post(eventBusData);
        } else {
            binding.scrollView.postDelayed(this::reportScrollLater, 100);
        }
    }

    /**
     * Needs the binding, so it is called from onCreateView after inflation.
     */
    public final void bindScrollListener() {
        binding.scrollView.setOnScrollChangedListener(this::onScrollChanged);
    }

    /**
     * Values 0, 1 and 2 each apply one fixed set of colours and drawables to the same views; any
     * other value leaves the views unchanged. Does nothing before onCreateView or once the
     * fragment is detached.
     */
    public void applyTheme(int time) {
        if (binding == null || getContext() == null) {
            return;
        }
        if (time == 0) {
            binding.viewFoot.setBackgroundColor(Color.parseColor("#9ECEF8"));
            binding.viewBg.setBackgroundColor(Color.parseColor("#E5F3FF"));
            binding.ivLight.setImageResource(R.drawable.me_icon_morning_light);
            binding.ivStool.setImageResource(R.drawable.host_stool_morning);
            binding.ivQuoteLeft.setImageResource(R.drawable.me_icon_morning_quote_left);
            binding.ivQuoteRight.setImageResource(R.drawable.me_icon_morning_quote_right);
            binding.tvMainTip.setTextColor(Color.parseColor("#407FDA"));
            binding.rootLayout.setBackgroundColor(Color.parseColor("#E5F3FF"));
            binding.viewBottomFilling.setBackgroundColor(Color.parseColor("#9ECEF8"));
        } else if (time == 1) {
            binding.viewFoot.setBackgroundColor(Color.parseColor("#EFCF89"));
            binding.viewBg.setBackgroundColor(Color.parseColor("#FFEFC3"));
            binding.ivLight.setImageResource(R.drawable.me_icon_noon_light);
            binding.ivStool.setImageResource(R.drawable.host_stool_noon);
            binding.ivQuoteLeft.setImageResource(R.drawable.me_icon_noon_quote_left);
            binding.ivQuoteRight.setImageResource(R.drawable.me_icon_noon_quote_right);
            binding.tvMainTip.setTextColor(Color.parseColor("#8F5F23"));
            binding.rootLayout.setBackgroundColor(Color.parseColor("#FFEFC3"));
            binding.viewBottomFilling.setBackgroundColor(Color.parseColor("#EFCF89"));
        } else if (time == 2) {
            binding.viewFoot.setBackgroundColor(Color.parseColor("#2C2D40"));
            binding.viewBg.setBackgroundColor(Color.parseColor("#46475F"));
            binding.ivLight.setImageResource(R.drawable.me_icon_night_light);
            binding.ivStool.setImageResource(R.drawable.host_stool_night);
            binding.ivQuoteLeft.setImageResource(R.drawable.me_icon_night_quote_left);
            binding.ivQuoteRight.setImageResource(R.drawable.me_icon_night_quote_right);
            binding.tvMainTip.setTextColor(Color.parseColor("#CCFFFFFF"));
            binding.rootLayout.setBackgroundColor(Color.parseColor("#46475F"));
            binding.viewBottomFilling.setBackgroundColor(Color.parseColor("#2C2D40"));
        }
    }

    public void showLeisureSentence() {
        if (binding == null || getContext() == null) {
            return;
        }
        // The array must hold at least one entry, otherwise the modulo below divides by zero.
        String[] values = Objects.requireNonNull(getContext()).getResources().getStringArray(R.array.me_leisure_sentence);
        String date = "2021-11-18 0:00:00";
        int index = DateUtils.daysSince(date);
        // Example: with 7 sentences and 10 days elapsed, 10 % 7 = 3, so values[3] is shown.
        index = index % values.length;
        // Index 0 and the negative remainder from a negative day count both fall to the else
        // branch and show values[0].
        if (index > 0 && index < values.length) {
            binding.tvMainTip.setText(values[index]);
        } else {
            binding.tvMainTip.setText(values[0]);
        }
    }

    /**
     * Passes the current time-of-day value straight to applyTheme, so values outside 0 to 2 keep
     * the layout's default look.
     */
    public final void applyCurrentTheme() {
        applyTheme(CertificateShare.getTimeOfDay());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The binding must be assigned first because every call below dereferences it.
        binding = MeFragmentLeisureBinding.inflate(inflater);
        ViewUtils2.addDefaultBottomPadding(binding.meLayoutContent);
        applyCurrentTheme();
        showLeisureSentence();
        final Typeface typeface = FontUtils.getTypeface(getContext());
        if (typeface != null) {
            binding.tvMainTip.setTypeface(typeface);
        }
        // This registration is paired with the unregister in onDestroy, not onDestroyView.
        EventBusHelper.register(this);
        bindScrollListener();
        // Assumes llBg's parent is a RelativeLayout, or this cast throws. The height is the usable
        // screen height, raised to host_bg_min_height when the screen is shorter: 1200 px usable
        // with a 1400 px minimum gives 1400.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.llBg.getLayoutParams();
        int bgHeight = (int) getResources().getDimension(R.dimen.host_bg_min_height);
        int height = DisplayUtils.getUsableHeight(getContext());
        layoutParams.height = height;
        if (height < bgHeight) {
            layoutParams.height = bgHeight;
        }
        binding.llBg.setLayoutParams(layoutParams);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventTracker2.getInstance().trackPage("051116", getClass().getSimpleName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData event) {
        if (event == null) {
            return;
        }
        if (TextUtils.equals("action_scroll_view_info", event.action)) {
            // For this action extra must be non-null; the scroll is posted to run after the
            // current message rather than inline.
            final int value = event.extra.getInt("action_scroll_view_y");
            binding.scrollView.post(() -> scrollContentTo(value));
        }
    }
}
