/*
 * Bottom sheet showing a sign-in competition summary (a participant count and a strip of
 * overlapping avatars) and an eight-day check-in track with the points for each day. Both view
 * models come from one provider created in onCreate: KltSignInViewModel feeds the competition
 * summary and IntearalViewModel feeds the check-in state. onCreateView fixes the order: clicks,
 * then observers (which also assign both view models), then the avatar list, then loading. Loading
 * dereferences the view models, so it must follow observeData. The competition button opens
 * KltSignViewCompetitionActivity.
 */
package com.huawei.android.klt.widget.points.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.android.klt.common.image.ImageLoader;
import com.huawei.android.klt.common.image.ImageRequest;
import com.huawei.android.klt.common.utils.ClickFilter;
import com.huawei.android.klt.common.utils.DensityUtils;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.KltViewModelFactory;
import com.huawei.android.klt.widget.R;
import com.huawei.android.klt.widget.adapter.BaseKltAdapter;
import com.huawei.android.klt.widget.databinding.HostIntearalSignDialogBinding;
import com.huawei.android.klt.widget.dialog.BaseBottomDialog;
import com.huawei.android.klt.widget.points.model.CheckInPointValueDto;
import com.huawei.android.klt.widget.points.model.IntearalViewModel;
import com.huawei.android.klt.widget.siginview.KltSignViewCompetitionActivity;
import com.huawei.android.klt.widget.siginview.viewmodel.KltSignInViewModel;

import java.util.List;

public class IntearalSignDialog extends BaseBottomDialog {

    public ViewModelProvider viewModelProvider;
    public HostIntearalSignDialogBinding binding;
    /**
     * Assigned in observeData, not in onCreate.
     */
    public IntearalViewModel viewModel;
    /**
     * Also assigned in observeData; loadSignData would fail on a null reference if it ran before
     * that.
     */
    public KltSignInViewModel signInViewModel;
    /**
     * Created in setupRecyclerView; updateAvatars submits into it, so the list must be set up
     * before competition data is delivered.
     */
    public BaseKltAdapter adapter;

    @Override
    public int getThemeStyle() {
        return R.style.HostDefaultBottomDialog;
    }

    public void showDialog(FragmentManager fragmentManager) {
        show(fragmentManager, "IntearalSignDialog");
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModelProvider = new ViewModelProvider(this, new KltViewModelFactory());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        binding = HostIntearalSignDialogBinding.inflate(inflater);
        bindClicks();
        observeData();
        setupRecyclerView();
        // Must follow observeData, which assigns the two view models this method uses.
        loadSignData();
        return binding.getRoot();
    }

