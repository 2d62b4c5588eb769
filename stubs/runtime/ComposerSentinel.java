// Stand-in: Compose runtime Composer.Empty / structuralEqualityPolicy under the name the code uses.
package runtime;

/** The Composer.Empty sentinel and the structural-equality mutation policy: plain marker objects. */
public final class ComposerSentinel implements F.U_2, ComposerSwitchesSet, EmptySlot, composition.EmptyMarker {
    public static final ComposerSentinel EMPTY = new ComposerSentinel("Empty");
    /**
     * A marker only with no equivalent(a, b), unlike Compose's structural equality policy.
     */
    public static final ComposerSentinel DEFAULT_POLICY = new ComposerSentinel("StructuralEqualityPolicy");
    public static final ComposerSentinel structuralPolicy = DEFAULT_POLICY;
    private final String name;

    private ComposerSentinel(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
