// Stand-in: kotlin.collections.MapsKt under the name the code uses (c0 = mapOf(vararg pairs)).
package X1;

public final class x_2 {
    public static java.util.Map c0(W1.e_2[] pairs) {
        kotlin.Pair[] kotlinPairs = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            kotlinPairs[i] = new kotlin.Pair(pairs[i].first, pairs[i].second);
        }
        return kotlin.collections.MapsKt.mapOf(kotlinPairs);
    }
}
