/*
 * Talks to the device server through one shared OkHttp client. fetchDeviceProfile does a plain GET
 * and turns the JSON into a DeviceProfile or a failure value, while sendEncryptedRequest wraps a
 * JSON body in AES-GCM. Before any encrypted call, performKeyExchange runs an ECDH exchange once
 * and stores a server-issued session token and a key from deriveKey in static volatile fields that
 * all threads share. Encrypted replies are opened by decryptPayload with that same key.
 */
package devices;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import collections.ByteArrayUtils;
import collections.CollectionUtils;
import collections.EmulatorListSource;

import results.ResultUtils;
import prefs.PrefsStore;
import auth.Credentials;
import util.RangesKt;
import ranges.IntIterator;
import ranges.IntRange;
import kotlin.text.Charsets;
import json.JsonArray;
import json.JsonObject;
import io.Closeables;

import android.util.Base64;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

// 서버 통신 클라이언트: ECDH 키 교환 후 요청/응답을 AES-GCM으로 암호화한다
public final class DeviceClient {
    /**
     * performKeyExchange locks on the object it is called on, so only calls made through this one
     * instance are serialized.
     */
    public static final DeviceClient INSTANCE = new DeviceClient();
    /**
     * Built once in the static block with a 15-second connect timeout and a 30-second read
     * timeout, then reused for every request.
     */
    public static final OkHttpClient client;

    // 세션 상태 (메모리 전용)
    public static volatile String sessionToken;
    /**
     * Null until performKeyExchange succeeds. This class never clears it, so every later request
     * reuses the same 32-byte AES key and session token.
     */
    public static volatile byte[] sessionKey;

    // 인증 크레덴셜 저장소
    public static volatile Credentials credentials;

    public static final MediaType JSON_MEDIA_TYPE;

    static {
        JSON_MEDIA_TYPE = MediaType.get("application/json; charset=utf-8");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(15L, unit);
        builder.readTimeout(30L, unit);
        client = builder.build();
    }

    // 서버 주소: 시스템 속성 esez.server로 바꿀 수 있다
    public static String baseUrl() {
        return System.getProperty("esez.server", "http://203.0.113.10:8088");
    }

    /**
     * Prefers an auth_token saved in the credentials' PrefsStore and falls back to the in-memory
     * creds.authToken. Returns null when no credentials are set.
     */
    public static String getAuthToken() {
        Credentials creds = credentials;
        if (creds != null) {
            PrefsStore store = creds.store;
            String token = store != null ? store.getString("auth_token", null) : null;
            if (token == null) {
                token = creds.authToken;
            }
            return token;
        }
        return null;
    }

    /**
     * Copies every element of the array under key into a new list, in index order. A missing key
     * returns the shared EmulatorListSource.EMPTY instead of a fresh list.
     */
    public static final List readStringList(JsonObject json, String key) {
        JsonArray arr = json.optJsonArray(key);
        if (arr == null) {
            return EmulatorListSource.EMPTY;
        }
        IntRange range = RangesKt.until(0, arr.values.size());
        ArrayList result = new ArrayList(CollectionUtils.collectionSizeOrDefault(range, 10));
        IntIterator iterator = (IntIterator) range.iterator();
        while (iterator.hasNext) {
            result.add(arr.get(iterator.nextInt()));
        }
        return result;
    }

