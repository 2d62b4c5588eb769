/*
 * Runs one UI action picked by kind, with context and payload cast to a different type in each
 * branch: opening a store listing, passing a picked storage path to a callback, opening a URL, or
 * installing an emulator target. The install branch either shows guidance, opens a browser, or
 * downloads an APK from the device server with DownloadManager and registers a receiver for the
 * finished download. A kind paired with the wrong payload type fails at the cast with a
 * ClassCastException.
 */
package app.setup

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.device.StorageVolume
import app.emulation.InstallMethod
import app.emulation.InstallTarget
import app.installer.AndroidCompat
import app.installer.DownloadInstallReceiver
import app.setup2.SetupUi
import java.io.File

class InstallAction(
    private val context: Any,
    private val kind: Int,
    private val payload: Any,
) : j2.a_2 {
    override fun invoke(): Any {
        when (kind) {
            // The message is cleared first, so an error shows only when both store attempts fail.
            0 -> run {
                val c = context as Context; val resultMsg = payload as MutableState<Any?>
                resultMsg.value = null
                try {
                    c.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=org.es_de.frontend")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                } catch (_: Exception) {
                    // If no app handles the market scheme, the https listing is tried so a browser
                    // can open it.
                    try {
                        c.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=org.es_de.frontend")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    } catch (_: Exception) {
                        resultMsg.value = "스토어 열기 실패 — Play Store에서 'ES-DE' 검색해 설치하세요."
                    }
                }
            }
            // Here context is a callback rather than an Android Context, and it receives the
            // chosen volume's path.
            1 -> run {
                val path = (payload as StorageVolume).path
                @Suppress("UNCHECKED_CAST")
                val onPick = context as (String) -> Unit
                onPick(path)
            }
            2 -> run {
                SetupUi.openUrl(context as Context, payload as String)
            }
            else -> run {
                val c = context as Context; val target = payload as InstallTarget
                val method = target.method
                val app = target.displayName
                val pkg = target.packageName
                // The target string is a URL for EXTERNAL_URL and an APK file name for NAS_MIRROR.
                val info = target.target
                when (method) {
                    InstallMethod.PLAY_STORE -> {
                        // Duration 1 is Toast.LENGTH_LONG. Nothing is installed here, and the user
                        // is only told what to search for.
                        Toast.makeText(c, "Play Store에서 '${app}' (${pkg}) 를 검색해 설치한 뒤 돌아오세요.", 1).show()
                    }
                    InstallMethod.EXTERNAL_URL -> {
                        try {
                            c.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(info)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                        } catch (e: Exception) {
                            Toast.makeText(c, "브라우저를 열 수 없습니다: ${e.message}", 0).show()
                        }
                    }
                    InstallMethod.NAS_MIRROR -> {
                        // From Android O, installing from unknown sources needs a per-app grant.
                        // Without it only the settings screen opens and no download starts, so the
                        // user must run the action again afterwards.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !c.packageManager.canRequestPackageInstalls()) {
                            // 설치 권한이 없으면 설정 화면으로 보낸다
                            Toast.makeText(c, "앱 설치 권한이 필요합니다. 설정에서 ES-EZ에 '출처를 알 수 없는 앱 설치'를 허용해주세요.", 1).show()
                            val intent = Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES")
                                .setData(Uri.parse("package:" + c.packageName))
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            // A failure to open settings is ignored, and the toast stays the only
                            // guidance.
                            try {
                                c.startActivity(intent)
                            } catch (_: Exception) {
                            }
                        } else {
                            // 서버의 APK를 다운로드하고 완료 브로드캐스트를 수신기로 받는다
                            val url = "${devices.DeviceClient.baseUrl()}/emulators/$info"
                            val dir = File(c.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "ES-EZ-Install")
                            dir.mkdirs()
                            val apk = File(dir, info)
                            // A leftover file of the same name is removed so it does not collide
                            // with the new download.
                            if (apk.exists()) apk.delete()
                            Toast.makeText(c, "$app 다운로드 시작…", 0).show()
                            val req = DownloadManager.Request(Uri.parse(url))
                                .setTitle("ES-EZ - $app")
                                .setDescription("${pkg} 설치용 APK 다운로드")
                                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                                .setDestinationUri(Uri.fromFile(apk))
                                .setAllowedOverMetered(true).setAllowedOverRoaming(true)
                                .setMimeType("application/vnd.android.package-archive")
                            val dm = c.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                            // enqueue returns at once, and completion arrives later as a
                            // broadcast, which is why a receiver is registered instead of waiting
                            // here.
                            val downloadId = dm.enqueue(req)
                            val receiver = DownloadInstallReceiver(downloadId, dm, target, apk)
                            // From Android 13 a receiver registered at runtime must state its
                            // export flag. The completion broadcast is sent by the system, so the
                            // receiver is exported, and older versions pass 0.
                            val exported = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                                Context.RECEIVER_EXPORTED else 0
                            // The receiver is registered on the application context, so it is not
                            // tied to the calling screen, and each download registers its own
                            // receiver.
                            AndroidCompat.registerReceiver(
                                c.applicationContext,
                                receiver,
                                IntentFilter(android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                                exported,
                            )
                        }
                    }
                }
            }
        }
        // Every branch returns Unit. Results reach the user only through states, callbacks, toasts
        // and started activities.
        return Unit
    }
}