    public final void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.avatarList.setLayoutManager(linearLayoutManager);
        binding.avatarList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // A negative left inset pulls each item 8dp over the previous one so the avatars
                // overlap; the first item gets no shift and the last also gets a zero right inset.
                int offset = -DensityUtils.dp2px(8.0F);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = 0;
                } else if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                    outRect.left = offset;
                    outRect.right = 0;
                } else {
                    outRect.left = offset;
                }
            }
        });
        // Items are avatar URLs. The literal "more" is a marker appended by updateAvatars and is
        // drawn as a fixed icon instead of being loaded.
        adapter = new BaseKltAdapter<String>(R.layout.host_sign_comp_header_item, (kltAdapter, viewHolder, position, itemData) -> {
            ImageView headerView = viewHolder.rootView.findViewById(R.id.imageHeader);
            if (TextUtils.equals("more", itemData)) {
                headerView.setImageResource(R.drawable.host_common_user_icon_more);
            } else {
                ImageRequest request = ImageLoader.getInstance().load(itemData);
                request.setContext(headerView.getContext());
                // The image is decoded at 16dp inside the 18dp-square item set below.
                request.resize(DensityUtils.dp2px(16.0F), DensityUtils.dp2px(16.0F));
                request.placeholder(R.drawable.common_default_avatar);
                request.error(R.drawable.common_default_avatar);
                request.fallback(R.drawable.common_default_avatar);
                request.into(headerView);
            }
            // This fixed 18dp square replaces the layout params from the item layout.
            viewHolder.rootView.setLayoutParams(new RecyclerView.LayoutParams(DensityUtils.dp2px(18.0F), DensityUtils.dp2px(18.0F)));
        });
        binding.avatarList.setAdapter(adapter);
    }

    public final void loadSignData() {
        signInViewModel.loadSignCompCount();
        viewModel.getSignInfor();
    }

    public final void bindClicks() {
        binding.closeButton.setOnClickListener(v -> dismiss());
        binding.signCompButton.setOnClickListener(v -> {
            // Taps that ClickFilter.isFastClick flags are dropped, so a quick double tap does not
            // start the activity twice.
            if (ClickFilter.isFastClick()){
                return;
            }
            Intent activity = new Intent(getActivity(), KltSignViewCompetitionActivity.class);
            startActivity(activity);
        });
    }

    public final void observeData() {
        viewModel = viewModelProvider.get(IntearalViewModel.class);
        signInViewModel = viewModelProvider.get(KltSignInViewModel.class);
        signInViewModel.signCompCountLiveData.observe(this, kltSignViewCompetitionInforDto -> {
            if (kltSignViewCompetitionInforDto != null) {
                // totalClockNumber is turned into a string to fill the count's format argument.
                binding.signCompCountText.setText(getString(R.string.host_sign_comp_count, kltSignViewCompetitionInforDto.totalClockNumber + ""));
                // With no avatars, showNoAvatars replaces the count just set with 0 and hides the
                // strip.
                if (kltSignViewCompetitionInforDto.avatarUrls == null || kltSignViewCompetitionInforDto.avatarUrls.size() <= 0) {
                    showNoAvatars();
                } else {
                    binding.avatarList.setVisibility(View.VISIBLE);
                    binding.avatarPlaceholder.setVisibility(View.GONE);
                    updateAvatars(kltSignViewCompetitionInforDto.avatarUrls, kltSignViewCompetitionInforDto.totalClockNumber);
                }
            } else {
                showNoAvatars();
            }
        });
        viewModel.signInforLiveData.observe(this, signInforDto -> {
            // A null result is ignored, leaving the track as it was.
            if (signInforDto == null) {
                return;
            }
            updateSignStatus(signInforDto.keepDaysOfPoint);
            updateDayPoints(signInforDto.checkInPointValue);
        });
    }

    public final void updateAvatars(List<String> avatarUrls, int totalClockNumber) {
        // Truncation depends on totalClockNumber, not on the list size. For example, a total of 10
        // with 8 URLs cuts the list to 5, and 5 items meet the threshold, so "more" makes 6. A
        // total of 10 with 3 URLs shows 3 and no "more". A total of 6 shows every URL.
        boolean hasMore = false;
        // 人数超过6时只显示前5个头像, 再追加"more"项
        if (totalClockNumber > 6) {
            hasMore = true;
            avatarUrls = avatarUrls.subList(0, Math.min(5, avatarUrls.size()));
        }
        adapter.submitList(avatarUrls);
        if (hasMore) {
            if (adapter.getItemCount() >= 5) {
                // Appended to the adapter's own data after submitList, followed by a full refresh
                // so the extra item is drawn.
                adapter.getData().add("more");
                adapter.notifyDataSetChanged();
            }
        }
    }

    public final void updateDayPoints(CheckInPointValueDto checkInPointValue) {
        // A null value leaves the existing labels; otherwise each day's value is written as its
        // decimal string.
        if (checkInPointValue == null) {
            return;
        }
        binding.dayOnePoints.setText(String.valueOf(checkInPointValue.DAY_1));
        binding.dayTwoPoints.setText(String.valueOf(checkInPointValue.DAY_2));
        binding.dayThreePoints.setText(String.valueOf(checkInPointValue.DAY_3));
        binding.dayFourPoints.setText(String.valueOf(checkInPointValue.DAY_4));
        binding.dayFivePoints.setText(String.valueOf(checkInPointValue.DAY_5));
        binding.daySixPoints.setText(String.valueOf(checkInPointValue.DAY_6));
        binding.daySevenPoints.setText(String.valueOf(checkInPointValue.DAY_7));
        binding.dayEightPoints.setText(String.valueOf(checkInPointValue.DAY_7));
    }

    /**
     * Shows a count of 0 and hides both the avatar list and its placeholder.
     */
    public final void showNoAvatars() {
        binding.signCompCountText.setText(getString(R.string.host_sign_comp_count, "0"));
        binding.avatarPlaceholder.setVisibility(View.GONE);
        binding.avatarList.setVisibility(View.GONE);
    }

    /**
     * 设置签到状态
     *
     * @param keepDaysOfPoint keepDaysOfPoint
     */
    public final void updateSignStatus(int keepDaysOfPoint) {
        LogTool.infoWithTag("IntearalSignDialog", "setSignStatus:" + keepDaysOfPoint);
        // Days are marked cumulatively: 3 marks days one to three and leaves four to eight
        // untouched, 0 or less marks none, and anything above 8 marks all eight. Nothing is
        // unmarked here, so a later, smaller value keeps the earlier marks.
        if (keepDaysOfPoint >= 1) {
            binding.dayOneIcon.setImageResource(R.mipmap.host_gold_sign_yes);
            binding.dayOnePoints.setTextColor(Color.parseColor("#FF959595"));
        }
        if (keepDaysOfPoint >= 2) {
            binding.dayTwoIcon.setImageResource(R.mipmap.host_gold_sign_yes);
            binding.dayTwoPoints.setTextColor(Color.parseColor("#FF959595"));
        }
        if (keepDaysOfPoint >= 3) {
            binding.dayThreeIcon.setImageResource(R.mipmap.host_gold_sign_yes);
            binding.dayThreePoints.setTextColor(Color.parseColor("#FF959595"));
        }
        if (keepDaysOfPoint >= 4) {
            binding.dayFourIcon.setImageResource(R.mipmap.host_gold_sign_yes);
            binding.dayFourPoints.setTextColor(Color.parseColor("#FF959595"));
        }
        if (keepDaysOfPoint >= 5) {
            binding.dayFiveIcon.setImageResource(R.mipmap.host_gold_sign_yes);
            binding.dayFivePoints.setTextColor(Color.parseColor("#FF959595"));
        }
        if (keepDaysOfPoint >= 6) {
            binding.daySixIcon.setImageResource(R.mipmap.host_gold_sign_yes);
            binding.daySixPoints.setTextColor(Color.parseColor("#FF959595"));
        }
        if (keepDaysOfPoint >= 7) {
            binding.daySevenIcon.setImageResource(R.mipmap.host_gold_sign_yes);
            binding.daySevenPoints.setTextColor(Color.parseColor("#FF959595"));
        }
        if (keepDaysOfPoint >= 8) {
            binding.dayEightIcon.setImageResource(R.mipmap.host_gold_sign_yes);
            binding.dayEightPoints.setTextColor(Color.parseColor("#FF959595"));
        }
    }
}
