/*
 * Shows a bottom dialog about earning points, in either share or learn mode, with content taken
 * from a ShareLearnInfoDto. setData must supply the mode and data before the dialog is shown,
 * because view creation and onResume both call mode.equals. On creation the dialog inflates its
 * binding, finds the wish-panel views, wires the clicks, subscribes to three view-model streams
 * and draws the current data. Every fetch in onResume, and every change to the wish details,
 * returns a new dto through an observer. That observer stores the dto and redraws, so the panel
 * always reflects the latest server state.
 */
package com.huawei.android.klt.compre.points.dialog;

import android.graphics.Rect;
import android.os.Bundle;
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

import com.huawei.android.klt.compre.databinding.HostIntearalShareDialogBinding;
import com.huawei.android.klt.compre.points.IntegralFragment;
import com.huawei.android.klt.compre.points.adapter.IntearalDialogListAdapter;
import com.huawei.android.klt.compre.points.model.IntearalViewModel;
import com.huawei.android.klt.compre.points.model.ShareLearnInfoDto;
import com.huawei.android.klt.compre.points.model.WishDetailsDto;
import com.huawei.android.klt.core.mvvm.KltViewModelFactory;
import com.huawei.android.klt.widget.adapter.BaseKltAdapter;
import com.huawei.android.klt.widget.dialog.BaseBottomDialog;

