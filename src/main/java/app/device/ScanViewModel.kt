/*
 * Holds the state of a setup wizard that moves through disclaimer, login, scanning, pre-install
 * and result steps, and keeps the current step in the SavedStateHandle. startScan switches to the
 * scanning step and launches the scan coroutine. submit needs a stored scanResult: it records the
 * chosen packages, may divert to the pre-install step, and then launches the send coroutine.
 * sendConfig builds the ES-DE request from the listed ROMs, the packageMap choices and the scan,
 * posts it, and turns the reply into a ConfigResult. Many flows are also exposed under second
 * names, some of them writable, for the Java screens.
 */
package app.device

import android.app.Application
import android.net.Uri
import android.provider.DocumentsContract
import android.util.Log
import androidx.compose.runtime.mutableStateMapOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.api.ApiClient
import app.api.ConfigResult
import app.emulation.AppState
import app.bootstrap.BootstrapResult
import app.emulation.EmulationConfig
import app.emulation.EmuOption
import app.emulation.ScanResult
import app.emulation.SystemOption
import app.json.JsonArray
import app.json.JsonObject
import app.settings.AppSettings
import app.setup.StepAction
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import w2.G_2

/** 스캔 ViewModel */
class ScanViewModel(application: Application, val savedState: SavedStateHandle) : androidx.lifecycle.a_2(application) {
    /**
     * A single settings instance per application; its authToken decides the first step when no
     * saved step can be restored.
     */
    val settings = AppSettings.getInstance(application)
    /**
     * Must be set before submit is called; submit restarts the scan when it is null, and reset
     * sets it back to null.
     */
    @JvmField
    var scanResult: ScanResult? = null

    /**
     * These three flows read from the SavedStateHandle, so they survive process recreation and
     * change only through the setters below.
     */
    val agreed: StateFlow<Boolean> = savedState.getStateFlow("agreed", false)
    val userId: StateFlow<String> = savedState.getStateFlow("user_id", "")
    val userPw: StateFlow<String> = savedState.getStateFlow("user_pw", "")

    // 저장된 화면 복원, 없으면 로그인 토큰 유무로 결정
    private val _screen = MutableStateFlow(
        run {
            // Restoring a saved name works like this: "RESULT" is restored as is, "SCANNING"
            // becomes LOGIN, and an unknown name makes valueOf throw, so runCatching gives null
            // and the token check decides.
            val saved = savedState.get<String>("screen")
            if (saved != null) {
                val restored = runCatching { WizardStep.valueOf(saved) }.getOrNull()
                if (restored != null) {
                    // 스캔 도중이었다면 로그인 화면부터 다시
                    return@run if (restored == WizardStep.SCANNING) WizardStep.LOGIN else restored
                }
            }
            // A null or empty token starts at DISCLAIMER; any other token starts at LOGIN.
            val token = settings.authToken
            if (token.isNullOrEmpty()) WizardStep.DISCLAIMER else WizardStep.LOGIN
        }
    )
    val screen = _screen.asStateFlow()

    private val _roms = MutableStateFlow<List<SystemOption>>(emptyList())
    val roms = _roms.asStateFlow()
    private val _folder = MutableStateFlow<String?>(null)
    val folder = _folder.asStateFlow()
    /**
     * Scan progress as a fraction; startScan resets it to 0 and submit sets it to 0.5 before
     * sending.
     */
    private val _progress = G_2(0f)
    @JvmField
    val progress = _progress.asStateFlow()
    private val _status = G_2("")
    val status = _status.asStateFlow()
    private val _error = G_2<String?>(null)
    val error = _error.asStateFlow()
    private val _loading = G_2(false)
    val loading = _loading.asStateFlow()

    /**
     * Maps a system name (SystemOption.system) to the chosen emulator; sendConfig and submit read
     * it, and reset clears it.
     */
    @JvmField
    val packageMap = mutableStateMapOf<String, EmuOption>()

