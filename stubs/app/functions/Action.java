// Stand-in: kotlin.jvm.functions.Function0 under the name the code uses (run).
package app.functions;

public interface Action extends functions.Action {
}
