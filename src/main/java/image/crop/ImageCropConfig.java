/*
 * Keeps one process-wide set of crop settings, reached through getInstance by both screens. The
 * crop frame's size (read by getFocusWidth and getFocusHeight) is kept apart from the size of the
 * picture written out (read by getWidth and getHeight); all four default to 800. saveState and
 * restoreState carry the settings and the chosen pictures through a Bundle so they survive
 * recreation of the screen.
 */
package image.crop;

import android.content.Context;
import android.os.Bundle;

import com.huawei.android.klt.knowledge.widget.imagecrop.CropImageView;
import com.huawei.android.klt.knowledge.widget.imagecrop.ImageItem;

import java.io.File;
import java.util.ArrayList;

/**
 * The crop screen's settings, shared by the screen that starts a crop (ImageCropHelper) and the
 * crop screen: the crop frame's size and shape, the output size and the pictures to crop.
 */
public class ImageCropConfig {
    /**
     * Made on the first getInstance call. The lock covers only creation, not later reads and
     * writes of the public fields.
     */
    private static ImageCropConfig instance;

    public int cropWidth = 800;
    public int cropHeight = 800;
    public int outputWidth = 800;
    public int outputHeight = 800;
    /**
     * isCircle compares this with CropImageView.STYLE_CIRCLE; any other value counts as not
     * circular.
     */
    public int focusStyle = CropImageView.STYLE_RECTANGLE;
    /**
     * Handed out as is by getImageItems, so callers share this very list and can change it.
     */
    public ArrayList<ImageItem> selectedItems = new ArrayList<>();

    public static synchronized ImageCropConfig getInstance() {
        if (instance == null) {
            instance = new ImageCropConfig();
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

    public void clearSelectedItems() {
        selectedItems.clear();
    }

    /**
     * Puts the picture at the position (selected) or takes it out (not selected).
     */
    public void addSelectedItem(int position, ImageItem item, boolean selected) {
        if (selected) {
            // The position is capped at the list size: with two pictures chosen, position 5 puts
            // the new one at index 2, the end. A negative position throws
            // IndexOutOfBoundsException.
            selectedItems.add(Math.min(position, selectedItems.size()), item);
        } else {
            // Removes the first equal item and does nothing if there is none.
            selectedItems.remove(item);
        }
    }

    public ArrayList<ImageItem> getImageItems() {
        return selectedItems;
    }

    public int getWidth() {
        return outputWidth;
    }

    public int getHeight() {
        return outputHeight;
    }

    public int getFocusWidth() {
        return cropWidth;
    }

    public int getFocusHeight() {
        return cropHeight;
    }

    public int getFocusStyle() {
        return focusStyle;
    }

    public boolean isCircle() {
        return focusStyle == CropImageView.STYLE_CIRCLE;
    }

    /**
     * The folder the cropped picture is written to (the app's cache).
     */
    public File buildCropParams(Context context) {
        // Lives under the app's cache directory, which the system may clear.
        File folder = new File(context.getCacheDir(), "crop");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder;
    }

    public void saveState(Bundle outState) {
        outState.putInt("crop_width", cropWidth);
        outState.putInt("crop_height", cropHeight);
        outState.putInt("output_width", outputWidth);
        outState.putInt("output_height", outputHeight);
        outState.putInt("focus_style", focusStyle);
        // Serializing the list needs every ImageItem in it to be Serializable.
        outState.putSerializable("selected_items", selectedItems);
    }

    @SuppressWarnings("unchecked")
    public void restoreState(Bundle savedState) {
        // A null Bundle, as on a first start, leaves every setting unchanged.
        if (savedState == null) {
            return;
        }
        // The current value is the default, so a key missing from the Bundle keeps what is set
        // now.
        cropWidth = savedState.getInt("crop_width", cropWidth);
        cropHeight = savedState.getInt("crop_height", cropHeight);
        outputWidth = savedState.getInt("output_width", outputWidth);
        outputHeight = savedState.getInt("output_height", outputHeight);
        focusStyle = savedState.getInt("focus_style", focusStyle);
        Object items = savedState.getSerializable("selected_items");
        // The restored list replaces the field rather than being copied into it. A list obtained
        // earlier from getImageItems therefore no longer reflects the selection.
        if (items instanceof ArrayList) {
            selectedItems = (ArrayList<ImageItem>) items;
        }
    }
}
