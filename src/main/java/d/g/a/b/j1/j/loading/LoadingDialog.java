/*
 * Shows a loading dialog with a spinning image. The constructor inflates the layout and loads the
 * spin animation once. showLoading displays the dialog and then starts the animation on the image.
 * dismissLoading stops the animation and then closes the dialog, so the two calls are meant to be
 * used as a pair.
 */
package d.g.a.b.j1.j.loading;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import host.res.ids.AnimIds;
import host.res.ids.HostDialogRes;
import host.res.ids.LayoutIds;
import host.res.ids.ResourceIds;
import host.res.ids.StyleIds;
import app.common.SystemUtil;
import d.g.a.b.j1.dialog.BaseDialog;

/**
 * loading 状态框
 */
public class LoadingDialog extends BaseDialog {
    public ImageView progressImage;

    public Animation spinAnimation;

    public LoadingDialog(@NonNull Context context) {
        super(context, StyleIds.HostLoadingDialog);
        setCancelable(true);
        // The back key can cancel the dialog, but a touch outside it cannot.
        setCanceledOnTouchOutside(false);
        initView();
    }

    public void dismissLoading() {
        // The animation is cleared before dismissing, so a later showLoading starts it fresh.
        progressImage.clearAnimation();
        dismiss();
    }

    public final void initView() {
        LayoutInflater inflater = (LayoutInflater) SystemUtil.getAppContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated with the application context and no parent view, not with the
        // constructor's context.
        View view = inflater.inflate(LayoutIds.host_loading_dialog, null);
        progressImage = view.findViewById(ResourceIds.iv_loading_img);
        progressImage.setImageResource(HostDialogRes.host_dialog_loading_progress);
        setContentView(view);
        spinAnimation = AnimationUtils.loadAnimation(SystemUtil.getAppContext(), AnimIds.host_widget_dialog_spiner_processing);
    }

    public void showLoading() {
        show();
        progressImage.startAnimation(spinAnimation);
    }
}
