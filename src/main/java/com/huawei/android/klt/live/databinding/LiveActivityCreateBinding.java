/*
 * Binds the views of one large form layout to public fields: 38 typed child views plus the
 * ConstraintLayout root. Either inflate overload builds the layout and passes its root to bind.
 * bind finds every child by id in a fixed sequence, then hands them to the constructor in that
 * same order, which differs from the order the fields are declared in. The first id that
 * findViewById cannot resolve ends the sequence and is reported by resource name in a
 * NullPointerException, and no partial binding is returned. All fields are final, so a view
 * replaced in the tree after binding is not reflected here.
 */
package com.huawei.android.klt.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.KltTitleBar;
import com.huawei.android.klt.widget.custom.ShapeTextView;

import app.animation.LayoutResources;
import app.animation.ViewIds;

public final class LiveActivityCreateBinding implements ViewBinding {
    /**
     * The view passed to bind, cast. It is a separate object from createRootLayout unless the root
     * itself carries the id liveCreateRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView addText;

    @NonNull
    public final TextView addIntroductionText;

    @NonNull
    public final ShapeTextView addLayerButton;

    @NonNull
    public final TextView addWatchScopeText;

    @NonNull
    public final ImageView addIcon;

    @NonNull
    public final ImageView backgroundIcon;

    @NonNull
    public final TextView departmentButton;

    @NonNull
    public final TextView endtimeValue;

    @NonNull
    public final TextView timeValue;

    /**
     * editLayer, readLayer and replayLayer are constraintlayout Layer helpers. bind finds them by
     * id exactly like ordinary children, so each needs its id in the layout or bind throws.
     */
    @NonNull
    public final Layer editLayer;

    /**
     * Typed as plain View, as are line1, line2, line3, endtimeLine and watchScopeLine, so a widget
     * of any class under their ids satisfies bind.
     */
    @NonNull
    public final View emptyView;

    @NonNull
    public final ShapeTextView confirmButton;

    @NonNull
    public final TextView endtimeText;

    @NonNull
    public final TextView endtimeHintText;

    @NonNull
    public final View watchScopeLine;

    @NonNull
    public final KltTitleBar titleBar;

    @NonNull
    public final TextView introductionText;

    @NonNull
    public final Layer readLayer;

    @NonNull
    public final CheckBox readCheckBox;

    @NonNull
    public final TextView readText;

    @NonNull
    public final EditText nameEdit;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView nameHintText;

    @NonNull
    public final Layer replayLayer;

    @NonNull
    public final TextView organizationText;

    @NonNull
    public final TextView organizationHintText;

    @NonNull
    public final TextView privacyText;

    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final View line3;

    @NonNull
    public final TextView teacherText;

    @NonNull
    public final TextView teacherShowText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView timeHintText;

    /**
     * A ConstraintLayout found by the id liveCreateRoot. If that id sits on the root itself,
     * findViewById returns the root, and this field and rootView are then the same object.
     */
    @NonNull
    public final ConstraintLayout createRootLayout;

    @NonNull
    public final ScrollView contentScroll;

    @NonNull
    public final View endtimeLine;

    @NonNull
    public final TextView watchScopeText;

