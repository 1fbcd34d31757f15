/*
 * Binds the views of the sign-in activity layout into one object of typed, non-null fields,
 * including a nested binding for an included sub-layout. Both inflate methods inflate the layout
 * and then call bind, which can also be given a root inflated elsewhere. bind looks up
 * twenty-eight views by resource ID in a fixed order, passes the included layout's root to
 * IncludeActivitySignContentBinding.bind, and builds the object only when nothing is missing. The
 * first absent view ends the search with an exception naming its ID, and the root must be a
 * ConstraintLayout because bind casts it.
 */
package com.huawei.android.klt.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.common.res.shared.values.IdRes;
import app.common.res.shared.values.LayoutRes;

import com.huawei.android.klt.widget.custom.KltShadowLayout;
import com.huawei.android.klt.widget.siginview.calendar.calendar.MonthCalendar;
import com.huawei.android.klt.widget.siginview.calendar.view.WeekBar;

/**
 * All fields are final and assigned once in the constructor, so a binding always refers to the
 * views of the one layout instance it was built from.
 */
public final class ActivitySignInBinding implements ViewBinding {
    /**
     * The rootView given to bind, cast to ConstraintLayout and returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Filled from the view with ID cardViewShare; field name and ID differ, so search for the ID
     * when tracing this view in the layout.
     */
    @NonNull
    public final KltShadowLayout shadowLayout;

    /**
     * Holds a binding object, not a view: IncludeActivitySignContentBinding.bind builds it from
     * the view with ID layoutInclude.
     */
    @NonNull
    public final IncludeActivitySignContentBinding includeContent;

    /**
     * Filled from the ID iv_bg, the only snake_case ID this binding looks up.
     */
    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivBottomMore;

    @NonNull
    public final ImageView ivLastTime;

    @NonNull
    public final ImageView ivNextTime;

    @NonNull
    public final ImageView ivRule;

    @NonNull
    public final ImageView ivTopSig;

    @NonNull
    public final LinearLayout layoutBottomMore;

    @NonNull
    public final RelativeLayout layoutDateTop;

    @NonNull
    public final LinearLayout layoutDays;

    @NonNull
    public final RelativeLayout layoutRecord;

    @NonNull
    public final LinearLayout layoutRecordTitle;

    @NonNull
    public final RelativeLayout layoutTop;

    /**
     * Typed as MonthCalendar, so a view of another class under ID monthCalendar fails with
     * ClassCastException when bind assigns the lookup result.
     */
    @NonNull
    public final MonthCalendar monthCalendar;

    @NonNull
    public final RelativeLayout titleBack;

    @NonNull
    public final TextView tvContinuouslyDays;

    @NonNull
    public final TextView tvInsistDays;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvSignRule;

    @NonNull
    public final TextView tvTitleDate;

    @NonNull
    public final TextView tvTodayDate;

    @NonNull
    public final TextView tvTodayShare;

    @NonNull
    public final TextView tvTodaySignNum;

    @NonNull
    public final TextView tvTopBg;

    /**
     * bind looks this and viewLine up as plain View, so any view class under those IDs is
     * accepted.
     */
    @NonNull
    public final View viewBottomLine;

    @NonNull
    public final View viewLine;

    /**
     * Looked up last in bind, so its absence is reported only when all twenty-seven earlier
     * lookups succeeded.
     */
    @NonNull
    public final WeekBar weekBar;

