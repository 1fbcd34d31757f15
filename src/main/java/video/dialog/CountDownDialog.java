/*
 * Shows a full-width dialog pinned to the bottom of the screen, 200dp tall, with four clickable
 * rows. Three rows forward the click to an optional CountDownListener, and the fourth only closes
 * the dialog. Every row dismisses the dialog after its handler runs. The view binding is created
 * in onCreate, so the click handlers and bindClickListeners rely on onCreate having run.
 */
package video.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.huawei.android.klt.video.databinding.VideoDialogCountDownBinding;

import d.g.a.b.j1.dialog.BaseDialog;

/**
 * 描述：倒计时Dialog
 */
public class CountDownDialog extends BaseDialog {

    public VideoDialogCountDownBinding binding;

    public Context context;

    public CountDownListener listener;

    public CountDownDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        // Window settings are applied in the constructor so the dialog already has a transparent
        // background and no dimming when it is first shown.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }


    private void onRetryClicked(View v) {
        if (listener != null) {
            // ivNow is made visible only when a listener is set, and it happens before onRetry
            // runs.
            binding.ivNow.setVisibility(View.VISIBLE);
            listener.onRetry();
        }
        // Dismissal happens whether or not a listener is attached.
        dismiss();
    }

    private void onCancelClicked(View v) {
        if (listener != null) {
            listener.onCancel();
        }
        dismiss();
    }

    private void onConfirmClicked(View v) {
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }

    private void onCloseClicked(View v) {
        dismiss();
    }

    public int dpToPx(float dip) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel. Example: 33dp at density 1.5
        // gives 49.5 + 0.5 = 50, where plain truncation would give 49.
        return (int) (dip * scale + 0.5f);
    }


    public final void bindClickListeners() {
        // Mapping: rlNow calls onRetry, rlThree calls onCancel, rlFifteen calls onConfirm, and
        // rlCancel only dismisses.
        binding.rlNow.setOnClickListener(this::onRetryClicked);
        binding.rlThree.setOnClickListener(this::onCancelClicked);
        binding.rlFifteen.setOnClickListener(this::onConfirmClicked);
        binding.rlCancel.setOnClickListener(this::onCloseClicked);
    }


    public void setListener(CountDownListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the first point where binding is non-null, so bindClickListeners is called at
        // the end of onCreate rather than from the constructor.
        binding = VideoDialogCountDownBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getWindow().setGravity(Gravity.BOTTOM);
        //获取屏幕宽度，使Dialog宽度全屏
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Width is the default display's full width and height is a fixed 200dp, which together
        // with BOTTOM gravity gives a bottom sheet layout.
        lp.width = display.getWidth();
        lp.height = dpToPx(200);
        getWindow().setAttributes(lp);

        bindClickListeners();
    }

    public interface CountDownListener {

        void onCancel();

        void onConfirm();

        void onRetry();
    }
}
