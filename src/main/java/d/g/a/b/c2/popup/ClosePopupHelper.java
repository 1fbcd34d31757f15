/*
 * Shows a centred confirmation popup with a title and two buttons, and reports which button was
 * pressed through a callback. One shared instance is created lazily under the class lock.
 * showCloseDialog builds a KltBasePop whose customizer sizes the window and inflates and wires the
 * content view, then shows the pop through the given FragmentManager. No click dismisses the pop,
 * so the callback receives the pop and closes it if it needs to.
 */
package d.g.a.b.c2.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import app.util.DensityUtils;
import app.util.ViewUtils2;

import com.huawei.android.klt.widget.databinding.HostLivePopCloseBinding;
import com.huawei.android.klt.widget.dialog.KltBasePop;

public class ClosePopupHelper {
    public static ClosePopupHelper instance;

    /**
     * Synchronized so that two threads calling this for the first time at once cannot each create
     * an instance.
     */
    public static synchronized ClosePopupHelper getInstance() {
        if (instance == null) {
            instance = new ClosePopupHelper();
        }
        return instance;
    }

    public int dpToPx(Context context, float dp) {
        return DensityUtils.dpToPx(context, dp);
    }

    public void showCloseDialog(final Context context, boolean cancelOnTouchOutside, FragmentManager fragmentManager, final String title, final String leftText, final String rightText, final Callback<KltBasePop, Boolean> callback) {
        new KltBasePop(cancelOnTouchOutside, new KltBasePop.ViewCustomizer() {
            @Override
            public void customizeWindow(Window window, WindowManager.LayoutParams layoutParams, boolean firstShowing) {
                window.setGravity(Gravity.CENTER);
                // The popup has a fixed width of 270 dp, converted to pixels for the current
                // display density.
                layoutParams.width = ClosePopupHelper.this.dpToPx(context, 270.0f);
                // The height follows the inflated content.
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // Zero names no animation resource, so the popup appears without a transition.
                layoutParams.windowAnimations = 0;
            }

            @Override
            public View createView(final KltBasePop kltBasePop, LayoutInflater layoutInflater, View view) {
                HostLivePopCloseBinding binding = HostLivePopCloseBinding.inflate(layoutInflater);
                ViewUtils2.applyRoundOutline(binding.contentLayout, ClosePopupHelper.this.dpToPx(context, 8.0f));
                binding.tvTitle.setText(title);
                binding.tvLeft.setText(leftText);
                // The left button reports TRUE and the right button reports FALSE, and the pop is
                // passed along so the callback can dismiss it.
                binding.tvLeft.setOnClickListener(v -> callback.onResult(kltBasePop, Boolean.TRUE));
                binding.tvRight.setText(rightText);
                binding.tvRight.setOnClickListener(v -> callback.onResult(kltBasePop, Boolean.FALSE));
                return binding.getRoot();
            }
        }).showDialog(fragmentManager);
    }

    /**
     * Generic two-argument callback; in showCloseDialog, T is the pop and S tells which button was
     * pressed.
     */
    public interface Callback<T, S> {
        void onResult(T t, S s);
    }
}