import app.utils.NumberFormatUtil;
import app.utils.OpenHelper;
import app.utils.PictureUtil;
import app.widget.util.ToastUtils;
import app.host.resourceids.DrawableIds;
import app.host.resourceids.ViewIds;
import app.shared.android.base.resourceids.LayoutIds;
import app.host.resourceids.StringResources;
import app.host.res.StringResourceIds;
import app.host.res.StyleIds;
import app.util.DensityUtils;
import app.common.SystemUtil;
import app.analytics.EventTracker2;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class IntearalRecyclDialog extends BaseBottomDialog {
    public ViewModelProvider viewModelProvider;
    public IntearalViewModel viewModel;
    public HostIntearalShareDialogBinding binding;
    /**
     * Holds "share" or "learn", which picks the fetch, build and wish calls. Any other value makes
     * those branches do nothing.
     */
    public String mode;

    public TextView contentText;
    public RecyclerView recyclerView;
    public ImageView contentEndImage;
    public LinearLayout wishesButton;
    public TextView wishesText;
    public BaseKltAdapter<String> headerAdapter;
    /**
     * Holds the latest dto. It stays null until setData or an observer supplies one, and
     * refreshContent and the wish click return early while it is null.
     */
    public ShareLearnInfoDto shareInfo;

    /**
     * Runs from initViews once recyclerView has been found, so the avatar row gets a layout and an
     * adapter that binds each URL string to one avatar image.
     */
    public final void initAdapter() {
        headerAdapter = new BaseKltAdapter<>(LayoutIds.host_header_item, this::onBindHeaderItem);
        initHorizontalList(recyclerView);
        recyclerView.setAdapter(headerAdapter);
    }

    public final void initHorizontalList(RecyclerView recyclerView) {
        // With a destroyed activity, neither the layout manager nor the overlap decoration is set,
        // but initAdapter still attaches the adapter.
        if (SystemUtil.isActivityDestroyed(getActivity())) {
            return;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        // Avatars overlap each other by 8dp
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NotNull Rect outRect, @NotNull View view,
                                       @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
                // For example, at 3x density this is -24px. Each item after the first shifts 24px
                // left over its neighbour, while the first item keeps a left offset of 0.
                int spacing = -DensityUtils.dpToPx(8.0F);
                int position = parent.getChildAdapterPosition(view);

                if (position == 0) {
                    outRect.left = 0;
                } else if (parent.getAdapter() != null &&
                        position == parent.getAdapter().getItemCount() - 1) {
                    outRect.left = spacing;
                    outRect.right = 0;
                } else {
                    outRect.left = spacing;
                }
            }
        });
    }

    private void onBindHeaderItem(BaseKltAdapter adapter, BaseKltAdapter.ViewHolder holder, int position, String item) {
        loadHeaderImage(holder, item);
    }

    public final void loadHeaderImage(BaseKltAdapter.ViewHolder holder, String url) {
        ImageView imageView = holder.itemView.findViewById(ViewIds.imageHeader);
        PictureUtil.loadAvatar(url, imageView, holder.itemView);
    }

    /**
     * Passes the fresh share data to the parent IntegralFragment when there is one, then keeps the
     * current mode and redraws.
     */
    private void handleShareInfo(ShareLearnInfoDto dto) {
        if (getParentFragment() instanceof IntegralFragment) {
            ((IntegralFragment) getParentFragment()).setShareInfo(dto);
        }
        setData(dto, mode);
        refreshContent();
    }

    /**
     * Does the same as handleShareInfo for the learn data.
     */
    private void handleLearnInfo(ShareLearnInfoDto dto) {
        if (getParentFragment() instanceof IntegralFragment) {
            ((IntegralFragment) getParentFragment()).setLearnInfo(dto);
        }
        setData(dto, mode);
        refreshContent();
    }

    /**
     * The dto itself is not read. A wish change only triggers a refetch of the current mode's
     * info, and the shareInfo or learnInfo observer then redraws the button state.
     */
    private void handleWishDetails(WishDetailsDto dto) {
        if (mode.equals("share")) {
            viewModel.fetchShareInfo();
        } else if (mode.equals("learn")) {
            viewModel.fetchLearnInfo();
        }
    }

    /**
     * The toast and tracking id come from the state before the click: 1063 when wishes are on,
     * 1062 when off. The current flag is then handed to the view model, and the new state arrives
     * later through wishDetailsLive.
     */
    private void onWishButtonClick(View view) {
        if (shareInfo == null || viewModel == null) {
            return;
        }

        if (shareInfo.isWishesTurnOn()) {
            ToastUtils.makeToast(getContext(),
                    getString(StringResources.host_integral_text_cancel_boost)).show();
            EventTracker2.getInstance().trackClickByName("1063", "IntearalShareDialog");
        } else {
            ToastUtils.makeToast(getContext(),
                    getString(StringResources.host_integral_text_help)).show();
            EventTracker2.getInstance().trackClickByName("1062", "IntearalShareDialog");
        }

        if (mode.equals("share")) {
            viewModel.makeShareWish(shareInfo.isWishesTurnOn());
        } else if (mode.equals("learn")) {
            viewModel.makeLearnWish(shareInfo.isWishesTurnOn());
        }
    }

    private void closeDialog(View view) {
        dismiss();
    }

    /**
     * Must be called before showDialog, since initViews and onResume read mode without a null
     * check.
     */
    public void setData(ShareLearnInfoDto shareInfo, String type) {
        this.shareInfo = shareInfo;
        this.mode = type;
    }

    public void showDialog(FragmentManager fragmentManager) {
        show(fragmentManager, "IntearalShareDialog");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Scoping the provider to this dialog ties the view model's lifetime to the dialog, not to
        // its parent.
        viewModelProvider = new ViewModelProvider(this, new KltViewModelFactory());
        binding = HostIntearalShareDialogBinding.inflate(inflater);
        viewModel = viewModelProvider.get(IntearalViewModel.class);

        // The order matters. initViews finds wishesButton before bindClickListeners uses it, and
        // the views must exist before refreshContent draws whatever setData supplied.
        initViews();
        bindClickListeners();
        observeViewModel();
        refreshContent();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        // Refetches each time the dialog resumes, so returning from an opened page updates the
        // content.
        super.onResume();
        if (mode.equals("share")) {
            viewModel.fetchShareInfo();
        } else if (mode.equals("learn")) {
            viewModel.fetchLearnInfo();
        }
    }

    /**
     * Routes a key from the bonus list. Article, document and small video close the dialog first.
     * Certificate opens with the activity and leaves the dialog showing. Any unknown key falls
     * back to the points home tab.
     */
    public final void handleItemClick(String url) {
        switch (url) {
            case "article":
                dismiss();
                OpenHelper.openArticle();
                break;
            case "document":
                dismiss();
                OpenHelper.openDocument();
                break;
            case "smallVideo":
                dismiss();
                OpenHelper.openSmallVideo();
                break;
            case "certificate":
                OpenHelper.openCertificate(getActivity());
                break;
            default:
                handleDefaultClick();
                break;
        }
    }

    public final void handleDefaultClick() {
        dismiss();
        OpenHelper.openPointsHomeTab();
    }

    /**
     * Turned-on data shows the bonus list and hides the wish panel. Otherwise it shows the wish
     * panel with its count, avatars and button state.
     */
    public final void refreshContent() {
        if (shareInfo == null) {
            return;
        }
        if (shareInfo.isTurnOn()) {
            // Stays empty when the mode is neither share nor learn, giving an empty list.
            List dataList = new ArrayList<>();
            if (mode.equals("share")) {
                dataList = viewModel.buildShareBonusList(shareInfo.data);
            } else if (mode.equals("learn")) {
                dataList = viewModel.buildLearnBonusList(shareInfo.data);
            }
            IntearalDialogListAdapter intearalDialogListAdapter = new IntearalDialogListAdapter(dataList, this::handleItemClick, mode);
            // A new layout manager and adapter are installed on every refresh, replacing the
            // previous list.
            binding.dataRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.dataRecycler.setAdapter(intearalDialogListAdapter);
            binding.makeWishLayout.getRoot().setVisibility(View.GONE);
            binding.dataRecycler.setVisibility(View.VISIBLE);


        } else {
            binding.makeWishLayout.getRoot().setVisibility(View.VISIBLE);
            binding.dataRecycler.setVisibility(View.GONE);
            // Formats the wish count with formatTenThousand. The no-avatar branch below replaces
            // the text with a count of "0".
            contentText.setText(getString(StringResources.host_integral_text_wish_comp_count, NumberFormatUtil.formatTenThousand(shareInfo.getWishesNumber())));
            if (shareInfo.getAvatarUrls() != null && shareInfo.getAvatarUrls().size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                contentEndImage.setVisibility(View.GONE);
                showAvatars(shareInfo.getAvatarUrls(), shareInfo.getWishesNumber(), headerAdapter);
            } else {
                contentText.setText(getString(StringResourceIds.host_integral_text_wish_comp_count, "0"));
                contentEndImage.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
            }
            // Wishes already on show a gray button with the "opened" text. Wishes off show the
            // make-wish button style.
            if (shareInfo.isWishesTurnOn()) {
                wishesButton.setBackgroundResource(DrawableIds.host_begin_button_gray);
                wishesText.setText(StringResources.host_integral_text_wished_open);
            } else {
                wishesButton.setBackgroundResource(DrawableIds.host_btn_bg_intearal_make_wish);
                wishesText.setText(StringResources.host_integral_text_make_wish);
            }
        }
    }

    /**
     * With ten wishes and eight URLs, the row shows the first five avatars plus "more", six items
     * in all. With ten wishes and three URLs, it shows three items and no "more". With six wishes
     * and eight URLs, it shows all eight.
     */
    public final void showAvatars(List<String> avatarList, int wishNumber, BaseKltAdapter<String> adapter) {
        if (adapter == null) {
            return;
        }

        // With more than six wishes, show five avatars followed by a "more" item
        boolean shouldAddMore = false;
        List<String> avatars = avatarList;
        // Past six wishes the list is cut to at most its first five URLs. A shorter URL list is
        // kept whole.
        if (wishNumber > 6) {
            avatars = avatarList.subList(0, Math.min(5, avatarList.size()));
            shouldAddMore = true;
        }
        adapter.submitList(avatars);
        if (shouldAddMore) {
            // "more" is appended only when at least five avatars were submitted, and
            // notifyDataSetChanged makes the row pick up the added item.
            if (adapter.getItemCount() >= 5) {
                adapter.getItems().add("more");
                adapter.notifyDataSetChanged();
            }
        }
    }

    public final void bindClickListeners() {
        binding.closeButton.setOnClickListener(this::closeDialog);
        wishesButton.setOnClickListener(this::onWishButtonClick);
    }

    /**
     * Any mode other than "share" gets the learning title and tip.
     */
    public void initViews() {
        binding.tvShareTitle.setText(getString(mode.equals("share") ?
                StringResources.host_integral_share_your_friends : StringResources.host_integral_everyday_learning));
        binding.tvTopTileTips.setText(getString(mode.equals("share") ?
                StringResources.host_intearal_share_to_earn_points : StringResources.host_intearal_learn_to_earn_points));
        // The wish-panel views live inside an included layout, so they are looked up from its root
        // rather than from the binding.
        View wishView = binding.makeWishLayout.getRoot();
        contentText = wishView.findViewById(ViewIds.tvCont);
        recyclerView = wishView.findViewById(ViewIds.recyclerView);
        contentEndImage = wishView.findViewById(ViewIds.ivContEnd);
        wishesButton = wishView.findViewById(ViewIds.btnWishes);
        wishesText = wishView.findViewById(ViewIds.tvWishes);

        initAdapter();
    }

    /**
     * The dialog is the lifecycle owner, so updates only reach the handlers while it is active.
     */
    public final void observeViewModel() {
        viewModel.shareInfo.observe(this, this::handleShareInfo);
        viewModel.learnInfo.observe(this, this::handleLearnInfo);
        viewModel.wishDetailsLive.observe(this, this::handleWishDetails);
    }

    @Override
    public int getThemeResId() {
        // Supplies the style resource that the base bottom dialog applies.
        return StyleIds.HostDefaultBottomDialog;
    }
}
