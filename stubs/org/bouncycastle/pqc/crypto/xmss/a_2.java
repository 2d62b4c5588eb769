// Stand-in: R8 outline helpers of the compiled Compose code (org.bouncycastle.pqc.crypto.xmss.a_2) under the name the code uses.
package org.bouncycastle.pqc.crypto.xmss;

import runtime.Composer;

/** R8 outlines (not BouncyCastle): inlined Compose call runs and hash/string helpers. */
public final class a_2 {
    /** (h + v) * m, a data-class hashCode step. */
    public static int a(int v, int h, int m) {
        return (h + v) * m;
    }

    /** end(isNode); startReplaceableGroup(key); rememberedValue() */
    public static Object b(Object composer, boolean isNode, int key) {
        Composer c = (Composer) composer;
        c.end(isNode);
        c.startReplaceableGroup(key);
        return c.rememberedValue();
    }

    public static String d(String a, int n, String b) {
        return a + n + b;
    }

    public static StringBuilder g(String a, String b) {
        return new StringBuilder(a).append(b);
    }

    /** updateRememberedValue(hash); apply(hash, setter) (the node's key hash). */
    public static void i(int hash, Object composer, int hash2, Object setter) {
        Composer c = (Composer) composer;
        c.updateRememberedValue(hash);
        c.apply(hash2, setter);
    }

    /** materializer(updater, composer, changed); startReplaceableGroup(key) */
    public static void j(int changed, Object materializer, Object updater, Object composer, int key) {
        Composer.call(materializer, updater, composer, changed);
        ((Composer) composer).startReplaceableGroup(key);
    }

    /** Four ends in order; true ends a node. */
    public static void k(Object composer, boolean a, boolean b, boolean c, boolean d) {
        Composer k = (Composer) composer;
        k.end(a);
        k.end(b);
        k.end(c);
        k.end(d);
    }
}
