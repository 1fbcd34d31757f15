/*
 * Cover and title editor built entirely in code: a rounded translucent panel holds a 112 by 63 dp
 * cover image on the left and a borderless title EditText filling the space to its right.
 * updateView clears all children and rebuilds one of two layouts chosen by editMode, then loads
 * the cover path and restores the title. Tapping the cover opens a photo picker. onPickResult
 * takes the picker result, records the path and MIME type, switches to the edit layout and
 * notifies the OnEditListener.
 */
package com.huawei.android.klt.live.ui.livewidget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.android.klt.core.base.BaseActivity;
import com.huawei.android.klt.live.player.statistics.HookOnClickListener;
import com.huawei.android.klt.widget.takephoto.bean.ImageItem;

import app.animation.DrawableIds;
import app.animation.StringResources;
import app.image.ImageLoaderHub;
import app.span.SimpleTextWatcher;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.ViewUtils2;
import app.text.filter.EmojiInputFilter;
import app.text.filter.MaxLengthFilter;
import app.text.filter.SpaceInputFilter;
import app.text.filter.CharTypeFilter;
import app.widget.util.ToastUtils;
import live.popup.LivePopupManager;

import java.util.ArrayList;

public class LiveFaceEditView extends ConstraintLayout {

    /**
     * Callbacks for a picked cover image with the MIME type derived from its path, and for title
     * text changes.
     */
    public interface OnEditListener {
        void onImagePicked(String imagePath, String mimeType);

        void onDescChanged(String desc);
    }

    // 1: a cover is set and shown with an edit label; otherwise the upload placeholder is shown
    public int editMode = 1;
    /**
     * Generated once per instance rather than in the add methods, so a constraint set in one
     * method can name a view added later, as the add icon does with bottomToTop on the hint text.
     */
    public int addIconId = View.generateViewId();
    public int textId = View.generateViewId();
    public int coverImageId = View.generateViewId();
    public int editTextId = View.generateViewId();

    public Bitmap coverBitmap;
    public String imagePath = "";
    public String mimeType = "";
    public String desc = "";

    public OnEditListener editListener;

    public LiveFaceEditView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    public final void initLayout() {
        setPadding(dpToPx(12), dpToPx(12), dpToPx(12), dpToPx(12));
        ViewUtils2.applyRoundOutline(this, dpToPx(8));
        setBackgroundColor(Color.parseColor("#80000000"));
    }

    public final void addCoverBackground() {
        ImageView coverImage = new ImageView(getContext());
        coverImage.setId(coverImageId);
        coverImage.setImageResource(DrawableIds.live_create_cover_bg_small);
        ViewUtils2.applyRoundOutline(coverImage, dpToPx(2));

        LayoutParams params = new LayoutParams(dpToPx(112), dpToPx(63));
        params.startToStart = LayoutParams.PARENT_ID;
        params.topToTop = LayoutParams.PARENT_ID;
        addView(coverImage, params);
    }

    /**
     * The icon and the upload hint form a packed vertical chain between the top and bottom of the
     * cover, so the pair sits centered inside the cover image.
     */
    public final void addAddIcon() {
        ImageView addIcon = new ImageView(getContext());
        addIcon.setId(addIconId);
        addIcon.setImageResource(DrawableIds.live_ic_add_cover_small);

        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.startToStart = coverImageId;
        params.endToEnd = coverImageId;
        params.topToTop = coverImageId;
        params.bottomToTop = textId;
        params.verticalChainStyle = LayoutParams.CHAIN_PACKED;
        addView(addIcon, params);
    }

    public final void addUploadHint() {
        TextView uploadHint = new TextView(getContext());
        uploadHint.setId(textId);
        uploadHint.setText(getResources().getString(StringResources.live_prepare_live_introduce_upload_cover));
        uploadHint.setTextSize(10);
        uploadHint.setTextColor(Color.parseColor("#FF999999"));

        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.startToStart = coverImageId;
        params.endToEnd = coverImageId;
        params.topToBottom = addIconId;
        params.bottomToBottom = coverImageId;
        params.topMargin = dpToPx(3);
        addView(uploadHint, params);
    }


