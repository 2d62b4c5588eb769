/*
 * Fetches ES-DE settings from the server's /api/es-de-settings endpoint and overwrites one file
 * under the ES-DE directory with them. invoke builds a fresh instance through create and runs
 * invokeSuspend with Unit. invokeSuspend needs a device auth token, gets the JSON through
 * BiosInstaller.fetchAdminConfig, reads "content" and "dest", and writes only when
 * BiosInstallJob.isWithin accepts dest against EmulationConfig.esDeDir. Every outcome, success or
 * failure, is returned as a Result rather than thrown.
 */
package app.installer;

import android.util.Log;

import java.io.File;

import app.emulation.EmulationConfig;
import devices.DeviceClient;
import files.FileUtils;
import json.JsonObject;
import W1.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import support.ResultUtils;

/**
 * ES-DE 설정 동기화.
 * 서버에서 받은 설정 내용을 지정된 경로에 덮어씀.
 *
 * 서버 응답:
 * {"content":"...","dest":"..."}
 */
public final class EsDeSettingsInstaller extends SuspendLambda implements Function2 {
    public EsDeSettingsInstaller(int arity, Continuation continuation) {
        super(arity, coroutinecontext.Continuation.of(continuation));
    }

    @Override
    public final Continuation create(Continuation<?> continuation, Object value) {
        // The value argument is ignored and each call builds a new instance with arity 2, so no
        // state carries over between runs.
        return new EsDeSettingsInstaller(2, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        CoroutineScope scope = (CoroutineScope) coroutineScope;
        // The scope is only cast, never used; the body always starts with Unit as its resume
        // value.
        return ((EsDeSettingsInstaller) create((Continuation<?>) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        try {
            String authToken = DeviceClient.getAuthToken();
            // Without a token the method returns a failure at once and makes no network call.
            if (authToken == null) {
                return new Result(ResultUtils.createFailure(new Exception("\ub85c\uadf8\uc778\uc774 \ud544\uc694\ud569\ub2c8\ub2e4")));
            }
            String url = DeviceClient.baseUrl() + "/api/es-de-settings";

            JsonObject json = BiosInstaller.fetchAdminConfig(url, authToken);
            if (json == null) {
                return new Result(ResultUtils.createFailure(new Exception("ES-DE settings fetch \uc2e4\ud328")));
            }

            // Both keys default to an empty string, so a missing key reaches the same failure at
            // the end as an empty value.
            String contentStr = json.optString("content", "");
            String destStr = json.optString("dest", "");
            Intrinsics.checkNotNull(contentStr);
            // Example: {"content":"x","dest":""} writes nothing and returns the response-missing
            // failure.
            if (contentStr.length() != 0) {
                Intrinsics.checkNotNull(destStr);
                if (destStr.length() != 0) {
                    File destFile = new File(destStr);
                    // If isWithin rejects dest, for example a path outside
                    // EmulationConfig.esDeDir, the method returns a failure naming that path and
                    // writes nothing.
                    if (!BiosInstallJob.isWithin(new File(EmulationConfig.esDeDir), destFile)) {
                        return new Result(ResultUtils.createFailure(new Exception("ES-DE \ud3f4\ub354 \ubc16 \ub300\uc0c1: " + destStr)));
                    }
                    File parent = destFile.getParentFile();
                    // getParentFile is null for a bare file name, and the result of mkdirs is not
                    // checked.
                    if (parent != null) {
                        parent.mkdirs();
                    }
                    // Replaces the file's whole contents with the server text.
                    FileUtils.writeText(destFile, contentStr);
                    return new Result("ES-DE settings \uc801\uc6a9: " + destStr);
                }
            }
            return new Result(ResultUtils.createFailure(new Exception("\uc751\ub2f5 \ub204\ub77d")));
        } catch (Exception e) {
            // Errors from the fetch or the write are logged under the tag "AdminInstaller" and
            // returned as a failure Result.
            Log.e("AdminInstaller", "installEsDeSettings failed", e);
            return new Result(ResultUtils.createFailure(e));
        }
    }
}
