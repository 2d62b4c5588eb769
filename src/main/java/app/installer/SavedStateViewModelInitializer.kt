/*
 * Picks one small conversion by the `kind` fixed at construction and applies it to an untyped
 * argument, returning a path string, a flag, a normalized name, a sort rank or a new
 * ScanViewModel. The argument must be the type its branch casts to, or the cast throws
 * ClassCastException.
 */
package app.installer

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import app.device.ScanViewModel
import app.emulation.EmuOption
import devices.BiosStatusEntry
import devices.DeviceInfo
import java.io.File
import java.util.Locale
import java.util.regex.Pattern

class SavedStateViewModelInitializer(val kind: Int): (Any?) -> Any?, functions.SetupLinks
{
    override fun invoke(p: Any?): Any? =
        when(kind)
        {
            0 -> with(p as CopyJob) { "${targetDir.path}/${sourceFile.name}" }
            1 -> (p as File).isFile
            2 -> !(p as EmuOption).isRecommended
            3 -> !(p as EmuOption).isInstalled
            4 -> (p as EmuOption).isRetroArch
            5 -> (p as EmuOption).name.lowercase(Locale.ROOT)
            6 -> (p as DeviceInfo).id
            7 -> with(p as Map.Entry<*,*>) { "$key $value" }
            8 -> (p as String).uppercase(Locale.ROOT)
            // The whole string is the fallback when there is no dot, so "a.tar.gz" gives "gz" and
            // "readme" gives "readme".
            9 -> (p as String).substringAfterLast('.', p)
            10 -> (p as String).trim().startsWith("•")
            // "  • my-core extra" gives "my-core"; an empty token, or one with uppercase or other
            // characters, gives null.
            11 -> (p as String).removePrefix("  • ").substringBefore(" ").trim().ifEmpty { null }?.takeIf { Pattern.matches("[a-z0-9-]+", it) }
            12 -> "${p as String}.bak"
            // Missing sorts first (0), then partial (1), ok (2) and any other status (3).
            13 -> when((p as BiosStatusEntry).status) { "missing" -> 0; "ok" -> 2; "partial" -> 1; else -> 3 }
            14 -> (p as BiosStatusEntry).display
            15 -> (p as CreationExtras).let { extras ->
                val app = checkNotNull(extras[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY])
                ScanViewModel(app, extras.createSavedStateHandle())
            }
            else -> p==null
        }
}
