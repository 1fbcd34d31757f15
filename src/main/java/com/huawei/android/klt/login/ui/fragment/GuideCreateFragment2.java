/*
 * Runs one step of a guided chat that fills in a school bean: a RecyclerView shows the entered
 * school name as a user bubble followed by two prompt bubbles, and four scale options below let
 * the user pick a school size. onCreateView looks up the views, then builds the chat and labels
 * the options from a string array. A tap on any option, plain or Sm twin, maps to a position 0 to
 * 3, recolors both twins, writes the converted scale into the bean from getSchool, and passes 2 to
 * setSchoolIndex. Tapping the name bubble passes 0 instead, and re-showing the fragment refreshes
 * that bubble from the bean.
 */
package com.huawei.android.klt.login.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.android.klt.core.login.bean.SchoolBean;
import com.huawei.android.klt.core.utility.LanguageUtils;
import com.huawei.android.klt.data.bean.guide.GuideChatBean;
import com.huawei.android.klt.login.adapter.GuideChatAdapter;
import com.huawei.android.klt.login.adapter.GuideChatAnimationAdapter;
import com.huawei.android.klt.login.ui.base.BaseGuideFragment;
import com.huawei.android.klt.widget.custom.ShapeTextView;

import app.ui.ids.CommonResIds;
import app.ui.ids.LayoutRes;
import app.ui.ids.StringIds;
import app.ui.ids.ViewIds;
import app.school.util.SchoolHelper;
import d.g.a.b.j1.j.layout.ResponsiveLayoutHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 看看这是个啥学校
 */
