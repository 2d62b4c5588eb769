// Stand-in: Compose runtime RecomposeScope under the name the code uses.
package runtime;

public class RestartScope extends RecomposeScope {
}
