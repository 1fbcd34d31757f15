package app.host.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.android.klt.widget.custom.ShapeTextView;

import app.common.SystemUtil;
import app.host.res.LayoutRes;
import app.host.res.ViewIds;
import d.g.a.b.j1.j.layout.LayoutDimens;
import d.g.a.b.j1.j.layout.ResponsiveLayoutHelper;
import app.util.DensityUtils;

/** 温馨提示弹窗 */
public class WarmPromptDialog extends PosCenterBottomDialog implements DialogInterface {
    public LinearLayout dialogLayout;
    public ViewGroup titleLayout;
    public View contentLayout;
    public LinearLayout bottomLayout;
    public ShapeTextView negativeButton;
    public ShapeTextView positiveButton;
    public TextView titleText;
    public TextView contentText;
    public LinearLayout containerLayout;

    public WarmPromptDialog(@NonNull Context context) {
        super(context);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // The title feature is requested before init inflates the content, as the window requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Views are inflated and looked up in the constructor, so the setters below can be called
        // right after construction.
        init();
    }

    private void refreshLayout() {
        applyLayoutParams(dialogLayout);
    }

    @Override
    public View createContentView() {
        LayoutInflater inflater =
                (LayoutInflater) SystemUtil.getAppContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(LayoutRes.host_warm_prompt_dialog, null);
        return view;
    }

    public TextView getContentText() {
        return contentText;
    }

    public View getNegativeButton() {
        return negativeButton;
    }

    public View getPositiveButton() {
        return positiveButton;
    }

    public final void init() {
        super.inflateContent();
        findViews();

        applyLayoutParams(dialogLayout);
        // Margins and height are reapplied when the responsive helper reports a change.
        ResponsiveLayoutHelper.addViewListener(dialogLayout, () -> refreshLayout());
    }

    public final void findViews() {
        dialogLayout = findViewById(ViewIds.dialog_layout);
        titleLayout = findViewById(ViewIds.dialog_title_layout);
        contentLayout = findViewById(ViewIds.dialog_content_layout);
        bottomLayout = findViewById(ViewIds.dialog_bottom_layout);
        negativeButton = findViewById(ViewIds.dialog_negative_button);
        positiveButton = findViewById(ViewIds.dialog_positive_button);
        titleText = findViewById(ViewIds.dialog_title);
        contentText = findViewById(ViewIds.dialog_content);
        containerLayout = findViewById(ViewIds.container_layout);
    }

    /**
     * Set the message to display in the dialog.
     * 
     * @param message contentMessage
     * @return warmPromptDialog
     */
    public WarmPromptDialog setMessage(CharSequence message) {
        // Plain messages are not focusable unless setMessageFocusable asks for it.
        return setMessageFocusable(message, false);
    }

    /**
     * Set the message focusable to display in the dialog.
     * 
     * @param message contentMessage
     * @return warmPromptDialog
     */
    public WarmPromptDialog setMessageFocusable(CharSequence message, boolean canFocusable) {
        if (canFocusable) {
            contentText.setFocusable(true);
        } else {
            contentText.setFocusable(false);
        }
        contentText.setText(message);
        return this;
    }

    /**
     * Set a negative button listener for the dialog along with the label for the button and the
     * DialogInterface.OnClickListener.
     * 
     * @param text the text for the button
     * @param clickListener the listener to be called when the button is pressed
     * @return warmPromptDialog
     */
    public WarmPromptDialog setNegativeButton(CharSequence text, DialogInterface.OnClickListener clickListener) {
        // A button hidden in the layout becomes visible once a label is set, so calling a setter
        // is how a button is shown.
        if (negativeButton.getVisibility() == View.GONE || negativeButton.getVisibility() == View.INVISIBLE) {
            negativeButton.setVisibility(View.VISIBLE);
        }
        negativeButton.setText(text);
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    // The negative button reports 0 as the which value; the positive one reports
                    // 1.
                    clickListener.onClick(WarmPromptDialog.this, 0);
                }
            }
        });
        return this;
    }

    /**
     * Set a positive button listener for the dialog along with the label for the button and the
     * DialogInterface.OnClickListener.
     * 
     * @param text the text for the button
     * @param clickListener the listener to be called when the button is pressed.
     * @return warmPromptDialog
     */
    public WarmPromptDialog setPositiveButton(CharSequence text, DialogInterface.OnClickListener clickListener) {
        if (positiveButton.getVisibility() == View.GONE || positiveButton.getVisibility() == View.INVISIBLE) {
            positiveButton.setVisibility(View.VISIBLE);
        }
        positiveButton.setText(text);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick(WarmPromptDialog.this, 1);
                }
            }
        });
        return this;
    }

    /**
     * Set the title text against dialog
     * 
     * @param text the text for the title
     * @return warmPromptDialog
     */
    public WarmPromptDialog setTitleText(CharSequence text) {
        titleText.setText(text);
        return this;
    }

    public final void applyLayoutParams(View v) {
        // Assumes the view sits in a parent whose layout params are MarginLayoutParams; others
        // would fail the cast.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        if (ResponsiveLayoutHelper.isSmallScreen()) {
            lp.setMarginStart(LayoutDimens.getPaddingPx());
            lp.setMarginEnd(LayoutDimens.getPaddingPx());
            // Small screens get side margins and a 384dp height; larger screens no margins and
            // 334dp.
            lp.height = DensityUtils.dpToPx(384f);
        } else {
            lp.setMarginStart(0);
            lp.setMarginEnd(0);
            lp.height = DensityUtils.dpToPx(334f);
        }
        v.setLayoutParams(lp);
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public boolean isFullHeight() {
        return false;
    }

}
