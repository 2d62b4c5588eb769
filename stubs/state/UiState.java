// Stand-in: kotlinx.coroutines.CoroutineScope under the name the code uses.
package state;

public interface UiState extends y2.d_2 {
}
