/*
 * Groups eight two-letter string constants in an annotation type that is kept only in source, not
 * at runtime.
 */
package com.beltezo.pushlibrary;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SupportPush {
    String OP = "op";
    String HW = "hw";
    String HS = "hs";
    String GT = "gt";
    String UM = "um";
    String MI = "mi";
    String MZ = "mz";
    String JG = "jg";
}
