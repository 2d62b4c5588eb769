/*
 * Downloads, verifies and installs emulator packages, BIOS files and front-end configuration for
 * an emulation setup. downloadFile streams a URL into a ".partial" sibling and swaps it into place
 * only after the size and optional ZIP checks pass. installApkSession or launchApkInstall then
 * hands the APKs to the platform installer. findBiosFile and sha1Hex locate and fingerprint BIOS
 * files on shared storage. writeCustomSystemFile and writeCustomSystemDocument place an XML file
 * in a custom_systems folder, through plain paths or the Storage Access Framework. The suspend
 * wrappers move each long job onto Dispatchers.IO and return its Result.
 */
package app.installer

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import android.util.Log
import androidx.core.content.FileProvider
import com.tortator.es_ez.install.InstallResultReceiver
import app.emulation.EmulationConfig
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.util.Locale
import java.util.zip.ZipFile
import java.util.zip.ZipInputStream
import coroutines.runJava
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.InstallPlan

object BiosInstaller {

    /**
     * Maps a system key to the standalone apps that take its BIOS. Each entry pairs a package name
     * and label with a subdirectory string and the file names listed for that system. dreamcast
     * and naomi name the same package and directory, so a caller walking both systems targets that
     * app twice.
     */
    @JvmField
    val SA_BIOS_MAP: Map<String, List<SaBiosTarget>> = mapOf(
        "psx" to listOf(SaBiosTarget(
            "com.github.stenzek.duckstation", "DuckStation", "files/bios",
            listOf("scph5500.bin", "scph5501.bin", "scph5502.bin",
                   "scph1001.bin", "scph1002.bin", "scph7001.bin",
                   "scph7502.bin", "scph7003.bin", "scph101.bin")
        )),
        "ps2" to listOf(SaBiosTarget(
            "xyz.aethersx2.android", "AetherSX2", "files/bios",
            listOf("scph10000.bin", "scph39001.bin", "scph70012.bin",
                   "scph30004r.bin", "ps2-0230a-20080220.bin",
                   "rom1.bin", "rom2.bin", "erom.bin")
        )),
        "switch" to listOf(SaBiosTarget(
            "dev.eden.eden_emulator", "Eden", "files/keys",
            listOf("prod.keys", "title.keys")
        )),
        "nds" to listOf(SaBiosTarget(
            "me.magnum.melonds", "melonDS", "files/bios",
            listOf("bios7.bin", "bios9.bin", "firmware.bin",
                   "dsi_bios7.bin", "dsi_bios9.bin", "dsi_firmware.bin",
                   "dsi_nand.bin")
        )),
        "dreamcast" to listOf(SaBiosTarget(
            "com.flycast.emulator", "Flycast", "files/data",
            listOf("dc_boot.bin", "dc_flash.bin")
        )),
        "naomi" to listOf(SaBiosTarget(
            "com.flycast.emulator", "Flycast", "files/data",
            listOf("naomi.zip", "naomi_boot.bin", "awbios.zip")
        ))
    )

    /**
     * A truncated download fails here because ZipFile must find the central directory at the end
     * of the file. The smallest possible archive, an empty one holding only the 22-byte
     * end-of-central-directory record, is rejected by the length check before ZipFile is opened.
     */
    private fun isValidZip(file: File): Boolean {
        if (file.length() < 22L) return false
        return try {
            ZipFile(file).use {
                val entries = it.entries()
                // An archive with no entries, or whose first entry has an empty name, counts as
                // invalid.
                entries.hasMoreElements() && entries.nextElement().name.isNotEmpty()
            }
        } catch (e: Exception) {
            // Any parse or I/O error is logged and reported as false rather than thrown, so
            // callers only branch on the Boolean.
            Log.w("AdminInstaller", "ZIP 검증 실패: ${e.javaClass.simpleName}: ${e.message}")
            false
        }
    }

    @JvmStatic
    fun fetchAdminConfig(url: String, token: String): T2.c_2? {
        val conn = (URL(url).openConnection() as HttpURLConnection).apply {
            requestMethod = "GET"
            connectTimeout = 15_000
            readTimeout = 30_000
            setRequestProperty("Authorization", "Bearer $token")
        }
        return try {
            conn.connect()
            if (conn.responseCode != 200) {
                Log.w("AdminInstaller", "admin fetch HTTP ${conn.responseCode} for $url")
                null
            } else {
                // Reads the whole body into one String before passing it to the T2.c_2
                // constructor, so the response is held in memory in full.
                T2.c_2(conn.inputStream.bufferedReader().use { it.readText() })
            }
        } catch (e: Exception) {
            Log.e("AdminInstaller", "admin fetch failed", e)
            null
        } finally {
            conn.disconnect()
        }
    }

