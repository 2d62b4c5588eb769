/*
 * Runs the automatic setup steps in a fixed order, setting the shared progress fraction and status
 * text before each one. Every step goes through AdminInstaller and returns a Result; a failed step
 * adds a line to warnings, leaves its report slot null, and the next step still runs. When
 * includeGamelists is false, only folder creation and ES-DE settings run. Each later step gets its
 * own ProgressMapper index, 0 to 4, in call order.
 */
package app.installer

import android.content.Context
import android.util.Log
import app.state.InstallProgress
import java.io.File

/**
 * 모든 설정 자동 적용. 본거지 폴더 생성과 ES-DE settings 적용 후, includeGamelists 이면
 * RA system 이전, RA 코어, BIOS, Standalone BIOS, gamelist 배치까지 진행.
 * 단계별 실패는 warnings 에 모으고 다음 단계로 넘어감.
 */
internal class ConfigApplier(
    private val selectedPackages: Set<String>,
    private val esDeSystems: List<String>,
    private val context: Context,
    private val includeGamelists: Boolean,
    private val progress: InstallProgress,
) {
    /** 단계별 결과를 모아 AutoApplyReport 로 반환. 예기치 못한 예외는 failure. */
    suspend fun apply(): Result<AutoApplyReport> {
        // Shared by all steps and returned in the report even on overall success, so callers must
        // check it for partial failures.
        val warnings = mutableListOf<String>()
        try {
            progress.fraction.floatValue = 0.05f; progress.status.value = "본거지 폴더 확인"
            try {
                EmulationFolders.ensureFolders(selectedPackages, esDeSystems.toSet())
            } catch (e: Exception) {
                warnings += "폴더 생성 일부 실패: ${e.message}"
            }

            progress.fraction.floatValue = 0.35f; progress.status.value = "ES-DE settings 적용"
            // getOrElse records the error message and yields null, so the matching AutoApplyReport
            // field is null rather than the whole apply failing.
            val esDe = AdminInstaller.applyEsDeSettings().getOrElse {
                warnings += "ES-DE: ${it.message}"
                null
            }

            // The early return leaves the migration, cores, BIOS, standalone and gamelist fields
            // null, with warnings holding only folder and ES-DE errors.
            if (!includeGamelists) {
                progress.fraction.floatValue = 1.0f; progress.status.value = "완료"
                return Result.success(
                    AutoApplyReport(null, esDe, null, null, null, null, null, warnings)
                )
            }

            progress.fraction.floatValue = 0.45f; progress.status.value = "기존 RA system → 본거지 이전"
            val migration = AdminInstaller.migrateRaSystem(ProgressMapper(progress, 0)).getOrElse {
                warnings += "BIOS 이전: ${it.message}"
                null
            }

            progress.fraction.floatValue = 0.57f; progress.status.value = "RA 코어 자동 다운로드"
            val cores = AdminInstaller.downloadRaCores(
                esDeSystems, "/storage/emulated/0/Emulation/RetroArch/cores", ProgressMapper(progress, 1),
            ).getOrElse {
                warnings += "RA 코어: ${it.message}"
                null
            }

            progress.fraction.floatValue = 0.7f; progress.status.value = "BIOS 자동 다운로드 + 분산배치"
            val bios = AdminInstaller.downloadBios(
                context, esDeSystems, "/storage/emulated/0/Emulation/RetroArch/system", ProgressMapper(progress, 2),
            ).getOrElse {
                warnings += "BIOS: ${it.message}"
                null
            }

            progress.fraction.floatValue = 0.83f; progress.status.value = "Standalone 에뮬 BIOS/키 배치"
            val standalone = AdminInstaller.installStandaloneBios(
                context, esDeSystems, ProgressMapper(progress, 3),
            ).getOrElse {
                warnings += "Standalone BIOS: ${it.message}"
                null
            }
            // A standalone result that succeeded overall can still carry per-item failures; they
            // are copied into warnings with an "SA: " prefix so they are not lost.
            if (standalone != null && standalone.failedDetails.isNotEmpty()) {
                warnings += standalone.failedDetails.map { "SA: $it" }
            }

            progress.fraction.floatValue = 0.96f; progress.status.value = "Gamelist 오버레이 배치"
            val gl = AdminInstaller.installGamelistsFor(
                esDeSystems, null, ProgressMapper(progress, 4),
            ).getOrElse {
                warnings += "Gamelist: ${it.message}"
                null
            }

            progress.fraction.floatValue = 1.0f; progress.status.value = "완료"
            return Result.success(
                AutoApplyReport(null, esDe, migration, cores, bios, standalone, gl, warnings)
            )
        } catch (e: Exception) {
            // Only exceptions that escape the per-step handling land here, such as an
            // AdminInstaller call that throws instead of returning a failed Result; then no report
            // is produced at all.
            Log.e("AdminInstaller", "applyAllConfig crashed", e)
            return Result.failure(e)
        }
    }
}
