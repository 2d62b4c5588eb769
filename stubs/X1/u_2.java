// Stand-in: kotlin.collections.EmptyList under the name the code uses.
package X1;

public final class u_2 extends java.util.AbstractList implements java.util.RandomAccess {
    public static final u_2 INSTANCE = new u_2();

    private u_2() {
    }

    @Override
    public Object get(int index) {
        return kotlin.collections.CollectionsKt.emptyList().get(index);
    }

    @Override
    public int size() {
        return 0;
    }
}
