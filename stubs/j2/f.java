// Stand-in: kotlin.jvm.functions.Function3 under the name the code uses (j = invoke); every Function3 name.
package j2;

public interface f extends functions.Function3 {
}
