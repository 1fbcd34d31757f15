/*
 * One static method reads a bean's fields by reflection into an insertion-ordered map. It walks
 * from the runtime class up to, but not including, Object, so subclass fields come before
 * superclass ones.
 */
package app.common;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Turns a parameter bean into the query map of a request.
 */
public class ReflectUtil {

    /**
     * The bean's instance fields (its own and its superclasses', public or not) by name; fields that
     * are null, static or synthetic are left out.
     */
    public static Map<String, Object> toFieldMap(Object bean) {
        Map<String, Object> map = new LinkedHashMap<>();
        if (bean == null) {
            return map;
        }
        for (Class<?> type = bean.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // A name already in the map is skipped, so a subclass field hides a superclass
                // field of the same name. A null subclass field never enters the map, though, so
                // in that case the superclass value gets through.
                if (Modifier.isStatic(modifiers) || field.isSynthetic() || map.containsKey(field.getName())) {
                    continue;
                }
                try {
                    // This lets private fields be read. Transient fields are not excluded.
                    field.setAccessible(true);
                    Object value = field.get(bean);
                    if (value != null) {
                        map.put(field.getName(), value);
                    }
                } catch (IllegalAccessException | RuntimeException e) {
                    // a field the runtime does not let us read is left out
                }
            }
        }
        return map;
    }
}
