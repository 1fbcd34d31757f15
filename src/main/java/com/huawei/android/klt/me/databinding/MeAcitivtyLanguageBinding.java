/*
 * Wraps the view tree of the me_acitivty_language layout in a view binding. inflate builds the
 * tree from LayoutRes.me_acitivty_language and hands its root to bind. bind looks up 39 child
 * views by their ViewIds constants and passes them, with the ConstraintLayout root, to the
 * constructor, which stores them in final fields. Callers either go through inflate or call bind
 * on a tree that already exists. A binding is created only when every view is present; otherwise
 * construction ends in an exception, never in a partly filled object.
 */
package com.huawei.android.klt.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.KltTitleBar;
import com.huawei.android.klt.widget.custom.ShapeLinearLayout;

import app.resource.v1.LayoutRes;
import app.resource.v1.ViewIds;

/**
 * Holds direct references to the views of one inflated tree, so callers read fields instead of
 * repeating findViewById. There are twelve views of each of three kinds, and each kind uses the
 * same suffixes Ar through Zh, one view of each kind per suffix. Because every field is final, one
 * instance always refers to the same tree; binding a new tree needs a new instance.
 */
public final class MeAcitivtyLanguageBinding implements ViewBinding {
    /**
     * Root of the tree. bind casts the view it receives to ConstraintLayout and stores it here, so
     * this is the same object the caller passed to bind or that inflate created.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * First of twelve ImageView fields whose names end in Ar, De, En, Es, Fr, Ja, Ko, Pl, Pt, Ru,
     * Tr and Zh. Each is found through the iv_language_ ID with the matching lowercase suffix.
     * Adding a suffix means adding a field, a constructor parameter, a lookup step in bind and a
     * constructor argument, all kept in the same relative order.
     */
    @NonNull
    public final ImageView ivLanguageAr;

    @NonNull
    public final ImageView ivLanguageDe;

    @NonNull
    public final ImageView ivLanguageEn;

    @NonNull
    public final ImageView ivLanguageEs;

    @NonNull
    public final ImageView ivLanguageFr;

    @NonNull
    public final ImageView ivLanguageJa;

    @NonNull
    public final ImageView ivLanguageKo;

    @NonNull
    public final ImageView ivLanguagePl;

    @NonNull
    public final ImageView ivLanguagePt;

    @NonNull
    public final ImageView ivLanguageRu;

    @NonNull
    public final ImageView ivLanguageTr;

    @NonNull
    public final ImageView ivLanguageZh;

    /**
     * Looked up between the ImageViews and the RelativeLayouts through ll_members. findViewById's
     * generic result is assigned to ShapeLinearLayout, so a view of another class under this ID
     * fails with ClassCastException at that assignment, not with the missing-view exception.
     */
    @NonNull
    public final ShapeLinearLayout llMembers;

    /**
     * First of twelve RelativeLayout fields with the same suffixes as the ImageViews, each found
     * through the rl_language_ ID with the matching lowercase suffix.
     */
    @NonNull
    public final RelativeLayout rlLanguageAr;

    @NonNull
    public final RelativeLayout rlLanguageDe;

    @NonNull
    public final RelativeLayout rlLanguageEn;

    @NonNull
    public final RelativeLayout rlLanguageEs;

    @NonNull
    public final RelativeLayout rlLanguageFr;

    @NonNull
    public final RelativeLayout rlLanguageJa;

    @NonNull
    public final RelativeLayout rlLanguageKo;

    @NonNull
    public final RelativeLayout rlLanguagePl;

    @NonNull
    public final RelativeLayout rlLanguagePt;

    @NonNull
    public final RelativeLayout rlLanguageRu;

    @NonNull
    public final RelativeLayout rlLanguageTr;

    @NonNull
    public final RelativeLayout rlLanguageZh;

    /**
     * Found through title_bar, the same ID constant that MeActivityAccountTransBinding and
     * MeActivityAccountUnbindBinding use. Each lookup searches only the tree passed to bind, so
     * sharing the ID across layouts causes no clash.
     */
    @NonNull
    public final KltTitleBar titleBar;

    /**
     * First of twelve TextView fields, again one per suffix, each found through the tv_language_
     * ID with the matching lowercase suffix.
     */
    @NonNull
    public final TextView tvLanguageAr;

