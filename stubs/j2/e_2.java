// Stand-in: kotlin.jvm.functions.Function2 under the name the code uses (l = invoke); every Function2 name.
package j2;

public interface e_2 extends functions.Function2 {
}