    /**
     * Takes 39 positional arguments with no null checks. Most are TextView, so a swapped pair
     * compiles and binds the wrong views. Parameter order matches bind's lookup order rather than
     * field order, so the call in bind can be checked against the lookups one by one.
     */
    public LiveActivityCreateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView departmentButton,
            @NonNull TextView endtimeValue, @NonNull TextView timeValue, @NonNull CheckBox readCheckBox,
            @NonNull EditText nameEdit, @NonNull ImageView addIcon, @NonNull ImageView backgroundIcon,
            @NonNull Layer editLayer, @NonNull Layer readLayer, @NonNull Layer replayLayer,
            @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull View endtimeLine,
            @NonNull View watchScopeLine, @NonNull ConstraintLayout createRootLayout,
            @NonNull ScrollView contentScroll, @NonNull KltTitleBar titleBar, @NonNull TextView addText,
            @NonNull TextView addIntroductionText, @NonNull ShapeTextView addLayerButton,
            @NonNull TextView addWatchScopeText, @NonNull ShapeTextView confirmButton,
            @NonNull TextView endtimeText, @NonNull TextView endtimeHintText,
            @NonNull TextView introductionText, @NonNull TextView nameText, @NonNull TextView nameHintText,
            @NonNull TextView organizationText, @NonNull TextView organizationHintText,
            @NonNull TextView privacyText, @NonNull TextView readText, @NonNull TextView teacherText,
            @NonNull TextView teacherShowText, @NonNull TextView timeText, @NonNull TextView timeHintText,
            @NonNull TextView watchScopeText, @NonNull View emptyView) {
        this.rootView = rootView;
        this.addText = addText;
        this.addIntroductionText = addIntroductionText;
        this.addLayerButton = addLayerButton;
        this.addWatchScopeText = addWatchScopeText;
        this.addIcon = addIcon;
        this.backgroundIcon = backgroundIcon;
        this.departmentButton = departmentButton;
        this.endtimeValue = endtimeValue;
        this.timeValue = timeValue;
        this.editLayer = editLayer;
        this.emptyView = emptyView;
        this.confirmButton = confirmButton;
        this.endtimeText = endtimeText;
        this.endtimeHintText = endtimeHintText;
        this.watchScopeLine = watchScopeLine;
        this.titleBar = titleBar;
        this.introductionText = introductionText;
        this.readLayer = readLayer;
        this.readCheckBox = readCheckBox;
        this.readText = readText;
        this.nameEdit = nameEdit;
        this.nameText = nameText;
        this.nameHintText = nameHintText;
        this.replayLayer = replayLayer;
        this.organizationText = organizationText;
        this.organizationHintText = organizationHintText;
        this.privacyText = privacyText;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.teacherText = teacherText;
        this.teacherShowText = teacherShowText;
        this.timeText = timeText;
        this.timeHintText = timeHintText;
        this.createRootLayout = createRootLayout;
        this.contentScroll = contentScroll;
        this.endtimeLine = endtimeLine;
        this.watchScopeText = watchScopeText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveActivityCreateBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the root's own layout attributes get no
        // parent LayoutParams to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveActivityCreateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater: the parent is used only for layout
        // params, and the root is added by hand below. That step throws if attachToParent is true
        // while parent is null.
        View root = inflater.inflate(LayoutResources.live_activity_create, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run top to bottom and the first failure wins, so after one missing id is restored,
     * the next missing one shows up on a later run. Example: if only tv_confirm is absent, 22
     * lookups succeed, id holds ViewIds.tv_confirm at the break, and the message ends with that
     * id's resource name.
     */
    @NonNull
    public static LiveActivityCreateBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            id = ViewIds.btn_department;
            TextView departmentButton = rootView.findViewById(id);
            if (departmentButton == null) {
                break missingId;
            }

            id = ViewIds.btn_endtime_value;
            TextView endtimeValue = rootView.findViewById(id);
            if (endtimeValue == null) {
                break missingId;
            }

            id = ViewIds.btn_time_value;
            TextView timeValue = rootView.findViewById(id);
            if (timeValue == null) {
                break missingId;
            }

            id = ViewIds.cb_read;
            CheckBox readCheckBox = rootView.findViewById(id);
            if (readCheckBox == null) {
                break missingId;
            }

            id = ViewIds.et_name;
            EditText nameEdit = rootView.findViewById(id);
            if (nameEdit == null) {
                break missingId;
            }

            id = ViewIds.iv_add;
            ImageView addIcon = rootView.findViewById(id);
            if (addIcon == null) {
                break missingId;
            }

            id = ViewIds.iv_bg;
            ImageView backgroundIcon = rootView.findViewById(id);
            if (backgroundIcon == null) {
                break missingId;
            }

            // Layer helpers are found through findViewById like any view, so their ids must be on
            // objects inside the root's view tree.
            id = ViewIds.l_edit;
            Layer editLayer = rootView.findViewById(id);
            if (editLayer == null) {
                break missingId;
            }

            id = ViewIds.l_read;
            Layer readLayer = rootView.findViewById(id);
            if (readLayer == null) {
                break missingId;
            }

            id = ViewIds.l_replay;
            Layer replayLayer = rootView.findViewById(id);
            if (replayLayer == null) {
                break missingId;
            }

            id = ViewIds.line1;
            View line1 = rootView.findViewById(id);
            if (line1 == null) {
                break missingId;
            }

            id = ViewIds.line2;
            View line2 = rootView.findViewById(id);
            if (line2 == null) {
                break missingId;
            }

            id = ViewIds.line3;
            View line3 = rootView.findViewById(id);
            if (line3 == null) {
                break missingId;
            }

            id = ViewIds.line_endtime;
            View endtimeLine = rootView.findViewById(id);
            if (endtimeLine == null) {
                break missingId;
            }

            id = ViewIds.line_wathc_scope;
            View watchScopeLine = rootView.findViewById(id);
            if (watchScopeLine == null) {
                break missingId;
            }

            id = ViewIds.liveCreateRoot;
            ConstraintLayout createRootLayout = rootView.findViewById(id);
            if (createRootLayout == null) {
                break missingId;
            }

            id = ViewIds.sv_content;
            ScrollView contentScroll = rootView.findViewById(id);
            if (contentScroll == null) {
                break missingId;
            }

            // Assigned as KltTitleBar, so a view of another class under titleBar fails with
            // ClassCastException, not the missing-view exception.
            id = ViewIds.titleBar;
            KltTitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = ViewIds.tv_add;
            TextView addText = rootView.findViewById(id);
            if (addText == null) {
                break missingId;
            }

            id = ViewIds.tv_add_introduction;
            TextView addIntroductionText = rootView.findViewById(id);
            if (addIntroductionText == null) {
                break missingId;
            }

            // tv_add_layer and tv_confirm must resolve to ShapeTextView rather than a plain
            // TextView, or the implicit cast at assignment throws.
            id = ViewIds.tv_add_layer;
            ShapeTextView addLayerButton = rootView.findViewById(id);
            if (addLayerButton == null) {
                break missingId;
            }

            id = ViewIds.tv_add_watch_scope;
            TextView addWatchScopeText = rootView.findViewById(id);
            if (addWatchScopeText == null) {
                break missingId;
            }

            id = ViewIds.tv_confirm;
            ShapeTextView confirmButton = rootView.findViewById(id);
            if (confirmButton == null) {
                break missingId;
            }

            id = ViewIds.tv_endtime;
            TextView endtimeText = rootView.findViewById(id);
            if (endtimeText == null) {
                break missingId;
            }

            id = ViewIds.tv_endtime_s;
            TextView endtimeHintText = rootView.findViewById(id);
            if (endtimeHintText == null) {
                break missingId;
            }

            id = ViewIds.tv_introduction;
            TextView introductionText = rootView.findViewById(id);
            if (introductionText == null) {
                break missingId;
            }

            id = ViewIds.tvName;
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            id = ViewIds.tv_name_s;
            TextView nameHintText = rootView.findViewById(id);
            if (nameHintText == null) {
                break missingId;
            }

            id = ViewIds.tv_organization;
            TextView organizationText = rootView.findViewById(id);
            if (organizationText == null) {
                break missingId;
            }

            id = ViewIds.tv_organization_s;
            TextView organizationHintText = rootView.findViewById(id);
            if (organizationHintText == null) {
                break missingId;
            }

            id = ViewIds.tv_privacy;
            TextView privacyText = rootView.findViewById(id);
            if (privacyText == null) {
                break missingId;
            }

            id = ViewIds.tv_read;
            TextView readText = rootView.findViewById(id);
            if (readText == null) {
                break missingId;
            }

            id = ViewIds.tv_teacher;
            TextView teacherText = rootView.findViewById(id);
            if (teacherText == null) {
                break missingId;
            }

            id = ViewIds.tv_teacher_show;
            TextView teacherShowText = rootView.findViewById(id);
            if (teacherShowText == null) {
                break missingId;
            }

            id = ViewIds.tvTime;
            TextView timeText = rootView.findViewById(id);
            if (timeText == null) {
                break missingId;
            }

            id = ViewIds.tv_time_s;
            TextView timeHintText = rootView.findViewById(id);
            if (timeHintText == null) {
                break missingId;
            }

            id = ViewIds.tv_watch_scope;
            TextView watchScopeText = rootView.findViewById(id);
            if (watchScopeText == null) {
                break missingId;
            }

            // v_empty is the final required view. Only after it is found does control fall through
            // to the constructor call.
            id = ViewIds.v_empty;
            View emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the root is a ConstraintLayout. Argument
            // order here must track the constructor's parameter list exactly, since the types
            // alone cannot catch a mismatch.
            return new LiveActivityCreateBinding((ConstraintLayout) rootView, departmentButton,
                    endtimeValue, timeValue, readCheckBox, nameEdit, addIcon, backgroundIcon,
                    editLayer, readLayer, replayLayer, line1, line2, line3, endtimeLine,
                    watchScopeLine, createRootLayout, contentScroll, titleBar, addText,
                    addIntroductionText, addLayerButton, addWatchScopeText, confirmButton,
                    endtimeText, endtimeHintText, introductionText, nameText, nameHintText,
                    organizationText, organizationHintText, privacyText, readText, teacherText,
                    teacherShowText, timeText, timeHintText, watchScopeText, emptyView);
        }
        // Reached only through a break. getResourceName maps the failed id to its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
