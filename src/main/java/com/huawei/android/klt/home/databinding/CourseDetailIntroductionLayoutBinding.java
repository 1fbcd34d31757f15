/*
 * Holds typed references to the child views of one inflated layout whose root must itself be a
 * NestedScrollView. The static bind method walks the child ids in a fixed order. It keeps the id
 * it is currently looking up in a local variable, so the single throw at the end can name the
 * first view that was not found. When all lookups succeed, the results go by position into the
 * constructor, which only stores them in public final fields. getRoot then hands back the same
 * scroll view that bind was given. Instances hold no other state and never change after
 * construction, so a newly inflated tree needs a new binding from bind.
 */
package com.huawei.android.klt.home.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.home.module.generated.res.ViewIds;

import com.huawei.android.klt.widget.custom.ShapeRelativeLayout;
import com.huawei.android.klt.widget.custom.ShapeTextView;
import com.huawei.android.klt.widget.loading.SimpleStateView;

/**
 * There is no inflate method, so instances come only from bind or the constructor, and the caller
 * must inflate the layout and pass its root view. The class holds 49 view fields: the root plus 48
 * others, 47 of which bind finds by id.
 */
public final class CourseDetailIntroductionLayoutBinding implements ViewBinding {
    /**
     * This is the same object as scrollView, because bind passes the cast root view for both
     * parameters. Any change made through one reference is seen through the other.
     */
    @NonNull
    public final NestedScrollView root;
    /**
     * This is the first id bind checks. It is typed as plain View, so a view of any class under
     * this id is accepted without a cast failure.
     */
    @NonNull
    public final View classLine;
    /**
     * bind's assignment casts the found view to the field type. If a view that is not an ImageView
     * sits under this id, a ClassCastException is thrown instead of the missing-view exception.
     * The same applies to the other ImageView fields.
     */
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivArrowDown;
    @NonNull
    public final ImageView ivIntroduceArrowDown;
    /**
     * Layer is a ConstraintLayout helper that refers to other views by id rather than holding them
     * as children. The views a layer covers are therefore reached through their own fields here,
     * not through the Layer reference.
     */
    @NonNull
    public final Layer lCatalog;
    @NonNull
    public final Layer lCatalogMore;
    @NonNull
    public final Layer lCertificate;
    @NonNull
    public final Layer lEvaluate;
    @NonNull
    public final Layer lEvaluateArea;
    @NonNull
    public final Layer lIntroduce;
    @NonNull
    public final Layer lIntroduceExpand;
    @NonNull
    public final Layer lProblem;
    @NonNull
    public final Layer lRequire;
    @NonNull
    public final Layer lStudent;
    @NonNull
    public final Layer lTarget;
    @NonNull
    public final Layer lTeacher;
    @NonNull
    public final Layer lTeam;
    /**
     * This is the last of the fourteen Layer lookups. It is bound the same way as the l-prefixed
     * layers, from ViewIds.layer_class.
     */
    @NonNull
    public final Layer layerClass;
    /**
     * This field is bound from ViewIds.recycler_view, while the two fields below come from
     * recyclerView_teacher and recyclerView_team. Each field name is its id with underscores
     * dropped and the next letter upper-cased; for example, recyclerView_teacher becomes
     * recyclerViewTeacher.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView recyclerViewTeacher;
    /**
     * This is the last lookup before the root cast in bind. Every id up to and including this one
     * is checked even when the root turns out not to be a NestedScrollView.
     */
    @NonNull
    public final RecyclerView recyclerViewTeam;
    /**
     * This view is not found by id: bind casts the view it was given, so this is the tree root
     * itself.
     */
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * This is the first lookup after the root cast. A missing srl_evaluate is reported only if
     * that cast succeeded.
     */
    @NonNull
    public final ShapeRelativeLayout srlEvaluate;
    /**
     * Typed as SimpleStateView, so the layout must hold that class or a subclass under ssv_state,
     * or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final SimpleStateView ssvState;
    /**
     * ShapeTextView fields accept only views of that class or a subclass. A plain TextView under
     * any of the tag ids fails the cast in bind.
     */
    @NonNull
    public final ShapeTextView tagCatalog;
    @NonNull
    public final ShapeTextView tagEvaluate;
    @NonNull
    public final ShapeTextView tagIntroduce;
    /**
     * The twenty TextView fields from here to tvTip share one declared type. A swapped constructor
     * argument or lookup still compiles and silently binds the wrong label. When adding or
     * removing a view, keep the field, parameter, lookup and argument order aligned.
     */
    @NonNull
    public final TextView tvCatalog;
    @NonNull
    public final TextView tvCertificate;
    @NonNull
    public final TextView tvCertificateContent;
    @NonNull
    public final TextView tvClassName;
    @NonNull
    public final TextView tvEvaluate;
    @NonNull
    public final TextView tvExpand;
    @NonNull
    public final TextView tvIntroduce;
    @NonNull
    public final TextView tvIntroduceExpand;
    @NonNull
    public final TextView tvProblem;
    @NonNull
    public final TextView tvProblemContent;
    @NonNull
    public final TextView tvRequire;
    @NonNull
    public final TextView tvRequireContent;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final TextView tvStudent;
    @NonNull
    public final TextView tvStudentContent;
    @NonNull
    public final TextView tvTarget;
    @NonNull
    public final TextView tvTargetContent;
    @NonNull
    public final TextView tvTeacher;
    @NonNull
    public final TextView tvTeam;
    @NonNull
    public final TextView tvTip;
    /**
     * This is the last lookup in bind. Its id keeps camel case, so the field name equals the id
     * name unchanged.
     */
    @NonNull
    public final WebView webView;