public class GuideCreateFragment2 extends BaseGuideFragment implements View.OnClickListener,
    GuideChatAdapter.OnMessageClickListener {

    public RecyclerView recyclerView;
    /**
     * Each of the four scale options has a plain view and an Sm twin; onClick treats both alike,
     * and highlightScale and setupChatAdapter recolor and label them in pairs, so the two stay in
     * step whichever one is visible.
     */
    public ShapeTextView tvScale1;
    public ShapeTextView tvScale1Sm;
    public ShapeTextView tvScale2;
    public ShapeTextView tvScale2Sm;
    public ShapeTextView tvScale3;
    public ShapeTextView tvScale3Sm;
    public ShapeTextView tvScale4;
    public ShapeTextView tvScale4Sm;
    /**
     * updateTextSizes keeps exactly one of layoutChoose and layoutChooseSm visible, chosen by
     * screen size.
     */
    public View layoutChoose;
    public View layoutChooseSm;
    /**
     * The divider views are only looked up and given a default width by ResponsiveLayoutHelper in
     * initViews.
     */
    public View viewLine1;
    public View viewLine2;
    public View viewLine3;
    public View viewLine4;
    public View viewLine5;
    /**
     * Wraps the GuideChatAdapter built in setupChatAdapter; it stays null until onCreateView runs,
     * and onHiddenChanged casts its inner adapter back to GuideChatAdapter.
     */
    public GuideChatAnimationAdapter animationAdapter;

    /**
     * Takes a position from 0 to 3 and shifts it to 1-based before conversion, so tapping
     * tvScale3Sm gives position 2 and stores indexToDuration(3) in school.scale. With no school
     * bean the colors still change and setSchoolIndex(2) is still called.
     */
    public final void onScaleSelected(int position) {
        highlightScale(position);

        SchoolBean school = getSchool();
        if (school != null) {
            school.scale = SchoolHelper.indexToDuration(position + 1);
        }
        setSchoolIndex(2);
    }

    /**
     * 把对应的字体变色
     *
     * @param position 对应列表位置
     */
    public final void highlightScale(int position) {
        // Each branch highlights the chosen pair and resets the other six views, so a previous
        // choice is cleared; a position outside 0 to 3 leaves all colors as they were.
        if (position == 0) {
            highlightText(tvScale1);
            highlightText(tvScale1Sm);

            resetTextColor(tvScale2);
            resetTextColor(tvScale2Sm);
            resetTextColor(tvScale3);

            resetTextColor(tvScale3Sm);
            resetTextColor(tvScale4);
            resetTextColor(tvScale4Sm);
        } else if (position == 1) {
            highlightText(tvScale2);
            highlightText(tvScale2Sm);

            resetTextColor(tvScale1);
            resetTextColor(tvScale1Sm);
            resetTextColor(tvScale3);

            resetTextColor(tvScale3Sm);
            resetTextColor(tvScale4);
            resetTextColor(tvScale4Sm);
        } else if (position == 2) {
            highlightText(tvScale3);
            highlightText(tvScale3Sm);
            resetTextColor(tvScale2);
            resetTextColor(tvScale2Sm);
            resetTextColor(tvScale1);
            resetTextColor(tvScale1Sm);
            resetTextColor(tvScale4);
            resetTextColor(tvScale4Sm);
        } else if (position == 3) {
            highlightText(tvScale4);
            highlightText(tvScale4Sm);
            resetTextColor(tvScale2);
            resetTextColor(tvScale2Sm);
            resetTextColor(tvScale3);
            resetTextColor(tvScale3Sm);
            resetTextColor(tvScale1);
            resetTextColor(tvScale1Sm);
        }
    }

    public final void resetTextColor(ShapeTextView textView) {
        textView.setTextColor(Color.parseColor("#E6000000"));
    }

    public final void highlightText(ShapeTextView textView) {
        textView.setTextColor(Color.parseColor("#0A59F7"));
    }

    /**
     * Adds the user's name bubble, flagged "schoolName" so it can be found later, only when a name
     * exists, then two fixed prompt bubbles; with no name the list holds just the prompts.
     */
    public final List<GuideChatBean> buildChatList() {
        List<GuideChatBean> chatBeans = new ArrayList<>();
        String schoolName = getSchoolName();
        if (schoolName != null) {
            chatBeans.add(GuideChatBean.createChat(true, schoolName, "schoolName"));
        }
        chatBeans.add(GuideChatBean.createChat(false, getString(StringIds.host_school_guide_chat3)));
        chatBeans.add(GuideChatBean.createChat(false, getString(StringIds.host_school_guide_chat4)));
        return chatBeans;
    }

    /**
     * Yields null both when no school bean exists and when the bean's name is null.
     */
    public final String getSchoolName() {
        SchoolBean school = getSchool();
        if (school != null) {
            return school.name;
        }
        return null;
    }

    /**
     * The adapter is attached before the array check, so the chat appears even when the size array
     * has fewer than four entries; in that case the option labels keep whatever text the layout
     * gives them.
     */
    public final void setupChatAdapter() {
        List<GuideChatBean> chatBeans = buildChatList();
        GuideChatAdapter adapter = new GuideChatAdapter(getActivity(), chatBeans);
        adapter.setListener(this);
        animationAdapter = new GuideChatAnimationAdapter(adapter);
        recyclerView.setAdapter(animationAdapter);

        String[] scaleNames = getResources().getStringArray(CommonResIds.host_school_size);
        if (scaleNames.length < 4) {
            return;
        }
        tvScale1.setText(scaleNames[0]);
        tvScale1Sm.setText(scaleNames[0]);
        tvScale2.setText(scaleNames[1]);
        tvScale2Sm.setText(scaleNames[1]);
        tvScale3.setText(scaleNames[2]);
        tvScale3Sm.setText(scaleNames[2]);
        tvScale4.setText(scaleNames[3]);
        tvScale4Sm.setText(scaleNames[3]);
    }

    @Override
    public void onMessageClick(GuideChatBean bean) {
        // Only the bubble flagged "schoolName" reacts; tapping it passes 0 to setSchoolIndex, and
        // any other bubble does nothing.
        if ("schoolName".equals(bean.flag)) {
            setSchoolIndex(0);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On becoming visible again the name bubble is rewritten from the current bean, since the
        // list itself is built only once in onCreateView; this relies on animationAdapter already
        // being set.
        if (!hidden) {
            String schoolName = getSchoolName();
            if (schoolName != null) {
                ((GuideChatAdapter)animationAdapter.getAdapter()).updateContent("schoolName", schoolName);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutRes.host_guide_create_fragment2, null);
        // initViews must run first because setupChatAdapter uses recyclerView and the scale views
        // it assigns.
        initViews(view);
        setupChatAdapter();
        return view;
    }

    public final void initViews(View view) {
        recyclerView = view.findViewById(ViewIds.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        tvScale1 = view.findViewById(ViewIds.tv_scale1);
        tvScale1.setOnClickListener(this);
        tvScale1Sm = view.findViewById(ViewIds.tv_scale1_sm);
        tvScale1Sm.setOnClickListener(this);
        tvScale2 = view.findViewById(ViewIds.tv_scale2);
        tvScale2.setOnClickListener(this);
        tvScale2Sm = view.findViewById(ViewIds.tv_scale2_sm);
        tvScale2Sm.setOnClickListener(this);

        tvScale3 = view.findViewById(ViewIds.tv_scale3);
        tvScale3.setOnClickListener(this);
        tvScale3Sm = view.findViewById(ViewIds.tv_scale3_sm);
        tvScale3Sm.setOnClickListener(this);
        tvScale4 = view.findViewById(ViewIds.tv_scale4);
        tvScale4.setOnClickListener(this);
        tvScale4Sm = view.findViewById(ViewIds.tv_scale4_sm);
        tvScale4Sm.setOnClickListener(this);

        layoutChoose = view.findViewById(ViewIds.layout_choose);
        layoutChooseSm = view.findViewById(ViewIds.layout_choose_sm);
        viewLine1 = view.findViewById(ViewIds.view_line_1);
        viewLine2 = view.findViewById(ViewIds.view_line_2);
        viewLine3 = view.findViewById(ViewIds.view_line_3);
        viewLine4 = view.findViewById(ViewIds.view_line_4);
        viewLine5 = view.findViewById(ViewIds.view_line_5);
        // Registered after every view that updateTextSizes touches has been looked up, since that
        // callback dereferences them.
        ResponsiveLayoutHelper.addViewListener(view, this::updateTextSizes, true);

        ResponsiveLayoutHelper.applyDefaultWidth(viewLine1);
        ResponsiveLayoutHelper.applyDefaultWidth(viewLine2);
        ResponsiveLayoutHelper.applyDefaultWidth(viewLine3);
        ResponsiveLayoutHelper.applyDefaultWidth(viewLine4);
        ResponsiveLayoutHelper.applyDefaultWidth(viewLine5);
    }

    public final void updateTextSizes() {
        float size;
        // Small screens show the Sm layout and use size 12 for non-Chinese languages and 16 for
        // Chinese; larger screens show the plain layout at 16. All eight views get the same size,
        // including those in the hidden layout.
        if (ResponsiveLayoutHelper.isSmallScreen()) {
            size = 16;
            layoutChoose.setVisibility(View.GONE);
            layoutChooseSm.setVisibility(View.VISIBLE);

            if (!LanguageUtils.isChinese()) {
                size = 12;
            }
        } else {
            layoutChoose.setVisibility(View.VISIBLE);
            layoutChooseSm.setVisibility(View.GONE);
            size = 16;
        }

        tvScale1.setTextSize(size);
        tvScale1Sm.setTextSize(size);
        tvScale2.setTextSize(size);
        tvScale2Sm.setTextSize(size);
        tvScale3.setTextSize(size);
        tvScale3Sm.setTextSize(size);
        tvScale4.setTextSize(size);
        tvScale4Sm.setTextSize(size);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Plain and Sm twins map to the same position; clicks from any other view are ignored.
        if (id == ViewIds.tv_scale1 || id == ViewIds.tv_scale1_sm) {
            onScaleSelected(0);
        } else if (id == ViewIds.tv_scale2 || id == ViewIds.tv_scale2_sm) {
            onScaleSelected(1);
        } else if (id == ViewIds.tv_scale3 || id == ViewIds.tv_scale3_sm) {
            onScaleSelected(2);
        } else if (id == ViewIds.tv_scale4 || id == ViewIds.tv_scale4_sm) {
            onScaleSelected(3);
        }
    }
}
