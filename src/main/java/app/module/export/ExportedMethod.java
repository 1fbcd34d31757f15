/*
 * Holds what identifies an exported method: the target class, the method name and optional
 * parameter types and names.
 */
package app.module.export;

import d.g.a.b.j1.crash2.KltLog;

import java.util.Map;

public class ExportedMethod {
    public final String methodName;
    public final String[] parameterNames;
    public final Class<?>[] parameterTypes;
    public final Class<?> targetClass;

    /**
     * Both parameter arrays stay null.
     */
    public ExportedMethod(Class<?> cls, String method) {
        this.targetClass = cls;
        this.methodName = method;
        this.parameterNames = null;
        this.parameterTypes = null;
    }

    /**
     * The types array gets one entry, parameterType, and the names stay null.
     */
    public ExportedMethod(Class<?> cls, String method, Class<? super Map> parameterType) {
        this.targetClass = cls;
        this.methodName = method;
        this.parameterTypes = new Class[]{parameterType};
        this.parameterNames = null;
    }

    /**
     * Keeps the arrays only when both are given with equal length, storing them as passed, without
     * copying. Two nulls stay null. One null array, or for example 2 types with 1 name, logs an
     * error and nulls both.
     */
    public ExportedMethod(Class<?> cls, String method, Class<?>[] parameterTypes, String[] parameterNames) {
        this.targetClass = cls;
        this.methodName = method;
        if (parameterTypes == null || parameterNames == null) {
            if (parameterTypes == null && parameterNames == null) {
                this.parameterTypes = null;
                this.parameterNames = null;
                return;
            }
        } else if (parameterTypes.length == parameterNames.length) {
            this.parameterTypes = parameterTypes;
            this.parameterNames = parameterNames;
            return;
        }
        KltLog.error("exported method error: " + cls.getName() + "." + method + ", caused by parameter type count and parameter name count is different, parameterTypes and parameterNames will been set to null.");
        this.parameterTypes = null;
        this.parameterNames = null;
    }
}
