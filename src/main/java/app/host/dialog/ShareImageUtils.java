/*
 * Declares a PopupWindow subclass that adds no members of its own.
 */
package app.host.dialog;

import android.widget.PopupWindow;

public class ShareImageUtils extends PopupWindow {}
