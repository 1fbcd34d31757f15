/*
 * Builds a dialog in code: a column with a tip naming the address, a numeric code field, a
 * right-aligned resend text and a confirm button. Both clicks are only forwarded to the
 * OnCodeListener set through setListener, so the dialog stays open until the caller calls
 * dismissDialog.
 */
package app.klt.host.common.dialog.login;

import android.app.Activity;
import android.app.Dialog;
import android.text.Editable;
import android.text.InputType;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.ids.StringIds;

/**
 * Asks for the one-time code sent to an address: the code field, a confirm button and a resend
 * link. What the buttons do is the listener's.
 */
public class CodeInputDialog extends Dialog {

    public interface OnCodeListener {
        void onConfirm(Editable text);

        void onResend();
    }

    public final String address;
    public OnCodeListener listener;
    public EditText codeEdit;

    public CodeInputDialog(Activity activity, String address) {
        super(activity);
        this.address = address;
        // 16 dp converted by truncation: at density 2.75 this is 44 px.
        int padding = (int) (activity.getResources().getDisplayMetrics().density * 16);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        TextView tips = new TextView(activity);
        // The tip is the localized sentence, then a space, then the address as given.
        tips.setText(activity.getString(StringIds.host_code_has_send_email) + " " + address);
        root.addView(tips);

        codeEdit = new EditText(activity);
        // Number input brings up the numeric keyboard; the length of the code is not checked here.
        codeEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        codeEdit.setHint(StringIds.host_input_code);
        root.addView(codeEdit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView resend = new TextView(activity);
        resend.setText(StringIds.host_get_code_again);
        resend.setGravity(Gravity.END);
        resend.setOnClickListener(v -> {
            if (listener != null) {
                listener.onResend();
            }
        });
        root.addView(resend);

        Button confirm = new Button(activity);
        confirm.setText(StringIds.host_confirm);
        confirm.setOnClickListener(v -> {
            if (listener != null) {
                // The listener gets the field's live Editable, so it must copy the text with
                // toString before keeping it, because later typing changes the same object.
                listener.onConfirm(codeEdit.getText());
            }
        });
        root.addView(confirm);
        setContentView(root);
    }

    public CodeInputDialog setListener(OnCodeListener listener) {
        // Returns this, so the call can be chained onto construction before show.
        this.listener = listener;
        return this;
    }

    /**
     * Closes the dialog when it still shows (after the code was accepted or sent again).
     */
    public void dismissDialog() {
        if (isShowing()) {
            dismiss();
        }
    }
}