    public CourseDetailIntroductionLayoutBinding(@NonNull NestedScrollView root, @NonNull View classLine, @NonNull ImageView ivArrow, @NonNull ImageView ivArrowDown, @NonNull ImageView ivIntroduceArrowDown, @NonNull Layer lCatalog, @NonNull Layer lCatalogMore, @NonNull Layer lCertificate, @NonNull Layer lEvaluate, @NonNull Layer lEvaluateArea, @NonNull Layer lIntroduce, @NonNull Layer lIntroduceExpand, @NonNull Layer lProblem, @NonNull Layer lRequire, @NonNull Layer lStudent, @NonNull Layer lTarget, @NonNull Layer lTeacher, @NonNull Layer lTeam, @NonNull Layer layerClass, @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewTeacher, @NonNull RecyclerView recyclerViewTeam, @NonNull NestedScrollView scrollView, @NonNull ShapeRelativeLayout srlEvaluate, @NonNull SimpleStateView ssvState, @NonNull ShapeTextView tagCatalog, @NonNull ShapeTextView tagEvaluate, @NonNull ShapeTextView tagIntroduce, @NonNull TextView tvCatalog, @NonNull TextView tvCertificate, @NonNull TextView tvCertificateContent, @NonNull TextView tvClassName, @NonNull TextView tvEvaluate, @NonNull TextView tvExpand, @NonNull TextView tvIntroduce, @NonNull TextView tvIntroduceExpand, @NonNull TextView tvProblem, @NonNull TextView tvProblemContent, @NonNull TextView tvRequire, @NonNull TextView tvRequireContent, @NonNull TextView tvStartTime, @NonNull TextView tvStudent, @NonNull TextView tvStudentContent, @NonNull TextView tvTarget, @NonNull TextView tvTargetContent, @NonNull TextView tvTeacher, @NonNull TextView tvTeam, @NonNull TextView tvTip, @NonNull WebView webView) {
        // These are plain field stores and do not touch the views, so constructing a binding has
        // no effect on the tree, its layout or its listeners.
        this.root = root;
        this.classLine = classLine;
        this.ivArrow = ivArrow;
        this.ivArrowDown = ivArrowDown;
        this.ivIntroduceArrowDown = ivIntroduceArrowDown;
        this.lCatalog = lCatalog;
        this.lCatalogMore = lCatalogMore;
        this.lCertificate = lCertificate;
        this.lEvaluate = lEvaluate;
        this.lEvaluateArea = lEvaluateArea;
        this.lIntroduce = lIntroduce;
        this.lIntroduceExpand = lIntroduceExpand;
        this.lProblem = lProblem;
        this.lRequire = lRequire;
        this.lStudent = lStudent;
        this.lTarget = lTarget;
        this.lTeacher = lTeacher;
        this.lTeam = lTeam;
        this.layerClass = layerClass;
        this.recyclerView = recyclerView;
        this.recyclerViewTeacher = recyclerViewTeacher;
        this.recyclerViewTeam = recyclerViewTeam;
        this.scrollView = scrollView;
        this.srlEvaluate = srlEvaluate;
        this.ssvState = ssvState;
        this.tagCatalog = tagCatalog;
        this.tagEvaluate = tagEvaluate;
        this.tagIntroduce = tagIntroduce;
        this.tvCatalog = tvCatalog;
        this.tvCertificate = tvCertificate;
        this.tvCertificateContent = tvCertificateContent;
        this.tvClassName = tvClassName;
        this.tvEvaluate = tvEvaluate;
        this.tvExpand = tvExpand;
        this.tvIntroduce = tvIntroduce;
        this.tvIntroduceExpand = tvIntroduceExpand;
        this.tvProblem = tvProblem;
        this.tvProblemContent = tvProblemContent;
        this.tvRequire = tvRequire;
        this.tvRequireContent = tvRequireContent;
        this.tvStartTime = tvStartTime;
        this.tvStudent = tvStudent;
        this.tvStudentContent = tvStudentContent;
        this.tvTarget = tvTarget;
        this.tvTargetContent = tvTargetContent;
        this.tvTeacher = tvTeacher;
        this.tvTeam = tvTeam;
        this.tvTip = tvTip;
        this.webView = webView;
    }