    /**
     * Placeholder layout: the default cover background with add icon and hint. Its title watcher
     * only updates desc and never calls the listener, unlike addEditViews.
     */
    public final void addCoverViews() {
        addCoverBackground();
        addAddIcon();
        addUploadHint();


        EditText editText = getEditText();
        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                desc = editText.getText().toString().trim();
            }
        });

        // A size of 0 by 0 means match constraints, so the EditText spans from 15 dp right of the
        // cover to the parent end and has exactly the cover's height.
        LayoutParams params = new LayoutParams(0, 0);
        params.endToEnd = LayoutParams.PARENT_ID;
        params.startToEnd = coverImageId;
        params.topToTop = coverImageId;
        params.bottomToBottom = coverImageId;
        params.setMarginStart(dpToPx(15));
        addView(editText, params);


        ImageView editIcon = new ImageView(getContext());
        editIcon.setImageResource(DrawableIds.live_icon_edit_white);

        LayoutParams editIconLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        editIconLp.endToEnd = editTextId;
        editIconLp.bottomToBottom = coverImageId;
        editIconLp.bottomMargin = dpToPx(6);
        addView(editIcon, editIconLp);
    }

    /**
     * Edit layout: an empty cover image for the loaded picture with a translucent label strip
     * across its bottom, and a title watcher that reports every change.
     */
    public final void addEditViews() {
        ImageView coverImage = new ImageView(getContext());
        coverImage.setId(coverImageId);
        ViewUtils2.applyRoundOutline(coverImage, dpToPx(2));

        LayoutParams params = new LayoutParams(dpToPx(112), dpToPx(63));
        params.startToStart = LayoutParams.PARENT_ID;
        params.topToTop = LayoutParams.PARENT_ID;
        addView(coverImage, params);

        TextView coverUploadHint = new TextView(getContext());
        coverUploadHint.setGravity(Gravity.CENTER);
        coverUploadHint.setId(textId);
        coverUploadHint.setText(getResources().getString(StringResources.live_prepare_live_introduce_edit_cover));
        coverUploadHint.setTextSize(14);
        coverUploadHint.setTextColor(Color.parseColor("#FFFFFFFF"));
        coverUploadHint.setBackgroundColor(Color.parseColor("#80000000"));

        LayoutParams params1 = new LayoutParams(0, dpToPx(18));
        params1.startToStart = coverImageId;
        params1.endToEnd = coverImageId;
        params1.bottomToBottom = coverImageId;
        addView(coverUploadHint, params1);


        EditText editText = getEditText();
        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                // Stores the trimmed text, so leading or trailing spaces never reach desc or the
                // listener; setText in setDesc also fires this during updateView.
                desc = editText.getText().toString().trim();
                if (editListener != null) {
                    editListener.onDescChanged(desc);
                }
            }
        });

        LayoutParams params2 = new LayoutParams(0, 0);
        params2.endToEnd = LayoutParams.PARENT_ID;
        params2.startToEnd = coverImageId;
        params2.topToTop = coverImageId;
        params2.bottomToBottom = coverImageId;
        params2.setMarginStart(dpToPx(15));
        addView(editText, params2);


        ImageView editIcon = new ImageView(getContext());
        editIcon.setImageResource(DrawableIds.live_icon_edit_white);

        LayoutParams editIconLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        editIconLp.endToEnd = editTextId;
        editIconLp.bottomToBottom = coverImageId;
        editIconLp.bottomMargin = dpToPx(6);
        addView(editIcon, editIconLp);

        HookOnClickListener.getInstance().setCurrentType("openLive").bindId(editText, "072102");
    }

    /**
     * Reads the pixels of the cover ImageView from its drawing cache, so updateView must have
     * added that view first.
     */
    public Bitmap getCoverBitmap() {
        findViewById(coverImageId).setDrawingCacheEnabled(true);
        findViewById(coverImageId).buildDrawingCache();
        coverBitmap = findViewById(coverImageId).getDrawingCache();
        return coverBitmap;
    }

    public void updateView(int editMode, String imagePath, String desc) {
        this.editMode = editMode;
        this.imagePath = imagePath;
        this.desc = desc;

        // Every call discards all children with their text, image and listeners, so the cover
        // image, title text and cover click are set again below.
        removeAllViews();

        if (this.editMode == 1) {
            addEditViews();
        } else {
            addCoverViews();
        }
        // Both run only after the views are added because they look the views up by id; setDesc
        // calls setText, which fires the new title watcher, so in edit mode the listener receives
        // onDescChanged during the rebuild.
        setImageBg(this.imagePath);
        setDesc(desc);

        HookOnClickListener.getInstance().setCurrentType("openLive").bindId(findViewById(coverImageId), "072101");
        // Attached after every rebuild because the previous cover view was removed along with its
        // listener.
        findViewById(coverImageId).setOnClickListener(this::onCoverClick);
    }

    private void onCoverClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // Outside a BaseActivity the tap does nothing, as the picker needs that activity's
        // fragment manager.
        if (getContext() instanceof BaseActivity) {
            LivePopupManager.getInstance().showPickPhoto(getContext(), ((BaseActivity) getContext()).getSupportFragmentManager());
        }
    }

    public void setImageBg(String path) {
        // A null or empty path leaves the cover as built: the default background in the
        // placeholder layout, or an empty image in the edit layout.
        if (TextUtils.isEmpty(path)) {
            return;
        }

        ImageLoaderHub.getInstance().fromPath(path).centerCrop().withContext(getContext()).into(findViewById(coverImageId));
    }

    public final int dpToPx(float dp) {
        return DensityUtils.dp2px(getContext(), dp);
    }

    private EditText getEditText() {
        EditText editText = new EditText(getContext());
        editText.setId(editTextId);
        editText.setBackground(null);
        editText.setPadding(0, 0, 0, 0);
        // setFilters replaces any filters the EditText already had with these four, applied in
        // array order.
        editText.setFilters(new InputFilter[]{
            new MaxLengthFilter(20),
            new CharTypeFilter(),
            new EmojiInputFilter(),
            new SpaceInputFilter()
        });

        editText.setHint(getResources().getString(StringResources.live_prepare_live_introduce_edit_title));
        editText.setHintTextColor(Color.parseColor("#FFCCCCCC"));
        editText.setTextColor(Color.parseColor("#FFFFFFFF"));
        editText.setTextSize(16);
        editText.setGravity(Gravity.START | Gravity.TOP);
        editText.setIncludeFontPadding(false);

        return editText;
    }

    /**
     * Needs updateView to have run, since the EditText exists only after a rebuild; null or empty
     * desc clears the field.
     */
    public void setDesc(String desc) {
        EditText editText = findViewById(editTextId);
        editText.setText(TextUtils.isEmpty(desc) ? "" : desc);
    }

    public void setOnEditListener(OnEditListener listener) {
        this.editListener = listener;
    }

    /**
     * Acts only for result code 1004; with request code 100 and non-null data it reads the first
     * selected ImageItem, and every other case with that result code shows the pick error toast.
     */
    public void onPickResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (resultCode == 1004) {
            if (requestCode == 100 && data != null) {
                ArrayList<ImageItem> result = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (result != null && result.size() > 0 && result.get(0) != null) {
                    imagePath = result.get(0).path;
                    if (!TextUtils.isEmpty(imagePath)) {
                        // Only a lowercase .jpg suffix maps to image/jpeg; everything else,
                        // including .jpeg or .JPG, is reported as image/png. For example, /x/a.jpg
                        // gives image/jpeg and /x/a.webp gives image/png.
                        if (imagePath.endsWith(".jpg")) {
                            mimeType = "image/jpeg";
                        } else {
                            mimeType = "image/png";
                        }
                    } else {
                        // An item with an empty path still counts as a pick: the path is cleared
                        // and the type set to image/png, so the rebuild keeps a blank cover.
                        imagePath = "";
                        mimeType = "image/png";
                    }
                    // Any successful pick switches to the edit layout so the chosen image shows
                    // under the edit label.
                    if (editMode != 1) {
                        editMode = 1;
                    }

                    // Rebuilding reuses the current desc, so the typed title survives the layout
                    // switch.
                    updateView(editMode, imagePath, desc);
                    if (editListener != null) {
                        editListener.onImagePicked(imagePath, mimeType);
                    }
                } else {
                    ToastUtils.makeToast(getContext(), getResources().getString(StringResources.live_prepare_live_pick_pic_error)).show();
                }
            } else {
                ToastUtils.makeToast(getContext(), getResources().getString(StringResources.live_prepare_live_pick_pic_error)).show();
            }
        }
    }
}
