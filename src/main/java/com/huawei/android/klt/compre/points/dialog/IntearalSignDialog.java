/*
 * Shows a bottom-sheet dialog for daily check-in points. When check-in is turned on, it shows an
 * eight-slot strip of daily point rewards with dates and lit coins. Otherwise it shows a wish
 * panel with a counter, an avatar row and a toggle button. Two view models come from a provider
 * scoped to this dialog, and their observers store the latest sign info and completion count in
 * shared fields through setData. The observers then copy both values to a parent IntegralFragment
 * when there is one, and call refreshSignView, which redraws everything from those fields alone.
 * onResume asks both view models to reload, and any wish-details update triggers another sign-info
 * reload.
 */
package com.huawei.android.klt.compre.points.dialog;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.android.klt.compre.databinding.HostIntearalSignDialogBinding;
import com.huawei.android.klt.compre.points.IntegralFragment;
import com.huawei.android.klt.compre.points.model.CheckInPointDateDto;
import com.huawei.android.klt.compre.points.model.IntearalViewModel;
import com.huawei.android.klt.compre.points.model.SignInforDto;
import com.huawei.android.klt.compre.points.model.WishDetailsDto;
import com.huawei.android.klt.compre.siginview.viewmodel.KltSignInViewModel;
import com.huawei.android.klt.compre.siginview.viewmodel.SignCompCuntDto;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.KltViewModelFactory;
import com.huawei.android.klt.widget.adapter.BaseKltAdapter;
import com.huawei.android.klt.widget.dialog.BaseBottomDialog;

