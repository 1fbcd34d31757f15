/*
 * Holds typed references to the twenty views of a sign-content layout rooted at a
 * ConstraintLayout, so callers can reach them without repeated lookups. The static bind method
 * looks up nineteen views by the ids in IdRes in a fixed order. Only when every one is found does
 * it pass them, with the root, to the constructor, which stores each in a final field. A missing
 * id stops the chain and raises a NullPointerException naming that id. getRoot hands back the root
 * so the binding can be used wherever a ViewBinding is expected.
 */
package com.huawei.android.klt.widget.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.common.lib.base.res.IdRes;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.android.klt.widget.custom.RadiusImageView;
import com.huawei.android.klt.widget.siginview.KltEllipsizeTextView;
import com.huawei.android.klt.widget.takephoto.view.RoundImageView;

public final class IncludeActivitySignContentBinding implements ViewBinding {
    /**
     * The same object passed to bind, cast to ConstraintLayout; the nineteen other fields were
     * found by searching this view and its descendants, so they belong to its tree at the time of
     * binding.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * bind assigns findViewById's generic result to typed locals, so a view of another class under
     * one of these ids throws ClassCastException in bind rather than the NullPointerException used
     * for absent ids.
     */
    @NonNull
    public final RadiusImageView ivMoreCover;

    @NonNull
    public final RadiusImageView ivMoreHead;

    @NonNull
    public final ImageView ivNotTips;

    @NonNull
    public final RoundImageView ivTopicImage;

    /**
     * The binding stores the five RelativeLayout containers and, like every other field here, sets
     * no property on them; any showing, hiding or filling is done by code that holds the binding.
     */
    @NonNull
    public final RelativeLayout layoutMore;

    @NonNull
    public final RelativeLayout layoutNotData;

    @NonNull
    public final RelativeLayout layoutSignType;

    @NonNull
    public final RelativeLayout layoutVideoContent;

    @NonNull
    public final RelativeLayout layoutVideoTopContent;

    /**
     * Held as a LottieAnimationView from the Lottie library; nothing here starts, stops or loads
     * an animation on it.
     */
    @NonNull
    public final LottieAnimationView lottieVideoLoading;

    /**
     * tvMoreContent and tvVideoContent are the only two text fields typed as KltEllipsizeTextView,
     * so the layout must use that class for their ids or bind fails with a ClassCastException.
     */
    @NonNull
    public final KltEllipsizeTextView tvMoreContent;

    @NonNull
    public final TextView tvMoreCount;

    @NonNull
    public final TextView tvMoreName;

    @NonNull
    public final TextView tvNotSingTips;

    @NonNull
    public final TextView tvSign;

    @NonNull
    public final TextView tvTitleContent;

    @NonNull
    public final TextView tvToHome;

    @NonNull
    public final KltEllipsizeTextView tvVideoContent;

    @NonNull
    public final TextView tvVideoTime;

    public IncludeActivitySignContentBinding(@NonNull ConstraintLayout rootView, @NonNull RadiusImageView ivMoreCover, @NonNull RadiusImageView ivMoreHead, @NonNull ImageView ivNotTips, @NonNull RoundImageView ivTopicImage, @NonNull RelativeLayout layoutMore, @NonNull RelativeLayout layoutNotData, @NonNull RelativeLayout layoutSignType, @NonNull RelativeLayout layoutVideoContent, @NonNull RelativeLayout layoutVideoTopContent, @NonNull LottieAnimationView lottieVideoLoading, @NonNull KltEllipsizeTextView tvMoreContent, @NonNull TextView tvMoreCount, @NonNull TextView tvMoreName, @NonNull TextView tvNotSingTips, @NonNull TextView tvSign, @NonNull TextView tvTitleContent, @NonNull TextView tvToHome, @NonNull KltEllipsizeTextView tvVideoContent, @NonNull TextView tvVideoTime) {
        this.rootView = rootView;
        this.ivMoreCover = ivMoreCover;
        this.ivMoreHead = ivMoreHead;
        this.ivNotTips = ivNotTips;
        this.ivTopicImage = ivTopicImage;
        this.layoutMore = layoutMore;
        this.layoutNotData = layoutNotData;
        this.layoutSignType = layoutSignType;
        this.layoutVideoContent = layoutVideoContent;
        this.layoutVideoTopContent = layoutVideoTopContent;
        this.lottieVideoLoading = lottieVideoLoading;
        this.tvMoreContent = tvMoreContent;
        this.tvMoreCount = tvMoreCount;
        this.tvMoreName = tvMoreName;
        this.tvNotSingTips = tvNotSingTips;
        this.tvSign = tvSign;
        this.tvTitleContent = tvTitleContent;
        this.tvToHome = tvToHome;
        this.tvVideoContent = tvVideoContent;
        this.tvVideoTime = tvVideoTime;
    }

