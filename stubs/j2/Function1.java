// Stand-in: kotlin.jvm.functions.Function1 under the name the code uses.
package j2;

public interface Function1 extends functions.ItemTransform {
}
