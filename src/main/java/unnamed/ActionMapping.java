/*
 * Marks a method with the lifecycle event it maps to; runtime retention lets reflection read that
 * event value.
 */
package unnamed;

import android.arch.lifecycle.Lifecycle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 页面生命周期 & 相关事件回调注解
 *
 */

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ActionMapping {

    Lifecycle.Event action();

}
