/*
 * Fills the sign-in card from the intent extras and the login, then asks the view model for the
 * user's totals and for one month's sign-ins. initViewModel wires the two results to onSignInData
 * and onMonthData, and onCreate uses viewModel after super.onCreate, so it relies on initViewModel
 * having run by then. shownMonth is the only state the screen keeps: each arrow moves it and
 * reloads that month's data.
 */
package com.huawei.android.klt.compre.siginview;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.huawei.android.klt.compre.databinding.ActivitySignInBinding;
import com.huawei.android.klt.compre.siginview.calendar.dialog.SignInTipsDialog;
import com.huawei.android.klt.compre.siginview.viewmodel.KltSignInViewModel;
import com.huawei.android.klt.compre.siginview.viewmodel.SignInDataDto;
import com.huawei.android.klt.compre.siginview.viewmodel.SignInMonthDataDto;
import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;

import app.image.ImageLoaderHub;
import app.login.LoginManager;
import app.util.DateUtils;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The sign-in card that the sign-in competition opens: the card's picture and sentence, the user's days in a row
 * and in all, today's place, and the month's calendar with the days signed in, month by month.
 */
public class KltSignInViewActivity extends BaseMvvmActivity {
    public ActivitySignInBinding binding;
    public KltSignInViewModel viewModel;
    /** The month shown, its first day. */
    public final Calendar shownMonth = Calendar.getInstance();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySignInBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String cardUrl = getIntent().getStringExtra("sign_card_url");
        // A missing or empty URL skips the load, leaving the background that the layout sets.
        if (!StringUtils.isEmpty(cardUrl)) {
            ImageLoaderHub.getInstance().fromPath(cardUrl).with(this).into(binding.ivBg);
        }
        String sentence = getIntent().getStringExtra("sign_card_sentence");
        binding.layoutInclude.tvTitleContent.setText(StringUtils.isEmpty(sentence) ? "" : sentence);
        binding.tvNickName.setText(LoginManager.getInstance().getDisplayName());
        binding.tvTodayDate.setText(DateUtils.formatTime(System.currentTimeMillis(), "yyyy.MM.dd"));
        binding.titleBack.setOnClickListener(view -> finish());
        binding.ivRule.setOnClickListener(view -> new SignInTipsDialog().show(getSupportFragmentManager(), ""));
        binding.tvSignRule.setOnClickListener(view -> new SignInTipsDialog().show(getSupportFragmentManager(), ""));
        binding.ivLastTime.setOnClickListener(view -> showMonth(-1));
        binding.ivNextTime.setOnClickListener(view -> showMonth(1));
        // With the day fixed at 1, add(MONTH) never has to clamp a day such as the 31st, so the
        // day stays 1 across every move.
        shownMonth.set(Calendar.DAY_OF_MONTH, 1);
        // The totals load only once; when the calendar moves, only the month's sign-ins reload.
        viewModel.loadPersonalClockInData();
        showMonth(0);
    }

    @Override
    public void initViewModel() {
        viewModel = getViewModel(KltSignInViewModel.class);
        viewModel.signInData.observe(this, this::onSignInData);
        viewModel.monthSignInData.observe(this, this::onMonthData);
    }

    /** Moves the calendar by the given months and loads their sign-ins. */
    public void showMonth(int delta) {
        // delta is -1 or 1 from the arrows and 0 on the first show; Calendar carries over the
        // year, so December plus one gives January of the next year.
        shownMonth.add(Calendar.MONTH, delta);
        int year = shownMonth.get(Calendar.YEAR);
        // Calendar counts months from 0, so 1 is added to get the 1 to 12 month that the calendar
        // view and the year-month key expect.
        int month = shownMonth.get(Calendar.MONTH) + 1;
        binding.monthCalendar.setMonth(year, month);
        binding.tvTitleDate.setText(year + "." + viewModel.formatTwoDigits(month));
        viewModel.loadPunchTheClocksOfMonth(year + "-" + viewModel.formatTwoDigits(month));
    }

    public void onSignInData(SignInDataDto dto) {
        // A null result leaves the previous counts on screen.
        if (dto == null) {
            return;
        }
        binding.tvContinuouslyDays.setText(String.valueOf(dto.keepDays));
        binding.tvInsistDays.setText(String.valueOf(dto.totalDays));
        binding.tvTodaySignNum.setText(String.valueOf(dto.todayRanking));
    }

    /** Marks the days of the month that have a valid sign-in. */
    public void onMonthData(List<SignInMonthDataDto> list) {
        List<String> days = new ArrayList<>();
        if (list != null) {
            for (SignInMonthDataDto item : list) {
                // clockInTime is used when it is non-empty; otherwise clockInTimeStr is taken,
                // which may itself be null.
                String time = StringUtils.isEmpty(item.clockInTime) ? item.clockInTimeStr : item.clockInTime;
                // Only valid entries of ten or more characters count, and the first ten are kept
                // as the yyyy-MM-dd key that MonthCalendar matches, so any time of day after the
                // date is dropped.
                if (item.isValid && time != null && time.length() >= 10) {
                    days.add(time.substring(0, 10));
                }
            }
        }
        // An empty list, including the one built from a null reply, clears every mark.
        binding.monthCalendar.setPointList(days);
    }
}
