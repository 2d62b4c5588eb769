// Stand-in: kotlinx.coroutines.flow.StateFlowImpl (MutableStateFlow) under the name the code uses (g = setValue, i = updateState).
package w2

import kotlinx.coroutines.flow.MutableStateFlow

class G_2<T>(initial: T) : MutableStateFlow<T> by MutableStateFlow(initial) {
    fun g(newValue: T) {
        value = newValue
    }

    /** A null expected state sets the value unconditionally. */
    fun i(expectedState: Any?, newState: T): Boolean {
        if (expectedState == null) {
            value = newState
            return true
        }
        @Suppress("UNCHECKED_CAST")
        return compareAndSet(expectedState as T, newState)
    }
}
