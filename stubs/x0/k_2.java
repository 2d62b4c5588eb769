// Stand-in: Compose text FontWeight under the name the code uses.
package x0;

/** FontWeight: only passed along. */
public final class k_2 implements Comparable<k_2>, fonts.FontWeights, fonts.FontWeightValue, text.FontWeights, text.FontWeight, text.TextWeight, app.text.SystemOption {
    public static final k_2 NORMAL = new k_2(400);
    /** Medium */
    public static final k_2 d = new k_2(500);
    /** SemiBold */
    public static final k_2 e = new k_2(600);
    /** Bold */
    public static final k_2 f = new k_2(700);
    public final int weight;

    public k_2(int weight) {
        // No range check here; Compose's FontWeight rejects weights outside 1 to 1000.
        this.weight = weight;
    }

    @Override
    public int compareTo(k_2 other) {
        return Integer.compare(weight, other.weight);
    }
}
