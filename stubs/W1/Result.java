// Stand-in: the boxed kotlin.Result under the name the code uses; every Result box name extends it.
package W1;

/** Kotlin code gets the real kotlin.Result back from this box through coroutines.runJava. */
public class Result {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }

    /** exceptionOrNull of a result value, boxed or not. */
    public static Throwable a(Object result) {
        Object value = result instanceof Result ? ((Result) result).value : result;
        return value instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) value).exception : null;
    }
}
