package tv.danmaku.ijk.media.muduplayer.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Tags a field as accessed by native C/C++ code.
 */
@Target({ElementType.FIELD})
@Retention(RetentionPolicy.CLASS)
public @interface AccessedByNative {}
