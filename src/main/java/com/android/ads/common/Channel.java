/*
 * Declares an annotation for ints that name an ad channel, with one constant for each code from 1
 * to 5. Its CLASS and BINARY retention keeps it in class files but not at runtime. Companion
 * exposes a single shared CompanionObject.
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
public @interface Channel {
    // Each number from 1 to 5 is used once.
    public static final int CHANNEL_GDT = 3;
    public static final int CHANNEL_KS = 4;
    public static final int CHANNEL_MIMO = 1;
    public static final int CHANNEL_OTHER = 5;
    public static final int CHANNEL_TT = 2;
    public static final CompanionObject Companion = CompanionObject.INSTANCE;

    public static final class CompanionObject {
        public static final CompanionObject INSTANCE = new CompanionObject();
    }
}
