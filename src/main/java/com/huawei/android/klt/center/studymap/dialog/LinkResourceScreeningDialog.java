/*
 * Bottom sheet where the learner picks a mandatory filter from a radio group and one resource type
 * from a seven-item grid, then gets both back through ScreeningListener. onCreateView fills the
 * grid, restores the earlier choice from mandatoryType and resourceType, and only then attaches
 * listeners. A radio change sets mandatoryType at once. The resource type is read from the grid's
 * checked position only on confirm, where getResourceType turns it into a numeric code. Reset,
 * confirm, close and each grid selection also report a click to EventTracker2.
 */
package com.huawei.android.klt.center.studymap.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.huawei.android.klt.center.databinding.CenterMapLinkResourceScreeningDialogBinding;
import com.huawei.android.klt.widget.dialog.BaseBottomDialog;

import app.res.CenterResIds;
import com.huawei.android.klt.center.DialogStyles;
import app.res.LayoutIds;
import app.res.ViewIds;
import app.center.link.LinkTypeAdapter;
import app.analytics.EventTracker2;

import java.util.Arrays;

/**
 * 地图内容筛选弹窗
 *
 */
public class LinkResourceScreeningDialog extends BaseBottomDialog {
    public CenterMapLinkResourceScreeningDialogBinding binding;
    // 全部选项
    private static final int MANDATORY_ALL = 1;
    // 非必修选项
    private static final int MANDATORY_FALSE = 2;
    // 必修选项
    private static final int MANDATORY_TRUE = 3;
    // 是否必修
    public int mandatoryType = 0;
    // 全部资源
    private static final int RESOURCE_TYPE_ALL = 1001;
    /**
     * Numeric resource code from 1001 to 1007. The default 1 matches no case in
     * restoreResourceSelection, so the grid keeps position 0, which initResourceList checked.
     */
    public int resourceType = 1;
    public ScreeningListener listener;

    public LinkResourceScreeningDialog() {
    }

    /**
     * Seeds the previous choice so that restoreCheckedState shows it when the view is built.
     */
    public LinkResourceScreeningDialog(int mandatoryType, int resourceType) {
        this.mandatoryType = mandatoryType;
        this.resourceType = resourceType;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.center_map_link_resource_screening_dialog, container);
        // Order matters here. initResourceList checks position 0 before restoreCheckedState
        // overrides it. Listeners come last so that the setChecked calls made while restoring do
        // not run onMandatoryChanged or send tracking events.
        binding = CenterMapLinkResourceScreeningDialogBinding.bind(view);
        // 初始化资源列表
        initResourceList();
        // check状态恢复
        restoreCheckedState();
        // 设置监听
        bindListeners();
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public int getThemeResId() {
        return DialogStyles.HostDefaultBottomDialog;
    }

    public void setScreeningListener(ScreeningListener listener) {
        this.listener = listener;
    }

    /**
     * Overwrites the constructor's mandatoryType before the fragment is shown under the given tag,
     * so the radio group restores this value.
     */
    public void showDialog(int mandatoryType, FragmentManager supportFragmentManager, String judgeLinkGoing) {
        this.mandatoryType = mandatoryType;
        show(supportFragmentManager, judgeLinkGoing);
    }

