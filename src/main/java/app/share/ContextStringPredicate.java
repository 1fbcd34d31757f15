/*
 * Declares a single-method check that takes an Android Context and a string and answers true or
 * false.
 */
package app.share;

import android.content.Context;

/**
 * 根据上下文和字符串参数进行判断
 */
public interface ContextStringPredicate {
    boolean check(Context ctx, String param);
}