import app.analytics.EventTracker2;
import app.image.ImageLoaderHub;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.common.mobile.module.host.DrawableResIds;
import app.host.res.LayoutRes;
import app.host.res.StringResourceIds;
import app.animation.ViewIds;
import app.utils.NumberFormatUtil;
import app.utils.OpenHelper;
import app.widget.util.ToastUtils;
import app.animation.DrawableIds;
import app.common.mobile.module.hostres.IdResources;
import app.common.mobile.module.hostres.LayoutResources;
import app.host.resourceids.StringResources;
import app.animation.StyleResources;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class IntearalSignDialog extends BaseBottomDialog {

    public KltSignInViewModel signInViewModel;
    public HostIntearalSignDialogBinding binding;
    /**
     * wishesButton through contEndImage live inside the included wish layout and are looked up by
     * id in initWishViews; they stay null until onCreateView has run it.
     */
    public LinearLayout wishesButton;
    public TextView wishesText;
    public TextView contText;
    public RecyclerView wishRecyclerView;
    public ImageView contEndImage;
    /**
     * Both adapters hold image paths plus the "more" marker string appended by submitAvatars;
     * their bind callbacks draw that marker as the overflow icon instead of loading it.
     */
    public BaseKltAdapter<String> avatarAdapter;
    public BaseKltAdapter<String> wishAdapter;
    /**
     * Created in onCreate with this dialog as owner, so repeated get calls for the same view model
     * class return one shared instance for this dialog.
     */
    public ViewModelProvider viewModelProvider;
    public IntearalViewModel viewModel;
    /**
     * Written only through setData and both null at first; with signInfo null, refreshSignView
     * leaves the strip and wish panel untouched, and with signCountDto null it shows the zero
     * counter.
     */
    public SignInforDto signInfo = null;
    public SignCompCuntDto signCountDto = null;

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onRuleClick(View view) {
        // Opening the rule page is skipped whenever ClickUtils.isFastClick reports a rapid repeat
        // tap.
        if (!ClickUtils.isFastClick()) {
            OpenHelper.openRule(getActivity());
        }
    }

    private void onWishButtonClick(View view) {
        // The button is live before the first sign-info update arrives, and signInfo stays null
        // until then, so the tap is ignored in that window.
        if (null == signInfo || null == viewModel) {
            return;
        }
        // The toast and tracked event reflect the state before the tap: while wishes are on, the
        // cancel text is shown; while off, the help text is shown.
        if (signInfo.isWishesTurnOn()) {
            ToastUtils.makeText(getContext(), getString(StringResources.host_integral_text_cancel_boost)).show();
            EventTracker2.getInstance().trackClickByName("1061", "IntearalSignDialog");
        } else {
            ToastUtils.makeText(getContext(), getString(StringResources.host_integral_text_help)).show();
            EventTracker2.getInstance().trackClickByName("1060", "IntearalSignDialog");
        }
        // The current flag is passed unchanged and nothing is redrawn here; a later wish-details
        // update makes onWishDetailsUpdate reload sign info, and the resulting onSignInfoUpdate
        // redraws the button.
        viewModel.makeCheckInWish(signInfo.isWishesTurnOn());
    }

    /**
     * Pairs the new count with the stored signInfo, so a count that arrives before any sign info
     * still refreshes the top counter while the lower section stays as laid out.
     */
    private void onSignCountUpdate(SignCompCuntDto signCuntDto) {
        if (this.getParentFragment() instanceof IntegralFragment) {
            ((IntegralFragment) this.getParentFragment()).setSignInfo(signInfo, signCuntDto);
        }
        setData(signInfo, signCuntDto);
        refreshSignView();
    }

    /**
     * Mirror of onSignCountUpdate: the new sign info is paired with the stored count, and setData
     * must run before refreshSignView because the refresh reads only the fields.
     */
    private void onSignInfoUpdate(SignInforDto signInforDto) {
        if (this.getParentFragment() instanceof IntegralFragment) {
            ((IntegralFragment) this.getParentFragment()).setSignInfo(signInforDto, signCountDto);
        }
        setData(signInforDto, signCountDto);
        refreshSignView();
    }

    /**
     * The payload itself is ignored; the update only serves as a signal to fetch fresh sign info,
     * which comes back through onSignInfoUpdate.
     */
    private void onWishDetailsUpdate(WishDetailsDto wishDetailsDto) {
        viewModel.getSignInfo();
    }

    /**
     * Expects a yyyy-MM-dd style string: indexes 5 and 6 are the month, and everything from index
     * 8 is the day. Null or fewer than eight characters gives an empty string. A month part of 03
     * with a day part of 05 yields 3.05, and month 11 with day 20 yields 11.20; only a leading
     * zero of the month is dropped.
     */
    public final String formatMonthDay(String day) {
        if (day == null) {
            return "";
        } else if (day.length() < 8) {
            return "";
        }
        String d = day.substring(8, day.length());
        String m = day.substring(5, 7);
        if (m.toCharArray()[0] == '0') {
            m = m.toCharArray()[1] + ".";
        } else {
            m = m + ".";
        }
        return m + d;
    }

    /**
     * Redraws both halves from the stored fields only, so callers update them with setData first.
     * The top counter uses signCountDto, and the lower area shows the eight-day strip when sign-in
     * is turned on and the wish panel otherwise.
     */
    public final void refreshSignView() {
        // 打卡点赞用户信息
        if (signCountDto != null) {
            binding.tvSignCont.setText(getString(StringResourceIds.host_sign_comp_count,
                NumberFormatUtil.formatTenThousand(signCountDto.totalClockNumber)));
            // A null or empty avatar list falls back to resetSignCount, which also rewrites the
            // counter text with 0, so a nonzero total with no avatars still displays 0.
            if (signCountDto.avatarUrls != null && signCountDto.avatarUrls.size() > 0) {
                binding.signRecyclerView.setVisibility(View.VISIBLE);
                binding.ivSignContEnd.setVisibility(View.GONE);
                // 设置用户头像信息
                submitAvatars(avatarAdapter, signCountDto.avatarUrls, signCountDto.totalClockNumber);
            } else {
                resetSignCount();
            }
        } else {
            resetSignCount();
        }

        // With signInfo null, nothing below the counter is changed.
        if (signInfo != null) {
            if (signInfo.isTurnOn()) {
                binding.signLayout.setVisibility(View.VISIBLE);
                binding.makeWishLayout.getRoot().setVisibility(View.GONE);
                // keepDaysOfPoint decides how many coin slots are lit, and bindCheckInPoints then
                // fills in the point values and dates.
                updateSignStatus(signInfo.keepDaysOfPoint);
                bindCheckInPoints(signInfo);
            } else {
                binding.signLayout.setVisibility(View.GONE);
                binding.makeWishLayout.getRoot().setVisibility(View.VISIBLE);
                contText.setText(getString(StringResources.host_integral_text_wish_comp_count,
                    NumberFormatUtil.formatTenThousand(signInfo.getWishesNumber())));
                // Same rule as the sign counter: no avatars means resetWishCount, whose 0 replaces
                // the wish total just set above.
                if (signInfo.getAvatarUrls() != null && signInfo.getAvatarUrls().size() > 0) {
                    wishRecyclerView.setVisibility(View.VISIBLE);
                    contEndImage.setVisibility(View.GONE);
                    submitAvatars(wishAdapter, signInfo.getAvatarUrls(), signInfo.getWishesNumber());
                } else {
                    resetWishCount();
                }
                if (signInfo.isWishesTurnOn()) {
                    wishesButton.setBackgroundResource(DrawableIds.host_begin_button_gray);
                    wishesText.setText(StringResources.host_integral_text_wished_open);
                } else {
                    wishesButton.setBackgroundResource(DrawableIds.host_btn_bg_intearal_make_wish);
                    wishesText.setText(StringResources.host_integral_text_make_wish);
                }
            }
        }
    }

    public final void bindClickListeners() {
        // Needs initWishViews to have run first, since wishesButton is null until then.
        binding.bntClos.setOnClickListener(this::onCloseClick);
        binding.btnPunchRecords.setOnClickListener(this::onRuleClick);
        wishesButton.setOnClickListener(this::onWishButtonClick);
    }

    public final void initAvatarList() {
        // Builds the horizontal, overlapping avatar row shown under the sign counter.
        binding.signRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        binding.signRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                @NonNull RecyclerView.State state) {
                // A left offset of minus 8 dp pulls each avatar over the previous one. The first
                // item keeps 0 so the row starts flush, and the last item also clears its right
                // offset.
                int space = -DensityUtils.dp2px(8.0f);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = 0;
                } else if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                    outRect.left = space;
                    outRect.right = 0;
                } else {
                    outRect.left = space;
                }
            }
        });

        // Each item is forced to an 18 dp square while its image is loaded at 16 dp. The default
        // avatar is shown while loading and when loading fails.
        avatarAdapter = new BaseKltAdapter<>(LayoutRes.host_header_item, (adapter, holder, pos, data) -> {
            ImageView avatar = holder.itemView.findViewById(ViewIds.imageHeader);
            // "more" is the marker that submitAvatars appends; it gets the overflow icon instead
            // of a loaded image.
            if (TextUtils.equals("more", data)) {
                avatar.setImageResource(DrawableResIds.host_common_user_icon_more);
            } else {
                ImageLoaderHub.getInstance()
                    .fromPath(data)
                    .with(avatar.getContext())
                    .resize(DensityUtils.dp2px(16f), DensityUtils.dp2px(16f))
                    .placeholder(DrawableResIds.common_default_avatar)
                    .error(DrawableResIds.common_default_avatar)
                    .fallback(DrawableResIds.common_default_avatar)
                    .into(avatar);
            }
            holder.itemView.setLayoutParams(
                new RecyclerView.LayoutParams(DensityUtils.dp2px(18f), DensityUtils.dp2px(18f)));
        });
        binding.signRecyclerView.setAdapter(avatarAdapter);
    }

    /**
     * Must run first in onCreateView: it resolves the wish views by id inside the included layout,
     * and bindClickListeners, refreshSignView and resetWishCount dereference them. The wish row
     * then gets the same overlap decoration and item sizing as the sign avatar row.
     */
    public void initWishViews() {
        contText = binding.makeWishLayout.getRoot().findViewById(IdResources.tvCont);
        wishRecyclerView = binding.makeWishLayout.getRoot().findViewById(IdResources.recyclerView);
        contEndImage = binding.makeWishLayout.getRoot().findViewById(IdResources.ivContEnd);
        wishesButton = binding.makeWishLayout.getRoot().findViewById(IdResources.btnWishes);
        wishesText = binding.makeWishLayout.getRoot().findViewById(IdResources.tvWishes);
        wishRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        wishRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                @NonNull RecyclerView.State state) {
                int space = -DensityUtils.dp2px(8.0f);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = 0;
                } else if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                    outRect.left = space;
                    outRect.right = 0;
                } else {
                    outRect.left = space;
                }
            }
        });

        wishAdapter = new BaseKltAdapter<>(LayoutResources.host_header_item,
            (adapter, holder, pos, data) -> {
                ImageView avatar = holder.itemView.findViewById(IdResources.imageHeader);
                if (TextUtils.equals("more", data)) {
                    avatar.setImageResource(DrawableIds.host_common_user_icon_more);
                } else {
                    ImageLoaderHub.getInstance()
                        .fromPath(data)
                        .with(avatar.getContext())
                        .resize(DensityUtils.dp2px(16f), DensityUtils.dp2px(16f))
                        .placeholder(DrawableIds.common_default_avatar)
                        .error(DrawableIds.common_default_avatar)
                        .fallback(DrawableIds.common_default_avatar)
                        .into(avatar);
                }
                holder.itemView.setLayoutParams(
                    new RecyclerView.LayoutParams(DensityUtils.dp2px(18f), DensityUtils.dp2px(18f)));
            });
        wishRecyclerView.setAdapter(wishAdapter);
    }

    public final boolean isToday(String dateTime) {
        // Compares against the device's current date formatted as yyyy-MM-dd in the default time
        // zone, so date strings must use exactly that form; null or any other format returns
        // false.
        String currentTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        return currentTime.equals(dateTime);
    }

    /**
     * viewModel and signInViewModel are assigned here, and onResume and onWishButtonClick rely on
     * that. Each observer is registered with this dialog as lifecycle owner, stores the new value
     * through setData and redraws.
     */
    public final void observeViewModels() {
        viewModel = viewModelProvider.get(IntearalViewModel.class);
        signInViewModel = viewModelProvider.get(KltSignInViewModel.class);

        signInViewModel.compCount.observe(this, this::onSignCountUpdate);
        viewModel.signInfo.observe(this, this::onSignInfoUpdate);
        viewModel.wishDetailsLive.observe(this, this::onWishDetailsUpdate);
    }

    // Shows at most five avatars and appends a "more" item when the total exceeds six
    public final void submitAvatars(BaseKltAdapter adapter, List<String> list, int total) {
        // Worked cases: total 10 with eight paths trims the list to five and appends the marker,
        // giving six items. Total 6 with six paths shows all six and no marker. When the total
        // exceeds six but fewer than five paths arrive, the list is kept whole and no marker is
        // added.
        boolean isMore = false;
        if (total > 6) {
            list = list.subList(0, Math.min(5, list.size()));
            isMore = true;
        }
        adapter.submitList(list);
        if (isMore && adapter.getItemCount() >= 5) {
            adapter.getItems().add("more");
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Nothing is bound when checkInPointValue or checkInPointDate is null. Both are checked before
     * the point rows are bound.
     */
    public final void bindCheckInPoints(SignInforDto signInforDto) {
        if (signInforDto != null && signInforDto.checkInPointValue != null
            && signInforDto.checkInPointDate != null) {
            // Slot n takes its date and its point value from the matching DAY fields;
            // bindDayPoints highlights whichever slot's date is today.
            bindDayPoints(binding.tvSign1, binding.ivBg1, signInforDto.checkInPointDate.DAY_1,
                signInforDto.checkInPointValue.DAY_1);
            bindDayPoints(binding.tvSign2, binding.ivBg2, signInforDto.checkInPointDate.DAY_2,
                signInforDto.checkInPointValue.DAY_2);
            bindDayPoints(binding.tvSign3, binding.ivBg3, signInforDto.checkInPointDate.DAY_3,
                signInforDto.checkInPointValue.DAY_3);
            bindDayPoints(binding.tvSign4, binding.ivBg4, signInforDto.checkInPointDate.DAY_4,
                signInforDto.checkInPointValue.DAY_4);
            bindDayPoints(binding.tvSign5, binding.ivBg5, signInforDto.checkInPointDate.DAY_5,
                signInforDto.checkInPointValue.DAY_5);
            bindDayPoints(binding.tvSign6, binding.ivBg6, signInforDto.checkInPointDate.DAY_6,
                signInforDto.checkInPointValue.DAY_6);
            bindDayPoints(binding.tvSign7, binding.ivBg7, signInforDto.checkInPointDate.DAY_7,
                signInforDto.checkInPointValue.DAY_7);
            bindDayPoints(binding.tvSign8, binding.ivBg8, signInforDto.checkInPointDate.DAY_8,
                signInforDto.checkInPointValue.DAY_7);
        } else {
            return;
        }

        CheckInPointDateDto checkInPointDateDto = signInforDto.checkInPointDate;
        if (checkInPointDateDto == null) {
            return;
        }

        // Date labels under the first seven slots are always filled, with today's slot showing the
        // highlighted today text.
        bindDate(binding.tvDate1, checkInPointDateDto.DAY_1);
        bindDate(binding.tvDate2, signInforDto.checkInPointDate.DAY_2);
        bindDate(binding.tvDate3, signInforDto.checkInPointDate.DAY_3);
        bindDate(binding.tvDate4, signInforDto.checkInPointDate.DAY_4);
        bindDate(binding.tvDate5, signInforDto.checkInPointDate.DAY_5);
        bindDate(binding.tvDate6, signInforDto.checkInPointDate.DAY_6);
        bindDate(binding.tvDate7, signInforDto.checkInPointDate.DAY_7);

        // Slot eight shows a date only when that date is today, which bindDate renders as the
        // highlighted today label; any other date there becomes an ellipsis.
        if (isToday(signInforDto.checkInPointDate.DAY_8)) {
            bindDate(binding.tvDate8, signInforDto.checkInPointDate.DAY_8);
        } else {
            binding.tvDate8.setText("···");
        }
    }

    /**
     * The only writer of signInfo and signCountDto; it stores the references without redrawing, so
     * each caller follows it with refreshSignView.
     */
    public void setData(SignInforDto signInforDto, SignCompCuntDto signCuntDto) {
        signInfo = signInforDto;
        this.signCountDto = signCuntDto;
    }

    public final void bindDate(TextView textView, String day) {
        // Today's date is replaced by the localized today string, coloured blue across its full
        // length. Other dates go through formatMonthDay, so a null or short date leaves the label
        // empty.
        if (isToday(day)) {
            String today = getContext().getString(StringResources.host_tody);
            SpannableString spannableString = new SpannableString(today);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#0D94FF"));
            spannableString.setSpan(colorSpan, 0, today.length(), 0);
            textView.setText(spannableString);
        } else {
            textView.setText(formatMonthDay(day));
        }
    }

    /**
     * Zero state for the sign counter: the count text shows 0, and both the avatar list and the
     * end image are hidden. resetWishCount does the same for the wish panel.
     */
    public final void resetSignCount() {
        binding.tvSignCont.setText(getString(StringResourceIds.host_sign_comp_count, "0"));
        binding.ivSignContEnd.setVisibility(View.GONE);
        binding.signRecyclerView.setVisibility(View.GONE);
    }

    public final void resetWishCount() {
        contText.setText(getString(StringResourceIds.host_integral_text_wish_comp_count, "0"));
        contEndImage.setVisibility(View.GONE);
        wishRecyclerView.setVisibility(View.GONE);
    }

    /**
     * Clears all eight slots to grey coins with hidden hook images, then lights slots 1 through
     * signPoint. For signPoint 3, slots 1 to 3 get gold coins and visible hooks while 4 to 8 stay
     * grey. Zero or a negative value leaves every slot grey, and anything above 8 lights all
     * eight.
     */
    public final void updateSignStatus(int signPoint) {
        LogTool.infoWithTag("IntearalSignDialog", "setSignStatus:" + signPoint);
        int ic_on = DrawableIds.me_integral_gold;
        int ic_off = DrawableIds.host_inteagral_gold_grey;
        binding.ivSign1.setImageResource(ic_off);
        binding.ivSign2.setImageResource(ic_off);
        binding.ivSign3.setImageResource(ic_off);
        binding.ivSign4.setImageResource(ic_off);
        binding.ivSign5.setImageResource(ic_off);
        binding.ivSign6.setImageResource(ic_off);
        binding.ivSign7.setImageResource(ic_off);
        binding.ivSign8.setImageResource(ic_off);
        binding.ivHook1.setVisibility(View.GONE);
        binding.ivHook2.setVisibility(View.GONE);
        binding.ivHook3.setVisibility(View.GONE);
        binding.ivHook4.setVisibility(View.GONE);
        binding.ivHook5.setVisibility(View.GONE);
        binding.ivHook6.setVisibility(View.GONE);
        binding.ivHook7.setVisibility(View.GONE);
        binding.ivHook8.setVisibility(View.GONE);
        if (signPoint >= 1) {
            binding.ivSign1.setImageResource(ic_on);
            binding.ivHook1.setVisibility(View.VISIBLE);
        }
        if (signPoint >= 2) {
            binding.ivSign2.setImageResource(ic_on);
            binding.ivHook2.setVisibility(View.VISIBLE);
        }
        if (signPoint >= 3) {
            binding.ivSign3.setImageResource(ic_on);
            binding.ivHook3.setVisibility(View.VISIBLE);
        }
        if (signPoint >= 4) {
            binding.ivSign4.setImageResource(ic_on);
            binding.ivHook4.setVisibility(View.VISIBLE);
        }
        if (signPoint >= 5) {
            binding.ivSign5.setImageResource(ic_on);
            binding.ivHook5.setVisibility(View.VISIBLE);
        }
        if (signPoint >= 6) {
            binding.ivSign6.setImageResource(ic_on);
            binding.ivHook6.setVisibility(View.VISIBLE);
        }
        if (signPoint >= 7) {
            binding.ivSign7.setImageResource(ic_on);
            binding.ivHook7.setVisibility(View.VISIBLE);
        }
        if (signPoint >= 8) {
            binding.ivSign8.setImageResource(ic_on);
            binding.ivHook8.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Today's slot gets the highlighted background with near-white text, and every other slot gets
     * the normal background with grey text. The label is the points string formatted with point.
     */
    public final void bindDayPoints(TextView textView, ImageView imageView, String day, int point) {
        if (isToday(day)) {
            textView.setTextColor(Color.parseColor("#FFF9F9F9"));
            imageView.setImageResource(DrawableIds.host_intearal_sign_today_bg);
        } else {
            textView.setTextColor(Color.parseColor("#FF999999"));
            imageView.setImageResource(DrawableIds.host_intearal_sign_bg);
        }
        textView.setText(String.format(getContext().getString(StringResources.host_intearal_points), point));
    }

    public void showDialog(FragmentManager fm) {
        // Uses the same fixed tag, IntearalSignDialog, that the click events are tracked under.
        show(fm, "IntearalSignDialog");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, before onCreateView, because observeViewModels fetches both view models
        // from this provider.
        viewModelProvider = new ViewModelProvider(this, new KltViewModelFactory());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        // Order matters: the wish views come first, then the listeners and observers that use
        // them, then the sign avatar adapter. The final refresh draws from whatever the fields
        // hold, which on first show means the zero counter and untouched lower section.
        binding = HostIntearalSignDialogBinding.inflate(inflater);
        initWishViews();
        bindClickListeners();
        observeViewModels();
        initAvatarList();
        refreshSignView();
        return binding.getRoot();
    }

    @Override
    public int getThemeResId() {
        return StyleResources.HostDefaultBottomDialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both loads run on every resume, not just the first; their results arrive through the
        // observers from observeViewModels, which store them and redraw.
        signInViewModel.loadSchoolPunchTheClockInfo();
        viewModel.getSignInfo();
    }
}
