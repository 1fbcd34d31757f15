/*
 * Exposes three course-learning layout ids as constants of this package; each is copied from the R
 * field of the same name.
 */
package generated.app.home.res.values;

import com.huawei.android.klt.R;

/** Layout resource ids, read from R. */
public final class LayoutIds {
    public static final int course_learning_answer_card_fragment = R.layout.course_learning_answer_card_fragment;
    public static final int course_learning_doc_fragment = R.layout.course_learning_doc_fragment;
    public static final int course_learning_edm_fragment = R.layout.course_learning_edm_fragment;
}
