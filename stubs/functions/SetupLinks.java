// Stand-in: kotlin.jvm.functions.Function1 under the name the code uses; every Function1 name.
package functions;

public interface SetupLinks extends app.functions.ItemTransform {
}
