/*
 * Base TextWatcher whose three callbacks only write a debug log, so subclasses override just the
 * callbacks they need.
 */
package app.span;

import android.text.Editable;
import android.text.TextWatcher;

import com.huawei.android.klt.core.log.LogTool;

/**
 * 编辑框简单监听
 */
public abstract class SimpleTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        LogTool.debug("beforeTextChanged-->");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        LogTool.debug("beforeTextChanged-->");
    }

    @Override
    public void afterTextChanged(Editable s) {
        LogTool.debug("beforeTextChanged-->");
    }
}
