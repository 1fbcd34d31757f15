package com.huawei.android.klt.widget.imagepicker.model;

/**
 * Image picker mode
 */
public enum ImagePickerMode {
    IMAGE,
    VIDEO,
    ALL
}
