/*
 * Connects an activity's LoaderManager to a callback that receives the media of one folder. attach
 * sets up the weak activity reference, the LoaderManager and the callback. loadMedia then packs
 * the folder into a Bundle and restarts loader 2, whose onCreateLoader unpacks it and builds a
 * VideoFolderMediaLoader. Results and resets go to the callback while the activity is reachable,
 * and release destroys the loader and drops the callback.
 */
package com.huawei.android.klt.video.widget.imagepicker.model;

import com.huawei.android.klt.widget.imagepicker.model.MediaFolder;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.huawei.android.klt.video.widget.imagepicker.loader.VideoFolderMediaLoader;

import java.lang.ref.WeakReference;

/**
 * 文件夹下图片视频集合
 */
public class VideoFolderMediaCollection implements LoaderManager.LoaderCallbacks<Cursor> {
    public WeakReference<Context> contextRef;
    public LoaderManager loaderManager;
    public MediaCallback callback;

    public void loadMedia(@Nullable MediaFolder folder) {
        // A null folder leaves the current loader and its results untouched.
        if (folder != null) {
            Bundle args = new Bundle();
            args.putParcelable("args_folder", folder);
            // restartLoader discards any running or finished query for loader 2, so picking
            // another folder replaces the earlier results. Id 2 keeps this loader apart from the
            // folder-list loader, which uses id 1 on the same activity LoaderManager.
            loaderManager.restartLoader(2, args, this);
        }
    }

    public void attach(@NonNull FragmentActivity activity, @NonNull MediaCallback callback) {
        contextRef = new WeakReference<>(activity);
        loaderManager = activity.getSupportLoaderManager();
        this.callback = callback;
    }


    public void release() {
        if (loaderManager != null) {
            // Guarded because release may run before attach has set loaderManager.
            loaderManager.destroyLoader(2);
        }
        callback = null;
    }


    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        Context context = contextRef.get();
        if (context == null) {
            return;
        }
        callback.onLoaded(data);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Context context = contextRef.get();
        if (context == null) {
            return null;
        }
        // A missing bundle or folder yields no loader.
        if (args == null) {
            return null;
        }
        MediaFolder folder = args.getParcelable("args_folder");
        if (folder == null) {
            return null;
        }
        return VideoFolderMediaLoader.create(context, folder);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        Context context = contextRef.get();
        if (context == null) {
            return;
        }
        callback.onReset();
    }


    public interface MediaCallback {
        void onLoaded(Cursor cursor);

        void onReset();
    }
}
