/*
 * Lists the device's media by folder in a cursor-backed grid, lets the user tick items, and
 * returns the ticked ones. Two loaders feed it in sequence. First, folderCollection's cursor fills
 * the folder popup and picks a folder. Then mediaCollection loads that folder's media into the
 * grid. SelectionManager holds the ticks that both the grid adapter and the done button read, and
 * it is restored from the saved bundle before the adapter is built. onPicked handles both the done
 * button and the camera photo, so both paths end in the same crop-or-return choice.
 */
package com.huawei.android.klt.widget.imagepicker.ui;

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
import com.huawei.android.klt.knowledge.widget.imagecrop.ImageCropActivity;
import com.huawei.android.klt.video.widget.imagepicker.model.MediaItem;
import com.huawei.android.klt.video.widget.imagepicker.model.VideoImageMediaItem;
import com.huawei.android.klt.widget.camera.data.CameraMode;
import com.huawei.android.klt.widget.databinding.HostImagePickerActivityBinding;
import com.huawei.android.klt.widget.imagepicker.adapter.ImageGridAdapter;
import com.huawei.android.klt.widget.imagepicker.model.FolderCollection;
import com.huawei.android.klt.widget.imagepicker.model.FolderMediaCollection;
import com.huawei.android.klt.widget.imagepicker.model.MediaFolder;
import com.huawei.android.klt.widget.takephoto.bean.ImageItem;

import app.host.camera.CameraLauncher;
import app.videopicker.folder.FolderPopupWindow;
import app.videopicker.selection.PickerConfig;
import app.videopicker.selection.SelectionManager;
import image.crop.ImageCropConfig;
import image.crop.ImageCropHelper;

import java.io.File;
import java.util.ArrayList;

/**
 * 图片选择：the screen imagepicker.ImagePicker opens. The device's pictures (or videos, as
 * PickerConfig's mode says) by folder in a grid; the picked ones go back under "selectedResult"
 * with result code 65112. With a crop frame asked for, the first one is cropped first and goes back
 * under "extra_result_items" with result code 1004; with the camera asked for, the app's camera
 * opens at once and the photo taken is the pick.
 */
public class ImagePickerActivity extends AppCompatActivity {
    public HostImagePickerActivityBinding binding;
    /**
     * Keeps which folder row is current; that position is saved and restored with the activity, so
     * a recreated screen reopens the same folder.
     */
    public final FolderCollection folderCollection = new FolderCollection();
    /**
     * Loads one folder's media at a time; each result replaces the grid's cursor, and a reset
     * empties it.
     */
    public final FolderMediaCollection mediaCollection = new FolderMediaCollection();
    /**
     * Restored from the saved bundle in onCreate before gridAdapter receives it, so ticks survive
     * recreation.
     */
    public SelectionManager selection;
    public ImageGridAdapter gridAdapter;
    public FolderPopupWindow folderPopup;
    public TextView folderName;
    public TextView doneButton;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView uses binding.getRoot(), so rootView must be assigned from the inflated
        // layout before that call.
        binding = new HostImagePickerActivityBinding();
        binding.rootView = (RelativeLayout) getLayoutInflater().inflate(R.layout.host_image_picker_activity, null);
        setContentView(binding.getRoot());
        selection = new SelectionManager(this);
        // The bundle is null on first launch; on recreation it carries the selection saved in
        // onSaveInstanceState.
        selection.restoreState(savedInstanceState);

        folderName = findViewById(R.id.picker_folder_name);
        doneButton = findViewById(R.id.picker_done);
        findViewById(R.id.picker_back).setOnClickListener(v -> finish());
        // Done sends the current selection through onPicked, the same path the camera photo takes.
        doneButton.setOnClickListener(v -> onPicked(selection.getSelectedItems()));
        folderPopup = new FolderPopupWindow(this, this::onFolderSelected);
        folderName.setOnClickListener(v -> folderPopup.showAsDropDown(findViewById(R.id.picker_title_layout)));

        // The adapter starts with no cursor; the grid stays empty until mediaCollection delivers
        // one.
        gridAdapter = new ImageGridAdapter(this, null, selection);
        // Each tick or untick calls onSelectionChanged, which refreshes the done button's label
        // and enabled state.
        gridAdapter.setGridChangeListener(this::onSelectionChanged);
        ((GridView) findViewById(R.id.picker_grid)).setAdapter(gridAdapter);

