/*
 * Turns a PackageInstaller status broadcast into user feedback. A pending user action launches the
 * system confirmation activity, while success and every other status show a toast.
 */
package com.tortator.es_ez.install;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

public final class InstallResultReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");

        // A missing status extra yields -999, which matches no branch and is reported as a failure
        // showing that code.
        int status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, -999);
        String message = intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE);

        if (status == PackageInstaller.STATUS_PENDING_USER_ACTION) {
            // Intent 가져오기
            Intent confirm = intent.getParcelableExtra(Intent.EXTRA_INTENT);

            if (confirm != null) {
                // The receiver's context is not an activity, so the confirmation needs a new task
                // to start; a null confirmation intent is skipped without any message.
                confirm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                if (confirm != null) context.startActivity(confirm);
            } catch (Exception e) {
                Toast.makeText(context, "설치 동의 다이얼로그 호출 실패: " + e.getMessage(), Toast.LENGTH_LONG).show();
            }
        } else if (status == PackageInstaller.STATUS_SUCCESS) {
            Toast.makeText(context, "설치 성공", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, "설치 실패 (" + status + "): " + message, Toast.LENGTH_LONG).show();
        }
    }
}
