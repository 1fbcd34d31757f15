package app.host.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.huawei.android.klt.widget.camera.data.CameraMode;
import com.huawei.android.klt.widget.camera.data.CameraOptions;
import com.huawei.android.klt.widget.camera.ui.CameraActivity;

/**
 * Opens the app's camera screen for a photo or a video. The result comes back under
 * {@link #REQUEST_CODE}: result code 65211 with a photo's path and size, 65212 with a video's.
 */
public class CameraLauncher {
    public static final int REQUEST_CODE = 65210;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        public final CameraOptions options = new CameraOptions();

        /**
         * 0 the back camera, 1 the front one
         */
        public Builder setCameraFacing(int facing) {
            options.facing = facing;
            return this;
        }

        public Builder setMode(CameraMode mode) {
            options.cameraMode = mode;
            return this;
        }

        public Intent buildIntent(Context context) {
            Intent intent = new Intent(context, CameraActivity.class);
            intent.putExtra("cameraOptions", options);
            return intent;
        }

        public void start(Activity activity) {
            activity.startActivityForResult(buildIntent(activity), REQUEST_CODE);
        }

        public void startFromFragment(Fragment fragment) {
            fragment.startActivityForResult(buildIntent(fragment.requireContext()), REQUEST_CODE);
        }
    }
}
