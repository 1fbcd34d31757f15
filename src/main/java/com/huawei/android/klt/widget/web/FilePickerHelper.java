/*
 * Lets a web page pick images. A headless child fragment is added under a registered host
 * fragment, starts the system chooser, and passes the chosen Uris to the page's callback. register
 * must come before openFileChooser. Each request makes a new PickerFragment that holds the
 * callback, answers it exactly once, and then removes itself.
 */
package com.huawei.android.klt.widget.web;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * 网页选择文件：在宿主 Fragment 下加一个无界面的子 Fragment 打开系统文件选择，选中的文件（可多选）交给网页的回调；取消时回调 null。
 */
public class FilePickerHelper {
    public static final String TAG = "klt_file_picker";
    public static final int REQUEST_CODE = 1001;
    public Fragment host;

    public void register(Fragment host) {
        this.host = host;
    }

    public void openFileChooser(ValueCallback<Uri[]> callback) {
        if (callback == null) {
            return;
        }
        // Without an attached host, the request is answered with null at once so the caller is not
        // left waiting.
        if (host == null || !host.isAdded()) {
            callback.onReceiveValue(null);
            return;
        }
        PickerFragment picker = new PickerFragment();
        picker.callback = callback;
        // Committed now so the picker is attached before launch. startActivityForResult on a
        // fragment that isn't attached throws.
        host.getChildFragmentManager().beginTransaction().add(picker, TAG).commitNowAllowingStateLoss();
        picker.launch();
    }

    /**
     * 收取选择结果后移除自身
     */
    public static class PickerFragment extends Fragment {
        public ValueCallback<Uri[]> callback;

        public void launch() {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            startActivityForResult(Intent.createChooser(intent, null), REQUEST_CODE);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_CODE) {
                return;
            }
            Uri[] result = null;
            if (resultCode == Activity.RESULT_OK && data != null) {
                ClipData clip = data.getClipData();
                // Multiple picks come as ClipData. A single pick may come only through getData, so
                // both are read, and a cancel leaves result null.
                if (clip != null && clip.getItemCount() > 0) {
                    result = new Uri[clip.getItemCount()];
                    for (int i = 0; i < clip.getItemCount(); i++) {
                        result[i] = clip.getItemAt(i).getUri();
                    }
                } else if (data.getData() != null) {
                    result = new Uri[]{data.getData()};
                }
            }
            if (callback != null) {
                callback.onReceiveValue(result);
                // Cleared after use, so the page's callback is answered only once.
                callback = null;
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
