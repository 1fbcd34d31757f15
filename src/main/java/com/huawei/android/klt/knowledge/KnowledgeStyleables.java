/*
 * Gives the knowledge part's custom views their attribute arrays from the shared R class. Each
 * array is followed by the indexes into it that a TypedArray from obtainStyledAttributes uses.
 */
package com.huawei.android.klt.knowledge;

import com.huawei.android.klt.R;

/** Styleable arrays and attribute indexes, read from R. */
public final class KnowledgeStyleables {
    /**
     * An index is valid only against the array above it. For example,
     * KnowledgeCircleImageView_knowledge_radius_all indexes a TypedArray obtained with
     * KnowledgeCircleImageView.
     */
    public static final int[] KnowledgeCircleImageView = R.styleable.KnowledgeCircleImageView;
    public static final int KnowledgeCircleImageView_knowledge_border_color = R.styleable.KnowledgeCircleImageView_knowledge_border_color;
    public static final int KnowledgeCircleImageView_knowledge_border_width = R.styleable.KnowledgeCircleImageView_knowledge_border_width;
    public static final int KnowledgeCircleImageView_knowledge_press_alpha = R.styleable.KnowledgeCircleImageView_knowledge_press_alpha;
    public static final int KnowledgeCircleImageView_knowledge_press_color = R.styleable.KnowledgeCircleImageView_knowledge_press_color;
    public static final int KnowledgeCircleImageView_knowledge_radius_all = R.styleable.KnowledgeCircleImageView_knowledge_radius_all;
    public static final int KnowledgeCircleImageView_knowledge_shape_type = R.styleable.KnowledgeCircleImageView_knowledge_shape_type;
    /**
     * The max-height list's array holds a single attribute, knowledge_maxHeight.
     */
    public static final int[] KnowledgeMaxHeightRecyclerView = R.styleable.KnowledgeMaxHeightRecyclerView;
    public static final int KnowledgeMaxHeightRecyclerView_knowledge_maxHeight = R.styleable.KnowledgeMaxHeightRecyclerView_knowledge_maxHeight;
    /**
     * The ratio image view's array holds one attribute, knowledge_ratio. The names keep R's
     * spelling, including the leading Knowledge_ prefix.
     */
    public static final int[] Knowledge_RatioImageView = R.styleable.Knowledge_RatioImageView;
    public static final int Knowledge_RatioImageView_knowledge_ratio = R.styleable.Knowledge_RatioImageView_knowledge_ratio;
}
