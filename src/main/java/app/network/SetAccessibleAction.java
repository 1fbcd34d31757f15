/*
 * A PrivilegedAction that makes the given Field accessible through
 * HttpInterceptors.makeAccessible; replaceRequestBody uses it to write Request's private body
 * field, and run always returns null.
 */
package app.network;

import java.lang.reflect.Field;
import java.security.PrivilegedAction;

public final class SetAccessibleAction implements PrivilegedAction {
    public final Field targetField;

    public SetAccessibleAction(Field fieldToSet) {
        this.targetField = fieldToSet;
    }

    @Override
    public final Object run() {
        HttpInterceptors.makeAccessible(targetField);
        return (Object)null;
    }
}
