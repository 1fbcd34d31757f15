/*
 * Shows a bottom-anchored, screen-wide dialog with a user's viewing, like, comment and share
 * totals for a video. The constructor stores the context and travel data and clears the window
 * background. onCreate inflates the binding, sizes and positions the window, then calls
 * bindContent. bindContent fills the text and avatar and wires the two buttons. One button opens
 * the video series when online, and the other notifies the optional listener. Both buttons dismiss
 * the dialog.
 */
package video.feed.care;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.video.databinding.VideoDialogCareBinding;
import com.huawei.ilearning.knowledge.entity.video.SmallVideoUserTravelDataDto;

import d.g.a.b.j1.dialog.BaseDialog;
import app.login.LoginManager;
import app.util.NetworkUtils;
import app.util.NumUtils;
import app.util.StringUtils;
import app.core.route.AppRouter;
import app.core.route.StringResources;
import app.widget.util.ToastUtils;

/**
 * 关怀弹窗，展示视频的学习数据
 */

public class CareDialog extends BaseDialog {

    public VideoDialogCareBinding binding;
    public Context context;
    public SmallVideoUserTravelDataDto travelData;
    public OnCareClickListener listener;

    public CareDialog(@NonNull Context context, SmallVideoUserTravelDataDto travelData) {
        super(context);
        this.context = context;
        this.travelData = travelData;
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    /**
     * With no connection, a toast is shown and the dialog stays open. Otherwise the series for
     * travelData.id is opened in the current school and the dialog closes.
     */
    private void onSpaceClick(View view) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.makeToast(context.getApplicationContext(), context.getResources().getString(
                StringResources.video_no_net_work)).show();
            return;
        }
        // Writes the logged-in real name into the shared travelData object when its author is
        // empty, so the change is visible to anyone else holding that object.
        if (StringUtils.isEmpty(travelData.getAuthor())) {
            travelData.setAuthor(LoginManager.getInstance().getRealName());
        }
        AppRouter.openVideoSeries(context,
            travelData.id,
            SchoolManager.getInstance().getSchoolId());
        dismiss();
    }

    /**
     * The listener is optional; the dialog is dismissed whether or not one was set.
     */
    private void onCloseClick(View view) {
        if (listener != null) {
            listener.onClick(view);
        }
        dismiss();
    }

    /**
     * Needs binding, which exists only after onCreate. With null travelData, the text and avatar
     * are skipped, but the buttons and nickname are still bound.
     */
    public final void bindContent() {
        if (travelData != null) {
            String view = NumUtils.formatLongCount(travelData.getViewCount());
            String like = NumUtils.formatLongCount(travelData.getLikeCount());
            String comment = NumUtils.formatLongCount(travelData.getCommentCount());
            String share = NumUtils.formatLongCount(travelData.getShareCount());
            String format =
                context.getResources().getString(StringResources.video_care_text);
            // Line breaks are removed so the title is inserted into the sentence as a single line.
            String title =
                travelData.getTitle().contains("\n") ? travelData.getTitle().replace("\n", "") :
                    travelData.getTitle();
            // Argument order is days, title, views, likes, comments, shares, and it must match the
            // placeholders in the video_care_text resource.
            String content =
                String.format(format, travelData.travelDays, title, view, like, comment, share);
            // Html.fromHtml renders any markup contained in the formatted resource string.
            binding.content.setText(Html.fromHtml(content));
            binding.ivHead.loadAvatar(LoginManager.getInstance().getUserId(),
                travelData.getAvatarUrl(),
                System.currentTimeMillis());
        }

        binding.goPlayer.setOnClickListener(v -> {
            this.onSpaceClick(v);
        });
        binding.goShot.setOnClickListener(v -> {
            this.onCloseClick(v);
        });

        // Falls back from the real name to the user id, then to an empty string. For example, an
        // empty real name and user id "u1" show "u1".
        binding.tvNickname.setText(
            StringUtils.isEmpty(LoginManager.getInstance().getRealName()) ? (StringUtils.isEmpty(LoginManager.getInstance().getUserId()) ? "" : LoginManager.getInstance().getUserId()) : LoginManager.getInstance().getRealName());
    }

    public void setListener(CareDialog.OnCareClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = VideoDialogCareBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The window is pinned to the bottom and, below, widened to the default display's width
        // before the content is bound.
        getWindow().setGravity(Gravity.BOTTOM);
        Display d = getWindow().getWindowManager().getDefaultDisplay();

        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth();

        getWindow().setAttributes(p);

        bindContent();
    }

    public interface OnCareClickListener {
        void onClick(View view);
    }

}
