// Stand-in: Compose runtime ComposableLambdaImpl under the name the code uses.
package app.state;

import runtime.Composer;

/**
 * ComposableLambdaImpl: wraps a composable function object (block) under a group key and invokes it under every arity
 * the code uses (the composer is one of the arguments; the call runs inside a group keyed by key).
 */
@SuppressWarnings("rawtypes")
public class ComposableLambda implements kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3, kotlin.jvm.functions.Function4,
        kotlin.jvm.functions.Function5, kotlin.jvm.functions.Function6, kotlin.jvm.functions.Function7,
        lambdas.ComposableContent, lambdas.ComposableBlock {
    public final int key;
    public final Object block;
    /**
     * tracked is stored but never read in this stub, unlike Compose's ComposableLambdaImpl, which
     * uses it to decide whether calls record a restart scope for later recomposition.
     */
    public final boolean tracked;

    public ComposableLambda(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    /** Calls block with args inside a group keyed by key (on the composer found among args). */
    public Object call(Object... args) {
        // The composer is whichever Composer argument comes last, and with none the block runs
        // with no group, unlike Compose's ComposableLambdaImpl, which takes the composer from a
        // fixed argument position.
        Composer composer = null;
        for (Object a : args) {
            if (a instanceof Composer) {
                composer = (Composer) a;
            }
        }
        if (composer == null) {
            return Composer.call(block, args);
        }
        composer.startGroup(key);
        try {
            return Composer.call(block, args);
        } finally {
            composer.endGroup();
        }
    }

    public Object invoke(Object composer, int changed) {
        return call(composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return call(p1, p2);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        return call(p1, p2, p3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return call(p1, p2, p3, p4);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        return call(p1, p2, p3, p4, p5);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        return call(p1, p2, p3, p4, p5, p6);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {
        return call(p1, p2, p3, p4, p5, p6, p7);
    }
}
