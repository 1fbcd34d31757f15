/*
 * Binds the views of the knowledge_activity_detail_head layout to typed final fields, so callers
 * reach them without repeated lookups. inflate builds the view tree from the layout resource,
 * attaches it to a parent only when asked, and hands it to bind. bind finds each required child by
 * ID in a fixed order and passes all of them to the constructor, which only stores them. The root
 * view must be a ConstraintLayout. A binding is produced only when all twenty-eight child lookups
 * succeed.
 */
package com.huawei.android.klt.knowledge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.knowledge.business.community.widget.flowlayout.TagFlowLayout;
import com.lihang.ShadowLayout;

import app.res.strings2.KnowledgeLayouts;
import app.res.strings2.ResourceIds;

/**
 * Holds one reference per required child plus the root. The fields are final, so the views fixed
 * at binding time cannot be swapped later.
 */
public final class KnowledgeActivityDetailHeadBinding implements ViewBinding {
    /**
     * Text view found under tv_art_count. artCountText comes from tv_art_count_text, and artLayer
     * from layer_art.
     */
    @NonNull
    public final TextView artCount;
    @NonNull
    public final TextView artCountText;
    @NonNull
    public final Layer artLayer;
    @NonNull
    public final CardView cardAttr;
    /**
     * Image view from iv_community_icon. Its container, communityIconLayout, is the FrameLayout
     * found under cv_community_icon, so the cv prefix of that ID does not mean a CardView here.
     */
    @NonNull
    public final ImageView communityIcon;
    @NonNull
    public final FrameLayout communityIconLayout;
    /**
     * From tv_com_menber. communityMemberText comes from tv_com_menber_text.
     */
    @NonNull
    public final TextView communityMember;
    @NonNull
    public final TextView communityMemberText;
    /**
     * From tv_menber_count, with memberCountText from tv_menber_count_text and memberLayer from
     * layer_menber. The IDs keep that spelling, so any lookup must use them as written.
     */
    @NonNull
    public final TextView memberCount;
    @NonNull
    public final TextView memberCountText;
    @NonNull
    public final Layer memberLayer;
    /**
     * From iv_more. moreLayer is the Layer found under layer_more.
     */
    @NonNull
    public final ImageView moreIcon;
    @NonNull
    public final Layer moreLayer;
    /**
     * The ShadowLayout found under cv_number. Like communityIconLayout, it is not a card despite
     * the ID prefix.
     */
    @NonNull
    public final ShadowLayout numberShadowLayout;
    @NonNull
    public final TextView official;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * From tv_sumary, and summaryMore from tv_sumary_more. summaryCard is the CardView under
     * cv_summary.
     */
    @NonNull
    public final TextView summary;
    @NonNull
    public final CardView summaryCard;
    @NonNull
    public final TextView summaryMore;
    /**
     * The CardView under cv_tag. tagFlowLayout comes from tag_flowLayout and tagText from
     * tv_tag_text.
     */
    @NonNull
    public final CardView tagCard;
    @NonNull
    public final TagFlowLayout tagFlowLayout;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final TextView title;
    /**
     * From tv_today_view_count. todayViewCountText and todayViewLayer come from
     * tv_today_view_count_text and layer_today_view. viewCount, viewCountText and viewLayer follow
     * the same pattern with tv_view_count, tv_view_count_text and layer_view.
     */
    @NonNull
    public final TextView todayViewCount;
    @NonNull
    public final TextView todayViewCountText;
    @NonNull
    public final Layer todayViewLayer;
    @NonNull
    public final TextView viewCount;
    @NonNull
    public final TextView viewCountText;
    @NonNull
    public final Layer viewLayer;

