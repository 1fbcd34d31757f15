/*
 * Builds an invitation card with a school name, an optional department name, a ready-made QR
 * bitmap and the current school's logo. The constructors save the context and inflate the layout
 * into this view, and setData then fills the binding from a ShareQRInviteBean. The logo comes from
 * SchoolManager, not from the bean. It is loaded through the static loadSchoolImage helper, which
 * tags the target view with its URL so that a late image for an older URL is not kept.
 */
package com.huawei.android.klt.widget.dialog.sharemenu;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.widget.databinding.HostShareInviteBinding;

import app.host.res.DrawableIds;
import app.host.res.LayoutRes;
import app.image.ImageCallback;
import app.image.ImageLoaderHub;
import app.image.ImageRequest;

/**
 * 分享邀请二维码的视图
 */
public class ShareQRInviteView extends ConstraintLayout {
    public HostShareInviteBinding binding;
    /**
     * Context saved by the constructor and passed to loadSchoolImage in setData.
     */
    public Context context;

    public ShareQRInviteView(@NonNull Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public ShareQRInviteView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public final void initView() {
        View inflatePoster = inflate(getContext(), LayoutRes.host_share_invite, this);
        binding = HostShareInviteBinding.bind(inflatePoster);
    }

    /**
     * 加载图片，如果没有图片，就加载默认的图片
     */
    public static void loadSchoolImage(Context context, ImageView view, String url, boolean isSubSchool) {
        // The tag records the latest requested URL, and onBitmapReady compares against it. An
        // empty URL still overwrites the tag, so any earlier load still pending no longer matches.
        view.setTag(url);
        if (TextUtils.isEmpty(url)) {
            // With no URL no request is made, and the sub-school or main-school default drawable
            // is set directly.
            view.setImageResource(isSubSchool ? DrawableIds.common_school_sub : DrawableIds.common_school);
        } else {
            ImageLoaderHub.getInstance().fromPath(url)
                    .with(context)
                    .placeholder(isSubSchool ? DrawableIds.common_school_sub : DrawableIds.common_school)
                    .error(isSubSchool ? DrawableIds.common_school_sub : DrawableIds.common_school)
                    .listener(new ImageCallback() {
                        @Override
                        public boolean onLoadFinished(boolean success, Exception e) {
                            return false;
                        }

                        @Override
                        public boolean onBitmapReady(Bitmap resource, ImageRequest imageRequest) {
                            // 防止图片加载时，url已经变更
                            if (!imageRequest.getUrl().equals(imageRequest.getTarget().getTag())) {
                                ((ImageView) imageRequest.getTarget()).setImageResource(imageRequest.getErrorRes());
                                // A mismatch means the view was given another URL while this one
                                // was loading, so the stale result is replaced with the request's
                                // error drawable.
                                return true;
                            } else {
                                return false;
                            }
                        }
                    })
                    .into(view);
        }
    }

    /**
     * 设置分享内容
     */
    public void setData(ShareQRInviteBean shareBean) {
        if (shareBean == null) {
            return;
        }
        binding.schoolName.setText(shareBean.name);
        // 部门名称，有就显示
        if (TextUtils.isEmpty(shareBean.getDeptName())) {
            // With no department name the row is removed from the layout rather than left blank.
            binding.deptName.setVisibility(GONE);
        } else {
            binding.deptName.setVisibility(VISIBLE);
            binding.deptName.setText(shareBean.getDeptName());
        }
        // 二维码
        if (shareBean.thumb != null) {
            // A null thumb leaves the QR image view as it was.
            binding.code.setImageBitmap(shareBean.thumb);
        }
        // 学校logo
        loadSchoolImage(context, binding.schoolLogo,
                SchoolManager.getInstance().getSchoolLogo(), false);
    }
}
