// Stand-in: kotlin.ranges.IntProgressionIterator under the name the code uses (field hasNext).
package ranges;

public class IntIterator extends kotlin.collections.IntIterator {
    private final kotlin.collections.IntIterator iterator;
    /**
     * hasNext is a public mutable field here (Kotlin keeps it private), so assigning it changes
     * what hasNext() reports without moving the wrapped iterator.
     */
    public boolean hasNext;

    public IntIterator(kotlin.collections.IntIterator iterator) {
        this.iterator = iterator;
        this.hasNext = iterator.hasNext();
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public int nextInt() {
        int value = iterator.nextInt();
        hasNext = iterator.hasNext();
        return value;
    }
}
