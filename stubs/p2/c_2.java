// Stand-in: kotlin.ranges.IntProgressionIterator under the name the code uses (c = hasNext, a = nextInt).
package p2;

public final class c_2 extends ranges.IntIterator {
    public boolean c;

    public c_2(kotlin.collections.IntIterator iterator) {
        super(iterator);
        this.c = hasNext;
    }

    public int a() {
        int value = nextInt();
        c = hasNext;
        return value;
    }
}
