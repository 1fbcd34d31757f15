/*
 * A base class with no fields. Its explicit serialVersionUID fixes the stream identifier instead
 * of deriving it from the class's shape.
 */
package com.huawei.android.klt.core.data;

import java.io.Serializable;

/**
 * Base of the data beans: every bean is Serializable, so it can travel in an Intent or a Bundle
 * and be cached whole.
 */
public class BaseBean implements Serializable {
    private static final long serialVersionUID = 1L;
}
