/*
 * Maps a VideoImagePickerMode to the CursorLoader that queries its folders. IMAGE, VIDEO and ALL
 * each get their own loader, and any other value falls back to the ALL loader.
 */
package app.videopicker.loader;

import android.content.Context;

import androidx.loader.content.CursorLoader;

import com.huawei.android.klt.video.widget.imagepicker.loader.VideoAllFolderLoader;
import com.huawei.android.klt.video.widget.imagepicker.loader.VideoImagesFolderLoader;
import com.huawei.android.klt.video.widget.imagepicker.loader.VideosFolderLoader;
import com.huawei.android.klt.video.widget.imagepicker.model.VideoImagePickerMode;

/**
 * loader
 */
public class LoaderFactory {

    /**
     * 加载器
     *
     * @param context context
     * @param mode    mode
     * @return CursorLoader
     */
    public static CursorLoader createLoader(Context context, VideoImagePickerMode mode) {
        CursorLoader cursorLoader;
        // A null mode throws NullPointerException here, because a switch on an enum reads its
        // ordinal.
        switch (mode) {
            case IMAGE:
                cursorLoader = VideoImagesFolderLoader.create(context);
                break;
            case VIDEO:
                cursorLoader = VideosFolderLoader.create(context);
                break;
            case ALL:
                cursorLoader = VideoAllFolderLoader.create(context);
                break;
            default:
                cursorLoader = VideoAllFolderLoader.create(context);
                break;
        }

        return cursorLoader;
    }
}
