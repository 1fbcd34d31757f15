/*
 * Bridges an activity's LoaderManager to a folder-list callback. attach stores a weak reference to
 * the activity, its LoaderManager and the callback, and must come before load, which starts or
 * reuses loader 1. LoaderFactory chooses the loader from the picker's current mode, and finished
 * or reset cursors go to the callback while the activity is still reachable. currentSelection is
 * plain state that saveState and restoreState carry across recreation.
 */
package com.huawei.android.klt.video.widget.imagepicker.model;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import app.videopicker.loader.LoaderFactory;
import app.videopicker.selection.PickerConfig;

import java.lang.ref.WeakReference;

/**
 * 文件夹集合
 */
public class VideoFolderCollection implements LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * Held weakly so the collection does not keep the activity alive; each LoaderManager callback
     * checks it first and does nothing once it is cleared.
     */
    public WeakReference<Context> contextRef;
    public LoaderManager loaderManager;

    public FolderCallback callback;
    public int currentSelection;

    public int getCurrentSelection() {
        return currentSelection;
    }


    public void load() {
        // initLoader reuses an existing loader with id 1 and its last result, so calling load
        // again after the activity is recreated does not run a new query.
        loaderManager.initLoader(1, null, this);
    }

    public void attach(FragmentActivity activity, FolderCallback callback) {
        contextRef = new WeakReference<>(activity);
        loaderManager = activity.getSupportLoaderManager();
        this.callback = callback;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Context context = contextRef.get();
        if (context == null) {
            return null;
        }
        return LoaderFactory.createLoader(context, PickerConfig.getInstance().mode);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        Context context = contextRef.get();
        if (context == null) {
            return;
        }
        callback.onLoaded(cursor);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        Context context = contextRef.get();
        if (context == null) {
            return;
        }
        callback.onReset();
    }

    public void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        // A bundle without this key yields 0.
        currentSelection = savedInstanceState.getInt("state_current_selection");
    }

    public void saveState(Bundle outState) {
        outState.putInt("state_current_selection", currentSelection);
    }

    public void setCurrentSelection(int currentSelection) {
        this.currentSelection = currentSelection;
    }

    public interface FolderCallback {
        void onLoaded(Cursor cursor);

        void onReset();
    }
}
