/*
 * Downloads server-provided gamelist.xml files into each system folder under the ROMs directory.
 * It first fetches a manifest with the device auth token, keeps only the requested systems the
 * manifest lists, then handles each system on its own, counting success, failure and skip. Each
 * file is written to a .tmp first and then moved over the real one, and the first existing
 * gamelist.xml is kept as .bak. Progress for the loop is spread over the 0.96–1.0 fraction range.
 */
package app.installer

import android.util.Log
import devices.DeviceClient
import app.emulation.EmulationConfig
import app.json.JsonObject
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * 게임목록(gamelist.xml) 배포. 매핑된 시스템의 gamelist.xml 을 ES-DE per-system 폴더에
 * 덮어씌움. 기존 gamelist.xml 이 있으면 1회 .bak 백업.
 */
internal class GamelistInstaller(
    private val progress: ProgressMapper,
    private val romsPath: String?,
    private val systems: List<String>,
) {
    /** gamelist 매핑이 있는 시스템을 서버에 요청해 ES-DE per-system 폴더에 gamelist.xml 배포 */
    fun run(): Result<InstallResult> {
        try {
            // Without a token nothing is fetched and the whole step fails with a login message.
            val token = DeviceClient.getAuthToken()
                ?: return Result.failure(Exception("로그인이 필요합니다"))
            val manifest = AdminInstaller.fetchAdminConfig(
                DeviceClient.baseUrl() + "/api/gamelists", token,
            ) ?: return Result.failure(Exception("gamelist 매니페스트 fetch 실패"))
            // A manifest missing "gamelists" is treated as empty, which filters out every system
            // and takes the zero-count success path below.
            val gamelists = manifest.optObject("gamelists") ?: JsonObject()

            // 서버 매니페스트에 키가 있는 시스템만 대상
            val installable = systems.filter { name ->
                gamelists.map.containsKey(name)
            }
            if (installable.isEmpty()) {
                return Result.success(
                    InstallResult(0, 0, 0, listOf("배포할 gamelist 없음(서버에 매핑 없음)"))
                )
            }

            // Precedence: the constructor argument, then EmulationConfig.romsDir if not blank,
            // then the fixed default path.
            val roms = romsPath ?: EmulationConfig.romsDir.ifBlank { null }
                ?: "/storage/emulated/0/Emulation/ROMS"
            var success = 0; var failed = 0; var skipped = 0
            val failedDetails = mutableListOf<String>()

            installable.forEachIndexed { idx, system ->
                // 96~100% 영역에 매핑
                val localRatio = idx.toFloat() / installable.size
                // Example: with 4 systems, idx 2 gives 2/4 = 0.5 and 0.96 + 0.02 = 0.98; the loop
                // never reaches 1.0, which is set after it.
                val global = 0.96f + 0.04f * localRatio
                val status = "[${idx + 1}/${installable.size}] $system gamelist"
                progress.uiState.fraction.floatValue = global
                progress.uiState.status.value = "Gamelist: $status"

                try {
                    val meta = gamelists.getObject(system)
                    val url = DeviceClient.baseUrl() + meta.getString("url")
                    val target = File(roms, system)
                    // A system with no folder on disk is counted as skipped and nothing is
                    // downloaded for it.
                    if (!target.exists()) {
                        skipped++; return@forEachIndexed
                    }
                    val gamelistFile = File(target, "gamelist.xml")
                    if (gamelistFile.exists()) {
                        val backup = File(target, "gamelist.xml.bak")
                        // The backup is made only once, so on later runs .bak still holds the file
                        // from before the first overlay.
                        if (!backup.exists()) {
                            gamelistFile.copyTo(backup, overwrite = false)
                        }
                    }
                    // 원자적 다운로드 (.tmp → rename)
                    val tmp = File(target, "gamelist.xml.tmp")
                    val conn = (URL(url).openConnection() as HttpURLConnection).apply {
                        // Connect timeout is 15 s and read timeout 30 s; hitting either throws and
                        // counts the system as failed.
                        requestMethod = "GET"; connectTimeout = 15_000; readTimeout = 30_000
                        setRequestProperty("Authorization", "Bearer $token")
                        setRequestProperty("User-Agent", "ES-EZ/2.0 (AdminInstaller)")
                    }
                    try {
                        conn.connect()
                        // Any status other than 200 is thrown as an error before the .tmp file is
                        // created.
                        if (conn.responseCode != HttpURLConnection.HTTP_OK) {
                            throw Exception("HTTP ${conn.responseCode}")
                        }
                        conn.inputStream.use { input ->
                            FileOutputStream(tmp).use { output -> input.copyTo(output, 8_192) }
                        }
                        // If the rename fails, the file is copied over the target and the .tmp is
                        // then deleted.
                        if (!tmp.renameTo(gamelistFile)) {
                            tmp.copyTo(gamelistFile, overwrite = true); tmp.delete()
                        }
                        success++
                    } finally { conn.disconnect() }
                } catch (e: Exception) {
                    // A failure affects only this system; the loop goes on with the rest.
                    failed++
                    failedDetails += "$system: ${e.message}"
                    Log.e("AdminInstaller", "gamelist fail $system", e)
                }
            }

            // Forces the bar to 1.0 here because the loop's last value is below 1.0.
            progress.uiState.fraction.floatValue = 0.96f + 0.04f * 1.0f
            progress.uiState.status.value = "Gamelist: 완료"
            return Result.success(InstallResult(success, failed, skipped, failedDetails))
        } catch (e: Exception) {
            // Reached by errors outside the per-system loop, such as an exception from the
            // manifest fetch, and fails the whole step.
            Log.e("AdminInstaller", "installGamelistsFor crashed", e)
            return Result.failure(e)
        }
    }
}
