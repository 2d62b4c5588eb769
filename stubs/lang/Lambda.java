// Stand-in: kotlin.jvm.internal.Lambda under the name the code uses.
package lang;

public abstract class Lambda extends kotlin.jvm.internal.Lambda {
    public Lambda(int arity) {
        super(arity);
    }
}
