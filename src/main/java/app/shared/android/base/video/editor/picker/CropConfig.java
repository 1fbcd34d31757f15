/*
 * Holds the settings and the picture list of one crop in a process-wide singleton. The setters and
 * addItem fill it and the getters read it back, and saveState/restoreState carry every field
 * except focusStyle through a Bundle. Call build() before adding a new crop's pictures, or the
 * previous crop's pictures stay in the list. The fields are public, so they can also be written
 * directly without going through the setters.
 */
package app.shared.android.base.video.editor.picker;

import android.content.Context;
import android.os.Bundle;

import com.huawei.android.klt.video.widget.imagecrop.CropImageView;
import com.huawei.android.klt.video.widget.imagecrop.ImageItem;

import java.io.File;
import java.util.ArrayList;

/**
 * What the crop page crops and how: the pictures handed to it, the crop frame's size and shape and
 * the size of the picture it saves. One shared instance, set up by ImageCropHelper before the page
 * opens and kept across a process restart by ImageBaseActivity.
 */
public class CropConfig {
    /**
     * Created lazily on the first getInstance call and kept until the process ends.
     */
    private static CropConfig instance;

    /**
     * Crop frame size, returned by getFocusWidth and getFocusHeight; both default to 800.
     */
    public int cropWidth = 800;
    public int cropHeight = 800;
    /**
     * Size of the saved picture, returned by getOutputWidth and getOutputHeight; both default to
     * 800.
     */
    public int outputWidth = 800;
    public int outputHeight = 800;
    /**
     * False by default; read back only through isCropCircle and kept across
     * saveState/restoreState.
     */
    public boolean cropCircle;
    /**
     * saveState doesn't store this field, so after a restore it keeps whatever value the instance
     * already held.
     */
    public CropImageView.Style focusStyle = CropImageView.Style.RECTANGLE;
    /**
     * getSelectedItems hands out this same list object, so callers see later changes, and
     * restoreState may swap it for a different list.
     */
    public ArrayList<ImageItem> selectedItems = new ArrayList<>();

    /**
     * Synchronized so that two threads racing on the first call still get the same instance.
     */
    public static synchronized CropConfig getInstance() {
        if (instance == null) {
            instance = new CropConfig();
        }
        return instance;
    }

    public void setCropWidth(int cropWidth) {
        this.cropWidth = cropWidth;
    }

    public void setCropHeight(int cropHeight) {
        this.cropHeight = cropHeight;
    }

    public void setOutputWidth(int outputWidth) {
        this.outputWidth = outputWidth;
    }

    public void setOutputHeight(int outputHeight) {
        this.outputHeight = outputHeight;
    }

    /**
     * Starts a new crop: the pictures of the last one are dropped.
     */
    public void build() {
        // Clears in place, so a list obtained earlier from getSelectedItems is emptied as well.
        selectedItems.clear();
    }

    /**
     * Puts the picture at the given place; with replace, the one there before goes.
     */
    public void addItem(int position, ImageItem item, boolean replace) {
        // Replaces only when the position already holds an item; otherwise it inserts, with the
        // position clamped to the end. Example: with size 2, addItem(5, x, true) appends x at
        // index 2. A negative position makes set or add throw.
        if (replace && position < selectedItems.size()) {
            selectedItems.set(position, item);
        } else {
            selectedItems.add(Math.min(position, selectedItems.size()), item);
        }
    }

    public int getOutputWidth() {
        return outputWidth;
    }

    public int getOutputHeight() {
        return outputHeight;
    }

    public boolean isCropCircle() {
        return cropCircle;
    }

    public ArrayList<ImageItem> getSelectedItems() {
        return selectedItems;
    }

    public CropImageView.Style getFocusStyle() {
        return focusStyle;
    }

    public int getFocusWidth() {
        return cropWidth;
    }

    public int getFocusHeight() {
        return cropHeight;
    }

    /**
     * Where cropped pictures are saved: the app's cache.
     */
    public File getSaveDir(Context context) {
        // The "crop" folder under the cache dir is created on first use, together with any missing
        // parents.
        File dir = new File(context.getCacheDir(), "crop");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Each field is stored under its own name as the key, and the list goes in as a single
     * Serializable value.
     */
    public void saveState(Bundle outState) {
        outState.putInt("cropWidth", cropWidth);
        outState.putInt("cropHeight", cropHeight);
        outState.putInt("outputWidth", outputWidth);
        outState.putInt("outputHeight", outputHeight);
        outState.putBoolean("cropCircle", cropCircle);
        outState.putSerializable("selectedItems", selectedItems);
    }

    @SuppressWarnings("unchecked")
    public void restoreState(Bundle savedInstanceState) {
        // Null means there is no saved state, so the current values stay as they are.
        if (savedInstanceState == null) {
            return;
        }
        // Each read falls back to the current value, so a bundle that lacks a key leaves that
        // field unchanged.
        cropWidth = savedInstanceState.getInt("cropWidth", cropWidth);
        cropHeight = savedInstanceState.getInt("cropHeight", cropHeight);
        outputWidth = savedInstanceState.getInt("outputWidth", outputWidth);
        outputHeight = savedInstanceState.getInt("outputHeight", outputHeight);
        cropCircle = savedInstanceState.getBoolean("cropCircle", cropCircle);
        Object items = savedInstanceState.getSerializable("selectedItems");
        // The list is replaced only when the stored value is an ArrayList; its element type isn't
        // checked, hence the unchecked cast.
        if (items instanceof ArrayList) {
            selectedItems = (ArrayList<ImageItem>) items;
        }
    }
}
