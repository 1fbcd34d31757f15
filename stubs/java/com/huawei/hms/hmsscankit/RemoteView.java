// Stand-in for the HMS scan kit's camera scan view, an outside service (and a camera) that cannot
// be had here: only the members the app calls. It shows nothing and never reports a code.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.huawei.hms.ml.scan.HmsScan;

public class RemoteView extends FrameLayout {
    private boolean lightOn;
    private OnResultCallback resultCallback;
    private OnLightVisibleCallback lightVisibleCallback;

    public interface OnResultCallback {
        void onResult(HmsScan[] result);
    }

    public interface OnLightVisibleCallback {
        void onVisibleChanged(boolean visible);
    }

    public RemoteView(Context context) {
        super(context);
    }

    public void setOnResultCallback(OnResultCallback callback) {
        // Stored but never called: no camera runs here, whereas the real view reports each code it
        // scans.
        this.resultCallback = callback;
    }

    public void setOnLightVisibleCallback(OnLightVisibleCallback callback) {
        this.lightVisibleCallback = callback;
    }

    public boolean getLightStatus() {
        return lightOn;
    }

    public boolean switchLight() {
        // Only flips a flag: no torch is switched, and the light-visible callback is never called.
        lightOn = !lightOn;
        return lightOn;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public static class Builder {
        private Activity context;

        public Builder setContext(Activity context) {
            this.context = context;
            return this;
        }

        public Builder setBoundingBox(Rect rect) {
            return this;
        }

        public Builder setContinuouslyScan(boolean continuously) {
            return this;
        }

        public RemoteView build() {
            return new RemoteView(context);
        }
    }
}
