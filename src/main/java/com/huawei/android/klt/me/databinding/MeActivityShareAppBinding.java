/*
 * Holds typed references to the me_activity_share_app layout, whose root is a ScrollView rather
 * than a LinearLayout. The children are a ConstraintLayout background, a QR code card with its
 * background image and title text, a save card with its text, and a close card. inflate inflates
 * the layout and calls bind. bind checks seven IDs in a fixed order, builds the binding, and stops
 * with an exception at the first ID it cannot find.
 */
package com.huawei.android.klt.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.KltShadowLayout;
import com.huawei.android.klt.widget.custom.ShapeLinearLayout;

import app.resource.v1.LayoutRes;
import app.resource.v1.ViewIds;

/**
 * 分享应用页面: me_activity_share_app
 */
public final class MeActivityShareAppBinding implements ViewBinding {
    // 根布局
    @NonNull
    public final ScrollView rootScrollView;

    // 页面背景
    @NonNull
    public final ConstraintLayout backgroundLayout;
    // 二维码卡片
    @NonNull
    public final ShapeLinearLayout qrCodeCard;
    /**
     * Looked up under ViewIds.ivCardBgQrCode.
     */
    @NonNull
    public final ImageView qrCodeBackground;
    /**
     * Looked up under ViewIds.tvTitleOne, the last ID bind checks.
     */
    @NonNull
    public final TextView titleOneText;
    // 保存到本地卡片
    @NonNull
    public final KltShadowLayout saveLocalCard;
    /**
     * Looked up under ViewIds.tv_save. It is the only snake_case ID among otherwise camelCase IDs,
     * and the layout must use exactly this ID.
     */
    @NonNull
    public final TextView saveText;
    // 关闭卡片
    @NonNull
    public final KltShadowLayout closeCard;

    /**
     * The first parameter is stored in rootScrollView despite its name. The others follow bind's
     * lookup order, and the two KltShadowLayout cards can be swapped without a compile error.
     */
    public MeActivityShareAppBinding(@NonNull ScrollView rootView,
                                     @NonNull ConstraintLayout backgroundLayout,
                                     @NonNull KltShadowLayout closeCard,
                                     @NonNull ShapeLinearLayout qrCodeCard,
                                     @NonNull KltShadowLayout saveLocalCard,
                                     @NonNull ImageView qrCodeBackground,
                                     @NonNull TextView saveText,
                                     @NonNull TextView titleOneText) {
        this.rootScrollView = rootView;
        this.backgroundLayout = backgroundLayout;
        this.closeCard = closeCard;
        this.qrCodeCard = qrCodeCard;
        this.saveLocalCard = saveLocalCard;
        this.qrCodeBackground = qrCodeBackground;
        this.saveText = saveText;
        this.titleOneText = titleOneText;
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        // Returns the ScrollView passed to the constructor; callers that expect a LinearLayout
        // root, as on the other screens, do not get one here.
        return this.rootScrollView;
    }

    @NonNull
    public static MeActivityShareAppBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its resource name.
        int id;
        // If only the save text is missing, the first five lookups succeed and the block is left
        // with id set to ViewIds.tv_save. tvTitleOne is then never looked up.
        missingId:
        {
            id = ViewIds.cosBg;
            ConstraintLayout backgroundLayout = rootView.findViewById(id);
            if (backgroundLayout == null) {
                break missingId;
            }

            id = ViewIds.cvClose;
            KltShadowLayout closeCard = rootView.findViewById(id);
            if (closeCard == null) {
                break missingId;
            }

            id = ViewIds.cvQrCode;
            ShapeLinearLayout qrCodeCard = rootView.findViewById(id);
            if (qrCodeCard == null) {
                break missingId;
            }

            id = ViewIds.cvSaveLocal;
            KltShadowLayout saveLocalCard = rootView.findViewById(id);
            if (saveLocalCard == null) {
                break missingId;
            }

            id = ViewIds.ivCardBgQrCode;
            ImageView qrCodeBackground = rootView.findViewById(id);
            if (qrCodeBackground == null) {
                break missingId;
            }

            id = ViewIds.tv_save;
            TextView saveText = rootView.findViewById(id);
            if (saveText == null) {
                break missingId;
            }

            id = ViewIds.tvTitleOne;
            TextView titleOneText = rootView.findViewById(id);
            if (titleOneText == null) {
                break missingId;
            }

            // The cast needs the root to be a ScrollView; any other type throws
            // ClassCastException.
            return new MeActivityShareAppBinding((ScrollView) rootView, backgroundLayout, closeCard, qrCodeCard,
                    saveLocalCard, qrCodeBackground, saveText, titleOneText);
        }
        // Only reached after a break. getResourceName throws Resources.NotFoundException instead
        // if the ID has no resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MeActivityShareAppBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeActivityShareAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so bind receives the ScrollView root itself and not the
        // parent.
        View root = inflater.inflate(LayoutRes.me_activity_share_app, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
