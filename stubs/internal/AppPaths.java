// Stand-in: kotlin.jvm.internal.Lambda under the name the code uses.
package internal;

public abstract class AppPaths extends lang.Lambda {
    public AppPaths(int arity) {
        super(arity);
    }
}