    /**
     * Returns the stored root on every call without a new lookup; the return type is narrowed from
     * View to ConstraintLayout so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Takes the root of an already inflated layout, not a parent to inflate into, and returns a
     * new binding on each call; it throws if any of the nineteen ids is absent under the view or
     * if the view itself is not a ConstraintLayout.
     */
    @NonNull
    public static IncludeActivitySignContentBinding bind(@NonNull View view) {
        // Set only on a failure branch; every branch that sets it falls through the nested else
        // blocks to the single throw at the end, while the one success path returns before
        // reaching it.
        String missingId;
        // Reassigned before each lookup so that, when a lookup fails, it still holds the failing
        // id and the error names that entry rather than an earlier one.
        int id;
        // Lookups run in the same order as the constructor's parameters, each only after the
        // previous one succeeded; for example, if ivMoreCover and ivMoreHead are found but
        // ivNotTips is not, the remaining sixteen ids are never searched.
        id = IdRes.ivMoreCover;
        RadiusImageView ivMoreCover = view.findViewById(id);
        if (ivMoreCover == null) {
            // getResourceName turns the numeric id into its full package:type/entry name for the
            // message; an id with no matching resource would make this call throw
            // Resources.NotFoundException instead of reaching the NullPointerException.
            missingId = view.getResources().getResourceName(id);
        } else {
            id = IdRes.ivMoreHead;
            RadiusImageView ivMoreHead = view.findViewById(id);
            if (ivMoreHead == null) {
                missingId = view.getResources().getResourceName(id);
            } else {
                id = IdRes.ivNotTips;
                ImageView ivNotTips = view.findViewById(id);
                if (ivNotTips == null) {
                    missingId = view.getResources().getResourceName(id);
                } else {
                    id = IdRes.ivTopicImage;
                    RoundImageView ivTopicImage = view.findViewById(id);
                    if (ivTopicImage == null) {
                        missingId = view.getResources().getResourceName(id);
                    } else {
                        id = IdRes.layoutMore;
                        RelativeLayout layoutMore = view.findViewById(id);
                        if (layoutMore == null) {
                            missingId = view.getResources().getResourceName(id);
                        } else {
                            id = IdRes.layoutNotData;
                            RelativeLayout layoutNotData = view.findViewById(id);
                            if (layoutNotData == null) {
                                missingId = view.getResources().getResourceName(id);
                            } else {
                                id = IdRes.layoutSignType;
                                RelativeLayout layoutSignType = view.findViewById(id);
                                if (layoutSignType == null) {
                                    missingId = view.getResources().getResourceName(id);
                                } else {
                                    id = IdRes.layoutVideoContent;
                                    RelativeLayout layoutVideoContent = view.findViewById(id);
                                    if (layoutVideoContent == null) {
                                        missingId = view.getResources().getResourceName(id);
                                    } else {
                                        id = IdRes.layoutVideoTopContent;
                                        RelativeLayout layoutVideoTopContent = view.findViewById(id);
                                        if (layoutVideoTopContent == null) {
                                            missingId = view.getResources().getResourceName(id);
                                        } else {
                                            id = IdRes.lottieVideoLoading;
                                            LottieAnimationView lottieVideoLoading = view.findViewById(id);
                                            if (lottieVideoLoading == null) {
                                                missingId = view.getResources().getResourceName(id);
                                            } else {
                                                id = IdRes.tvMoreContent;
                                                KltEllipsizeTextView tvMoreContent = view.findViewById(id);
                                                if (tvMoreContent == null) {
                                                    missingId = view.getResources().getResourceName(id);
                                                } else {
                                                    id = IdRes.tvMoreCount;
                                                    TextView tvMoreCount = view.findViewById(id);
                                                    if (tvMoreCount == null) {
                                                        missingId = view.getResources().getResourceName(id);
                                                    } else {
                                                        id = IdRes.tvMoreName;
                                                        TextView tvMoreName = view.findViewById(id);
                                                        if (tvMoreName == null) {
                                                            missingId = view.getResources().getResourceName(id);
                                                        } else {
                                                            id = IdRes.tvNotSingTips;
                                                            TextView tvNotSingTips = view.findViewById(id);
                                                            if (tvNotSingTips == null) {
                                                                missingId = view.getResources().getResourceName(id);
                                                            } else {
                                                                id = IdRes.tvSign;
                                                                TextView tvSign = view.findViewById(id);
                                                                if (tvSign == null) {
                                                                    missingId = view.getResources().getResourceName(id);
                                                                } else {
                                                                    id = IdRes.tvTitleContent;
                                                                    TextView tvTitleContent = view.findViewById(id);
                                                                    if (tvTitleContent == null) {
                                                                        missingId = view.getResources().getResourceName(id);
                                                                    } else {
                                                                        id = IdRes.tvToHome;
                                                                        TextView tvToHome = view.findViewById(id);
                                                                        if (tvToHome == null) {
                                                                            missingId = view.getResources().getResourceName(id);
                                                                        } else {
                                                                            id = IdRes.tvVideoContent;
                                                                            KltEllipsizeTextView tvVideoContent = view.findViewById(id);
                                                                            if (tvVideoContent == null) {
                                                                                missingId = view.getResources().getResourceName(id);
                                                                            } else {
                                                                                id = IdRes.tvVideoTime;
                                                                                TextView tvVideoTime = view.findViewById(id);
                                                                                if (tvVideoTime == null) {
                                                                                    missingId = view.getResources().getResourceName(id);
                                                                                } else {
                                                                                    // Reached only when all nineteen lookups returned a
                                                                                    // view; the root is first cast here, so a root of
                                                                                    // another class fails at this point with
                                                                                    // ClassCastException even though every lookup
                                                                                    // succeeded.
                                                                                    return new IncludeActivitySignContentBinding((ConstraintLayout) view, ivMoreCover, ivMoreHead, ivNotTips, ivTopicImage, layoutMore, layoutNotData, layoutSignType, layoutVideoContent, layoutVideoTopContent, lottieVideoLoading, tvMoreContent, tvMoreCount, tvMoreName, tvNotSingTips, tvSign, tvTitleContent, tvToHome, tvVideoContent, tvVideoTime);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message joins the fixed prefix with the resource name of the first missing id; a
        // missing tvSign, for instance, yields the prefix followed by the package:type/entry name
        // of IdRes.tvSign.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