    private val _result = MutableStateFlow<ConfigResult?>(null)
    @JvmField
    val result: StateFlow<ConfigResult?> = _result.asStateFlow()
    private val _busy = G_2(false)
    val busy = _busy.asStateFlow()
    private val _fraction = G_2(0f)
    val fraction = _fraction.asStateFlow()
    private val _message = G_2("")
    val message = _message.asStateFlow()

    // 저장소 경로
    private val _path = MutableStateFlow<Uri?>(null)
    val path = _path.asStateFlow()
    /**
     * Starts from the AppState values at construction, then follows only setEmulationDir and
     * setEsDeDir.
     */
    private val _emulationDir = MutableStateFlow(AppState.emulationDir)
    val emulationDir = _emulationDir.asStateFlow()
    private val _esDeDir = MutableStateFlow(AppState.esDeDir)
    val esDeDir = _esDeDir.asStateFlow()

    /**
     * Built on first access, then collected eagerly for the life of viewModelScope; for example id
     * "a" with password " " gives false because blank values fail.
     */
    val canLogin by lazy {
        combine(userId, userPw) { id, pw -> id.isNotBlank() && pw.isNotBlank() }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    }
    /**
     * Sums the per-system counts, so systems with counts 3 and 5 give 8, and an empty list gives
     * 0.
     */
    val romCount by lazy {
        roms.map { list -> list.sumOf { it.count } }
            .stateIn(viewModelScope, SharingStarted.Eagerly, 0)
    }
    val hasResult by lazy {
        result.map { it != null }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    }

    // The Java screens and coroutine bodies read the flows above under their own names.
    @JvmField val step = screen
    @JvmField val introAccepted = agreed
    @JvmField val loginReady = canLogin
    @JvmField val progressText = status
    @JvmField val items = roms
    @JvmField val errorMessage = error
    @JvmField val optionList = packageMap
    @JvmField val romFolder = path
    private val _bootstrap = G_2<BootstrapResult?>(null)
    @JvmField val bootstrap = _bootstrap.asStateFlow()
    /**
     * Computed once on first access; the cast throws ClassCastException if d() does not return a
     * String.
     */
    @JvmField val title: Lazy<String> = lazy { StepAction(this, 19).d() as String }
    @JvmField val subtitle: Lazy<String> = lazy { StepAction(this, 20).d() as String }
    /**
     * These fields hand out the mutable flows themselves, so writes through them change the same
     * state that the read-only views above show.
     */
    @JvmField val romsFlow = _roms
    @JvmField val configResultFlow = _result
    @JvmField val progressFlow = _progress
    @JvmField val statusFlow = _status
    @JvmField val errorFlow = _error
    @JvmField val loadingFlow = _loading
    @JvmField val busyFlow = _busy
    @JvmField val fractionFlow = _fraction
    @JvmField val messageFlow = _message
    @JvmField val bootstrapFlow = _bootstrap
    @JvmField val pathFlow = _path

    fun setAgreed(value: Boolean) { savedState["agreed"] = value }
    fun setUserId(value: String) { savedState["user_id"] = value }
    fun setUserPw(value: String) { savedState["user_pw"] = value }
    /**
     * Writes the directory both to EmulationConfig and to the local flow, so the screen and the
     * shared config stay in step.
     */
    fun setEmulationDir(dir: String) { EmulationConfig.emulationDir = dir; _emulationDir.value = dir }
    fun setEsDeDir(dir: String) { EmulationConfig.esDeDir = dir; _esDeDir.value = dir }
    fun setRomFolder(uri: Uri?) { _path.value = uri }
    fun continueScan(skipInstallCheck: Boolean) = submit(skipInstallCheck)
    fun restart() = reset()

