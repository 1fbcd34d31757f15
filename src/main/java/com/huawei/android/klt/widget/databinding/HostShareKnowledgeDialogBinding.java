/*
 * Gives callers typed, final references to the 22 child views of an already inflated layout and to
 * its ConstraintLayout root, so they don't need repeated lookups. The static bind method builds an
 * instance from a view. It finds each child under that view by its ViewIds constant in a fixed
 * order, and only when all 22 are found does it cast the view to ConstraintLayout and pass
 * everything to the constructor. The first child not found ends the chain with a
 * NullPointerException that names its resource. getRoot returns the root for the ViewBinding
 * interface.
 */
package com.huawei.android.klt.widget.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.image.HeadIconView;

import app.host.res.ViewIds;

/**
 * Every field is final and set once in the constructor, so an instance stays tied to the one view
 * tree it was bound to. A freshly inflated tree needs a new bind call.
 */
public final class HostShareKnowledgeDialogBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout. Every other field is found under it by
     * findViewById, which also checks the view it is called on, so the root itself would match if
     * it carried one of those IDs.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Found by host_share_author_name, the first ID bind checks. A view without it fails on this
     * ID before any other lookup runs.
     */
    @NonNull
    public final TextView authorName;

    /**
     * Typed only as View, from host_share_knowledge_bg, so any view class under that ID satisfies
     * the lookup.
     */
    @NonNull
    public final View knowledgeBg;

    @NonNull
    public final TextView knowledgeContent;

    @NonNull
    public final TextView knowledgeSummary;

    @NonNull
    public final TextView knowledgeTitle;

    /**
     * From host_share_name. It is a separate TextView from authorName, which comes from
     * host_share_author_name.
     */
    @NonNull
    public final TextView name;

    /**
     * From host_share_name_ll, which bind requires to be a LinearLayout.
     */
    @NonNull
    public final LinearLayout nameLayout;

    /**
     * From host_share_QR_code. Its FrameLayout neighbour qrCodeRoot comes from
     * host_share_QR_code_root, which is looked up next.
     */
    @NonNull
    public final ImageView qrCode;

    @NonNull
    public final FrameLayout qrCodeRoot;

    @NonNull
    public final TextView readNum;

    /**
     * From host_share_rl, which must be a RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rl;

    /**
     * From host_share_sv, which must be a NestedScrollView.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView tips;

    @NonNull
    public final HeadIconView titleHead;

    @NonNull
    public final TextView transition;

    /**
     * From iv_01. Like line, ll_data, ll_share_content, marginSpace2, marginSpace3 and
     * shareKnowledgeCl, this ID lacks the host_share_ prefix the earlier lookups use.
     */
    @NonNull
    public final ImageView iv01;

    @NonNull
    public final View line;

    /**
     * From ll_data.
     */
    @NonNull
    public final LinearLayout dataLayout;

    /**
     * From ll_share_content.
     */
    @NonNull
    public final LinearLayout shareContentLayout;

    /**
     * Space views from marginSpace2 and marginSpace3. Even though they draw nothing, bind still
     * fails if either is absent.
     */
    @NonNull
    public final Space marginSpace2;

    @NonNull
    public final Space marginSpace3;

    /**
     * From shareKnowledgeCl, the last lookup. It is a ConstraintLayout held apart from root,
     * unless the root itself carries that ID.
     */
    @NonNull
    public final ConstraintLayout shareKnowledgeLayout;

    public HostShareKnowledgeDialogBinding(@NonNull ConstraintLayout root, @NonNull TextView authorName,
            @NonNull View knowledgeBg, @NonNull TextView knowledgeContent, @NonNull TextView knowledgeSummary,
            @NonNull TextView knowledgeTitle, @NonNull TextView name, @NonNull LinearLayout nameLayout,
            @NonNull ImageView qrCode, @NonNull FrameLayout qrCodeRoot, @NonNull TextView readNum,
            @NonNull RelativeLayout rl, @NonNull NestedScrollView scrollView, @NonNull TextView tips,
            @NonNull HeadIconView titleHead, @NonNull TextView transition, @NonNull ImageView iv01, @NonNull View line,
            @NonNull LinearLayout dataLayout, @NonNull LinearLayout shareContentLayout, @NonNull Space marginSpace2,
            @NonNull Space marginSpace3, @NonNull ConstraintLayout shareKnowledgeLayout) {
        this.root = root;
        this.authorName = authorName;
        this.knowledgeBg = knowledgeBg;
        this.knowledgeContent = knowledgeContent;
        this.knowledgeSummary = knowledgeSummary;
        this.knowledgeTitle = knowledgeTitle;
        this.name = name;
        this.nameLayout = nameLayout;
        this.qrCode = qrCode;
        this.qrCodeRoot = qrCodeRoot;
        this.readNum = readNum;
        this.rl = rl;
        this.scrollView = scrollView;
        this.tips = tips;
        this.titleHead = titleHead;
        this.transition = transition;
        this.iv01 = iv01;
        this.line = line;
        this.dataLayout = dataLayout;
        this.shareContentLayout = shareContentLayout;
        this.marginSpace2 = marginSpace2;
        this.marginSpace3 = marginSpace3;
        this.shareKnowledgeLayout = shareKnowledgeLayout;
    }

    /**
     * Returns the same object bind received as its view argument, now typed as ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Each lookup sits inside the previous lookup's null check, so the chain stops at the first
     * child not found and later IDs are never searched. The local id is overwritten just before
     * every lookup and never after a failure, so when control falls out of the ifs it still holds
     * the ID that came back null. A null view argument fails at the first findViewById call.
     */
    @NonNull
    public static HostShareKnowledgeDialogBinding bind(@NonNull View view) {
        int id = ViewIds.host_share_author_name;
        // Assigning the generic findViewById result to a TextView inserts a cast. A view found
        // under this ID but of another class therefore throws ClassCastException, not the
        // missing-view exception, and the same holds for every later lookup.
        TextView textView = view.findViewById(id);
        if (textView != null) {
            id = ViewIds.host_share_knowledge_bg;
            View findViewById = view.findViewById(id);
            if (findViewById != null) {
                id = ViewIds.host_share_knowledge_content;
                TextView textView2 = view.findViewById(id);
                if (textView2 != null) {
                    id = ViewIds.host_share_knowledge_summary;
                    TextView textView3 = view.findViewById(id);
                    if (textView3 != null) {
                        id = ViewIds.host_share_knowledge_title;
                        TextView textView4 = view.findViewById(id);
                        if (textView4 != null) {
                            id = ViewIds.host_share_name;
                            TextView textView5 = view.findViewById(id);
                            if (textView5 != null) {
                                id = ViewIds.host_share_name_ll;
                                LinearLayout linearLayout = view.findViewById(id);
                                if (linearLayout != null) {
                                    id = ViewIds.host_share_QR_code;
                                    ImageView imageView = view.findViewById(id);
                                    if (imageView != null) {
                                        id = ViewIds.host_share_QR_code_root;
                                        FrameLayout frameLayout = view.findViewById(id);
                                        if (frameLayout != null) {
                                            id = ViewIds.host_share_read_num;
                                            TextView textView6 = view.findViewById(id);
                                            if (textView6 != null) {
                                                id = ViewIds.host_share_rl;
                                                RelativeLayout relativeLayout = view.findViewById(id);
                                                if (relativeLayout != null) {
                                                    id = ViewIds.host_share_sv;
                                                    // The cast result is still null-checked like every
                                                    // other lookup, because a cast of null yields null
                                                    // rather than failing.
                                                    NestedScrollView nestedScrollView = (NestedScrollView) view
                                                            .findViewById(id);
                                                    if (nestedScrollView != null) {
                                                        id = ViewIds.host_share_tips;
                                                        TextView textView7 = view.findViewById(id);
                                                        if (textView7 != null) {
                                                            id = ViewIds.host_share_title_head;
                                                            HeadIconView headIconView = (HeadIconView) view
                                                                    .findViewById(id);
                                                            if (headIconView != null) {
                                                                id = ViewIds.host_share_transition;
                                                                TextView textView8 = view.findViewById(id);
                                                                if (textView8 != null) {
                                                                    id = ViewIds.iv_01;
                                                                    ImageView imageView2 = (ImageView) view
                                                                            .findViewById(id);
                                                                    if (imageView2 != null) {
                                                                        id = ViewIds.line;
                                                                        View findViewById2 = view.findViewById(id);
                                                                        if (findViewById2 != null) {
                                                                            id = ViewIds.ll_data;
                                                                            LinearLayout linearLayout2 = (LinearLayout) view
                                                                                    .findViewById(id);
                                                                            if (linearLayout2 != null) {
                                                                                id = ViewIds.ll_share_content;
                                                                                LinearLayout linearLayout3 = (LinearLayout) view
                                                                                        .findViewById(id);
                                                                                if (linearLayout3 != null) {
                                                                                    id = ViewIds.marginSpace2;
                                                                                    Space space = (Space) view
                                                                                            .findViewById(id);
                                                                                    if (space != null) {
                                                                                        id = ViewIds.marginSpace3;
                                                                                        Space space2 = (Space) view
                                                                                                .findViewById(id);
                                                                                        if (space2 != null) {
                                                                                            id = ViewIds.shareKnowledgeCl;
                                                                                            ConstraintLayout constraintLayout = (ConstraintLayout) view
                                                                                                    .findViewById(id);
                                                                                            if (constraintLayout != null) {
                                                                                                // Only here, after all 22 children are found, is the
                                                                                                // root cast to ConstraintLayout. A root of another
                                                                                                // type throws ClassCastException, and only when no
                                                                                                // child was missing. The arguments follow the
                                                                                                // constructor's parameter order one for one.
                                                                                                return new HostShareKnowledgeDialogBinding(
                                                                                                        (ConstraintLayout) view,
                                                                                                        textView,
                                                                                                        findViewById,
                                                                                                        textView2,
                                                                                                        textView3,
                                                                                                        textView4,
                                                                                                        textView5,
                                                                                                        linearLayout,
                                                                                                        imageView,
                                                                                                        frameLayout,
                                                                                                        textView6,
                                                                                                        relativeLayout,
                                                                                                        nestedScrollView,
                                                                                                        textView7,
                                                                                                        headIconView,
                                                                                                        textView8,
                                                                                                        imageView2,
                                                                                                        findViewById2,
                                                                                                        linearLayout2,
                                                                                                        linearLayout3,
                                                                                                        space, space2,
                                                                                                        constraintLayout);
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
        // Reached only by falling out of the nested ifs, meaning some lookup returned null.
        // Example: the first eight lookups succeed and host_share_QR_code_root is absent. id was
        // last set to that constant, so getResourceName turns it into that resource's full name
        // for the message. Only the first missing ID is reported, even if later ones are also
        // absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