        mediaCollection.attach(this, new FolderMediaCollection.MediaCallback() {
            @Override
            public void onLoaded(Cursor cursor) {
                gridAdapter.swapCursor(cursor);
            }

            @Override
            public void onReset() {
                gridAdapter.swapCursor(null);
            }
        });
        folderCollection.attach(this, new FolderCollection.CollectionCallback() {
            @Override
            public void onLoaded2(Cursor cursor) {
                onFoldersLoaded(cursor);
            }

            @Override
            public void onReset2() {
                // A reset of the folder query empties only the popup list; the grid's cursor is
                // left to mediaCollection's own reset.
                folderPopup.getAdapter().swapCursor(null);
            }
        });
        // restoreState must run before startLoading, so the saved folder position is the one
        // onFoldersLoaded moves to.
        folderCollection.restoreState(savedInstanceState);
        folderCollection.startLoading();
        // Only on a fresh start: a recreated activity (non-null bundle) does not open the camera a
        // second time, and the earlier camera result still arrives in onActivityResult.
        if (savedInstanceState == null && PickerConfig.getInstance().openCamera) {
            CameraLauncher.newBuilder().setMode(CameraMode.IMAGE).start(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mediaCollection.detach();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key the result uses; selection.restoreState reads this bundle on
        // recreation.
        outState.putParcelableArrayList("selectedResult", selection.getSelectedItems());
        folderCollection.saveState(outState);
    }

    /**
     * The folders came: the popup lists them and the grid shows the chosen one (all at first).
     */
    public final void onFoldersLoaded(Cursor cursor) {
        folderPopup.getAdapter().swapCursor(cursor);
        // moveToPosition is false for an empty cursor or a saved position past its end, e.g.
        // position 3 with only 2 folders; then no folder is selected and the grid keeps its
        // current cursor.
        if (cursor != null && cursor.moveToPosition(folderCollection.getCurrentSelection())) {
            onFolderSelected(MediaFolder.valueOf(cursor), folderCollection.getCurrentSelection());
        }
    }

    public final void onFolderSelected(MediaFolder folder, int position) {
        folderCollection.setCurrentSelection(position);
        folderName.setText(folder.name);
        // The title shows the folder's name first; the loaded media then replace the grid's cursor
        // through the callback set in onCreate.
        mediaCollection.loadFolder(folder);
    }

    public final void onSelectionChanged() {
        int count = selection.getSelectedCount();
        doneButton.setEnabled(count > 0);
        // With 2 ticked and a maxCount of 9, the label is formatted with 2 and 9; with none ticked
        // it falls back to the plain done text and the button is disabled.
        doneButton.setText(count > 0 ? getString(R.string.host_image_picker_done_index, count, PickerConfig.getInstance().maxCount)
                : getString(R.string.host_image_picker_done));
    }

    /**
     * The picked ones go back; with a crop frame asked for, the first goes to the crop screen
     * (the frame and output sizes from the intent, in pixels) and its crop goes back instead.
     */
    public final void onPicked(ArrayList<MediaItem> picked) {
        // The crop path uses only picked.get(0), so the list must hold at least one item; any
        // others are dropped.
        if (PickerConfig.getInstance().cropEnabled) {
            ImageCropConfig crop = ImageCropConfig.getInstance();
            // Each crop size falls back to the value already in the shared ImageCropConfig when
            // the intent lacks that extra.
            crop.setCropWidth(getIntent().getIntExtra("crop_width", crop.cropWidth));
            crop.setCropHeight(getIntent().getIntExtra("crop_height", crop.cropHeight));
            // Output sizes fall back to cropWidth and cropHeight as read after the two setters
            // above, not to any earlier output size.
            crop.setOutputWidth(getIntent().getIntExtra("output_width", crop.cropWidth));
            crop.setOutputHeight(getIntent().getIntExtra("output_height", crop.cropHeight));
            com.huawei.android.klt.knowledge.widget.imagecrop.ImageItem item = new com.huawei.android.klt.knowledge.widget.imagecrop.ImageItem();
            item.path = picked.get(0).path;
            // The shared config is cleared first, so this one image is the only one selected for
            // the crop screen.
            crop.clearSelectedItems();
            crop.addSelectedItem(0, item, true);
            // Request code 1002 is the one ImageCropHelper.getResultItems reads.
            startActivityForResult(new Intent(this, ImageCropActivity.class), 1002);
            return;
        }
        // Without cropping, the result is the picked list itself, a camera photo included.
        Intent data = new Intent();
        data.putParcelableArrayListExtra("selectedResult", picked);
        setResult(65112, data);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera's result is handled here and returns early, so it never reaches the crop
        // helper below.
        if (requestCode == CameraLauncher.REQUEST_CODE) {
            // 65211: the photo taken, with its path and size; anything else ends the pick.
            if (resultCode == 65211 && data != null) {
                String path = data.getStringExtra("path");
                // The name is the file's last path segment, a missing size becomes 0, and a
                // missing width or height becomes 0; the MIME type is fixed as image/jpeg.
                MediaItem photo = new VideoImageMediaItem(new File(path).getName(), path, data.getLongExtra("size", 0L), "image/jpeg");
                photo.width = data.getIntExtra("width", 0);
                photo.height = data.getIntExtra("height", 0);
                ArrayList<MediaItem> picked = new ArrayList<>();
                picked.add(photo);
                onPicked(picked);
            } else {
                finish();
            }
            return;
        }
        // Any other request goes to the crop helper; a null result leaves the activity open with
        // nothing set.
        ArrayList<com.huawei.android.klt.knowledge.widget.imagecrop.ImageItem> cropped = ImageCropHelper.getResultItems(requestCode, resultCode, data);
        if (cropped != null) {
            ArrayList<ImageItem> items = new ArrayList<>();
            // Each cropped item is copied into the takephoto ImageItem type the caller reads,
            // carrying only path and mimeType.
            for (com.huawei.android.klt.knowledge.widget.imagecrop.ImageItem one : cropped) {
                ImageItem item = new ImageItem();
                item.path = one.path;
                item.mimeType = one.mimeType;
                items.add(item);
            }
            Intent result = new Intent();
            result.putExtra("extra_result_items", items);
            setResult(1004, result);
            finish();
        }
    }
}
