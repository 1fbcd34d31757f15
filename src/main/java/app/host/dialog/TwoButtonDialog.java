/*
 * Configures the inherited confirm dialog to show a title and a single button by hiding the bottom
 * layout, the separator line and the cancel button.
 */
package app.host.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import app.host.res.ViewIds;

/**
 * 标题，底部一个按钮
 */
public class TwoButtonDialog extends ConfirmDialog {


    public View separatorLine;

    public TwoButtonDialog(Context context) {
        super(context);
    }

    @Override
    public void initViews() {
        super.initViews();
        separatorLine = findViewById(ViewIds.dialog_bottom_separator_btn_line);
    }


    public void setTitleAndButton(String title, String btnText, DialogInterface.OnClickListener btnListener ) {
        setTitle(title);
        setBottomLayoutVisibility(View.GONE);
        setPositiveButton(btnText,btnListener);
        // separatorLine is null until initViews has run, so this method must be called after it.
        separatorLine.setVisibility(View.GONE);
        getCancelButton().setVisibility(View.GONE);
    }
}