    @JvmStatic
    fun extractSoFromUrl(url: String, dest: File, fileName: String) {
        val conn = (URL(url).openConnection() as HttpURLConnection).apply {
            requestMethod = "GET"
            connectTimeout = 30_000
            readTimeout = 90_000
            setRequestProperty("User-Agent", "ES-EZ/1.1 (AdminInstaller)")
        }
        try {
            conn.connect()
            // Non-200 responses become exceptions and propagate to the caller; the finally block
            // still disconnects.
            if (conn.responseCode != 200) throw Exception("HTTP ${conn.responseCode}")
            ZipInputStream(conn.inputStream).use { zis ->
                var entry = zis.nextEntry
                while (entry != null) {
                    if (!entry.isDirectory && entry.name.endsWith(".so")) {
                        FileOutputStream(File(dest, fileName)).use { out ->
                            zis.copyTo(out, 8192)
                        }
                    }
                    zis.closeEntry()
                    entry = zis.nextEntry
                }
            }
        } finally {
            conn.disconnect()
        }
    }

    @JvmStatic
    fun downloadFile(
        url: String,
        dest: File,
        onProgress: ((downloaded: Long, total: Long) -> Unit)?,
        flags: Int
    ) {
        // bit 4: check that the download is a readable ZIP; bit 8: no progress reports
        val verifyZip = (flags and 4) != 0
        val quiet = (flags and 8) != 0
        // The quiet flag wins over a supplied callback, so with bit 8 set no progress call is made
        // at all, not even the final one.
        val cb: ((Long, Long) -> Unit)? = if (quiet) null else onProgress

        val conn = (URL(url).openConnection() as HttpURLConnection).apply {
            requestMethod = "GET"
            connectTimeout = 30_000
            // This limit applies to each blocking read, not to the whole transfer, so a large but
            // steadily flowing download is not cut off.
            readTimeout = 600_000
            instanceFollowRedirects = true
            useCaches = false
            setRequestProperty("User-Agent", "ES-EZ/1.1 (AdminInstaller)")
            // Asking for identity keeps Content-Length equal to the bytes written to disk, which
            // the truncation check below relies on. With gzip the header would give the compressed
            // size.
            setRequestProperty("Accept-Encoding", "identity")
        }
        try {
            conn.connect()
            if (conn.responseCode != 200) {
                throw Exception("HTTP ${conn.responseCode}")
            }
            // Is -1 when the server sends no length. The truncation check is then skipped and
            // callbacks receive -1 as total.
            val total = conn.contentLengthLong
            dest.parentFile?.mkdirs()

            // Writing to a sibling ".partial" file means dest is only replaced by a complete,
            // checked file. A stale partial from an earlier failed run is removed first.
            val tmp = File(dest.parentFile, dest.name + ".partial")
            tmp.delete()
            try {
                conn.inputStream.use { input ->
                    tmp.outputStream().use { out ->
                        val buffer = ByteArray(64 * 1024)
                        var downloaded = 0L
                        var read: Int
                        var lastTick = 0L
                        while (input.read(buffer).also { read = it } >= 0) {
                            // A zero-byte read is skipped so no empty write or progress tick
                            // happens.
                            if (read == 0) continue
                            out.write(buffer, 0, read)
                            downloaded += read
                            val now = System.currentTimeMillis()
                            // Throttles callbacks to one per 300 ms. lastTick starts at 0, so the
                            // first chunk always reports. A chunk at 100 ms after a report at 0 is
                            // silent, and one at 350 ms reports.
                            if (now - lastTick >= 300) {
                                cb?.invoke(downloaded, total)
                                lastTick = now
                            }
                        }
                        out.flush()
                        // One last report after the loop, regardless of timing, so a listener
                        // always sees the final byte count.
                        cb?.invoke(downloaded, total)
                    }
                }

                // For example, a 1,000,000-byte Content-Length with 999,000 bytes received throws
                // here, and the partial file is deleted by the catch below.
                if (total > 0L && tmp.length() != total) {
                    throw Exception("다운로드 잘림: 받은 ${tmp.length()}B / 기대 ${total}B")
                }

                if (verifyZip && !isValidZip(tmp)) {
                    throw Exception(
                        "APK 파일 손상 — ZIP EOCD 없음 (받은 ${tmp.length()}B / 기대 ${total}B)"
                    )
                }

                // File.renameTo is not guaranteed to replace an existing file, so the old dest is
                // deleted first.
                if (dest.exists()) dest.delete()
                if (!tmp.renameTo(dest)) {
                    throw Exception("임시 파일 -> 최종 rename 실패")
                }
            } catch (e: Exception) {
                // Every failure inside, including size, ZIP and rename errors, removes the partial
                // file before the exception propagates.
                tmp.delete()
                throw e
            }
        } finally {
            conn.disconnect()
        }
    }

