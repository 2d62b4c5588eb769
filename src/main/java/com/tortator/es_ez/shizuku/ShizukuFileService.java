/*
 * Performs the file operations behind the binder interface with plain java.io calls, inside the
 * process that hosts the service. Each file method turns any failure into -1 instead of sending an
 * exception back, and destroy ends the whole process.
 */
package com.tortator.es_ez.shizuku;

import streams.ResultUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import kotlin.jvm.internal.Intrinsics;

import app.setup2.SetupUi;

public final class ShizukuFileService extends IShizukuFileService.Stub {
    public static final int $stable = 0;

    @Override
    public int writeFile(String path, byte[] content) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(content, "content");
        try {
            // Missing parent directories are created first; if that fails, opening the stream
            // throws and the method returns -1. On success it returns the number of bytes written,
            // so an empty array gives 0.
            File file = new File(path);
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            FileOutputStream out = new FileOutputStream(file);
            try {
                out.write(content);
                SetupUi.closeSafely(out, null);
                return content.length;
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    // On failure the stream is closed with the original throwable passed along,
                    // and the error then reaches the outer catch, which returns -1.
                    SetupUi.closeSafely(out, th);
                    throw th2;
                }
            }
        } catch (Throwable th3) {
            return -1;
        }
    }

    @Override
    public int currentUid() {
        return android.os.Process.myUid();
    }

    @Override
    public long copyFile(String srcPath, String destPath) {
        Intrinsics.checkNotNullParameter(srcPath, "srcPath");
        Intrinsics.checkNotNullParameter(destPath, "destPath");
        try {
            File src = new File(srcPath);
            // A missing path, or a directory given as the source, returns -1 before anything is
            // created at the destination.
            if (!src.isFile()) {
                return -1L;
            }
            File dest = new File(destPath);
            File parent = dest.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            FileInputStream in = new FileInputStream(src);
            try {
                FileOutputStream out = new FileOutputStream(dest);
                try {
                    // Copies with an 8192-byte buffer; the result is the destination's length read
                    // after both streams close, so a 3000-byte source gives 3000.
                    ResultUtils.copy(in, out, 8192);
                    SetupUi.closeSafely(out, null);
                    SetupUi.closeSafely(in, null);
                    return dest.length();
                } catch (Throwable th) {
                    try {
                        throw th;
                    } catch (Throwable th2) {
                        SetupUi.closeSafely(out, th);
                        throw th2;
                    }
                }
            } catch (Throwable th3) {
                try {
                    throw th3;
                } catch (Throwable th4) {
                    SetupUi.closeSafely(in, th3);
                    throw th4;
                }
            }
        } catch (Throwable th5) {
            return -1L;
        }
    }

    @Override
    public void destroy() {
        // Terminates the process that hosts the service immediately.
        System.exit(0);
    }
}
