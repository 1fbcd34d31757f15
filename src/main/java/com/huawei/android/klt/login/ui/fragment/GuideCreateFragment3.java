/*
 * Runs the next guided chat step: it shows the chosen school size as a user bubble, derived from
 * the bean's scale through the same size string array, then a fixed prompt bubble. Clicking one of
 * two layouts writes "1" or "0" to the bean's openSchool and passes 3 to setSchoolIndex, while
 * tapping the size bubble passes 1. When the fragment is shown again, the size bubble's text is
 * refreshed from the bean.
 */
package com.huawei.android.klt.login.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.android.klt.core.login.bean.SchoolBean;
import com.huawei.android.klt.data.bean.guide.GuideChatBean;
import com.huawei.android.klt.login.adapter.GuideChatAdapter;
import com.huawei.android.klt.login.adapter.GuideChatAnimationAdapter;
import com.huawei.android.klt.login.ui.base.BaseGuideFragment;

import app.ui.ids.CommonResIds;
import app.ui.ids.LayoutRes;
import app.ui.ids.StringIds;
import app.ui.ids.ViewIds;
import app.school.util.SchoolHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 看看这是个啥学校
 */
public class GuideCreateFragment3 extends BaseGuideFragment implements View.OnClickListener,
    GuideChatAdapter.OnMessageClickListener {
    public RecyclerView recyclerView;
    public RelativeLayout publicSchoolLayout;
    public RelativeLayout noPublicSchoolLayout;
    public GuideChatAnimationAdapter animationAdapter;

    /**
     * The bean field holds a string, not a boolean; setSchoolIndex(3) runs even when no school
     * bean exists.
     */
    public final void selectOpenSchool(boolean isOpen) {
        SchoolBean school = getSchool();
        if (school != null) {
            school.openSchool = isOpen ? "1" : "0";
        }
        setSchoolIndex(3);
    }

    /**
     * A scale of 0, which getSchoolScale also returns when there is no bean, omits the size bubble
     * and leaves only the prompt.
     */
    public final List<GuideChatBean> buildChatList() {
        List<GuideChatBean> chatBeans = new ArrayList<>();
        long scale = getSchoolScale();
        if (scale > 0) {
            chatBeans.add(GuideChatBean.createChat(true, getScaleName(scale), "schoolScale"));
        }
        chatBeans.add(GuideChatBean.createChat(false, getString(StringIds.host_school_guide_chat5)));
        return chatBeans;
    }

    public final long getSchoolScale() {
        SchoolBean school = getSchool();
        if (school != null) {
            return school.scale;
        }
        return 0;
    }

    /**
     * Returns an empty string when the array has fewer than four names or when durationToIndex
     * gives a 1-based position outside the array; for a result of 2 the lookup reads names[1].
     */
    public final String getScaleName(long scale) {
        String[] names = getResources().getStringArray(CommonResIds.host_school_size);
        if (names.length < 4) {
            return "";
        }

        int index = SchoolHelper.durationToIndex(scale) - 1;

        if (index < 0 || index >= names.length) {
            return "";
        }

        return names[index];
    }

    public final void setupChatAdapter() {
        List<GuideChatBean> chatBeans = buildChatList();
        GuideChatAdapter adapter = new GuideChatAdapter(getActivity(), chatBeans);
        adapter.setListener(this);
        animationAdapter = new GuideChatAnimationAdapter(adapter);
        recyclerView.setAdapter(animationAdapter);
    }

    @Override
    public void onMessageClick(GuideChatBean bean) {
        // Only the bubble flagged "schoolScale" reacts; others are ignored.
        if ("schoolScale".equals(bean.flag)) {
            setSchoolIndex(1);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The chat list is built once in onCreateView, so the size bubble is rewritten here to
        // match the bean's current scale; animationAdapter must already be set.
        if (!hidden) {
            long scale = getSchoolScale();
            if (scale > 0) {
                ((GuideChatAdapter)animationAdapter.getAdapter()).updateContent("schoolScale",
                    getScaleName(scale));
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutRes.host_guide_create_fragment3, null);
        // initViews runs first because setupChatAdapter needs recyclerView.
        initViews(view);
        setupChatAdapter();
        return view;
    }

    public final void initViews(View view) {
        recyclerView = view.findViewById(ViewIds.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        publicSchoolLayout = view.findViewById(ViewIds.rl_public_school);
        publicSchoolLayout.setOnClickListener(this);
        noPublicSchoolLayout = view.findViewById(ViewIds.rl_no_public_school);
        noPublicSchoolLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.rl_public_school) {
            selectOpenSchool(true);
        } else if (id == ViewIds.rl_no_public_school) {
            selectOpenSchool(false);
        }
    }
}
