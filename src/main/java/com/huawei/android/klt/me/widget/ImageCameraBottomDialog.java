/*
 * Bottom dialog that offers camera capture, album selection or cancel for a single image, which
 * the picker crops to a square. onCreateView inflates the binding before wiring the three buttons,
 * because the listeners need the binding to exist.
 */
package com.huawei.android.klt.me.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.android.klt.me.databinding.MeDialogImageCameraBinding;
import com.huawei.android.klt.widget.dialog.BaseBottomDialog;

import app.widget.StyleIds;
import app.widget.photo.util.ScreenUtils;
import app.widget.picker.ImagePicker;

/**
 * 拍照相册弹窗
 */
public class ImageCameraBottomDialog extends BaseBottomDialog {

    public MeDialogImageCameraBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = MeDialogImageCameraBinding.inflate(inflater);
        initListeners();
        return binding.getRoot();
    }

    public final void initListeners() {
        // The crop area is a square as wide as the screen, while the output is capped at 600. A
        // 1080-wide screen gives a 1080 by 1080 crop saved at 600 by 600, and a 480-wide one keeps
        // 480 by 480 for both.
        int screenRealWidth = ScreenUtils.getScreenRealWidth(getActivity());
        int width = Math.min(screenRealWidth, 600);
        // 拍照
        binding.tvSelectPhoto.setOnClickListener(view -> openCamera(screenRealWidth, width, view));
        // 相册
        binding.tvPhotoPost.setOnClickListener(view -> openAlbum(screenRealWidth, width, view));
        // 取消
        binding.tvCancel.setOnClickListener(view -> onCancelClick(view));
    }

    /**
     * 打开相机
     */
    private void openCamera(int screenRealWidth, int width, View view) {
        // Both pickers use request code 100, so the receiving side cannot tell camera from album
        // by the code alone. The dialog dismisses right after starting the picker.
        ImagePicker.builder()
                .multiSelect(false)
                .crop(true)
                .squareCrop(true)
                .showCamera(false)
                .cropWidth(screenRealWidth)
                .cropHeight(screenRealWidth)
                .outputWidth(width)
                .outputHeight(width)
                .selectLimit(1)
                .startCamera(getActivity(), 100);
        dismiss();
    }

    /**
     * 打开相册
     */
    private void openAlbum(int screenRealWidth, int width, View view) {
        // Unlike the camera path, the album picker is built with showCamera(true), keeping the
        // same single selection and square crop.
        ImagePicker.builder()
                .multiSelect(false)
                .crop(true)
                .squareCrop(true)
                .showCamera(true)
                .selectLimit(1)
                .cropWidth(screenRealWidth)
                .cropHeight(screenRealWidth)
                .outputWidth(width)
                .outputHeight(width)
                .startAlbum(getActivity(), 100);
        dismiss();
    }

    /**
     * 点击取消
     */
    private void onCancelClick(View view) {
        dismiss();
    }

    @Override
    public int getThemeResId() {
        return StyleIds.HostDefaultBottomDialog;
    }
}
