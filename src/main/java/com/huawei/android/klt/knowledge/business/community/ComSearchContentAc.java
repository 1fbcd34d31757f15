/*
 * Runs a content search inside one community, using a search bar over a tabbed pager of result
 * fragments. initData reads the community id from the intent and creates the knowledge base and
 * discussion fragments. It adds the knowledge base tab only when the library feature is enabled.
 * When the keyboard's search action fires, the trimmed keyword is passed to each active fragment's
 * setKeyword, which starts that fragment's own load. A text watcher shows the clear button only
 * while the field has text.
 */
package com.huawei.android.klt.knowledge.business.community;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import d.g.a.b.c2.y0.screenshot.GlobalScreenController;
import app.network.state.UserStateUtils;
import com.huawei.android.klt.core.constants.SCREEN_SWITCH_MODULE;
import app.util.ScreenUtils;
import com.huawei.android.klt.knowledge.R;
import com.huawei.android.klt.knowledge.base.KBaseActivity;
import com.huawei.android.klt.knowledge.databinding.KnowledgeAcComSearchContentBinding;
import knowledge.helper.ResourceHelper;
import com.huawei.android.klt.knowledge.widget.KCommonFragmentPagerAdapter;

import java.util.ArrayList;

/**
 * 社区内容搜索
 */
public class ComSearchContentAc extends KBaseActivity {

    public static final String TAG = ComSearchContentAc.class.getSimpleName();
    public KnowledgeAcComSearchContentBinding binding;
    public ComSearchContentLibArticlesFrg libArticlesFrg;
    public ComSearchContentDiscussFrg discussFrg;

    /**
     * Holds the last keyword that was searched, starting as an empty string, so that repeating the
     * same search does nothing.
     */
    public String keyword = "";
    /**
     * Read from the intent and passed to both child fragments so that their searches are limited
     * to this community.
     */
    public String communityId;

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
        // Without an intent, no fragments or tabs are created. The search action then has no
        // fragments to call.
        if (getIntent() == null) {
            return;
        }
        communityId = getIntent().getStringExtra("community_id_key");
        libArticlesFrg = ComSearchContentLibArticlesFrg.newInstance(communityId);
        discussFrg = ComSearchContentDiscussFrg.newInstance(communityId);
        binding.searchBar.etSearch.setHint(R.string.knowledge_search);
        // Each pair is a tab title and its fragment, and the adding order sets the tab order. The
        // knowledge base tab comes first when the library is enabled, and the discussion tab is
        // always present.
        ArrayList list = new ArrayList<>();
        if (UserStateUtils.isLibraryEnabled()) {
            list.add(new Pair<>(ResourceHelper.getString(R.string.knowledge_base_title), libArticlesFrg));
        }
        list.add(new Pair<>(ResourceHelper.getString(R.string.knowledge_community_discuss), discussFrg));
        KCommonFragmentPagerAdapter adapter = new KCommonFragmentPagerAdapter(getSupportFragmentManager(), list);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // The field starts empty, so the clear button is hidden until the text watcher sees some
        // text.
        binding.searchBar.ivClean.setVisibility(View.GONE);
        ScreenUtils.showKeyboardImmediately(binding.searchBar.etSearch);
    }

    @Override
    public void initListeners() {
        binding.searchBar.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.searchBar.ivClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.searchBar.etSearch.setText("");
            }
        });

        binding.searchBar.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search. Text made only of spaces
                // passes the empty check, but trims to an empty keyword.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideSoftInput(getActivity());
                    if (TextUtils.isEmpty(binding.searchBar.etSearch.getText().toString())) {
                        return false;
                    }
                    String realKeyword = binding.searchBar.etSearch.getText().toString().trim();
                    // If the trimmed text equals the last keyword, for example searching "abc"
                    // twice, no fragment reloads.
                    if (keyword.equals(realKeyword)) {
                        return false;
                    }
                    keyword = realKeyword;
                    // The tab strip is shown only when there is a knowledge base tab; otherwise
                    // the discussion results are shown alone.
                    binding.tabLayout.setVisibility(UserStateUtils.isLibraryEnabled() ? View.VISIBLE : View.GONE);
                    if (UserStateUtils.isLibraryEnabled()) {
                        libArticlesFrg.setKeyword(keyword);
                    }
                    discussFrg.setKeyword(keyword);
                }
                // Returning false means the action is not consumed, so the editor's default
                // handling still runs.
                return false;
            }
        });

        binding.searchBar.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the clear button in step with the field, including when the clear button
                // itself empties the field.
                binding.searchBar.ivClean.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initContentView() {
        // initData and initListeners both use binding, so this inflation has to happen before
        // them.
        binding = KnowledgeAcComSearchContentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void onResume() {
        super.onResume();
        // 页面切换
        GlobalScreenController.onModuleChanged(getActivity(), SCREEN_SWITCH_MODULE.COMMUNITY);
    }
}
