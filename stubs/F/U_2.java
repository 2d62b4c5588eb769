// Stand-in: Compose runtime SnapshotMutationPolicy (also the type of Composer.Empty) under the name the code uses.
package F;

public interface U_2 {
    /** structuralEqualityPolicy() */
    runtime.ComposerSentinel e = runtime.ComposerSentinel.DEFAULT_POLICY;
}
