/*
 * Wraps one target object and finds methods on its class by name and argument types through
 * reflection. findMethod tries every public method first, then walks the declared methods of each
 * class up the superclass chain, using matchesMethod for each candidate. matchesMethod boxes
 * primitives through toWrapperClass so primitive and wrapper types match each other, and
 * AnyTypeMarker serves as a wildcard argument. makeAccessible opens a reflected member for use
 * only when it or its declaring class is not public.
 */
package com.miui.zeus.mimo.sdk.sdkutil;

import com.obvavo.plugin.GenerateTool;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;

public final class ReflectionHelper {
    public final Object target;

    public ReflectionHelper(Object obj) {
        this.target = obj;
    }

    /**
     * Returns null for null input; a public member of a public class comes back untouched, and
     * anything else gets setAccessible(true) only if it is not already accessible.
     */
    public static <T extends AccessibleObject> T makeAccessible(T accessibleObject) {
        if (accessibleObject == null) return null;
        if (accessibleObject instanceof Member) {
            Member member = (Member) accessibleObject;
            if (Modifier.isPublic(member.getModifiers()) && Modifier.isPublic(member.getDeclaringClass().getModifiers())) return accessibleObject;
        }
        if (!accessibleObject.isAccessible()) accessibleObject.setAccessible(true);
        return accessibleObject;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity of a helper is the identity of its target, so two helpers wrapping equal
        // objects are equal and hash alike.
        return obj instanceof ReflectionHelper && this.target.equals(((ReflectionHelper) obj).target);
    }

    @Override
    public final int hashCode() {
        return this.target.hashCode();
    }

    @Override
    public final String toString() {
        return this.target.toString();
    }

    /**
     * Maps each of the nine primitive classes (including void) to its boxed class; non-primitive
     * classes and null are returned unchanged.
     */
    public static Class<?> toWrapperClass(Class<?> cls) {
        if (cls != null && cls.isPrimitive()) {
            if (Boolean.TYPE == cls) return Boolean.class;
            else if (Integer.TYPE == cls) return Integer.class;
            else if (Long.TYPE == cls) return Long.class;
            else if (Short.TYPE == cls) return Short.class;
            else if (Byte.TYPE == cls) return Byte.class;
            else if (Double.TYPE == cls) return Double.class;
            else if (Float.TYPE == cls) return Float.class;
            else if (Character.TYPE == cls) return Character.class;
            else if (Void.TYPE == cls) return Void.class;
        }
        return cls;
    }

    // True when the name matches and every argument type fits the parameter (AnyTypeMarker fits any)
    public static boolean matchesMethod(Method method, String name, Class<?>[] argTypes) {
        boolean matches = false;
        if (method.getName().equals(name)) {
            Class<?>[] paramTypes = method.getParameterTypes();
            if (paramTypes.length == argTypes.length) {
                matches = true;
                for (int i = 0; i < argTypes.length; i++) {
                    Class<?> cls = argTypes[i];
                    // Boxing both sides lets an int parameter accept Integer.class or int.class as
                    // the argument type, and a Number parameter accept int.class, since Number is
                    // assignable from Integer.
                    if (cls != AnyTypeMarker.class && !toWrapperClass(paramTypes[i]).isAssignableFrom(toWrapperClass(cls))) {
                        matches = false;
                        break;
                    }
                }
            }
        }
        return matches;
    }

    /**
     * The first pass finds public methods, including inherited ones; the second pass reaches
     * private, protected and package-level methods in the class and every superclass. The first
     * match wins, so among several fitting overloads the one returned depends on the order
     * reflection lists them.
     */
    public final Method findMethod(String methodName, Class<?>[] paramTypes) throws NoSuchMethodException {
        Class clazz = this.target.getClass();
        for (Method method : clazz.getMethods()) {
            if (matchesMethod(method, methodName, paramTypes)) {
                return method;
            }
        }
        do {
            Method[] declaredMethods = clazz.getDeclaredMethods();
            for (Method method : declaredMethods) {
                if (matchesMethod(method, methodName, paramTypes)) {
                    return method;
                }
            }
            clazz = clazz.getSuperclass();
        } while (clazz != null);
        // Reached only when neither pass matched; the message embeds the name, the argument types
        // and the target's class.
        throw new NoSuchMethodException(GenerateTool.decrypt_from_plugin_xor(new byte[]{}, new byte[]{}) + methodName + GenerateTool.decrypt_from_plugin_xor(new byte[]{}, new byte[]{}) + Arrays.toString(paramTypes) + GenerateTool.decrypt_from_plugin_xor(new byte[]{}, new byte[]{}) + this.target.getClass() + GenerateTool.decrypt_from_plugin_xor(new byte[]{}, new byte[]{}));
    }

    // Placeholder argument type that matches any parameter type
    public static final class AnyTypeMarker {
    }
}
