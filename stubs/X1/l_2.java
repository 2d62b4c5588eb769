// Stand-in: kotlin.collections.CollectionsKt under the name the code uses (e1 = joinToString$default, m1 = toList, o1 = toSet).
package X1;

public final class l_2 extends collections.CollectionUtils {
    public static String e1(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int defaults) {
        return joinToString(items, separator, prefix, postfix, transform, defaults);
    }

    public static java.util.List m1(Iterable items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }

    public static java.util.Set o1(Iterable items) {
        return toSet(items);
    }
}
