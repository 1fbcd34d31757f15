/*
 * Connects an activity to the LoaderManager for the folder list and passes the finished cursor to
 * a CollectionCallback. attach must run before startLoading, because attach sets the context
 * reference, the loader manager and the callback. The activity is held through a WeakReference,
 * and each loader callback does nothing once the activity has been collected. The index of the
 * selected folder is stored separately and can be saved to and restored from a Bundle.
 */
package com.huawei.android.klt.widget.imagepicker.model;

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
 * called back when folders loaded.
 */
public class FolderCollection implements LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * A fixed id, so repeated startLoading calls reuse the same loader.
     */
    private static final int ALL_FOLDERS_LOADER_ID = 1;

    public WeakReference<Context> contextRef;
    public LoaderManager loaderManager;
    public CollectionCallback callback;
    public int currentSelection;

    public void startLoading() {
        // initLoader returns an existing loader with this id, and its cached data, instead of
        // creating a new one.
        loaderManager.initLoader(ALL_FOLDERS_LOADER_ID, null, this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Context context = contextRef.get();
        if (context == null) {
            // When the activity is gone, no loader is created.
            return null;
        }

        // The loader is chosen from the global picker mode at creation time. A later change of
        // mode has no effect until a new loader is created.
        return LoaderFactory.createLoader(context, PickerConfig.getInstance().mode);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        if (contextRef.get() == null) {
            return;
        }

        callback.onLoaded2(data);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        if (contextRef.get() == null) {
            return;
        }
        callback.onReset2();
    }

    public void attach(FragmentActivity activity, CollectionCallback callback) {
        this.contextRef = new WeakReference<>(activity);
        this.loaderManager = LoaderManager.getInstance(activity);
        this.callback = callback;
    }

    private static final String STATE_CURRENT_SELECTION = "state_current_selection";

    public void restoreState(Bundle savedState) {
        if (savedState == null) {
            return;
        }
        // Bundle.getInt returns 0 if the key is absent. A null bundle leaves the current value
        // unchanged.
        this.currentSelection = savedState.getInt(STATE_CURRENT_SELECTION);
    }

    public void saveState(Bundle outState) {
        outState.putInt(STATE_CURRENT_SELECTION, currentSelection);
    }

    public int getCurrentSelection() {
        return currentSelection;
    }

    public void setCurrentSelection(int currentSelection) {
        this.currentSelection = currentSelection;
    }

    /**
     * Call back when media folders loaded.
     */
    public interface CollectionCallback {
        void onLoaded2(Cursor cursor);

        void onReset2();
    }
}