    /**
     * Returns the exact view that was passed to bind and cast there, so it is the outermost view
     * of the inflated layout, not one of its children.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * Only stores its arguments. The parameter order differs from the field order: root, three
     * cards and the frame, two images, five layers, the flow layout, then fifteen text views. bind
     * must pass views in exactly this sequence. A swap of two text views would still compile,
     * because they share one type, and would silently land in the wrong fields.
     */
    public KnowledgeActivityDetailHeadBinding(@NonNull ConstraintLayout constraintLayout, @NonNull CardView cardView, @NonNull FrameLayout frameLayout, @NonNull ShadowLayout shadowLayout, @NonNull CardView cardView2, @NonNull CardView cardView3, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull Layer layer, @NonNull Layer layer2, @NonNull Layer layer3, @NonNull Layer layer4, @NonNull Layer layer5, @NonNull TagFlowLayout tagFlowLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView13, @NonNull TextView textView14, @NonNull TextView textView15) {
        this.rootLayout = constraintLayout;
        this.cardAttr = cardView;
        this.communityIconLayout = frameLayout;
        this.numberShadowLayout = shadowLayout;
        this.summaryCard = cardView2;
        this.tagCard = cardView3;
        this.communityIcon = imageView;
        this.moreIcon = imageView2;
        this.artLayer = layer;
        this.memberLayer = layer2;
        this.moreLayer = layer3;
        this.todayViewLayer = layer4;
        this.viewLayer = layer5;
        this.tagFlowLayout = tagFlowLayout;
        // textView through textView15 fill the text fields in the order bind looks them up. For
        // example, the fifth one, from tv_menber_count, becomes memberCount.
        this.artCount = textView;
        this.artCountText = textView2;
        this.communityMember = textView3;
        this.communityMemberText = textView4;
        this.memberCount = textView5;
        this.memberCountText = textView6;
        this.official = textView7;
        this.summary = textView8;
        this.summaryMore = textView9;
        this.tagText = textView10;
        this.title = textView11;
        this.todayViewCount = textView12;
        this.todayViewCountText = textView13;
        this.viewCount = textView14;
        this.viewCountText = textView15;
    }

