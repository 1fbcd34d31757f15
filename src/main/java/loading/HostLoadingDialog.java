/*
 * Loading dialog with no title, a transparent window and no way to cancel it, whose image spins
 * while shown. The constructor sets up the window and inflates the layout once. show starts the
 * loaded animation on the image, and dismiss clears it before closing.
 */
package loading;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import app.host.res.AnimationRes;
import app.host.res.LayoutRes;
import app.host.res.ViewIds;
import app.common.SystemUtil;
import d.g.a.b.j1.dialog.BaseDialog;

/**
 * 宿主端通用Loading弹框
 */
public class HostLoadingDialog extends BaseDialog {

    public Animation loadingAnimation;

    public ImageView loadingImage;

    public HostLoadingDialog(Context context) {
        super(context);
        // requestWindowFeature has to run before setContentView, which initView calls, or the
        // window throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Neither the back key nor a touch outside closes it; only dismiss does.
        setCancelable(false);

        setCanceledOnTouchOutside(false);

        initView();

    }

    public final void initView() {
        LayoutInflater inflate = (LayoutInflater) SystemUtil.getAppContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null parent drops the root view's layout params from its parent.
        View mContentView = inflate.inflate(LayoutRes.host_loading_dialog_layout, null);

        setContentView(mContentView);

        loadingImage = mContentView.findViewById(ViewIds.iv_loading);

        loadingAnimation = AnimationUtils
                .loadAnimation(SystemUtil.getAppContext(), AnimationRes.host_dlg_loading_processing);
    }


    @Override
    public void dismiss() {
        // Clearing first stops the animation on the image before the dialog closes.
        loadingImage.clearAnimation();
        super.dismiss();
    }


    @Override
    public void show() {
        super.show();
        loadingImage.startAnimation(loadingAnimation);
    }

}
