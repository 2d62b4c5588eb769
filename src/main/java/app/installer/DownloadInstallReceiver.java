/*
 * Waits for the DownloadManager completion broadcast of one download, then offers the downloaded
 * APK for installation. onReceive ignores other ids, unregisters itself, and reads the download's
 * status. On success it starts an ACTION_VIEW intent on a FileProvider URI for apkFile; otherwise
 * it shows a failure toast.
 */
package app.installer;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.emulation.InstallTarget;
import java.io.File;
import kotlin.jvm.internal.Intrinsics;

/**
 * 다운로드 완료 시 자동으로 APK 설치 다이얼로그 띄우는 BroadcastReceiver.
 * downloadId 가 등록 시 받은 값과 일치할 때만 / 성공 시만 ACTION_VIEW 인텐트.
 */
public final class DownloadInstallReceiver extends BroadcastReceiver {
    public final long downloadId;
    public final DownloadManager downloadManager;
    public final InstallTarget item;
    public final File apkFile;

    public DownloadInstallReceiver(long downloadId, DownloadManager dm,
                                   InstallTarget item, File apkFile) {
        this.downloadId = downloadId;
        this.downloadManager = dm;
        this.item = item;
        this.apkFile = apkFile;
    }

    @Override
    public void onReceive(Context ctx, Intent intent) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // An intent without the extra yields -1, which matches only if downloadId is itself -1.
        long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
        if (id != this.downloadId) return;
        // Unregistering goes through the application context, so the receiver must have been
        // registered there. Once this runs, later broadcasts no longer reach this receiver.
        ctx.getApplicationContext().unregisterReceiver(this);

        android.database.Cursor c = downloadManager.query(
                new DownloadManager.Query().setFilterById(this.downloadId));
        boolean success = false;
        if (c != null) {
            Throwable failure = null;
            try {
                // An empty cursor or a missing status column leaves success false, which ends in
                // the failure toast.
                if (c.moveToFirst()) {
                    int statusIdx = c.getColumnIndex(DownloadManager.COLUMN_STATUS);
                    if (statusIdx >= 0 && c.getInt(statusIdx) == DownloadManager.STATUS_SUCCESSFUL) {
                        success = true;
                    }
                }
            } catch (Throwable t) {
                failure = t;
                throw t;
            } finally {
                m2.a_2.r(c, failure);
            }
        }
        if (!success) {
            Toast.makeText(ctx, this.item.displayName + " 다운로드 실패", Toast.LENGTH_LONG).show();
            return;
        }
        try {
            android.net.Uri uri = FileProvider.getUriForFile(
                    ctx, ctx.getPackageName() + ".fileprovider", this.apkFile);
            Intent view = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(uri, "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Intrinsics.checkNotNullExpressionValue(view, "addFlags(...)");
            ctx.startActivity(view);
        } catch (Exception ex) {
            Toast.makeText(ctx, "설치 다이얼로그 호출 실패: " + ex.getMessage(),
                    Toast.LENGTH_LONG).show();
        }
    }
}