    /**
     * Parameter order differs from field declaration order: includeContent comes after layoutDays
     * here though it is declared third among the fields, and the shadow layout is the second
     * argument; bind passes arguments in this order, and a swap of same-typed views would still
     * compile.
     */
    public ActivitySignInBinding(@NonNull ConstraintLayout root, @NonNull KltShadowLayout shadowLayout,
            @NonNull ImageView ivBg, @NonNull ImageView ivBottomMore, @NonNull ImageView ivLastTime,
            @NonNull ImageView ivNextTime, @NonNull ImageView ivRule, @NonNull ImageView ivTopSig,
            @NonNull LinearLayout layoutBottomMore, @NonNull RelativeLayout layoutDateTop, @NonNull LinearLayout layoutDays,
            @NonNull IncludeActivitySignContentBinding includeContent, @NonNull RelativeLayout layoutRecord,
            @NonNull LinearLayout layoutRecordTitle, @NonNull RelativeLayout layoutTop, @NonNull MonthCalendar monthCalendar,
            @NonNull RelativeLayout titleBack, @NonNull TextView tvContinuouslyDays, @NonNull TextView tvInsistDays,
            @NonNull TextView tvNickName, @NonNull TextView tvSignRule, @NonNull TextView tvTitleDate,
            @NonNull TextView tvTodayDate, @NonNull TextView tvTodayShare, @NonNull TextView tvTodaySignNum,
            @NonNull TextView tvTopBg, @NonNull View viewBottomLine, @NonNull View viewLine, @NonNull WeekBar weekBar) {
        this.root = root;
        this.shadowLayout = shadowLayout;
        this.ivBg = ivBg;
        this.ivBottomMore = ivBottomMore;
        this.ivLastTime = ivLastTime;
        this.ivNextTime = ivNextTime;
        this.ivRule = ivRule;
        this.ivTopSig = ivTopSig;
        this.layoutBottomMore = layoutBottomMore;
        this.layoutDateTop = layoutDateTop;
        this.layoutDays = layoutDays;
        // Assigned in constructor order between layoutDays and layoutRecord, matching the argument
        // list rather than the field list.
        this.includeContent = includeContent;
        this.layoutRecord = layoutRecord;
        this.layoutRecordTitle = layoutRecordTitle;
        this.layoutTop = layoutTop;
        this.monthCalendar = monthCalendar;
        this.titleBack = titleBack;
        this.tvContinuouslyDays = tvContinuouslyDays;
        this.tvInsistDays = tvInsistDays;
        this.tvNickName = tvNickName;
        this.tvSignRule = tvSignRule;
        this.tvTitleDate = tvTitleDate;
        this.tvTodayDate = tvTodayDate;
        this.tvTodayShare = tvTodayShare;
        this.tvTodaySignNum = tvTodaySignNum;
        this.tvTopBg = tvTopBg;
        this.viewBottomLine = viewBottomLine;
        this.viewLine = viewLine;
        this.weekBar = weekBar;
    }

