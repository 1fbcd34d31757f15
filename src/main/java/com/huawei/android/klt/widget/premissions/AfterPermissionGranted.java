/*
 * Kept at runtime because EasyPermissions finds the marked methods by reflection, walking the
 * receiver's class and its superclasses.
 */
package com.huawei.android.klt.widget.premissions;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标注无参方法：该请求码的权限全部授予后，由 {@link EasyPermissions#onRequestPermissionsResult} 调用。
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AfterPermissionGranted {
    int value();
}
