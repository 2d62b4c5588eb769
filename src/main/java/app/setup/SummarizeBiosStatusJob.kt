/*
 * Runs BiosInstaller.autoApply with the selected packages and a ProgressListener, clears loading,
 * then writes one summary string: a failure message with the exception's text, or a line built
 * from the AutoApplyReport.
 */
package app.setup

import android.content.Context
import app.emulation.EmulationConfig
import app.installer.AutoApplyReport
import app.installer.BiosInstaller
import app.progress.ProgressListener
import app.ui.ComposeCallback
import app.ui.ProgressIndicator

suspend fun SummarizeBiosStatusJob(context: Context, systems: List<*>, checkBios: Boolean, reporter: ProgressIndicator, progress: ComposeCallback, loading: ComposeCallback, summary: ComposeCallback)
{
    val prio = EmulationConfig.selectedPackages
    val cb = ProgressListener(reporter, progress, 1)

    // No withContext here, so autoApply runs on whatever dispatcher the caller uses.
    val result = BiosInstaller.autoApply(context, prio, systems, checkBios, cb)
    loading.setValue(false)

    result.exceptionOrNull()?.let {
        summary.setValue("자동 설정 실패: ${it.message}")
        return
    }

    // A success value that is null or not an AutoApplyReport makes this cast throw.
    val r = result.getOrNull() as AutoApplyReport
    // Each section is added only when its report field is non-null and ends with two spaces; bios
    // with success 3, skipped 1, failed 0 adds "BIOS ✓3/스킵1/실패0  ".
    summary.setValue(buildString {
        if (r.esDeDir != null) append("ES-DE ✓  ")
        r.biosMigrate?.let { append("BIOS 이전 ✓${it.success}/스킵${it.skipped}  ") }
        r.raCores?.let { append("RA코어 ✓${it.success}/스킵${it.skipped}/실패${it.failed}  ") }
        r.bios?.let { append("BIOS ✓${it.success}/스킵${it.skipped}/실패${it.failed}  ") }
        r.saBios?.let { append("Standalone BIOS ✓${it.success}/스킵${it.skipped}/실패${it.failed}  ") }
        r.gamelists?.let { append("Gamelist ✓${it.success}/스킵${it.skipped}/실패${it.failed}") }
        // The warning count goes on its own line after all sections.
        if (r.errors.isNotEmpty()) append("\n경고: ${r.errors.size}건")
    })
}
