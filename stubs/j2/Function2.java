// Stand-in: kotlin.jvm.functions.Function2 under the name the code uses.
package j2;

public interface Function2 extends app.functions.ComposableFunction2 {
}