    companion object {
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                // The non-null assertion throws if the creation extras carry no Application.
                ScanViewModel(this[APPLICATION_KEY]!!, createSavedStateHandle())
            }
        }
        @JvmField val INITIALIZERS: ViewModelProvider.Factory = Factory

        // The es-config send as the Java coroutine body calls it: the result, or the failure thrown.
        @JvmStatic fun buildPayload(viewModel: ScanViewModel, scan: ScanResult): ConfigResult = viewModel.sendConfig(scan).getOrThrow()

        /**
         * SAF Tree URI → 실제 파일 시스템 경로 변환
         */
        fun resolveStoragePath(uri: Uri): String? {
            // For example "primary:Roms/snes" gives "/storage/emulated/0/Roms/snes",
            // "1234-ABCD:Games" gives "/storage/1234-ABCD/Games", and a bare "primary" gives the
            // base path; a URI without a tree document id throws and returns null.
            return try {
                val docId = DocumentsContract.getTreeDocumentId(uri)
                val parts = docId.split(":")
                val type = parts[0]
                val sub = if (parts.size > 1) parts[1] else ""
                val base = if (type == "primary") "/storage/emulated/0" else "/storage/$type"
                if (sub.isNotEmpty()) "$base/$sub" else base
            } catch (e: Exception) { null }
        }
    }

    /** 스캔 결과와 선택한 에뮬레이터 정보를 서버로 보내 ES-DE 설정을 받아온다 */
    fun sendConfig(scan: ScanResult): Result<ConfigResult> {
        val systems = _roms.value
        val romsJson = JsonObject()
        // One entry for each system, keyed by system name; a repeated system name overwrites the
        // earlier entry.
        for (sys in systems) {
            val entry = JsonObject()
            entry.put("path", sys.path)
            entry.put("count", sys.count)
            entry.put("files", JsonArray(sys.files))
            romsJson.put(sys.system, entry)
        }
        // RetroArch 코어가 아닌 단독 에뮬레이터 (패키지 중복 제외)
        val emulators = JsonArray()
        for (sys in systems) {
            val emu = packageMap[sys.system] ?: continue
            if (emu.isRetroArch) continue
            // Linear search over the entries already added, so two systems that map to the same
            // standalone package produce one entry.
            val exists = (0 until emulators.length()).any {
                emulators.getJSONObject(it).optString("package", "") == emu.packageName
            }
            if (exists) continue
            val entry = JsonObject()
            entry.put("package", emu.packageName)
            entry.put("name", emu.name)
            emulators.put(entry)
        }
        val retroarch = scan.retroarch
        val packageManager = getApplication<Application>().packageManager
        // Takes the first of these RetroArch packages that the package manager finds;
        // getPackageInfo throws when a package is absent, which counts as not installed.
        val installedRetroArch = listOf("com.retroarch", "com.retroarch.aarch64", "com.retroarch.ra32").firstOrNull {
            try {
                packageManager.getPackageInfo(it, 0)
                true
            } catch (e: Exception) {
                false
            }
        }
        if (installedRetroArch != null) {
            retroarch.put("installed", true)
            // A package already given by the scan is kept; the detected one only fills a blank
            // value.
            if (retroarch.optString("package", "").isBlank()) {
                retroarch.put("package", installedRetroArch)
            }
        }
        // Cores are listed only when RetroArch counts as installed, either from the scan or from
        // the detection above; two systems with the same core list it twice.
        if (retroarch.optBoolean("installed", false)) {
            val cores = JsonArray()
            for (sys in systems) {
                val emu = packageMap[sys.system]
                if (emu == null || !emu.isRetroArch) continue
                val core = emu.core
                if (core != null) cores.put(core)
            }
            retroarch.put("cores", cores)
        }
        val payload = JsonObject()
        payload.put("device", scan.device)
        payload.put("device_id", AppState.deviceId)
        payload.put("retroarch", retroarch)
        payload.put("es_de", scan.esDe)
        payload.put("emulators", emulators)
        payload.put("roms", romsJson)
        payload.put("bios", scan.bios)
        payload.put("sd_cards", scan.sdCards)
        // These are stored before the request, so they are set even when the send fails.
        AppState.romsJson = romsJson.toString()
        AppState.biosJson = scan.bios.toString()
        return try {
            // None of the puts above add "id" or "pw", so these removals only matter if the key
            // was already there.
            payload.remove("id")
            payload.remove("pw")
            val response = ApiClient.post("/api/es-config", payload, true)
            if (response.optBoolean("success", false)) {
                // A missing "files" object gives an empty map; LinkedHashMap keeps the keys in the
                // order the reply gives them.
                val filesJson = response.optJSONObject("files") ?: JsonObject()
                val files = LinkedHashMap<String, String>()
                val keys = filesJson.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    files[key] = filesJson.optString(key, "")
                }
                val warnings = ArrayList<String>()
                val warningsJson = response.optJSONArray("warnings")
                if (warningsJson != null) {
                    for (i in 0 until warningsJson.length()) {
                        warnings.add(warningsJson.getString(i))
                    }
                }
                val userHash = response.optString("user_hash", "")
                val systemsCount = response.optInt("systems_count", 0)
                val guide = response.optString("guide", "")
                Result.success(ConfigResult(userHash, files, systemsCount, warnings, guide))
            } else {
                // A reply without success true becomes a failure that carries the server's "error"
                // text or a fixed fallback.
                Result.failure(Exception(response.optString("error", "알 수 없는 오류")))
            }
        } catch (e: IOException) {
            // Only IOException becomes a failure Result here; any other exception from the post or
            // the parsing reaches the caller.
            Result.failure(Exception("서버 연결 실패: " + e.message))
        }
    }

    /**
     * Clears the scan data and choices and persists DISCLAIMER, but keeps the login fields,
     * agreement, ROM path, progress and status.
     */
    fun reset() {
        _folder.value = null
        _roms.value = emptyList()
        packageMap.clear()
        scanResult = null
        _result.value = null
        setScreen(WizardStep.DISCLAIMER)
    }

    /**
     * Saving the enum name here is what lets the constructor restore the step after process
     * recreation.
     */
    fun setScreen(s: WizardStep) { _screen.value = s; savedState["screen"] = s.name }

    /** 스캔 시작 */
    fun startScan() {
        Log.i("ESEZ-VM", "startScan() 호출")
        // The step switches before the coroutine starts, and the launch on viewModelScope is
        // cancelled when the ViewModel is cleared.
        setScreen(WizardStep.SCANNING)
        _progress.value = 0f
        _status.value = "초기화 중..."
        viewModelScope.launch { scanCoroutine(this@ScanViewModel) }
    }

    /** 선택 내용을 확정하고 서버로 전송 (미설치 에뮬레이터가 있으면 설치 화면으로) */
    fun submit(skipInstallCheck: Boolean) {
        val scan = scanResult
        if (scan == null) {
            _error.value = "스캔 데이터가 만료되었습니다. 다시 스캔합니다."
            startScan()
            return
        }
        // Empty package names are dropped, and because the values form a set, systems that share a
        // package give one entry.
        AppState.selectedPackages = packageMap.values.map { it.packageName }.filter { it.isNotEmpty() }.toSet()
        // Both IO jobs are started without being awaited and run even when the code below diverts
        // to the pre-install step.
        viewModelScope.launch(Dispatchers.IO) { coroutines.runJava<Unit>(EnsureFoldersAction(this@ScanViewModel, null), this) }
        viewModelScope.launch(Dispatchers.IO) {
            settings.saveSelectedPackages(AppState.selectedPackages)
        }
        if (!skipInstallCheck) {
            val packageManager = getApplication<Application>().packageManager
            // An emulator counts as missing only if its isInstalled flag is false and the package
            // manager cannot find it; for example a flag of false with the app now present is not
            // missing.
            val missing = packageMap.values.filter { emu ->
                !emu.isInstalled && try {
                    packageManager.getPackageInfo(emu.packageName, 0)
                    false
                } catch (e: Exception) {
                    true
                }
            }
            if (missing.isNotEmpty()) {
                Log.i("ESEZ-VM", "PreInstall 진입: " + missing.size + "개 에뮬 미설치")
                setScreen(WizardStep.PREINSTALL)
                return
            }
        }
        // Reached when skipInstallCheck is true or nothing is missing.
        setScreen(WizardStep.SCANNING)
        // Sending starts at half progress; the send coroutine then opens the result step.
        _progress.value = 0.5f
        _status.value = "서버로 전송 중..."
        viewModelScope.launch { sendScanResultCoroutine(this@ScanViewModel, scan) }
    }
}