    @JvmStatic
    @Throws(IOException::class)
    fun installApkSession(context: Context, src: File, packageName: String) {
        val installer = context.packageManager.packageInstaller
        val params = PackageInstaller.SessionParams(
            PackageInstaller.SessionParams.MODE_FULL_INSTALL
        ).apply { setAppPackageName(packageName) }
        val sessionId = installer.createSession(params)
        val session = installer.openSession(sessionId)
        try {
            ZipInputStream(src.inputStream()).use { zis ->
                var entry = zis.nextEntry
                while (entry != null) {
                    if (!entry.isDirectory &&
                        entry.name.lowercase(Locale.ROOT).endsWith(".apk")
                    ) {
                        // Session entry names are the base name after the last '/'. The size hint
                        // falls back to -1, meaning unknown, when the ZIP stream reports no size
                        // for the entry.
                        val out = session.openWrite(entry.name.substringAfterLast('/'), 0, entry.size.takeIf { it > 0 } ?: -1)
                        // fsync before the stream closes ensures the staged bytes are on disk
                        // before the session is committed.
                        out.use { zis.copyTo(it); session.fsync(it) }
                    }
                    zis.closeEntry()
                    entry = zis.nextEntry
                }
            }
            // Using sessionId as the request code gives each session its own PendingIntent, so
            // FLAG_UPDATE_CURRENT does not merge two installs. From Android 12, FLAG_MUTABLE is
            // needed so the installer can add its status extras to the broadcast.
            val callback = PendingIntent.getBroadcast(
                context, sessionId,
                Intent(context, InstallResultReceiver::class.java),
                PendingIntent.FLAG_UPDATE_CURRENT or
                        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                            PendingIntent.FLAG_MUTABLE else 0)
            )
            session.commit(callback.intentSender)
        } catch (t: Throwable) {
            // Abandoning discards the partially staged APKs so no half-written session is left
            // behind before the error is rethrown.
            session.abandon()
            session.close()
            throw t
        }
        session.close()
    }

    @JvmStatic
    fun launchApkInstall(context: Context, apk: File) {
        // The authority must match a FileProvider declared in the manifest whose paths cover apk,
        // or getUriForFile throws IllegalArgumentException.
        val uri = FileProvider.getUriForFile(
            context, "${context.packageName}.fileprovider", apk
        )
        context.startActivity(
            Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        )
    }

    /**
     * Depth-first search that skips dot-prefixed entries. targetName must already be lowercase,
     * since only the child name is lowercased. A call with maxDepth 3 checks the root and three
     * nested directory levels; the next level down sees -1 and returns null.
     */
    private fun findFileRecursive(dir: File, targetName: String, maxDepth: Int): File? {
        if (maxDepth < 0) return null
        // listFiles returns null for a missing or unreadable directory, which ends that branch
        // quietly.
        val children = dir.listFiles() ?: return null
        for (child in children) {
            if (child.name.startsWith(".")) continue
            if (child.isFile) {
                if (child.name.lowercase(Locale.ROOT) == targetName) return child
            } else if (child.isDirectory) {
                // listFiles gives no fixed order, so when two subfolders hold the same name, which
                // one is returned is not defined.
                findFileRecursive(child, targetName, maxDepth - 1)?.let { return it }
            }
        }
        return null
    }

    @JvmStatic
    fun findBiosFile(name: String): File? {
        val target = name.lowercase(Locale.ROOT)
        // A LinkedHashSet keeps search priority in insertion order and drops a configured system
        // dir that equals one of the fixed paths.
        val searchDirs = LinkedHashSet<String>()
        searchDirs.add(EmulationConfig.getSystemDir().trimEnd('/'))
        searchDirs.add("/storage/emulated/0/Emulation/RetroArch/system")
        searchDirs.add("/storage/emulated/0/RetroArch/system")
        // Iterates a snapshot so adding to the set doesn't throw ConcurrentModificationException.
        // Three distinct bases become six paths, each base followed later by its sysdata child.
        for (base in searchDirs.toList()) {
            searchDirs.add("$base/sysdata")
        }
        // First pass checks only the direct children of each listed directory, matching names
        // case-insensitively.
        for (path in searchDirs) {
            val dir = File(path)
            val children = dir.listFiles() ?: continue
            for (child in children) {
                if (child.isFile && child.name.lowercase(Locale.ROOT) == target) {
                    return child
                }
            }
        }
        // The deeper recursive search runs only when the flat pass finds nothing. A null or blank
        // emulationDir is left out.
        val deepRoots = LinkedHashSet<String>()
        val emuDir = EmulationConfig.emulationDir
        if (!emuDir.isNullOrBlank()) deepRoots.add(emuDir.trimEnd('/'))
        deepRoots.add("/storage/emulated/0/Emulation")
        deepRoots.add("/storage/emulated/0/Download")
        for (root in deepRoots) {
            findFileRecursive(File(root), target, 3)?.let { return it }
        }
        return null
    }

    @JvmStatic
    fun sha1Hex(file: File): String {
        // Reads in 64 KiB chunks so large BIOS images are never loaded whole.
        val digest = MessageDigest.getInstance("SHA-1")
        file.inputStream().use { input ->
            val buffer = ByteArray(64 * 1024)
            var read: Int
            while (input.read(buffer).also { read = it } > 0) {
                digest.update(buffer, 0, read)
            }
        }
        val hex = StringBuilder()
        for (byte in digest.digest()) {
            // Formatter prints a negative Byte as its unsigned value, so -1 becomes "ff". The
            // result is always 40 lowercase hex characters.
            hex.append(String.format("%02x", byte))
        }
        return hex.toString()
    }

    @JvmStatic
    fun writeCustomSystemFile(
        esDeDir: String,
        fileName: String,
        content: String,
        renamed: ArrayList<String>
    ): Boolean {
        // Returns false instead of throwing on any error. Success also requires a non-empty file,
        // so empty content reports false even though it was written.
        return try {
            val customDir = File("$esDeDir/custom_systems")
            if (!customDir.exists()) {
                if (!customDir.mkdirs()) return false
            }
            val target = File(customDir, fileName)
            if (target.exists()) {
                val bakFile = File(customDir, "$fileName.bak")
                // Only one backup is kept: an older ".bak" is removed so the rename has a free
                // name.
                if (bakFile.exists()) bakFile.delete()
                val renamedOk = target.renameTo(bakFile)
                // If renaming fails, the old text is copied into the backup instead. The original
                // stays in place and is overwritten below.
                if (!renamedOk) {
                    val backupText = target.reader(Charsets.UTF_8)
                        .use { it.readText() }
                    bakFile.writeText(backupText)
                }
                // The name is added whenever an existing file was found, whether the backup was
                // made by rename or by copy.
                renamed.add(fileName)
            }
            target.writeText(content)
            target.exists() && target.length() > 0
        } catch (e: Exception) {
            false
        }
    }

    @JvmStatic
    fun writeCustomSystemDocument(
        context: Context,
        systemPath: String,
        fileName: String,
        content: String,
        renamed: ArrayList<String>
    ): Boolean {
        return try {
            val treeUri = Uri.parse(systemPath)
            val treeDocId = DocumentsContract.getTreeDocumentId(treeUri)
            // If the URI also names a document inside the tree, that document becomes the root;
            // otherwise the tree's own root is used.
            val rootDocId = if (DocumentsContract.isDocumentUri(context, treeUri))
                DocumentsContract.getDocumentId(treeUri) else treeDocId
            val rootUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, rootDocId)
            val rootDoc = C.r_2(context, 4, rootUri)

            var customDir = rootDoc.q("custom_systems")
            if (customDir == null) {
                var createdDir: Uri? = null
                try {
                    // A failed directory create is swallowed and leaves createdDir null, which the
                    // next lines turn into false.
                    createdDir = DocumentsContract.createDocument(
                        context.contentResolver, rootDoc.c as Uri, DocumentsContract.Document.MIME_TYPE_DIR,
                        "custom_systems"
                    )
                } catch (_: Exception) {}
                customDir = createdDir?.let { C.r_2(context, 4, it) }
                if (customDir == null) return false
            }

            val existing = customDir.q(fileName)
            if (existing != null) {
                // An older backup is deleted first so the rename below does not collide with it.
                // Failures there are ignored.
                val bakExisting = customDir.q("$fileName.bak")
                bakExisting?.let {
                    try { DocumentsContract.deleteDocument((it.b as Context).contentResolver, it.c as Uri) }
                    catch (_: Exception) {}
                }
                val renamedUri = try {
                    DocumentsContract.renameDocument(
                        (existing.b as Context).contentResolver, existing.c as Uri, "$fileName.bak"
                    )
                } catch (_: Exception) { null }
                // Only a successful rename counts as a backup in renamed. Otherwise the existing
                // file is deleted so the new document can take the plain name, since providers may
                // add a suffix when a name is taken.
                if (renamedUri != null) {
                    existing.c = renamedUri
                    renamed.add(fileName)
                } else {
                    try { DocumentsContract.deleteDocument((existing.b as Context).contentResolver, existing.c as Uri) }
                    catch (_: Exception) {}
                }
            }

            val dirContext = customDir.b as Context
            var fileUri: Uri? = null
            try {
                // Created as text/xml. A thrown error or null URI returns false.
                fileUri = DocumentsContract.createDocument(
                    dirContext.contentResolver, customDir.c as Uri, "text/xml", fileName
                )
            } catch (_: Exception) {}
            val targetFile = fileUri?.let { C.r_2(dirContext, 4, it) } ?: return false

            // Unlike the file variant, success is not checked by length afterwards: any completed
            // write returns true.
            val out = context.contentResolver.openOutputStream(targetFile.c as Uri) ?: return false
            out.use { it.write(content.toByteArray(Charsets.UTF_8)) }
            true
        } catch (e: Exception) {
            false
        }
    }

    @JvmName("scanBios")
    suspend fun applyAllConfig(
        context: Context,
        selected: Set<*>,
        items: List<*>,
        force: Boolean,
        plan: InstallPlan
    ): Result<Any?> =
        withContext(Dispatchers.IO) {
            applyAllConfigWork(plan, selected, items, context, force)
        }

    @JvmName("loadConfigMap")
    suspend fun applyXmlToEsde(context: Context, sources: LinkedHashMap<String, Any>): Result<Any?> =
        withContext(Dispatchers.IO) {
            applyXmlToEsdeWork(sources, context)
        }

    @JvmName("processSystems")
    suspend fun distributeStandaloneBios(context: Context, systems: List<*>, listener: InstallListener): Result<Any?> =
        withContext(Dispatchers.IO) {
            distributeStandaloneBiosWork(context, systems, listener)
        }

    suspend fun executeEmuPlan(
        context: Context,
        request: InstallRequest,
        onUpdate: (Any?) -> Unit
    ): Result<Any?> =
        withContext(Dispatchers.IO) {
            executeEmuPlanWork(request, context, onUpdate)
        }

    @JvmName("copyBios")
    suspend fun installBiosFor(
        context: Context,
        systems: List<*>,
        systemDir: String,
        listener: InstallListener
    ): Result<Any?> =
        withContext(Dispatchers.IO) {
            installBiosForWork(systems, systemDir, context, listener)
        }

    @JvmName("fetchDefaults")
    suspend fun installEsDeSettings(): Result<Any?> =
        withContext(Dispatchers.IO) {
            installEsDeSettingsWork()
        }

    @JvmName("fetchRemote")
    suspend fun installRaCoresFor(systems: List<*>, coreDir: String, listener: InstallListener): Result<Any?> =
        withContext(Dispatchers.IO) {
            installRaCoresForWork(listener, coreDir, systems)
        }

    @JvmName("loadRemote")
    suspend fun deployGamelists(systems: List<*>, romsPath: String?, listener: InstallListener): Result<Any?> =
        withContext(Dispatchers.IO) {
            deployGamelistsWork(listener, romsPath, systems)
        }

    @JvmName("refreshSystems")
    suspend fun migrateRaBios(listener: InstallListener): Result<Any?> =
        withContext(Dispatchers.IO) {
            migrateRaBiosWork(listener)
        }

    suspend fun planEmulatorInstall(context: Context, packages: List<*>): Result<Any?> =
        withContext(Dispatchers.IO) {
            planEmulatorInstallWork(packages, context)
        }

    // Java reads the object as statics plus `instance`.
    @JvmField val instance = this

    // The suspend functions above under the names their callers use (ConfigApplier calls them as
    // AdminInstaller); importSystem and runInstall are also the names the Java continuations call.
    suspend fun autoApply(context: Context, selected: Set<*>, items: List<*>, force: Boolean, plan: InstallPlan) =
        applyAllConfig(context, selected, items, force, plan)

    suspend fun applyXml(context: Context, files: LinkedHashMap<*, *>) =
        applyXmlToEsde(context, files as LinkedHashMap<String, Any>)

    @JvmName("importSystem")
    suspend fun importSystem(context: Context, packages: List<String>) = planEmulatorInstall(context, packages)

    @JvmName("runInstall")
    suspend fun runInstall(context: Context, plan: InstallRequest, onUpdate: (Any?) -> Unit) =
        executeEmuPlan(context, plan, onUpdate)

    /**
     * Generic casts on Result are unchecked because of erasure. The payload type is not tested at
     * this point, only where a caller reads it.
     */
    suspend fun applyEsDeSettings() = installEsDeSettings() as Result<String>

    suspend fun migrateRaSystem(listener: InstallListener) = migrateRaBios(listener) as Result<InstallResult>

    suspend fun downloadRaCores(systems: List<String>, coreDir: String, listener: InstallListener) =
        installRaCoresFor(systems, coreDir, listener) as Result<InstallResult>

    suspend fun downloadBios(context: Context, systems: List<String>, systemDir: String, listener: InstallListener) =
        installBiosFor(context, systems, systemDir, listener) as Result<InstallResult>

    suspend fun installStandaloneBios(context: Context, systems: List<String>, listener: InstallListener) =
        distributeStandaloneBios(context, systems, listener) as Result<StandaloneResult>

    suspend fun installGamelistsFor(systems: List<String>, romsPath: String?, listener: InstallListener) =
        deployGamelists(systems, romsPath, listener) as Result<InstallResult>

    // Each body runs on the withContext scope; runJava hands back the Java body's Result.
    private suspend fun applyAllConfigWork(plan: InstallPlan, selected: Set<*>, items: List<*>, context: Context, force: Boolean) =
        ConfigApplier(selected as Set<String>, items as List<String>, context, force, plan).apply()

    /**
     * The CoroutineScope receiver lets each work function pass the withContext scope to runJava
     * along with the Java job object.
     */
    private suspend fun CoroutineScope.applyXmlToEsdeWork(sources: LinkedHashMap<String, Any>, context: Context): Result<Any?> =
        runJava(ApplyXmlToEsdeJob(sources, context, null), this)

    private suspend fun CoroutineScope.distributeStandaloneBiosWork(context: Context, systems: List<*>, listener: InstallListener): Result<Any?> =
        runJava(StandaloneBiosDistributor(context, systems, listener, null), this)

    private suspend fun CoroutineScope.executeEmuPlanWork(request: InstallRequest, context: Context, onUpdate: (Any?) -> Unit): Result<Any?> =
        runJava(EmuPlanExecutor(request, context, object : j2.c_2 { override fun invoke(p1: Any?): Any? = onUpdate(p1) }, null), this)

    private suspend fun CoroutineScope.installBiosForWork(systems: List<*>, systemDir: String, context: Context, listener: InstallListener): Result<Any?> =
        runJava(BiosInstallJob(systems as List<String>, systemDir, context, listener, null), this)

    private suspend fun CoroutineScope.installEsDeSettingsWork(): Result<Any?> = runJava(EsDeSettingsInstaller(2, null), this)

    private suspend fun CoroutineScope.installRaCoresForWork(listener: InstallListener, coreDir: String, systems: List<*>): Result<Any?> =
        runJava(RaCoreInstallJob(listener, null, coreDir, systems), this)

    /**
     * Not suspend: GamelistInstaller runs synchronously on the IO thread that withContext
     * provides.
     */
    private fun deployGamelistsWork(listener: InstallListener, romsPath: String?, systems: List<*>): Result<Any?> =
        GamelistInstaller(listener, romsPath, systems as List<String>).run()

    private suspend fun CoroutineScope.migrateRaBiosWork(listener: InstallListener): Result<Any?> =
        runJava(RaBiosMigrationJob(listener, null), this)

    private suspend fun CoroutineScope.planEmulatorInstallWork(packages: List<*>, context: Context): Result<Any?> =
        runJava(EmulatorInstallPlanner(packages, context, null), this)
}
