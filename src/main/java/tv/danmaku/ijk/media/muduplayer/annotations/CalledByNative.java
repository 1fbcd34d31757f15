package tv.danmaku.ijk.media.muduplayer.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Tags a method as called by native C/C++ code.
 */
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.CLASS)
public @interface CalledByNative {
    // Optional label for the native caller; CLASS retention keeps it out of runtime reflection.
    public String value() default "";
}