    /**
     * Inflates with attachToRoot false, so the inflater returns the layout root itself rather than
     * the parent. When z is true, that root is then added to viewGroup by hand. Passing the parent
     * still lets the inflater build layout params that suit viewGroup, even when nothing is
     * attached.
     */
    @NonNull
    public static KnowledgeActivityDetailHeadBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(KnowledgeLayouts.knowledge_activity_detail_head, viewGroup, false);
        // A true z requires a non-null viewGroup, since the view is added to it directly.
        if (z) {
            viewGroup.addView(inflate);
        }
        // Binding runs after any attach. If a lookup in bind fails, the view has already been
        // placed in viewGroup when the exception is thrown.
        return bind(inflate);
    }

    @NonNull
    public static KnowledgeActivityDetailHeadBinding bind(@NonNull View view) {
        // i holds the ID of the most recent lookup and is reassigned before every findViewById.
        // When a lookup returns null and control falls through all the nested ifs, the throw below
        // therefore names exactly that missing ID.
        int i = ResourceIds.cv_attr;
        // findViewById searches the given view and its descendants. The result's type comes from
        // the local variable, so a widget of another class under this ID fails with
        // ClassCastException instead of returning null.
        CardView cardView = view.findViewById(i);
        if (cardView != null) {
            i = ResourceIds.cv_community_icon;
            FrameLayout frameLayout = view.findViewById(i);
            if (frameLayout != null) {
                // cv_number is looked up as a ShadowLayout, and cv_community_icon above as a
                // FrameLayout. The layout must use those widget classes for the casts to hold.
                i = ResourceIds.cv_number;
                ShadowLayout shadowLayout = view.findViewById(i);
                if (shadowLayout != null) {
                    i = ResourceIds.cv_summary;
                    CardView cardView2 = view.findViewById(i);
                    if (cardView2 != null) {
                        i = ResourceIds.cv_tag;
                        CardView cardView3 = view.findViewById(i);
                        if (cardView3 != null) {
                            i = ResourceIds.iv_community_icon;
                            ImageView imageView = view.findViewById(i);
                            if (imageView != null) {
                                i = ResourceIds.iv_more;
                                ImageView imageView2 = view.findViewById(i);
                                if (imageView2 != null) {
                                    // The five Layer helpers are looked up in the order art,
                                    // menber, more, today view, view. That is also the order in
                                    // which they reach the constructor as layer through layer5.
                                    i = ResourceIds.layer_art;
                                    Layer layer = view.findViewById(i);
                                    if (layer != null) {
                                        i = ResourceIds.layer_menber;
                                        Layer layer2 = view.findViewById(i);
                                        if (layer2 != null) {
                                            i = ResourceIds.layer_more;
                                            Layer layer3 = view.findViewById(i);
                                            if (layer3 != null) {
                                                i = ResourceIds.layer_today_view;
                                                Layer layer4 = view.findViewById(i);
                                                if (layer4 != null) {
                                                    i = ResourceIds.layer_view;
                                                    Layer layer5 = view.findViewById(i);
                                                    if (layer5 != null) {
                                                        i = ResourceIds.tag_flowLayout;
                                                        TagFlowLayout tagFlowLayout = view.findViewById(i);
                                                        if (tagFlowLayout != null) {
                                                            // Local text views are numbered from textView2, so
                                                            // each is one ahead of the constructor parameter it
                                                            // feeds. For example, textView2 (tv_art_count) fills
                                                            // the constructor's textView, that is artCount, and
                                                            // textView16 (tv_view_count_text) fills textView15,
                                                            // that is viewCountText.
                                                            i = ResourceIds.tv_art_count;
                                                            TextView textView2 = view.findViewById(i);
                                                            if (textView2 != null) {
                                                                i = ResourceIds.tv_art_count_text;
                                                                TextView textView3 = view.findViewById(i);
                                                                if (textView3 != null) {
                                                                    i = ResourceIds.tv_com_menber;
                                                                    TextView textView4 = view.findViewById(i);
                                                                    if (textView4 != null) {
                                                                        i = ResourceIds.tv_com_menber_text;
                                                                        TextView textView5 = view.findViewById(i);
                                                                        if (textView5 != null) {
                                                                            i = ResourceIds.tv_menber_count;
                                                                            TextView textView6 = view.findViewById(i);
                                                                            if (textView6 != null) {
                                                                                i = ResourceIds.tv_menber_count_text;
                                                                                TextView textView7 = view.findViewById(i);
                                                                                if (textView7 != null) {
                                                                                    i = ResourceIds.tv_official;
                                                                                    TextView textView8 = view.findViewById(i);
                                                                                    if (textView8 != null) {
                                                                                        i = ResourceIds.tv_sumary;
                                                                                        TextView textView9 = view.findViewById(i);
                                                                                        if (textView9 != null) {
                                                                                            i = ResourceIds.tv_sumary_more;
                                                                                            TextView textView10 = view.findViewById(i);
                                                                                            if (textView10 != null) {
                                                                                                i = ResourceIds.tv_tag_text;
                                                                                                TextView textView11 = view.findViewById(i);
                                                                                                if (textView11 != null) {
                                                                                                    i = ResourceIds.tv_title;
                                                                                                    TextView textView12 = view.findViewById(i);
                                                                                                    if (textView12 != null) {
                                                                                                        i = ResourceIds.tv_today_view_count;
                                                                                                        TextView textView13 = view.findViewById(i);
                                                                                                        if (textView13 != null) {
                                                                                                            i = ResourceIds.tv_today_view_count_text;
                                                                                                            TextView textView14 = view.findViewById(i);
                                                                                                            if (textView14 != null) {
                                                                                                                i = ResourceIds.tv_view_count;
                                                                                                                TextView textView15 = view.findViewById(i);
                                                                                                                if (textView15 != null) {
                                                                                                                    i = ResourceIds.tv_view_count_text;
                                                                                                                    TextView textView16 = view.findViewById(i);
                                                                                                                    if (textView16 != null) {
                                                                                                                        // Reached only when every lookup returned non-null.
                                                                                                                        // The root is cast to ConstraintLayout, so binding a
                                                                                                                        // view of another class throws ClassCastException
                                                                                                                        // even though every child was found.
                                                                                                                        return new KnowledgeActivityDetailHeadBinding((ConstraintLayout) view, cardView, frameLayout, shadowLayout, cardView2, cardView3, imageView, imageView2, layer, layer2, layer3, layer4, layer5, tagFlowLayout, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15, textView16);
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
        // Example: if cv_attr and cv_community_icon are found but cv_number is not, the nested ifs
        // fall through with i set to ResourceIds.cv_number, and its full resource name goes into
        // the message.
        String resourceName = view.getResources()
                .getResourceName(i);
        // A missing child is reported as a NullPointerException and nothing is returned, so
        // callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
