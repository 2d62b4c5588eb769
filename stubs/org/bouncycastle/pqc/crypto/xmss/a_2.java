// Stand-in: R8 outline helpers of the compiled Compose code (org.bouncycastle.pqc.crypto.xmss.a_2) under the name the code uses.
package org.bouncycastle.pqc.crypto.xmss;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * R8 outlines (not BouncyCastle): inlined Compose call runs and hash/string helpers. Robolectric loads org.bouncycastle.*
 * outside its sandbox, so this class names no stand-in type: it reaches the composer (runtime.Composer) by reflection
 * and calls the materializer as a kotlin Function3.
 */
public final class a_2 {
    /** (h + v) * m, a data-class hashCode step. */
    public static int a(int v, int h, int m) {
        return (h + v) * m;
    }

    /** end(isNode); startReplaceableGroup(key); rememberedValue() */
    public static Object b(Object composer, boolean isNode, int key) {
        call(composer, "end", boolean.class, isNode);
        call(composer, "startReplaceableGroup", int.class, key);
        return call(composer, "rememberedValue", null, null);
    }

    public static String d(String a, int n, String b) {
        return a + n + b;
    }

    public static StringBuilder g(String a, String b) {
        return new StringBuilder(a).append(b);
    }

    /** updateRememberedValue(hash); apply(hash, setter) (the node's key hash). */
    public static void i(int hash, Object composer, int hash2, Object setter) {
        call(composer, "updateRememberedValue", Object.class, hash);
        try {
            // apply is looked up with exactly two Object parameters, so a composer that declares
            // it with other parameter types makes this throw NoSuchMethodException, wrapped in
            // RuntimeException.
            composer.getClass().getMethod("apply", Object.class, Object.class).invoke(composer, hash2, setter);
        } catch (ReflectiveOperationException e) {
            throw rethrow(e);
        }
    }

    /** materializer(updater, composer, changed); startReplaceableGroup(key) */
    @SuppressWarnings("unchecked")
    public static void j(int changed, Object materializer, Object updater, Object composer, int key) {
        ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) materializer).invoke(updater, composer, changed);
        call(composer, "startReplaceableGroup", int.class, key);
    }

    /** Four ends in order; true ends a node. */
    public static void k(Object composer, boolean a, boolean b, boolean c, boolean d) {
        call(composer, "end", boolean.class, a);
        call(composer, "end", boolean.class, b);
        call(composer, "end", boolean.class, c);
        call(composer, "end", boolean.class, d);
    }

    private static Object call(Object target, String name, Class<?> type, Object arg) {
        try {
            Method m = type == null ? target.getClass().getMethod(name) : target.getClass().getMethod(name, type);
            return type == null ? m.invoke(target) : m.invoke(target, arg);
        } catch (ReflectiveOperationException e) {
            throw rethrow(e);
        }
    }

    private static RuntimeException rethrow(ReflectiveOperationException e) {
        // An exception thrown inside the invoked method is rethrown unwrapped, as a direct call
        // would throw it, while a failed lookup comes out wrapped in RuntimeException.
        Throwable c = e instanceof InvocationTargetException ? e.getCause() : e;
        if (c instanceof Error) {
            throw (Error) c;
        }
        return c instanceof RuntimeException ? (RuntimeException) c : new RuntimeException(c);
    }
}