    private void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        trackResourceClick(position, view);
    }

    /**
     * Maps the checked radio id to 1, 2 or 3 and reports the click. An unrecognised id leaves
     * mandatoryType unchanged.
     */
    private void onMandatoryChanged(RadioGroup group, int checkedId) {
        if (checkedId ==  ViewIds.rb_must_all) {
            mandatoryType = MANDATORY_ALL;
            EventTracker2.getInstance().trackClick("05120501020308", binding.mustAllButton);
        } else if (checkedId == ViewIds.rb_must_f) {
            mandatoryType = MANDATORY_FALSE;
            EventTracker2.getInstance().trackClick("05120501020310", binding.mustFalseButton);
        } else if (checkedId == ViewIds.rb_must_y) {
            mandatoryType = MANDATORY_TRUE;
            EventTracker2.getInstance().trackClick("05120501020309", binding.mustTrueButton);
        }
    }

    /**
     * Checking mustAllButton also fires onMandatoryChanged, which already sets MANDATORY_ALL. The
     * grid goes back to position 0, which is what getResourceType reads on confirm.
     */
    private void onResetClick(View view) {
        binding.mustAllButton.setChecked(true);
        binding.mustTrueButton.setChecked(false);
        binding.mustFalseButton.setChecked(false);
        binding.typeGrid.setItemChecked(0,true);
        mandatoryType = MANDATORY_ALL;
        resourceType = RESOURCE_TYPE_ALL;
        EventTracker2.getInstance().trackClick("051205010203011", binding.mustTrueButton);
    }

    /**
     * The listener gets the code recomputed from the grid's current check, not the stored field.
     */
    private void onConfirmClick(View view) {
        dismiss();
        EventTracker2.getInstance().trackClick("05120501020312", binding.mustTrueButton);
        // 通知联系地图界面刷新页面
        if (listener != null) {
            listener.onSelected(mandatoryType, getResourceType());
        }

    }

    private void onCancelClick(View view) {
        dismiss();
        EventTracker2.getInstance().trackClick("05120501020313", binding.mustTrueButton);
    }

    /**
     * Translates the checked grid position into a resource code. For example, position 2 gives
     * 1003 and position 4 gives 1004. A position outside 0 to 6 leaves resourceType at its last
     * value, and the result is also stored in the field.
     */
    public final int getResourceType() {
        // 资源类型
        int type = binding.typeGrid.getCheckedItemPosition();
        switch (type) {
            case 0:
                resourceType = 1001;
                break;
            case 1:
                resourceType = 1006;
                break;
            case 2:
                resourceType = 1003;
                break;
            case 3:
                resourceType = 1005;
                break;
            case 4:
                resourceType = 1004;
                break;
            case 5:
                resourceType = 1002;
                break;
            case 6:
                resourceType = 1007;
                break;
        }

        return resourceType;
    }

    /**
     * Labels come from a string array in grid order, and that order must match the position tables
     * in getResourceType and restoreResourceSelection.
     */
    public final void initResourceList() {
        // 资源类型
        String[] typeStrings = getResources().getStringArray(CenterResIds.center_map_resource_type);
        LinkTypeAdapter adapter = new LinkTypeAdapter(getContext(), Arrays.asList(typeStrings));
        binding.typeGrid.setAdapter(adapter);
        binding.typeGrid.setItemChecked(0,true);
        binding.typeGrid.setOnItemClickListener((parent, view, position, id) -> onItemClick(parent, view, position, id));
    }

    public final void bindListeners() {
        // 必修切换
        binding.mustStudyGroup.setOnCheckedChangeListener((group, checkedId) -> onMandatoryChanged(group, checkedId));
        // 重置
        binding.resetText.setOnClickListener(view -> onResetClick(view));
        // 确定
        binding.confirmText.setOnClickListener(view -> onConfirmClick(view));
        // 取消
        binding.closeIcon.setOnClickListener(view -> onCancelClick(view));
    }

    /**
     * 根据类型恢复选中项
     */
    public final void restoreResourceSelection() {
        // This is the inverse of getResourceType. For example, 1005 checks position 3. An unknown
        // code leaves the current check alone.
        switch (resourceType) {
            case RESOURCE_TYPE_ALL:
                binding.typeGrid.setItemChecked(0, true);
                break;
            case 1006:
                binding.typeGrid.setItemChecked(1, true);
                break;
            case 1003:
                binding.typeGrid.setItemChecked(2, true);
                break;
            case 1004:
                binding.typeGrid.setItemChecked(4, true);
                break;
            case 1005:
                binding.typeGrid.setItemChecked(3, true);
                break;
            case 1002:
                binding.typeGrid.setItemChecked(5, true);
                break;
            case 1007:
                binding.typeGrid.setItemChecked(6, true);
                break;
        }
    }

    /**
     * 根据记录恢复 check 状态
     */
    public final void restoreCheckedState() {
        restoreResourceSelection();
        // Exactly one button ends up checked in each branch. Any value other than 2 or 3,
        // including the default 0, shows the all option.
        if (mandatoryType == MANDATORY_FALSE) {
            binding.mustAllButton.setChecked(false);
            binding.mustFalseButton.setChecked(true);
            binding.mustTrueButton.setChecked(false);
        } else if (mandatoryType == MANDATORY_TRUE) {
            binding.mustAllButton.setChecked(false);
            binding.mustFalseButton.setChecked(false);
            binding.mustTrueButton.setChecked(true);
        } else {
            binding.mustAllButton.setChecked(true);
            binding.mustFalseButton.setChecked(false);
            binding.mustTrueButton.setChecked(false);
        }
    }

    // 资源类型点击
    public final void trackResourceClick(int position, View view) {
        String resourceType = "";
        // Picks the event id by grid position in label order and reports it for the clicked view.
        switch (position) {
            case 0:
                resourceType = "05120501020301";
                break;
            case 1:
                resourceType = "05120501020302";
                break;
            case 2:
                resourceType = "05120501020303";
                break;
            case 3:
                resourceType = "05120501020304";
                break;
            case 4:
                resourceType = "05120501020305";
                break;
            case 5:
                resourceType = "05120501020306";
                break;
            case 6:
                resourceType = "05120501020307";
                break;
        }
        EventTracker2.getInstance().trackClick(resourceType, view);

    }

    /**
     * Receives mandatoryType (1 to 3) and the code from getResourceType when confirm is pressed.
     */
    public interface ScreeningListener {
        void onSelected(int mandatoryType, int resourceType);
    }
}
