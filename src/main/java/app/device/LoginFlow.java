package app.device;

import java.io.IOException;

import app.session.SessionStore;
import devices.DeviceClient;
import json.JsonObject;
import W1.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/** Logs in and, when the account does not exist yet, registers it with the same credentials. */
public final class LoginFlow extends SuspendLambda implements Function2 {
    public final String $id;
    public final String $password;

    public LoginFlow(String id, String password, Continuation continuation) {
        super(2, coroutinecontext.Continuation.of(continuation));
        this.$id = id;
        this.$password = password;
    }

    @Override
    public final Continuation b(Continuation completion, Object value) {
        return new LoginFlow(this.$id, this.$password, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoginFlow) b((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Rethrows if this coroutine was resumed with a failure.
        ResultKt.throwOnFailure(value);
        DeviceClient instance = DeviceClient.INSTANCE;
        String id = this.$id;
        String password = this.$password;
        Object loginResult;
        try {
            // A key exchange runs before each encrypted request, both here and before
            // registration.
            instance.performKeyExchange();
            JsonObject jsonObject = new JsonObject();
            jsonObject.put("id", id);
            jsonObject.put("pw", password);
            JsonObject result = instance.sendEncryptedRequest("/api/login", jsonObject, false);
            // A response without "success" counts as a failed login.
            if (result.optBoolean("success", false)) {
                SessionStore credentials = DeviceClient.credentials;
                // Credentials must be initialised beforehand. This exception is not an
                // IOException, so it escapes this coroutine instead of becoming a failure value.
                if (credentials == null) {
                    throw new IllegalStateException("ApiClient.init(context) 호출 누락");
                }
                // A missing token is saved as an empty string.
                credentials.save(result.optString("token", ""), result.optBoolean("is_admin", false));
                loginResult = "로그인 완료";
            } else {
                // The server's error text becomes the failure message, which the fallback test
                // below inspects.
                loginResult = ResultKt.createFailure(new Exception(result.optString("error", "로그인 실패")));
            }
        } catch (IOException e) {
            // Only I/O errors are turned into failure values; other exceptions propagate.
            loginResult = ResultKt.createFailure(new Exception("서버 연결 실패: " + e.getMessage()));
        }
        Throwable error = Result.a(loginResult);
        Result outcome;
        if (error == null) {
            outcome = new Result(loginResult);
        } else {
            String message = error.getMessage();
            // A failure without a message is treated as empty so the text test still runs.
            if (message == null) {
                message = "";
            }
            Object registerResult;
            // When this condition holds, the login failure is returned unchanged and no
            // registration is attempted.
            if (!StringsKt.contains(message, "존재하지 않는", false) && !StringsKt.contains(message, "404", false)) {
                registerResult = ResultKt.createFailure(error);
            } else {
                DeviceClient registerClient = DeviceClient.INSTANCE;
                try {
                    registerClient.performKeyExchange();
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.put("id", id);
                    jsonObject.put("pw", password);
                    // Registration sends the same id and password as the login attempt.
                    JsonObject result = registerClient.sendEncryptedRequest("/api/register", jsonObject, false);
                    if (result.optBoolean("success", false)) {
                        SessionStore credentials = DeviceClient.credentials;
                        if (credentials == null) {
                            throw new IllegalStateException("ApiClient.init(context) 호출 누락");
                        }
                        credentials.save(result.optString("token", ""), result.optBoolean("is_admin", false));
                        registerResult = result.optString("message", "등록 완료");
                    } else {
                        registerResult = ResultKt.createFailure(new Exception(result.optString("error", "등록 실패")));
                    }
                } catch (IOException e) {
                    registerResult = ResultKt.createFailure(new Exception("서버 연결 실패: " + e.getMessage()));
                }
                // On a successful registration the server's message is dropped and a fixed text is
                // returned.
                if (!(registerResult instanceof kotlin.Result.Failure)) {
                    registerResult = "신규 가입 완료";
                }
            }
            // Wraps either a success string or a Failure.
            outcome = new Result(registerResult);
        }
        return outcome;
    }
}
