// Stand-in: kotlinx.collections.immutable MutabilityOwnership (bundled by Compose runtime) under the name the code uses.
package ownership;

public final class MutationOwner {
}