    // Looks up every required child view; the first missing one is reported by its resource name.
    @NonNull
    public static CourseDetailIntroductionLayoutBinding bind(@NonNull View view) {
        // id is reassigned before each lookup and never after a success, so at the throw it still
        // holds the id whose lookup returned null. For example, if every view up to tv_evaluate
        // exists but tv_expand does not, the message ends with the resource name of tv_expand, in
        // the form package:id/tv_expand.
        int id = ViewIds.class_line;
        // findViewById checks the view itself and then its descendants depth-first, and returns
        // the first match. If an id appears more than once in the tree, only the first view found
        // is bound.
        View classLine = view.findViewById(id);
        // Each null check nests the next lookup, so one miss skips all later lookups and falls
        // straight through to the throw; no partial binding is ever built. When several ids are
        // missing, the one reported is the earliest in this lookup order.
        if (classLine != null) {
            id = ViewIds.iv_arrow;
            ImageView ivArrow = view.findViewById(id);
            if (ivArrow != null) {
                id = ViewIds.iv_arrow_down;
                ImageView ivArrowDown = view.findViewById(id);
                if (ivArrowDown != null) {
                    id = ViewIds.iv_introduce_arrow_down;
                    ImageView ivIntroduceArrowDown = view.findViewById(id);
                    if (ivIntroduceArrowDown != null) {
                        // Fourteen Layer lookups follow in field declaration order, ending with
                        // layerClass.
                        id = ViewIds.l_catalog;
                        Layer lCatalog = view.findViewById(id);
                        if (lCatalog != null) {
                            id = ViewIds.l_catalog_more;
                            Layer lCatalogMore = view.findViewById(id);
                            if (lCatalogMore != null) {
                                id = ViewIds.l_certificate;
                                Layer lCertificate = view.findViewById(id);
                                if (lCertificate != null) {
                                    id = ViewIds.l_evaluate;
                                    Layer lEvaluate = view.findViewById(id);
                                    if (lEvaluate != null) {
                                        id = ViewIds.l_evaluate_area;
                                        Layer lEvaluateArea = view.findViewById(id);
                                        if (lEvaluateArea != null) {
                                            id = ViewIds.l_introduce;
                                            Layer lIntroduce = view.findViewById(id);
                                            if (lIntroduce != null) {
                                                id = ViewIds.l_introduce_expand;
                                                Layer lIntroduceExpand = view.findViewById(id);
                                                if (lIntroduceExpand != null) {
                                                    id = ViewIds.l_problem;
                                                    Layer lProblem = view.findViewById(id);
                                                    if (lProblem != null) {
                                                        id = ViewIds.l_require;
                                                        Layer lRequire = view.findViewById(id);
                                                        if (lRequire != null) {
                                                            id = ViewIds.l_student;
                                                            Layer lStudent = view.findViewById(id);
                                                            if (lStudent != null) {
                                                                id = ViewIds.l_target;
                                                                Layer lTarget = view.findViewById(id);
                                                                if (lTarget != null) {
                                                                    id = ViewIds.l_teacher;
                                                                    Layer lTeacher = view.findViewById(id);
                                                                    if (lTeacher != null) {
                                                                        id = ViewIds.l_team;
                                                                        Layer lTeam = view.findViewById(id);
                                                                        if (lTeam != null) {
                                                                            id = ViewIds.layer_class;
                                                                            Layer layerClass = view.findViewById(id);
                                                                            if (layerClass != null) {
                                                                                // These three lookups only fetch the RecyclerView
                                                                                // instances. No adapter or layout manager is set
                                                                                // here, so callers must configure the lists after
                                                                                // binding.
                                                                                id = ViewIds.recycler_view;
                                                                                RecyclerView recyclerView = view.findViewById(id);
                                                                                if (recyclerView != null) {
                                                                                    id = ViewIds.recyclerView_teacher;
                                                                                    RecyclerView recyclerViewTeacher = view.findViewById(id);
                                                                                    if (recyclerViewTeacher != null) {
                                                                                        id = ViewIds.recyclerView_team;
                                                                                        RecyclerView recyclerViewTeam = view.findViewById(id);
                                                                                        if (recyclerViewTeam != null) {
                                                                                            // The root cast sits in the middle of the chain and
                                                                                            // does not change id. If the view is not a
                                                                                            // NestedScrollView, a ClassCastException is thrown
                                                                                            // here, before the remaining ids are checked, rather
                                                                                            // than the missing-view NullPointerException.
                                                                                            NestedScrollView scrollView = (NestedScrollView) view;
                                                                                            id = ViewIds.srl_evaluate;
                                                                                            ShapeRelativeLayout srlEvaluate = view.findViewById(id);
                                                                                            if (srlEvaluate != null) {
                                                                                                id = ViewIds.ssv_state;
                                                                                                SimpleStateView ssvState = view.findViewById(id);
                                                                                                if (ssvState != null) {
                                                                                                    // The three ShapeTextView tag lookups come before
                                                                                                    // the run of TextView lookups, matching the field
                                                                                                    // order.
                                                                                                    id = ViewIds.tag_catalog;
                                                                                                    ShapeTextView tagCatalog = view.findViewById(id);
                                                                                                    if (tagCatalog != null) {
                                                                                                        id = ViewIds.tag_evaluate;
                                                                                                        ShapeTextView tagEvaluate = view.findViewById(id);
                                                                                                        if (tagEvaluate != null) {
                                                                                                            id = ViewIds.tag_introduce;
                                                                                                            ShapeTextView tagIntroduce = view.findViewById(id);
                                                                                                            if (tagIntroduce != null) {
                                                                                                                // Twenty TextView lookups follow, from tvCatalog
                                                                                                                // through tvTip, in the same order as the fields.
                                                                                                                id = ViewIds.tv_catalog;
                                                                                                                TextView tvCatalog = view.findViewById(id);
                                                                                                                if (tvCatalog != null) {
                                                                                                                    id = ViewIds.tv_certificate;
                                                                                                                    TextView tvCertificate = view.findViewById(id);
                                                                                                                    if (tvCertificate != null) {
                                                                                                                        id = ViewIds.tv_certificate_content;
                                                                                                                        TextView tvCertificateContent = view.findViewById(id);
                                                                                                                        if (tvCertificateContent != null) {
                                                                                                                            id = ViewIds.tv_class_name;
                                                                                                                            TextView tvClassName = view.findViewById(id);
                                                                                                                            if (tvClassName != null) {
                                                                                                                                id = ViewIds.tv_evaluate;
                                                                                                                                TextView tvEvaluate = view.findViewById(id);
                                                                                                                                if (tvEvaluate != null) {
                                                                                                                                    id = ViewIds.tv_expand;
                                                                                                                                    TextView tvExpand = view.findViewById(id);
                                                                                                                                    if (tvExpand != null) {
                                                                                                                                        id = ViewIds.tv_introduce;
                                                                                                                                        TextView tvIntroduce = view.findViewById(id);
                                                                                                                                        if (tvIntroduce != null) {
                                                                                                                                            id = ViewIds.tv_introduce_expand;
                                                                                                                                            TextView tvIntroduceExpand = view.findViewById(id);
                                                                                                                                            if (tvIntroduceExpand != null) {
                                                                                                                                                id = ViewIds.tv_problem;
                                                                                                                                                TextView tvProblem = view.findViewById(id);
                                                                                                                                                if (tvProblem != null) {
                                                                                                                                                    id = ViewIds.tv_problem_content;
                                                                                                                                                    TextView tvProblemContent = view.findViewById(id);
                                                                                                                                                    if (tvProblemContent != null) {
                                                                                                                                                        id = ViewIds.tv_require;
                                                                                                                                                        TextView tvRequire = view.findViewById(id);
                                                                                                                                                        if (tvRequire != null) {
                                                                                                                                                            id = ViewIds.tv_require_content;
                                                                                                                                                            TextView tvRequireContent = view.findViewById(id);
                                                                                                                                                            if (tvRequireContent != null) {
                                                                                                                                                                id = ViewIds.tv_start_time;
                                                                                                                                                                TextView tvStartTime = view.findViewById(id);
                                                                                                                                                                if (tvStartTime != null) {
                                                                                                                                                                    id = ViewIds.tv_student;
                                                                                                                                                                    TextView tvStudent = view.findViewById(id);
                                                                                                                                                                    if (tvStudent != null) {
                                                                                                                                                                        id = ViewIds.tv_student_content;
                                                                                                                                                                        TextView tvStudentContent = view.findViewById(id);
                                                                                                                                                                        if (tvStudentContent != null) {
                                                                                                                                                                            id = ViewIds.tv_target;
                                                                                                                                                                            TextView tvTarget = view.findViewById(id);
                                                                                                                                                                            if (tvTarget != null) {
                                                                                                                                                                                id = ViewIds.tv_target_content;
                                                                                                                                                                                TextView tvTargetContent = view.findViewById(id);
                                                                                                                                                                                if (tvTargetContent != null) {
                                                                                                                                                                                    id = ViewIds.tv_teacher;
                                                                                                                                                                                    TextView tvTeacher = view.findViewById(id);
                                                                                                                                                                                    if (tvTeacher != null) {
                                                                                                                                                                                        id = ViewIds.tv_team;
                                                                                                                                                                                        TextView tvTeam = view.findViewById(id);
                                                                                                                                                                                        if (tvTeam != null) {
                                                                                                                                                                                            id = ViewIds.tv_tip;
                                                                                                                                                                                            TextView tvTip = view.findViewById(id);
                                                                                                                                                                                            if (tvTip != null) {
                                                                                                                                                                                                // ViewIds.webView is the only camel-case id looked
                                                                                                                                                                                                // up in this chain after the recycler ids. The
                                                                                                                                                                                                // lookup works the same way as the others.
                                                                                                                                                                                                id = ViewIds.webView;
                                                                                                                                                                                                WebView webView = view.findViewById(id);
                                                                                                                                                                                                if (webView != null) {
                                                                                                                                                                                                    // This is reached only when all 47 lookups returned
                                                                                                                                                                                                    // non-null and the root cast succeeded. scrollView
                                                                                                                                                                                                    // is passed twice, as root and as the scrollView
                                                                                                                                                                                                    // field, so both fields point at the view given to
                                                                                                                                                                                                    // bind.
                                                                                                                                                                                                    return new CourseDetailIntroductionLayoutBinding(scrollView, classLine, ivArrow, ivArrowDown, ivIntroduceArrowDown, lCatalog, lCatalogMore, lCertificate, lEvaluate, lEvaluateArea, lIntroduce, lIntroduceExpand, lProblem, lRequire, lStudent, lTarget, lTeacher, lTeam, layerClass, recyclerView, recyclerViewTeacher, recyclerViewTeam, scrollView, srlEvaluate, ssvState, tagCatalog, tagEvaluate, tagIntroduce, tvCatalog, tvCertificate, tvCertificateContent, tvClassName, tvEvaluate, tvExpand, tvIntroduce, tvIntroduceExpand, tvProblem, tvProblemContent, tvRequire, tvRequireContent, tvStartTime, tvStudent, tvStudentContent, tvTarget, tvTargetContent, tvTeacher, tvTeam, tvTip, webView);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only after a null check fails, since full success returns above. The
        // message adds the name returned by getResourceName(id), which throws
        // Resources.NotFoundException instead if id is not defined in the view's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Implements ViewBinding with a covariant NestedScrollView return type, so callers need no
     * cast. It returns the same object as the scrollView field.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return this.root;
    }

}