    /**
     * Fulfils ViewBinding but returns ConstraintLayout, so callers reach layout-specific methods
     * without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Inflates with no parent and no attaching, so the root's own layout attributes get no parent
     * to resolve against and the caller must add the returned root itself.
     */
    @NonNull
    public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used only for layout params during inflation; adding the root to it happens
     * separately and only when attachToParent is true.
     */
    @NonNull
    public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the returned View is the layout's root, which bind casts;
        // with true, LayoutInflater would return the parent instead.
        View root = inflater.inflate(LayoutRes.activity_sign_in, parent, false);
        // Precondition: attachToParent true with a null parent makes addView throw
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the root is attached, so a missing view throws while parent already
        // contains the new root.
        return bind(root);
    }

    /**
     * Searches the whole subtree under rootView; with a duplicate ID, the first match findViewById
     * meets is used.
     */
    @NonNull
    public static ActivitySignInBinding bind(@NonNull View rootView) {
        // Set before each lookup, so when a lookup returns null and the nested ifs fall through,
        // id holds the ID of the first missing view.
        int id;
        // Lookups follow the constructor's argument order, which keeps this chain easy to compare
        // with the call at the end.
        id = IdRes.cardViewShare;
        KltShadowLayout cardViewShare = rootView.findViewById(id);
        if (cardViewShare != null) {
            id = IdRes.iv_bg;
            ImageView ivBg = rootView.findViewById(id);
            if (ivBg != null) {
                id = IdRes.ivBottomMore;
                ImageView ivBottomMore = rootView.findViewById(id);
                if (ivBottomMore != null) {
                    id = IdRes.ivLastTime;
                    ImageView ivLastTime = rootView.findViewById(id);
                    if (ivLastTime != null) {
                        id = IdRes.ivNextTime;
                        ImageView ivNextTime = rootView.findViewById(id);
                        if (ivNextTime != null) {
                            id = IdRes.ivRule;
                            ImageView ivRule = rootView.findViewById(id);
                            if (ivRule != null) {
                                id = IdRes.ivTopSig;
                                ImageView ivTopSig = rootView.findViewById(id);
                                if (ivTopSig != null) {
                                    id = IdRes.layoutBottomMore;
                                    LinearLayout layoutBottomMore = rootView.findViewById(id);
                                    if (layoutBottomMore != null) {
                                        id = IdRes.layoutDateTop;
                                        RelativeLayout layoutDateTop = rootView.findViewById(id);
                                        if (layoutDateTop != null) {
                                            id = IdRes.layoutDays;
                                            LinearLayout layoutDays = rootView.findViewById(id);
                                            if (layoutDays != null) {
                                                // Looked up as a plain View and passed whole to the
                                                // nested binding's bind, so this binding does not
                                                // look at the included layout's children itself.
                                                id = IdRes.layoutInclude;
                                                View layoutInclude = rootView.findViewById(id);
                                                if (layoutInclude != null) {
                                                    // The nested binding is built before the remaining
                                                    // lookups, so it is created even when a later view
                                                    // is missing and this method then throws.
                                                    IncludeActivitySignContentBinding includeContent = IncludeActivitySignContentBinding.bind(layoutInclude);
                                                    id = IdRes.layoutRecord;
                                                    RelativeLayout layoutRecord = rootView.findViewById(id);
                                                    if (layoutRecord != null) {
                                                        id = IdRes.layoutRecordTitle;
                                                        LinearLayout layoutRecordTitle = rootView.findViewById(id);
                                                        if (layoutRecordTitle != null) {
                                                            id = IdRes.layoutTop;
                                                            RelativeLayout layoutTop = rootView.findViewById(id);
                                                            if (layoutTop != null) {
                                                                id = IdRes.monthCalendar;
                                                                MonthCalendar monthCalendar = rootView.findViewById(id);
                                                                if (monthCalendar != null) {
                                                                    id = IdRes.titleBack;
                                                                    RelativeLayout titleBack = rootView.findViewById(id);
                                                                    if (titleBack != null) {
                                                                        id = IdRes.tvContinuouslyDays;
                                                                        TextView tvContinuouslyDays = rootView.findViewById(id);
                                                                        if (tvContinuouslyDays != null) {
                                                                            id = IdRes.tvInsistDays;
                                                                            TextView tvInsistDays = rootView.findViewById(id);
                                                                            if (tvInsistDays != null) {
                                                                                id = IdRes.tvNickName;
                                                                                TextView tvNickName = rootView.findViewById(id);
                                                                                if (tvNickName != null) {
                                                                                    id = IdRes.tvSignRule;
                                                                                    TextView tvSignRule = rootView.findViewById(id);
                                                                                    if (tvSignRule != null) {
                                                                                        id = IdRes.tvTitleDate;
                                                                                        TextView tvTitleDate = rootView.findViewById(id);
                                                                                        if (tvTitleDate != null) {
                                                                                            id = IdRes.tvTodayDate;
                                                                                            TextView tvTodayDate = rootView.findViewById(id);
                                                                                            if (tvTodayDate != null) {
                                                                                                id = IdRes.tvTodayShare;
                                                                                                TextView tvTodayShare = rootView.findViewById(id);
                                                                                                if (tvTodayShare != null) {
                                                                                                    id = IdRes.tvTodaySignNum;
                                                                                                    TextView tvTodaySignNum = rootView.findViewById(id);
                                                                                                    if (tvTodaySignNum != null) {
                                                                                                        id = IdRes.tvTopBg;
                                                                                                        TextView tvTopBg = rootView.findViewById(id);
                                                                                                        if (tvTopBg != null) {
                                                                                                            id = IdRes.viewBottomLine;
                                                                                                            View viewBottomLine = rootView.findViewById(id);
                                                                                                            if (viewBottomLine != null) {
                                                                                                                id = IdRes.viewLine;
                                                                                                                View viewLine = rootView.findViewById(id);
                                                                                                                if (viewLine != null) {
                                                                                                                    id = IdRes.weekBar;
                                                                                                                    WeekBar weekBar = rootView.findViewById(id);
                                                                                                                    if (weekBar != null) {
                                                                                                                        // rootView is cast only here, so a
                                                                                                                        // non-ConstraintLayout root throws
                                                                                                                        // ClassCastException after all twenty-eight lookups
                                                                                                                        // succeeded.
                                                                                                                        return new ActivitySignInBinding((ConstraintLayout) rootView,
                                                                                                                                cardViewShare, ivBg, ivBottomMore, ivLastTime, ivNextTime, ivRule, ivTopSig,
                                                                                                                                layoutBottomMore, layoutDateTop, layoutDays, includeContent, layoutRecord,
                                                                                                                                layoutRecordTitle, layoutTop, monthCalendar, titleBack, tvContinuouslyDays, tvInsistDays,
                                                                                                                                tvNickName, tvSignRule, tvTitleDate, tvTodayDate, tvTodayShare, tvTodaySignNum, tvTopBg,
                                                                                                                                viewBottomLine, viewLine, weekBar);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; getResourceName turns the int ID into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as NullPointerException, the type callers must catch to handle
        // an incomplete layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
