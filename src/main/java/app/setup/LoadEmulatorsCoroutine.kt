/*
 * Refreshes which emulators are installed, then passes every listed package name to importSystem.
 * The emulators state changes only on success, and a failure keeps its previous value.
 */
package app.setup

import android.content.Context
import androidx.compose.runtime.MutableState
import app.installer.BiosInstaller

suspend fun loadEmulatorsCoroutine(
    context: Context,
    list: ArrayList<EmulatorStatus>,
    loading: MutableState<Any?>,
    installed: MutableSet<String>,
    emulators: MutableState<Any?>,
) {
    DeviceRouteResolver.refreshInstalled(context, list, loading, installed)
    val r = BiosInstaller.instance.importSystem(context, list.map { it.packageName })
    r.onSuccess { emulators.value = it }
}
