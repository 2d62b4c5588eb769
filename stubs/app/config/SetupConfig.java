// Stand-in: kotlinx.coroutines.CoroutineScope under the name the code uses.
package app.config;

public interface SetupConfig extends y2.d_2 {
}
