/*
 * Shows the device media of one folder in a grid, lets the user switch folders through a
 * drop-down, and returns the picked items to the caller. onCreate builds the views, creates the
 * selection manager and restores it, connects the grid adapter to it, attaches both loaders and
 * starts the folder load last. When folders arrive, onFoldersLoaded fills the popup and reopens
 * the current folder. Through onFolderSelected, that records the position, shows the folder name
 * and loads the folder's media into the grid. Selection changes redraw the grid and enable Done
 * only while something is picked.
 */
package com.huawei.android.klt.video.widget.imagepicker.ui;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.huawei.android.klt.R;
import com.huawei.android.klt.video.databinding.VideoImagePickerActivityBinding;
import com.huawei.android.klt.video.widget.imagepicker.adapter.VideoImageGridAdapter;
import com.huawei.android.klt.video.widget.imagepicker.model.VideoFolderCollection;
import com.huawei.android.klt.video.widget.imagepicker.model.VideoFolderMediaCollection;
import com.huawei.android.klt.widget.imagepicker.model.MediaFolder;

import app.videopicker.folder.FolderPopupWindow;
import app.videopicker.selection.SelectionManager;

/**
 * 视频选择：the device's videos (or pictures, as PickerConfig's mode says) by folder in a grid;
 * the ones picked go back to the page that opened it (VideoPicker) under "selectedResult".
 */
public class VideoImagePickerActivity extends AppCompatActivity {
    /**
     * Set in onCreate before setContentView, because the content view is taken from it.
     */
    public VideoImagePickerActivityBinding binding;
    /**
     * Loads the folder list and keeps the current folder position. Its saveState and restoreState
     * carry that position through recreation.
     */
    public final VideoFolderCollection folderCollection = new VideoFolderCollection();
    /**
     * Loads the media of one folder at a time into the grid. It is released in onDestroy.
     */
    public final VideoFolderMediaCollection mediaCollection = new VideoFolderMediaCollection();
    /**
     * One instance is shared with gridAdapter, so the grid marks and the Done state always read
     * the same picked items.
     */
    public SelectionManager selection;
    public VideoImageGridAdapter gridAdapter;
    /**
     * The popup's adapter holds the folder cursor, and a pick in it calls onFolderSelected with
     * the folder and its position.
     */
    public FolderPopupWindow folderPopup;
    public TextView folderName;
    public TextView doneButton;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new VideoImagePickerActivityBinding();
        binding.rootLayout = (RelativeLayout) getLayoutInflater().inflate(R.layout.video_image_picker_activity, null);
        setContentView(binding.getRoot());
        // Created and restored before the adapter is built, because the adapter takes this
        // instance. On first launch savedInstanceState is null.
        selection = new SelectionManager(this);
        selection.restoreState(savedInstanceState);

        folderName = findViewById(R.id.picker_folder_name);
        doneButton = findViewById(R.id.picker_done);
        // Finishing without setResult leaves the caller with RESULT_CANCELED, so Back returns no
        // items.
        findViewById(R.id.picker_back).setOnClickListener(v -> finish());
        doneButton.setOnClickListener(this::onDoneClick);
        folderPopup = new FolderPopupWindow(this, this::onFolderSelected);
        // The popup opens under the title layout, not under the name view itself.
        folderName.setOnClickListener(v -> folderPopup.showAsDropDown(findViewById(R.id.picker_title_layout)));

        // The grid starts with no cursor and shows nothing until the media loader hands one over.
        gridAdapter = new VideoImageGridAdapter(this, null, selection);
        // Set before any load, so the first selection change already updates the grid and the Done
        // button.
        gridAdapter.contentChangeListener = this::onSelectionChanged;
        GridView grid = findViewById(R.id.picker_grid);
        grid.setAdapter(gridAdapter);

        // Both callbacks are attached before folderCollection.load(). The first folder result
        // calls loadMedia, and those results must find this callback already in place.
        mediaCollection.attach(this, new VideoFolderMediaCollection.MediaCallback() {
            @Override
            public void onLoaded(Cursor cursor) {
                gridAdapter.swapCursor(cursor);
            }

            @Override
            public void onReset() {
                // A reset hands the grid a null cursor, which empties it.
                gridAdapter.swapCursor(null);
            }
        });
        folderCollection.attach(this, new VideoFolderCollection.FolderCallback() {
            @Override
            public void onLoaded(Cursor cursor) {
                onFoldersLoaded(cursor);
            }

            @Override
            public void onReset() {
                // A folder reset clears the popup list in the same way the media reset clears the
                // grid.
                folderPopup.getAdapter().swapCursor(null);
            }
        });
        // Restoring before load lets onFoldersLoaded reopen the folder that was current before
        // recreation.
        folderCollection.restoreState(savedInstanceState);
        folderCollection.load();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the media loader is released here, after the superclass call.
        mediaCollection.release();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The picked items go under "selectedResult", the same key the Done result uses.
        outState.putParcelableArrayList("selectedResult", selection.getSelectedItems());
        // Saves the current folder position for the restoreState call in the next onCreate.
        folderCollection.saveState(outState);
    }

    /**
     * The folders came: the popup lists them and the grid shows the chosen one (all at first).
     */
    public final void onFoldersLoaded(Cursor cursor) {
        // The popup gets the cursor even when it is null, so its list always matches the latest
        // load.
        folderPopup.getAdapter().swapCursor(cursor);
        // moveToPosition returns false when the saved position is out of range. For example, with
        // position 3 and only 2 folders, the popup is filled but no folder is opened and the grid
        // stays as it was.
        if (cursor != null && cursor.moveToPosition(folderCollection.getCurrentSelection())) {
            onFolderSelected(MediaFolder.valueOf(cursor), folderCollection.getCurrentSelection());
        }
    }

    public final void onFolderSelected(MediaFolder folder, int position) {
        // The position is stored first, so a save right after a pick restores this folder. The
        // name and media then follow from the same MediaFolder.
        folderCollection.setCurrentSelection(position);
        folderName.setText(folder.name);
        mediaCollection.loadMedia(folder);
    }

    public final void onSelectionChanged() {
        // The whole grid is redrawn because a change can move the marks of several cells.
        gridAdapter.notifyDataSetChanged();
        // Done is enabled only when the count is above zero. With 0 picked it is disabled, and
        // with 1 or more it is enabled.
        doneButton.setEnabled(selection.getSelectedCount() > 0);
    }

    public final void onDoneClick(View view) {
        Intent data = new Intent();
        // The items go back under "selectedResult" with RESULT_OK, in the order getSelectedItems
        // returns them.
        data.putParcelableArrayListExtra("selectedResult", selection.getSelectedItems());
        setResult(RESULT_OK, data);
        finish();
    }
}
