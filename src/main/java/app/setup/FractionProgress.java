/*
 * Reports progress as the counter's count divided by total, worked out in float.
 */
package app.setup;

public final class FractionProgress implements functions.Action {

    public final int total;
    public final runtime.CounterHolder counter;

    public FractionProgress(int total, runtime.CounterHolder counter) {
        this.total = total;
        this.counter = counter;
    }

    @Override
    public final Object invoke() {
        // A total of 0 gives Infinity, or NaN when the count is also 0, rather than an exception.
        return (float) counter.count() / total;
    }
}
