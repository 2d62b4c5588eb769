// Stand-in: Compose runtime RecomposeScopeImpl under the name the code uses.
package F;

public class p0_2 extends runtime.RestartScope {
    public Object d;
}
