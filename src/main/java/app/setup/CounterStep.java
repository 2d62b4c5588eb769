/*
 * Moves a shared counter by one each time the action runs, in the direction fixed when the object
 * is built.
 */
package app.setup;

public final class CounterStep implements functions.Action {

    public final int direction;
    public final runtime.CounterHolder counter;

    public CounterStep(int direction, runtime.CounterHolder counter) {
        this.direction = direction;
        this.counter = counter;
    }

    /** Direction 0 decrements the counter, any other value increments it. */
    @Override
    public final Object invoke() {
        switch (direction) {
            case 0: {
                // No lower bound is checked here, so a count of 0 is set to -1.
                counter.setCount(counter.count() - 1);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                counter.setCount(counter.count() + 1);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
