// Stand-in: the boxed kotlin.Result under the name the code uses.
package core;

public class Result extends W1.Result {
    public Result(Object value) {
        super(value);
    }
}
