/*
 * Shows the positions from an AbilityModelBean in a dialog set at the bottom on small screens and
 * centered otherwise. It sits over a full-screen transparent window whose root dismisses on tap.
 * The constructor inflates the view and sets the title, listeners and window, then sizes the card
 * and list, registers for breakpoint callbacks and fills the list. Callers add behaviour
 * afterwards through selectPosition and setItemClickListener; the settings link opens the
 * more-positions route and closes the dialog.
 */
package app.center.dialog2;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.android.klt.center.bean.AbilityModelBean;
import com.huawei.android.klt.center.databinding.CenterDialogSwitchPositionBinding;
import com.huawei.android.klt.core.log.LogTool;

import app.res.StringRes2;
import app.center.menu.DegreeMenuAdapter;
import app.util.DisplayUtils;
import app.util.DensityUtils;
import d.g.a.b.j1.j.layout.ResponsiveLayoutHelper;
import d.g.a.b.j1.dialog.BaseDialog;
import klt.route.KltRouteUtils;

/**
 * 「业务通用」切换职位弹窗
 * 小屏为底部弹窗，其余为屏幕中心弹窗
 */
public class SwitchPositionDialog extends BaseDialog implements ResponsiveLayoutHelper.BreakpointListener {

    public Context context;
    public CenterDialogSwitchPositionBinding binding;
    /**
     * Created once by bindPositions from the first non-null model and reused for later ones. It
     * stays null if the dialog was built with a null model.
     */
    public DegreeMenuAdapter adapter;

    public SwitchPositionDialog(@NonNull Context context, AbilityModelBean abilityModelBean) {
        super(context);
        initDialog(context);
        updateLayout();

        ResponsiveLayoutHelper.addViewListener(binding.getRoot(), this);
        bindPositions(abilityModelBean);
    }

    public final void initDialog(Context context) {
        this.context = context;
        binding = CenterDialogSwitchPositionBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());

        binding.tvTitle.setText(context.getString(StringRes2.center_alter_position));

        bindListeners();

        // The binding and listeners are set before this check, so a missing window only skips the
        // full-screen sizing.
        Window window = getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wlp);
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    public void onBreakpointChanged() {
        // 处理折叠屏弹窗填充规则
        updateLayout();
    }

    /**
     * Takes effect only once an adapter exists; if the dialog was built with a null model, the
     * listener is dropped.
     */
    public void selectPosition(DegreeMenuAdapter.OnDeleteListener listener){
        if(adapter != null){
            adapter.setListener(listener);
        }
    }
    public void setItemClickListener(AdapterView.OnItemClickListener listener){
        binding.listPositions.setOnItemClickListener(listener);
    }
    public final void bindListeners() {
        binding.getRoot().setOnClickListener(this::onRootClick);
        binding.viewDialogRoot.setOnClickListener(v -> LogTool.w("click dialog"));
        binding.ivClose.setOnClickListener(this::onCloseClick);
        binding.tvActionTip.setOnClickListener(this::onSettingsClick);

    }

    public final void updateLayout() {
        double screenRatio;
        int maxHeight;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.viewDialogRoot.getLayoutParams();
        if (ResponsiveLayoutHelper.isSmallScreen()) {
            //小屏
            screenRatio = 0.6;
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            binding.viewDialogRoot.setCornerPosition(3);
        } else {
            //大屏
            screenRatio = 0.9;
            params.gravity = Gravity.CENTER;
            params.width = DensityUtils.dpToPx(480f);
            binding.viewDialogRoot.setCornerPosition(15);
        }
        // 动态获取最大高度，减去72dp
        maxHeight = (int) (DisplayUtils.getScreenHeight(context) * screenRatio - DensityUtils.dpToPx(72f));
        // The height cap goes on the list, not the card, and keeps 72dp back for the rest of the
        // card. On a 2000px-tall screen with 1dp = 3px, small screens get 1200 - 216 = 984px and
        // larger ones 1800 - 216 = 1584px.
        binding.viewDialogRoot.setLayoutParams(params);
        binding.listPositions.setMaxHeight(maxHeight);
    }

    private void onRootClick(View v) {
        dismiss();
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onSettingsClick(View v) {
        // The route opens first, using the dialog's context, and only then is the dialog
        // dismissed.
        KltRouteUtils.openMorePositions(getContext());
        dismiss();
    }

    /**
     * A null model leaves the list as it is. Otherwise an existing adapter is updated and
     * refreshed in place, which keeps any listener given through selectPosition.
     */
    public final void bindPositions(AbilityModelBean abilityModelBean) {
        if (abilityModelBean == null) return;
        if (adapter != null) {
            //已有adapter 更新数据
            adapter.updateModel(abilityModelBean);
            adapter.notifyDataSetChanged();
        } else {
            //创建adapter
            adapter = new DegreeMenuAdapter(getContext(), abilityModelBean);
            binding.listPositions.setAdapter(adapter);
        }
    }

    @Override
    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener);
        ResponsiveLayoutHelper.removeListener(this);
    }

}
