/*
 * Loads the files of one chosen folder through a restartable loader and passes the cursor to a
 * MediaCallback. loadFolder parcels the folder into the loader arguments. onCreateLoader reads it
 * back and asks FolderMediaLoader.createForFolder for a matching query. attach must come first,
 * since attach supplies the context reference, the loader manager and the callback. detach
 * destroys the loader and drops the callback.
 */
package com.huawei.android.klt.widget.imagepicker.model;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.huawei.android.klt.widget.imagepicker.loader.FolderMediaLoader;

import java.lang.ref.WeakReference;

/**
 * call back when photos or videos collection loaded.
 */
public class FolderMediaCollection implements LoaderManager.LoaderCallbacks<Cursor> {
    public interface MediaCallback {
        void onLoaded(Cursor cursor);

        void onReset();
    }

    /**
     * The loader id is different from FolderCollection's id 1, so the folder list and the file
     * list can use the same LoaderManager.
     */
    private static final int LOADER_ID = 2;
    private static final String ARGS_ALBUM = "args_folder";

    public WeakReference<Context> contextRef;
    public LoaderManager loaderManager;
    public MediaCallback callback;

    /**
     * restartLoader discards any earlier loader with this id, so picking another folder replaces
     * the previous query. A null folder is ignored.
     */
    public void loadFolder(@Nullable MediaFolder folder) {
        if (folder != null) {
            Bundle args = new Bundle();
            args.putParcelable(ARGS_ALBUM, folder);
            loaderManager.restartLoader(LOADER_ID, args, this);
        }
    }

    public void attach(@NonNull FragmentActivity activity, @NonNull MediaCallback callback) {
        this.contextRef = new WeakReference<>(activity);
        this.loaderManager = activity.getSupportLoaderManager();
        this.callback = callback;
    }

    public void detach() {
        if (loaderManager != null) {
            // The literal 2 is the same id as LOADER_ID.
            loaderManager.destroyLoader(2);
        }
        this.callback = null;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Context context = contextRef.get();
        if (context == null) {
            return null;
        }

        // Returns null when the activity is gone, when no arguments were passed, or when the
        // parcel holds no folder.
        if (args == null) {
            return null;
        }

        MediaFolder folder = args.getParcelable(ARGS_ALBUM);
        if (folder == null) {
            return null;
        }
        return FolderMediaLoader.createForFolder(context, folder);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        if (contextRef.get() == null) {
            return;
        }

        // Results arriving after the activity has been collected are dropped.
        callback.onLoaded(data);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        if (contextRef.get() == null) {
            return;
        }
        callback.onReset();
    }
}