    @NonNull
    public final TextView tvLanguageDe;

    @NonNull
    public final TextView tvLanguageEn;

    @NonNull
    public final TextView tvLanguageEs;

    @NonNull
    public final TextView tvLanguageFr;

    @NonNull
    public final TextView tvLanguageJa;

    @NonNull
    public final TextView tvLanguageKo;

    @NonNull
    public final TextView tvLanguagePl;

    @NonNull
    public final TextView tvLanguagePt;

    @NonNull
    public final TextView tvLanguageRu;

    @NonNull
    public final TextView tvLanguageTr;

    @NonNull
    public final TextView tvLanguageZh;

    /**
     * Declared as a plain View, so any view class under view_divider is accepted. It is the last
     * lookup in bind, so it is reported missing only when all 38 earlier views were found.
     */
    @NonNull
    public final View viewDivider;

    /**
     * Takes views that have already been resolved and performs no checks of its own. A caller
     * other than bind must supply all 40 arguments in exactly this order. Swapping two views of
     * the same type, such as two TextViews, would still compile and would silently put each view
     * in the wrong field.
     */
    public MeAcitivtyLanguageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivLanguageAr, @NonNull ImageView ivLanguageDe, @NonNull ImageView ivLanguageEn,
            @NonNull ImageView ivLanguageEs, @NonNull ImageView ivLanguageFr, @NonNull ImageView ivLanguageJa,
            @NonNull ImageView ivLanguageKo, @NonNull ImageView ivLanguagePl, @NonNull ImageView ivLanguagePt,
            @NonNull ImageView ivLanguageRu, @NonNull ImageView ivLanguageTr, @NonNull ImageView ivLanguageZh,
            @NonNull ShapeLinearLayout llMembers, @NonNull RelativeLayout rlLanguageAr, @NonNull RelativeLayout rlLanguageDe,
            @NonNull RelativeLayout rlLanguageEn, @NonNull RelativeLayout rlLanguageEs, @NonNull RelativeLayout rlLanguageFr,
            @NonNull RelativeLayout rlLanguageJa, @NonNull RelativeLayout rlLanguageKo, @NonNull RelativeLayout rlLanguagePl,
            @NonNull RelativeLayout rlLanguagePt, @NonNull RelativeLayout rlLanguageRu, @NonNull RelativeLayout rlLanguageTr,
            @NonNull RelativeLayout rlLanguageZh, @NonNull KltTitleBar titleBar, @NonNull TextView tvLanguageAr,
            @NonNull TextView tvLanguageDe, @NonNull TextView tvLanguageEn, @NonNull TextView tvLanguageEs,
            @NonNull TextView tvLanguageFr, @NonNull TextView tvLanguageJa, @NonNull TextView tvLanguageKo,
            @NonNull TextView tvLanguagePl, @NonNull TextView tvLanguagePt, @NonNull TextView tvLanguageRu,
            @NonNull TextView tvLanguageTr, @NonNull TextView tvLanguageZh, @NonNull View viewDivider) {
        // Only assignments, in parameter order; nothing here reads or changes the views
        // themselves.
        this.rootView = rootView;
        this.ivLanguageAr = ivLanguageAr;
        this.ivLanguageDe = ivLanguageDe;
        this.ivLanguageEn = ivLanguageEn;
        this.ivLanguageEs = ivLanguageEs;
        this.ivLanguageFr = ivLanguageFr;
        this.ivLanguageJa = ivLanguageJa;
        this.ivLanguageKo = ivLanguageKo;
        this.ivLanguagePl = ivLanguagePl;
        this.ivLanguagePt = ivLanguagePt;
        this.ivLanguageRu = ivLanguageRu;
        this.ivLanguageTr = ivLanguageTr;
        this.ivLanguageZh = ivLanguageZh;
        this.llMembers = llMembers;
        this.rlLanguageAr = rlLanguageAr;
        this.rlLanguageDe = rlLanguageDe;
        this.rlLanguageEn = rlLanguageEn;
        this.rlLanguageEs = rlLanguageEs;
        this.rlLanguageFr = rlLanguageFr;
        this.rlLanguageJa = rlLanguageJa;
        this.rlLanguageKo = rlLanguageKo;
        this.rlLanguagePl = rlLanguagePl;
        this.rlLanguagePt = rlLanguagePt;
        this.rlLanguageRu = rlLanguageRu;
        this.rlLanguageTr = rlLanguageTr;
        this.rlLanguageZh = rlLanguageZh;
        this.titleBar = titleBar;
        this.tvLanguageAr = tvLanguageAr;
        this.tvLanguageDe = tvLanguageDe;
        this.tvLanguageEn = tvLanguageEn;
        this.tvLanguageEs = tvLanguageEs;
        this.tvLanguageFr = tvLanguageFr;
        this.tvLanguageJa = tvLanguageJa;
        this.tvLanguageKo = tvLanguageKo;
        this.tvLanguagePl = tvLanguagePl;
        this.tvLanguagePt = tvLanguagePt;
        this.tvLanguageRu = tvLanguageRu;
        this.tvLanguageTr = tvLanguageTr;
        this.tvLanguageZh = tvLanguageZh;
        this.viewDivider = viewDivider;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout. The value is the root bind
     * received, so it is the same view inflate created or the caller supplied.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Form for a tree with no parent. It delegates with a null parent and attachToParent false, so
     * the root is left detached for the caller to place, and the layout attributes on the root
     * element are not turned into LayoutParams.
     */
    @NonNull
    public static MeAcitivtyLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Lets the caller give a parent for the root's layout parameters and choose whether the root
     * is added to it. When attachToParent is true, parent must be non-null, because addView is
     * called on it directly.
     */
    @NonNull
    public static MeAcitivtyLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent with attachToRoot false. The parent is used only to build the
        // root's LayoutParams, and the returned view is the layout's own root rather than the
        // parent, which is the view bind needs to cast to ConstraintLayout.
        View root = inflater.inflate(LayoutRes.me_acitivty_language, parent, false);
        // Attaching happens by hand after inflation. It uses addView's default position, so the
        // root is added after the parent's existing children.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is already added to parent before bind runs. If a view is missing, the
        // exception from bind propagates out of inflate, and the root stays attached to that
        // parent.
        return bind(root);
    }

    /**
     * Resolves each required view under rootView in a fixed order and builds the binding only when
     * all 39 are present. rootView must itself be a ConstraintLayout; otherwise the cast at the
     * constructor call throws ClassCastException, and it does so only after every lookup has
     * succeeded.
     */
    @NonNull
    public static MeAcitivtyLanguageBinding bind(@NonNull View rootView) {
        // id always holds the ID of the current lookup, and each step overwrites it before its
        // findViewById. When a check fails, control falls past every nested block to the throw
        // below, with id still naming the view that was not found.
        int id = ViewIds.iv_language_ar;
        // findViewById searches rootView and its descendants and returns null when no view carries
        // the ID. Each null check turns that case into the failure path instead of storing null in
        // a field marked @NonNull.
        ImageView ivLanguageAr = rootView.findViewById(id);
        // Nesting keeps every found view in scope for the single constructor call at the innermost
        // level, so a step can be added only by inserting a new nested level at the matching
        // place.
        if (ivLanguageAr != null) {
            id = ViewIds.iv_language_de;
            ImageView ivLanguageDe = rootView.findViewById(id);
            if (ivLanguageDe != null) {
                id = ViewIds.iv_language_en;
                ImageView ivLanguageEn = rootView.findViewById(id);
                if (ivLanguageEn != null) {
                    id = ViewIds.iv_language_es;
                    ImageView ivLanguageEs = rootView.findViewById(id);
                    if (ivLanguageEs != null) {
                        id = ViewIds.iv_language_fr;
                        ImageView ivLanguageFr = rootView.findViewById(id);
                        if (ivLanguageFr != null) {
                            id = ViewIds.iv_language_ja;
                            ImageView ivLanguageJa = rootView.findViewById(id);
                            if (ivLanguageJa != null) {
                                id = ViewIds.iv_language_ko;
                                ImageView ivLanguageKo = rootView.findViewById(id);
                                if (ivLanguageKo != null) {
                                    id = ViewIds.iv_language_pl;
                                    ImageView ivLanguagePl = rootView.findViewById(id);
                                    if (ivLanguagePl != null) {
                                        id = ViewIds.iv_language_pt;
                                        ImageView ivLanguagePt = rootView.findViewById(id);
                                        if (ivLanguagePt != null) {
                                            id = ViewIds.iv_language_ru;
                                            ImageView ivLanguageRu = rootView.findViewById(id);
                                            if (ivLanguageRu != null) {
                                                id = ViewIds.iv_language_tr;
                                                ImageView ivLanguageTr = rootView.findViewById(id);
                                                if (ivLanguageTr != null) {
                                                    id = ViewIds.iv_language_zh;
                                                    ImageView ivLanguageZh = rootView.findViewById(id);
                                                    if (ivLanguageZh != null) {
                                                        // Lookup order is the twelve ImageViews, then
                                                        // ll_members, the twelve RelativeLayouts, title_bar,
                                                        // the twelve TextViews and finally view_divider, and
                                                        // only the first missing ID is reported. For
                                                        // example, if rl_language_de and tv_language_zh are
                                                        // both absent, the lookup stops at rl_language_de
                                                        // and the exception names it; tv_language_zh is
                                                        // never checked.
                                                        id = ViewIds.ll_members;
                                                        ShapeLinearLayout llMembers = rootView.findViewById(id);
                                                        if (llMembers != null) {
                                                            // RelativeLayout lookups start here, after 13 views
                                                            // have been found: the twelve ImageViews plus
                                                            // ll_members.
                                                            id = ViewIds.rl_language_ar;
                                                            RelativeLayout rlLanguageAr = rootView.findViewById(id);
                                                            if (rlLanguageAr != null) {
                                                                id = ViewIds.rl_language_de;
                                                                RelativeLayout rlLanguageDe = rootView.findViewById(id);
                                                                if (rlLanguageDe != null) {
                                                                    id = ViewIds.rl_language_en;
                                                                    RelativeLayout rlLanguageEn = rootView.findViewById(id);
                                                                    if (rlLanguageEn != null) {
                                                                        id = ViewIds.rl_language_es;
                                                                        RelativeLayout rlLanguageEs = rootView.findViewById(id);
                                                                        if (rlLanguageEs != null) {
                                                                            id = ViewIds.rl_language_fr;
                                                                            RelativeLayout rlLanguageFr = rootView.findViewById(id);
                                                                            if (rlLanguageFr != null) {
                                                                                id = ViewIds.rl_language_ja;
                                                                                RelativeLayout rlLanguageJa = rootView.findViewById(id);
                                                                                if (rlLanguageJa != null) {
                                                                                    id = ViewIds.rl_language_ko;
                                                                                    RelativeLayout rlLanguageKo = rootView.findViewById(id);
                                                                                    if (rlLanguageKo != null) {
                                                                                        id = ViewIds.rl_language_pl;
                                                                                        RelativeLayout rlLanguagePl = rootView.findViewById(id);
                                                                                        if (rlLanguagePl != null) {
                                                                                            id = ViewIds.rl_language_pt;
                                                                                            RelativeLayout rlLanguagePt = rootView.findViewById(id);
                                                                                            if (rlLanguagePt != null) {
                                                                                                id = ViewIds.rl_language_ru;
                                                                                                RelativeLayout rlLanguageRu = rootView.findViewById(id);
                                                                                                if (rlLanguageRu != null) {
                                                                                                    id = ViewIds.rl_language_tr;
                                                                                                    RelativeLayout rlLanguageTr = rootView.findViewById(id);
                                                                                                    if (rlLanguageTr != null) {
                                                                                                        id = ViewIds.rl_language_zh;
                                                                                                        RelativeLayout rlLanguageZh = rootView.findViewById(id);
                                                                                                        if (rlLanguageZh != null) {
                                                                                                            // Reached only after 25 views were found: 12
                                                                                                            // ImageViews, ll_members and 12 RelativeLayouts.
                                                                                                            id = ViewIds.title_bar;
                                                                                                            KltTitleBar titleBar = rootView.findViewById(id);
                                                                                                            if (titleBar != null) {
                                                                                                                // TextView lookups start here, after 26 views
                                                                                                                // including title_bar; they follow the same suffix
                                                                                                                // order as the ImageViews and RelativeLayouts.
                                                                                                                id = ViewIds.tv_language_ar;
                                                                                                                TextView tvLanguageAr = rootView.findViewById(id);
                                                                                                                if (tvLanguageAr != null) {
                                                                                                                    id = ViewIds.tv_language_de;
                                                                                                                    TextView tvLanguageDe = rootView.findViewById(id);
                                                                                                                    if (tvLanguageDe != null) {
                                                                                                                        id = ViewIds.tv_language_en;
                                                                                                                        TextView tvLanguageEn = rootView.findViewById(id);
                                                                                                                        if (tvLanguageEn != null) {
                                                                                                                            id = ViewIds.tv_language_es;
                                                                                                                            TextView tvLanguageEs = rootView.findViewById(id);
                                                                                                                            if (tvLanguageEs != null) {
                                                                                                                                id = ViewIds.tv_language_fr;
                                                                                                                                TextView tvLanguageFr = rootView.findViewById(id);
                                                                                                                                if (tvLanguageFr != null) {
                                                                                                                                    id = ViewIds.tv_language_ja;
                                                                                                                                    TextView tvLanguageJa = rootView.findViewById(id);
                                                                                                                                    if (tvLanguageJa != null) {
                                                                                                                                        id = ViewIds.tv_language_ko;
                                                                                                                                        TextView tvLanguageKo = rootView.findViewById(id);
                                                                                                                                        if (tvLanguageKo != null) {
                                                                                                                                            id = ViewIds.tv_language_pl;
                                                                                                                                            TextView tvLanguagePl = rootView.findViewById(id);
                                                                                                                                            if (tvLanguagePl != null) {
                                                                                                                                                id = ViewIds.tv_language_pt;
                                                                                                                                                TextView tvLanguagePt = rootView.findViewById(id);
                                                                                                                                                if (tvLanguagePt != null) {
                                                                                                                                                    id = ViewIds.tv_language_ru;
                                                                                                                                                    TextView tvLanguageRu = rootView.findViewById(id);
                                                                                                                                                    if (tvLanguageRu != null) {
                                                                                                                                                        id = ViewIds.tv_language_tr;
                                                                                                                                                        TextView tvLanguageTr = rootView.findViewById(id);
                                                                                                                                                        if (tvLanguageTr != null) {
                                                                                                                                                            id = ViewIds.tv_language_zh;
                                                                                                                                                            TextView tvLanguageZh = rootView.findViewById(id);
                                                                                                                                                            if (tvLanguageZh != null) {
                                                                                                                                                                // Last check; reaching it means 38 views are already
                                                                                                                                                                // resolved.
                                                                                                                                                                id = ViewIds.view_divider;
                                                                                                                                                                View viewDivider = rootView.findViewById(id);
                                                                                                                                                                if (viewDivider != null) {
                                                                                                                                                                    // Only success exit. Every local passed here was
                                                                                                                                                                    // null-checked above, so every field of the new
                                                                                                                                                                    // binding refers to a found view. The argument order
                                                                                                                                                                    // must stay in step with the constructor's parameter
                                                                                                                                                                    // list.
                                                                                                                                                                    return new MeAcitivtyLanguageBinding((ConstraintLayout) rootView,
                                                                                                                                                                            ivLanguageAr, ivLanguageDe, ivLanguageEn, ivLanguageEs,
                                                                                                                                                                            ivLanguageFr, ivLanguageJa, ivLanguageKo, ivLanguagePl,
                                                                                                                                                                            ivLanguagePt, ivLanguageRu, ivLanguageTr, ivLanguageZh,
                                                                                                                                                                            llMembers, rlLanguageAr, rlLanguageDe, rlLanguageEn,
                                                                                                                                                                            rlLanguageEs, rlLanguageFr, rlLanguageJa, rlLanguageKo,
                                                                                                                                                                            rlLanguagePl, rlLanguagePt, rlLanguageRu, rlLanguageTr,
                                                                                                                                                                            rlLanguageZh, titleBar, tvLanguageAr, tvLanguageDe,
                                                                                                                                                                            tvLanguageEn, tvLanguageEs, tvLanguageFr, tvLanguageJa,
                                                                                                                                                                            tvLanguageKo, tvLanguagePl, tvLanguagePt, tvLanguageRu,
                                                                                                                                                                            tvLanguageTr, tvLanguageZh, viewDivider);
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
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // package:type/entry resource name, so the message shows a readable name instead of an
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the missing view as a NullPointerException carrying that name. A layout that
        // lacks any required ID therefore fails at bind time rather than at the first use of a
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