    /**
     * Expects Base64 of a 12-byte IV followed by the ciphertext and its 128-bit GCM tag, all under
     * the current session key. A 40-byte payload splits into 12 IV bytes and 28 bytes of
     * ciphertext plus tag, which is 12 bytes of plaintext. If the tag does not match, doFinal
     * throws instead of returning altered text.
     */
    public static String decryptPayload(String encryptedBase64) throws IOException, InvalidAlgorithmParameterException,
            InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        byte[] key = sessionKey;
        if (key == null) {
            throw new IOException("세션 키가 설정되지 않음");
        }
        byte[] combined = Base64.decode(encryptedBase64, Base64.NO_WRAP);
        byte[] iv = ByteArrayUtils.copyOfRange(combined, 0, 12);
        byte[] payloadBytes = ByteArrayUtils.copyOfRange(combined, 12, combined.length);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
        byte[] decrypted = cipher.doFinal(payloadBytes);
        return new String(decrypted, Charsets.UTF_8);
    }

    // ===== GET 프로필 =====

    public static Object fetchDeviceProfile(String deviceId) {
        // Returns a DeviceProfile on success. When the server reports success=false or the call
        // throws IOException, it returns the failure object from ResultUtils.createFailure.
        Object result;
        IOException failure;
        try {
            Request.Builder request = new Request.Builder();
            request.url(baseUrl() + "/api/devices/" + deviceId + "/profile");
            request.method("GET", null);
            Response response = client.newCall(request.build()).execute();
            Throwable closeCause = null;
            try {
                ResponseBody body = response.body();
                // A missing body is read as an empty object, which has no success flag, so it ends
                // in the failure branch.
                String json = body != null ? body.string() : "{}";
                JsonObject root = new JsonObject(json);
                if (!root.optBoolean("success", false)) {
                    String errorMsg = root.optString("error", "프로필 조회 실패");
                    result = ResultUtils.createFailure(new Exception(errorMsg));
                } else {
                    JsonObject deviceObj = root.optJsonObject("device");
                    if (deviceObj == null) {
                        deviceObj = new JsonObject();
                    }
                    JsonObject overridesObj = root.optJsonObject("recommended_overrides");
                    if (overridesObj == null) {
                        overridesObj = new JsonObject();
                    }
                    // LinkedHashMap keeps the server's key order. Each override key maps to a list
                    // of its array values, and a key for which optJsonArray gives null maps to an
                    // empty list.
                    LinkedHashMap overridesMap = new LinkedHashMap();
                    Iterator keysIter = overridesObj.keys();
                    while (keysIter.hasNext()) {
                        String key = (String) keysIter.next();
                        JsonArray arr = overridesObj.optJsonArray(key);
                        if (arr == null) {
                            arr = new JsonArray();
                        }
                        IntRange indices = RangesKt.until(0, arr.values.size());
                        ArrayList values = new ArrayList(CollectionUtils.collectionSizeOrDefault(indices, 10));
                        IntIterator indexIter = (IntIterator) indices.iterator();
                        while (indexIter.hasNext) {
                            values.add(arr.get(indexIter.nextInt()));
                        }
                        overridesMap.put(key, values);
                    }
                    JsonObject resolutionObj = root.optJsonObject("resolution");
                    if (resolutionObj == null) {
                        resolutionObj = new JsonObject();
                    }
                    LinkedHashMap resolutionMap = new LinkedHashMap();
                    Iterator resIter = resolutionObj.keys();
                    while (resIter.hasNext()) {
                        String key = (String) resIter.next();
                        resolutionMap.put(key, resolutionObj.optString(key, ""));
                    }
                    // When the server leaves them out, id and name fall back to the requested
                    // deviceId and tier falls back to midrange.
                    String parsedId = deviceObj.optString("id", deviceId);
                    String parsedName = deviceObj.optString("name", deviceId);
                    String parsedTier = root.optString("tier", "midrange");
                    boolean parsedDualScreen = root.optBoolean("dual_screen", false);
                    result = new DeviceProfile(parsedId, parsedName, parsedTier, parsedDualScreen, overridesMap, resolutionMap);
                }
            } catch (Throwable wrappedException) {
                closeCause = wrappedException;
                throw wrappedException;
            } finally {
                Closeables.closeSafely(response, closeCause);
            }
            return result;
        } catch (IOException e) {
            failure = e;
        }
        return ResultUtils.createFailure(new Exception("서버 연결 실패: " + failure.getMessage()));
    }

    // ===== ECDH 키 교환 =====

    // HKDF-SHA256: 0으로 채운 솔트로 추출한 뒤 info로 32바이트를 확장한다
    public static byte[] deriveKey(byte[] ikm, byte[] info) throws InvalidKeyException, NoSuchAlgorithmException {
        Mac hmac = Mac.getInstance("HmacSHA256");
        byte[] salt = new byte[32];
        hmac.init(new SecretKeySpec(salt, "HmacSHA256"));
        byte[] prk = hmac.doFinal(ikm);

        // The expand step computes only the first block, T(1) = HMAC(prk, info || 0x01).
        // HMAC-SHA256 gives exactly 32 bytes, so copyOf keeps the whole block.
        hmac.init(new SecretKeySpec(prk, "HmacSHA256"));
        hmac.update(info);
        hmac.update((byte) 1);
        byte[] t1 = hmac.doFinal();
        return Arrays.copyOf(t1, 32);
    }

    /**
     * Double-checked: the unlocked read skips the lock once a key exists, and the second read
     * inside synchronized stops a thread that waited on the lock from repeating an exchange
     * another thread has just finished.
     */
    public final void performKeyExchange() throws IOException {
        try {
            if (sessionKey != null) return;
            synchronized (this) {
                if (sessionKey != null) return;

                // A fresh P-256 key pair is made for each exchange. Only its X.509-encoded public
                // key is sent, as Base64 without line breaks.
                KeyPairGenerator kpg = KeyPairGenerator.getInstance("EC");
                kpg.initialize(new ECGenParameterSpec("secp256r1"));
                KeyPair clientKp = kpg.generateKeyPair();
                String clientPubB64 = Base64.encodeToString(clientKp.getPublic().getEncoded(), Base64.NO_WRAP);

                Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url(baseUrl() + "/api/key-exchange");
                JsonObject body = new JsonObject();
                body.put("client_public_key", clientPubB64);
                requestBuilder.method("POST", RequestBody.create(body.toString(), JSON_MEDIA_TYPE));

                Response response = client.newCall(requestBuilder.build()).execute();
                Throwable closeCause = null;
                try {
                    ResponseBody respBody = response.body();
                    JsonObject json = new JsonObject(respBody != null ? respBody.string() : "{}");
                    if (!json.optBoolean("success", false)) {
                        throw new IOException("키 교환 실패: " + json.optString("error", ""));
                    }

                    // The token is stored before the key is derived. If parsing the server key
                    // fails, the token stays set while sessionKey stays null, and the next call
                    // runs the exchange again.
                    sessionToken = json.getString("session_token");

                    byte[] serverPubBytes = Base64.decode(json.getString("server_public_key"), Base64.NO_WRAP);
                    KeyFactory kf = KeyFactory.getInstance("EC");
                    PublicKey serverPub = kf.generatePublic(new X509EncodedKeySpec(serverPubBytes));

                    KeyAgreement ka = KeyAgreement.getInstance("ECDH");
                    ka.init(clientKp.getPrivate());
                    ka.doPhase(serverPub, true);
                    byte[] sharedSecret = ka.generateSecret();

                    byte[] info = "es-ez-ecdh-v1".getBytes(Charsets.UTF_8);
                    // Assigned last, so another thread that sees a non-null sessionKey also sees
                    // the volatile token written before it.
                    sessionKey = deriveKey(sharedSecret, info);
                } catch (Throwable t) {
                    closeCause = t;
                    throw t;
                } finally {
                    Closeables.closeSafely(response, closeCause);
                }
            }
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    /**
     * The unchecked cast to the inferred type T lets any Throwable leave a method that does not
     * declare it. The declared RuntimeException is never produced; it only lets callers write
     * throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }

    // ===== 암호화 요청 전송 =====

    public final JsonObject sendEncryptedRequest(String path, JsonObject body, boolean useAuth) throws IOException {
        try {
            // Makes sure sessionKey and sessionToken exist; does nothing after the first
            // successful exchange.
            performKeyExchange();

            JsonObject envelope = new JsonObject();
            String bodyText = body.toString();

            byte[] key = sessionKey;
            if (key == null) {
                throw new IOException("세션 키가 설정되지 않음");
            }
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // A new random 12-byte IV for every message, because reusing an IV with the same GCM
            // key breaks GCM's confidentiality and integrity.
            byte[] iv = new byte[12];
            new SecureRandom().nextBytes(iv);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
            byte[] plainBytes = bodyText.getBytes(Charsets.UTF_8);
            byte[] encrypted = cipher.doFinal(plainBytes);

            // Puts the IV first, then the ciphertext and tag, which is the layout decryptPayload
            // reads back. For a 20-byte body, encrypted is 36 bytes and payload is 48.
            byte[] payload = Arrays.copyOf(iv, encrypted.length + 12);
            System.arraycopy(encrypted, 0, payload, 12, encrypted.length);

            String payloadB64 = Base64.encodeToString(payload, Base64.NO_WRAP);
            envelope.put("payload", payloadB64);

            Request.Builder request = new Request.Builder();
            request.url(baseUrl().concat(path));
            String envelopeText = envelope.toString();
            request.method("POST", RequestBody.create(envelopeText, JSON_MEDIA_TYPE));
            String token = sessionToken;
            // The token set by the key exchange is required, and it is sent as a header on every
            // encrypted request.
            java.util.Objects.requireNonNull(token);
            request.header("X-Session-Token", token);

            if (useAuth) {
                String authToken = getAuthToken();
                if (authToken == null) {
                    throw new IOException("로그인 토큰이 없습니다");
                }
                request.header("Authorization", "Bearer " + authToken);
            }

            Response response = client.newCall(request.build()).execute();
            Throwable closeCause = null;
            try {
                ResponseBody respBody = response.body();
                String respText = respBody != null ? respBody.string() : "{}";
                JsonObject responseMap;
                // A body that is not valid JSON becomes an empty object instead of an exception.
                try {
                    responseMap = new JsonObject(respText);
                } catch (Exception ignored) {
                    responseMap = new JsonObject();
                }

                // Encrypted replies are returned after decryption and skip the HTTP status check
                // below. A failure to decrypt or parse becomes a map with only an error entry.
                if (responseMap.optBoolean("encrypted", false)) {
                    JsonObject resultMap;
                    try {
                        String payloadStr = responseMap.getString("payload");
                        resultMap = new JsonObject(decryptPayload(payloadStr));
                    } catch (Exception e) {
                        JsonObject errorMap = new JsonObject();
                        errorMap.put("error", "복호화 실패: " + e.getMessage());
                        resultMap = errorMap;
                    }

                    return resultMap;
                }

                // A plain reply with a non-2xx code gets an error such as "HTTP 404" unless the
                // server already gave one, so callers can check for the error key alone.
                if ((response.code() < 200 || response.code() >= 300) && !responseMap.map.containsKey("error")) {
                    responseMap.put("error", "HTTP " + response.code());
                }
                return responseMap;
            } catch (Throwable t) {
                closeCause = t;
                throw t;
            } finally {
                Closeables.closeSafely(response, closeCause);
            }
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }
}
