/*
 * Binds a list screen laid out in a ConstraintLayout with a KltTitleBar, a SmartRefreshLayout for
 * pull-to-refresh, a RecyclerView and a SimpleStateView. Either inflate overload inflates the
 * layout and sends its root to bind. bind looks up the four children in a fixed order and passes
 * them with the cast root to the constructor. If any child is missing, bind throws a
 * NullPointerException naming that child's resource. A binding is therefore never returned with a
 * null field.
 */
package com.huawei.android.klt.knowledge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.KltTitleBar;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.res.strings2.KnowledgeLayouts;
import app.res.strings2.ResourceIds;

public final class KnowledgeDocumentLibraryListFragemntLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SimpleStateView simpleStateView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final KltTitleBar titleBar;

    public KnowledgeDocumentLibraryListFragemntLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull SimpleStateView simpleStateView, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull KltTitleBar titleBar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.simpleStateView = simpleStateView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * This overload inflates with no parent and no attaching. The returned root has no
     * LayoutParams from a parent until a caller adds it somewhere.
     */
    @NonNull
    public static KnowledgeDocumentLibraryListFragemntLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies LayoutParams to the inflater. Attaching is done afterwards with
     * addView, so bind always receives the layout's own root. A true attachToParent with a null
     * parent throws a NullPointerException at addView.
     */
    @NonNull
    public static KnowledgeDocumentLibraryListFragemntLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(KnowledgeLayouts.knowledge_document_library_list_fragemnt_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KnowledgeDocumentLibraryListFragemntLayoutBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // Each failed check breaks out of this labeled block with id holding the missing id. The
        // return inside the block is reached only when all four views were found.
        missingId:
        {
            // Id constants and field names differ here: recyclerView is found under recyclerview
            // and titleBar under title_bar. When tracing a view, search by the id constant, not
            // the field name.
            id = ResourceIds.recyclerview;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ResourceIds.simpleStateView;
            SimpleStateView simpleStateView = rootView.findViewById(id);
            if (simpleStateView == null) {
                break missingId;
            }

            id = ResourceIds.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = ResourceIds.title_bar;
            KltTitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // The cast runs after all lookups, so a root that is not a ConstraintLayout fails with
            // ClassCastException only when every child exists.
            return new KnowledgeDocumentLibraryListFragemntLayoutBinding((ConstraintLayout) rootView, recyclerView, simpleStateView, smartRefreshLayout, titleBar);
        }
        // The id is turned back into its resource name so the exception identifies the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
