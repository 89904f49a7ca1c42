/*
 * Declares an annotation for ints that hold ad action codes, with one constant per code from 1 to
 * 11. Its CLASS and BINARY retention keeps it in class files but not at runtime, so reflection
 * can't read it. Companion exposes a single shared CompanionObject.
 */
package com.android.ads.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.LOCAL_VARIABLE, ElementType.TYPE_USE})
@Retention(RetentionPolicy.CLASS)
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@kotlin.annotation.Target(allowedTargets = {AnnotationTarget.TYPE, AnnotationTarget.VALUE_PARAMETER,
        AnnotationTarget.PROPERTY, AnnotationTarget.LOCAL_VARIABLE, AnnotationTarget.FIELD})
public @interface AdAction {
    // The constants are listed alphabetically, not by value, and each number from 1 to 11 is used
    // once, so compare against the constants and not their order.
    public static final int AUTO_CLICKED = 10;
    public static final int CLICKED = 8;
    public static final int CLOSED = 11;
    public static final int CREATE = 1;
    // Companion points at the one CompanionObject INSTANCE, which has no members of its own.
    public static final CompanionObject Companion = CompanionObject.INSTANCE;
    public static final int FILLED = 4;
    public static final int FILL_FAILED = 3;
    public static final int FORCE_CLICKED = 9;
    public static final int REQUEST_LOAD = 2;
    public static final int REQUEST_SHOW = 5;
    public static final int SHOWED = 7;
    public static final int SHOW_FAILED = 6;

    public static final class CompanionObject {
        public static final CompanionObject INSTANCE = new CompanionObject();
    }
}
