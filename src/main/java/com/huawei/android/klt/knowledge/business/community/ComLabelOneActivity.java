/*
 * Lets the user build a list of at most five text tags and hands it back to the caller. initData
 * seeds the list from the "tag_key" extra, or starts an empty one. addTag puts the trimmed input
 * at the front and rebuilds the flow-layout adapter each time. The text watcher cuts over-long
 * input back to 20 characters and shows a toast. Confirm returns the list under "tag_key" with
 * result code 456, then hides the keyboard and finishes.
 */
package com.huawei.android.klt.knowledge.business.community;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.huawei.android.klt.core.constants.SCREEN_SWITCH_MODULE;
import com.huawei.android.klt.knowledge.base.KBaseActivity;
import com.huawei.android.klt.knowledge.databinding.KnowledgeActivityCommunityLabelOneBinding;

import d.g.a.b.c2.y0.screenshot.GlobalScreenController;
import app.res.strings2.StringResources;
import knowledge.helper.ToastHelper;
import app.community.card.FlowTagAdapter;

import java.util.ArrayList;

public class ComLabelOneActivity extends KBaseActivity {

    /**
     * Inflated in initViews14, while initViews stays empty. All the listeners below depend on it.
     */
    public KnowledgeActivityCommunityLabelOneBinding binding;
    /**
     * Non-null once initData has run. It holds the newest tag first and is the list sent back on
     * confirm.
     */
    public ArrayList<String> tags;

    @Override
    public void initViews() {
    }

    @Override
    public void initViews14() {
        binding = KnowledgeActivityCommunityLabelOneBinding.inflate(this.getLayoutInflater());
        setContentView(binding.getRoot());
        binding.searchIcon.setVisibility(View.GONE);
    }

    private void onBackClick(View view) {
        hideKeyboard();
        onBackPressed();
    }

    /**
     * Sends the list as it stands, an empty one included.
     */
    private void onConfirmClick(View view) {
        Intent intent = new Intent();
        intent.putStringArrayListExtra("tag_key", tags);
        setResult(456, intent);
        hideKeyboard();
        finish();
    }

    private void onClearClick(View view) {
        binding.searchEdit.setText("");
    }

    private void onSubmitClick(View view) {
        addTag();
    }

    @Override
    public void initData() {
        // A missing or empty extra gives a fresh empty list. The flow layout then has no adapter
        // until addTag sets one.
        if (getIntent() != null && getIntent().getStringArrayListExtra("tag_key") != null
                && !getIntent().getStringArrayListExtra("tag_key").isEmpty()) {
            tags = getIntent().getStringArrayListExtra("tag_key");
            FlowTagAdapter flowTagAdapter = new FlowTagAdapter(tags, getActivity());
            binding.tagFlowLayout.setAdapter(flowTagAdapter);
        } else {
            tags = new ArrayList<>();
        }
    }

    @Override
    public void initListeners() {
        binding.titleBar.getLeftImageButton().setOnClickListener(view -> onBackClick(view));
        binding.titleBar.getRightTextView().setOnClickListener(view -> onConfirmClick(view));
        binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Only the send action adds a tag. Returning false for other actions lets the
                // editor handle them.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    addTag();
                    return true;
                } else {
                    return false;
                }
            }
        });
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The trimmed length is tested, but the untrimmed text is cut. For example, 21
                // letters become the first 20 letters. The setText call fires this watcher again,
                // and the 20-character text no longer passes the test, so the recursion stops.
                // setSelection(20) then puts the cursor at the end.
                if (charSequence.toString().trim().length() > 20) {
                    binding.searchEdit.setText(charSequence.toString().substring(0, 20));
                    binding.searchEdit.setSelection(20);
                    ToastHelper.showToast(getActivity(),
                            String.format(getString(StringResources.knowledge_community_input_tips), 20));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        binding.deleteIcon.setOnClickListener(view -> onClearClick(view));
        binding.addLayout.setOnClickListener(view -> onSubmitClick(view));
    }

    public final void addTag() {
        String tag = binding.searchEdit.getText().toString().trim();
        // The limit is checked before the empty test, so with five tags even an empty submit shows
        // the limit toast.
        if (tags != null && tags.size() >= 5) {
            ToastHelper.showToast(getActivity(), getString(StringResources.knowledge_community_label_tips));
            return;
        }
        if (!TextUtils.isEmpty(tag)) {
            // Newest first. No duplicate check is made, so text matching an existing tag is added
            // again. A new adapter is built on each add.
            tags.add(0, tag);
            FlowTagAdapter flowTagAdapter = new FlowTagAdapter(tags, getActivity());
            binding.tagFlowLayout.setAdapter(flowTagAdapter);
            binding.searchEdit.setText("");
        }
    }

    public void hideKeyboard() {
        InputMethodManager iM = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Hides the keyboard only when a focused view with a window token exists; otherwise
        // nothing happens.
        if (iM.isActive() && getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            iM.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        GlobalScreenController.onModuleChanged(getActivity(), SCREEN_SWITCH_MODULE.COMMUNITY);
    }
}
