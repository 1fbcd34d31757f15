/*
 * Renders a course share card: construction inflates and binds the layout, setData fills it from a
 * ShareBean, and show reveals the card background. setData loads the course image twice, as a
 * rounded translucent backdrop and as a plain cover. When the bean's information is a
 * ShareCourseInfoBean, it also fills the syllabus list and a highlighted lecturer line. If
 * FontUtils returns no typeface, extra top margins replace the custom font; the QR code encodes
 * the bean's URL when one is set, otherwise the default from ResourceStrings.
 */
package com.huawei.android.klt.widget.dialog.sharemenu;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.widget.adapter.ShareCourseListAdapter;
import com.huawei.android.klt.widget.databinding.HostShareCourseViewLayoutBinding;
import com.huawei.android.klt.widget.dialog.data.bean.ShareCourseInfoBean;

import app.ui.span.RoundBackgroundSpan;
import app.host.lib.base.widget.DimenIds;
import app.host.res.DrawableIds;
import app.host.res.LayoutRes;
import d.g.a.b.c2.popup.ClosePopupHelper;
import app.host.lib.base.widget.share.qrcode.QrCodeGenerator;
import app.util.ResourceStrings;
import app.image.ImageLoaderHub;
import app.image.transform.RoundedCornersTransformation;
import app.font.FontUtils;

/**
 * @description 分享课程View
 */
public class ShareCourseView extends ConstraintLayout {
    /**
     * Assigned by initView from each constructor; setData and show both dereference it, so they
     * need a constructed view.
     */
    public HostShareCourseViewLayoutBinding binding;

    public ShareCourseView(@NonNull Context context) {
        super(context);
        initView();
    }

    public ShareCourseView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public final void initView() {
        // Inflating with this as root attaches the layout to this view, so bind receives the view
        // that holds the binding's children.
        View root = ViewGroup.inflate(getContext(), LayoutRes.host_share_course_view_layout, this);
        binding = HostShareCourseViewLayoutBinding.bind(root);
    }

    /**
     * Only makes the background visible; content comes from setData, so the two calls do not
     * depend on each other.
     */
    public void show() {
        binding.courseBg.setVisibility(VISIBLE);
    }

    public void setData(ShareBean shareBean) {
        // A null bean leaves every view as inflated, with no image, text or QR code.
        if (shareBean == null) {
            return;
        }

        // Backdrop image: the same detailUrl as the cover, center-cropped and given rounded
        // corners of 15 before going into videoBg.
        ImageLoaderHub.getInstance()
            .fromPath(shareBean.detailUrl)
            .placeholder(DrawableIds.common_placeholder)
            .centerCrop()
            .withContext(getContext())
            .transform(new RoundedCornersTransformation(15))
            .into(binding.videoBg);
        binding.videoBg.setAlpha(36.0F);

        // The syllabus and lecturer rows are only touched for ShareCourseInfoBean payloads; any
        // other information type leaves them as laid out.
        if (shareBean.information instanceof ShareCourseInfoBean) {
            ShareCourseInfoBean information = (ShareCourseInfoBean) (shareBean.information);
            // 章节列表
            ShareCourseListAdapter adapter = new ShareCourseListAdapter(information.getSyllabusNameList());
            binding.recyclerView.setAdapter(adapter);

            // 讲师信息
            String teacherStr = information.getTeacherStr();
            // A null or empty lecturer string hides the whole lecturer row rather than showing an
            // empty highlight.
            if (TextUtils.isEmpty(teacherStr)) {
                binding.lecturer.setVisibility(GONE);
            } else {
                binding.lecturer.setVisibility(VISIBLE);
                SpannableString teacherStringSpan = new SpannableString(teacherStr);
                // The span covers the full string from 0 to its length and gets a negative 2dp
                // pixel offset, the 6dp and 3dp dimension ids and the same color string as the
                // title span.
                teacherStringSpan.setSpan(
                    new RoundBackgroundSpan(getContext(), -(int) getResources().getDimension(DimenIds.host_2dp),
                        DimenIds.host_6dp, DimenIds.host_3dp, "#FFFFF181"), 0, teacherStr.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.lecturerName.setText(teacherStringSpan);
            }
        }

        // The school name comes from SchoolManager, not from the bean.
        binding.source.setText(SchoolManager.getInstance().getSchoolNameCn());

        Typeface typefaceNum = FontUtils.getTypeface(getContext());
        if (typefaceNum != null) {
            binding.title.setTypeface(typefaceNum);
            binding.source.setTypeface(typefaceNum);
            binding.lecturerTitle.setTypeface(typefaceNum);
            binding.lecturerName.setTypeface(typefaceNum);
            binding.shareOrCode.setTypeface(typefaceNum);
            binding.courseOutline.setTypeface(typefaceNum);
        } else {
            // Without the custom font, title and lecturer get a 6dp top margin and the outline
            // gets 10dp; the casts require title and lecturer to sit in a LinearLayout and
            // courseOutline in this ConstraintLayout, or a ClassCastException is thrown.
            LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) binding.title.getLayoutParams();
            titleParams.setMargins(0, (int) getResources().getDimension(DimenIds.host_6dp), 0, 0);
            LinearLayout.LayoutParams lecturerParams = (LinearLayout.LayoutParams) binding.lecturer.getLayoutParams();
            lecturerParams.setMargins(0, (int) getResources().getDimension(DimenIds.host_6dp), 0, 0);
            LayoutParams params = (LayoutParams) binding.courseOutline.getLayoutParams();
            params.setMargins(0, (int) getResources().getDimension(DimenIds.host_10dp), 0, 0);
        }

        // A null title becomes "", so the SpannableString is never built from null and an empty
        // title gives a span range of 0 to 0.
        String title = TextUtils.isEmpty(shareBean.title) ? "" : shareBean.title;
        SpannableString titleSpan = new SpannableString(title);
        titleSpan.setSpan(new RoundBackgroundSpan(getContext(), -(int) getResources().getDimension(DimenIds.host_3dp),
            DimenIds.host_8dp, DimenIds.host_4dp, "#FFFFF181"), 0, title.length(),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.title.setText(titleSpan);
        // Cover image: the same URL as the backdrop but without the corner transformation.
        ImageLoaderHub.getInstance()
            .fromPath(shareBean.detailUrl)
            .placeholder(DrawableIds.common_placeholder)
            .centerCrop()
            .withContext(getContext())
            .into(binding.cover);

        // 生成二维码
        String qrCodeUrl = ResourceStrings.getDefaultQrCodeUrl();
        // A null or empty QRCodeURl keeps the default URL, so a bean with QRCodeURl "" still gets
        // a code.
        if (!TextUtils.isEmpty(shareBean.QRCodeURl)) {
            qrCodeUrl = shareBean.QRCodeURl;
        }
        // Width and height are both 64dp, converted to pixels through ClosePopupHelper; the last
        // flag goes to QrCodeGenerator unchanged.
        Bitmap bitmap = QrCodeGenerator.createQrCode(qrCodeUrl,
            ClosePopupHelper.getInstance().dpToPx(getContext(), 64), ClosePopupHelper.getInstance()
                .dpToPx(getContext(), 64), true);
        binding.qrCodeRoot.setBackgroundColor(Color.parseColor("#ffffff"));
        binding.qrCode.setImageBitmap(bitmap);
    }
}
