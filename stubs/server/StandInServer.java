// Stand-in of the maker's server: key exchange, encrypted login/register, devices, es-config, bios-status, admin manifests and the files they name.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class StandInServer {
    private static final SecureRandom RANDOM = new SecureRandom();

    private final HttpServer http;
    private final ExecutorService pool;
    private final Map<String, Object> devices, systemsData, emulatorsData, gamelistsData, esDeData;
    private final Map<String, String> passwords = new ConcurrentHashMap<>();
    private final Set<String> admins = new LinkedHashSet<>();
    private final Map<String, byte[]> sessions = new ConcurrentHashMap<>();   // session token -> AES key
    private final Map<String, String> tokens = new ConcurrentHashMap<>();     // auth token -> user id
    private final Map<String, byte[]> blobs = new ConcurrentHashMap<>();      // path -> made or built file

    private StandInServer(int port, Path dataDir) throws IOException {
        Map<String, Object> users = load(dataDir, "users.json");
        Json.obj(users.get("users")).forEach((id, pw) -> passwords.put(id, String.valueOf(pw)));
        for (Object id : Json.arr(users.get("admins"))) admins.add(String.valueOf(id));
        devices = load(dataDir, "devices.json");
        systemsData = load(dataDir, "systems.json");
        emulatorsData = load(dataDir, "emulators.json");
        gamelistsData = load(dataDir, "gamelists.json");
        esDeData = load(dataDir, "es-de-settings.json");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stand-in-server"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
    }

    public static StandInServer start(int port, Path dataDir) throws IOException {
        StandInServer s = new StandInServer(port, dataDir);
        s.http.start();
        return s;
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port(); }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0, Paths.get(args.length > 1 ? args[1] : "stubs/server/data"));
        System.out.println(s.baseUrl());
    }

    private static Map<String, Object> load(Path dir, String name) throws IOException {
        return Json.obj(Json.parse(new String(Files.readAllBytes(dir.resolve(name)), StandardCharsets.UTF_8)));
    }

    /** An answer: status, content type and body. */
    private static final class Reply {
        final int code; final String type; final byte[] body;
        Reply(int code, String type, byte[] body) { this.code = code; this.type = type; this.body = body; }
    }

    private static Reply json(int code, Object o) {
        return new Reply(code, "application/json; charset=utf-8", Json.write(o).getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, Object> ok() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", true);
        return m;
    }

    private static Map<String, Object> fail(String error) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", false);
        m.put("error", error);
        return m;
    }

    private static final class HttpError extends Exception {
        final int code;
        HttpError(int code, String msg) { super(msg); this.code = code; }
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply r;
        try {
            r = route(ex);
        } catch (HttpError e) {
            r = json(e.code, fail(e.getMessage()));
        } catch (Exception e) {
            r = json(500, fail("서버 오류: " + e));
        }
        ex.getResponseHeaders().set("Content-Type", r.type);
        ex.sendResponseHeaders(r.code, r.body.length == 0 ? -1 : r.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(r.body);
        }
    }

    private Reply route(HttpExchange ex) throws Exception {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        Map<String, String> query = query(ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        boolean post = method.equals("POST");
        switch (path) {
            case "/api/key-exchange": if (post) return json(200, keyExchange(parseBody(body))); break;
            case "/api/login":
            case "/api/register":
            case "/api/es-config": if (post) return encrypted(ex, path, body); break;
            case "/api/devices": return json(200, deviceList());
            case "/api/bios-status": if (post) { user(ex); return json(200, biosStatus(parseBody(body))); } break;
            case "/api/admin/ra-cores": admin(ex); return json(200, raCores());
            case "/api/admin/emulator-install": admin(ex); return json(200, emulatorInstall(csv(query.get("system"))));
            case "/api/admin/bios-manifest": admin(ex); return json(200, biosManifest(csv(query.get("system"))));
            case "/api/gamelists": admin(ex); return json(200, gamelists());
            case "/api/es-de-settings": admin(ex); return json(200, esDeSettings());
            case "/ps2-guide.html": return new Reply(200, "text/html; charset=utf-8", ps2Guide().getBytes(StandardCharsets.UTF_8));
            case "/bios-guide": return new Reply(200, "text/html; charset=utf-8", biosGuide().getBytes(StandardCharsets.UTF_8));
            default: break;
        }
        if (path.startsWith("/api/devices/") && path.endsWith("/profile")) return profile(path.substring(13, path.length() - 8));
        if (path.startsWith("/gamelists/")) user(ex);
        byte[] file = file(path);
        if (file == null) throw new HttpError(404, "없는 경로: " + method + " " + path);
        return new Reply(200, path.endsWith(".xml") ? "text/xml; charset=utf-8" : path.endsWith(".png") ? "image/png"
                : path.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream", file);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null) return m;
        for (String kv : raw.split("&")) {
            int eq = kv.indexOf('=');
            if (eq > 0) m.put(URLDecoder.decode(kv.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private static List<String> csv(String s) {
        List<String> l = new ArrayList<>();
        if (s != null) for (String p : s.split(",")) if (!p.trim().isEmpty()) l.add(p.trim());
        return l;
    }

    private static Map<String, Object> parseBody(byte[] body) throws HttpError {
        try {
            Object o = Json.parse(new String(body, StandardCharsets.UTF_8));
            if (o instanceof Map) return Json.obj(o);
        } catch (RuntimeException ignored) {
        }
        throw new HttpError(400, "잘못된 JSON 요청");
    }

    // ===== key exchange and the encrypted envelope (P-256 ECDH, HKDF-SHA256, AES-256-GCM) =====

    private Map<String, Object> keyExchange(Map<String, Object> req) throws Exception {
        KeyPair server;
        byte[] shared;
        try {
            byte[] clientPub = Base64.getDecoder().decode(Json.str(req.get("client_public_key"), ""));
            KeyPairGenerator kpg = KeyPairGenerator.getInstance("EC");
            kpg.initialize(new ECGenParameterSpec("secp256r1"));
            server = kpg.generateKeyPair();
            KeyAgreement ka = KeyAgreement.getInstance("ECDH");
            ka.init(server.getPrivate());
            ka.doPhase(KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(clientPub)), true);
            shared = ka.generateSecret();
        } catch (Exception e) {
            throw new HttpError(400, "잘못된 client_public_key");
        }
        String session = hex(randomBytes(16));
        sessions.put(session, hkdf(shared, "es-ez-ecdh-v1".getBytes(StandardCharsets.UTF_8)));
        Map<String, Object> m = ok();
        m.put("session_token", session);
        m.put("server_public_key", Base64.getEncoder().encodeToString(server.getPublic().getEncoded()));
        return m;
    }

    /** HKDF-SHA256 with a zero salt of 32 bytes and one 32-byte output block, as the client derives it. */
    private static byte[] hkdf(byte[] ikm, byte[] info) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(new byte[32], "HmacSHA256"));
        byte[] prk = mac.doFinal(ikm);
        mac.init(new SecretKeySpec(prk, "HmacSHA256"));
        mac.update(info);
        mac.update((byte) 1);
        return mac.doFinal();
    }

    private static byte[] gcm(int mode, byte[] key, byte[] iv, byte[] data) throws Exception {
        Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
        c.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
        return c.doFinal(data);
    }

    private Reply encrypted(HttpExchange ex, String path, byte[] body) throws Exception {
        String session = ex.getRequestHeaders().getFirst("X-Session-Token");
        byte[] key = session == null ? null : sessions.get(session);
        if (key == null) throw new HttpError(401, "세션이 없습니다: 키 교환을 먼저 하세요");
        Map<String, Object> req;
        try {
            byte[] blob = Base64.getDecoder().decode(Json.str(parseBody(body).get("payload"), ""));
            byte[] plain = gcm(Cipher.DECRYPT_MODE, key, Arrays.copyOf(blob, 12), Arrays.copyOfRange(blob, 12, blob.length));
            req = parseBody(plain);
        } catch (Exception e) {
            throw new HttpError(400, "암호화 봉투를 풀 수 없습니다");
        }
        Map<String, Object> answer;
        int code = 200;
        try {
            answer = path.equals("/api/login") ? login(req) : path.equals("/api/register") ? register(req) : esConfig(user(ex), req);
        } catch (HttpError e) {
            answer = fail(e.getMessage());
            code = e.code;
        }
        byte[] iv = randomBytes(12);
        byte[] sealed = gcm(Cipher.ENCRYPT_MODE, key, iv, Json.write(answer).getBytes(StandardCharsets.UTF_8));
        byte[] payload = Arrays.copyOf(iv, 12 + sealed.length);
        System.arraycopy(sealed, 0, payload, 12, sealed.length);
        Map<String, Object> env = new LinkedHashMap<>();
        env.put("encrypted", true);
        env.put("payload", Base64.getEncoder().encodeToString(payload));
        return json(code, env);
    }

    // ===== accounts =====

    private Map<String, Object> login(Map<String, Object> req) throws HttpError {
        String id = Json.str(req.get("id"), "").trim(), pw = Json.str(req.get("pw"), "");
        String known = passwords.get(id);
        if (known == null) throw new HttpError(404, "존재하지 않는 사용자입니다: " + id);
        if (!known.equals(pw)) throw new HttpError(401, "비밀번호가 일치하지 않습니다");
        return issue(id, "로그인 성공");
    }

    private Map<String, Object> register(Map<String, Object> req) throws HttpError {
        String id = Json.str(req.get("id"), "").trim(), pw = Json.str(req.get("pw"), "");
        if (id.length() < 3 || pw.length() < 4) throw new HttpError(400, "아이디는 3자, 비밀번호는 4자 이상이어야 합니다");
        if (passwords.putIfAbsent(id, pw) != null) throw new HttpError(409, "이미 존재하는 아이디입니다: " + id);
        return issue(id, "가입 완료: " + id);
    }

    private Map<String, Object> issue(String id, String message) {
        String token = hex(randomBytes(24));
        tokens.put(token, id);
        Map<String, Object> m = ok();
        m.put("token", token);
        m.put("is_admin", admins.contains(id));
        m.put("message", message);
        return m;
    }

    /** The user id behind the request's Bearer token. */
    private String user(HttpExchange ex) throws HttpError {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("Bearer ")) throw new HttpError(401, "로그인 토큰이 없습니다");
        String id = tokens.get(auth.substring(7).trim());
        if (id == null) throw new HttpError(401, "유효하지 않은 토큰입니다");
        return id;
    }

    private void admin(HttpExchange ex) throws HttpError {
        if (!admins.contains(user(ex))) throw new HttpError(403, "관리자 전용입니다");
    }

    // ===== devices =====

    private Map<String, Object> device(String id) {
        for (Object d : Json.arr(devices.get("devices"))) if (id.equals(Json.obj(d).get("id"))) return Json.obj(d);
        return null;
    }

    private Map<String, Object> deviceList() {
        List<Object> list = new ArrayList<>();
        for (Object o : Json.arr(devices.get("devices"))) {
            Map<String, Object> d = Json.obj(o), m = new LinkedHashMap<>();
            for (String k : new String[]{"id", "name", "manufacturer", "tier", "aspect_ratio", "dual_screen"}) m.put(k, d.get(k));
            m.put("icon_url", baseUrl() + "/icons/" + d.get("id") + ".png");
            list.add(m);
        }
        Map<String, Object> m = ok();
        m.put("devices", list);
        return m;
    }

    private Reply profile(String id) {
        Map<String, Object> d = device(id);
        if (d == null) return json(404, fail("등록되지 않은 기종입니다: " + id));
        Map<String, Object> m = ok(), dev = new LinkedHashMap<>();
        dev.put("id", d.get("id"));
        dev.put("name", d.get("name"));
        dev.put("manufacturer", d.get("manufacturer"));
        m.put("device", dev);
        m.put("tier", d.get("tier"));
        m.put("dual_screen", d.get("dual_screen"));
        m.put("recommended_overrides", Json.obj(d.get("recommended_overrides")));
        m.put("resolution", Json.obj(d.get("resolution")));
        return json(200, m);
    }

    // ===== scan answers =====

    private Map<String, Object> systems() { return Json.obj(systemsData.get("systems")); }

    private Map<String, Object> emulators() { return Json.obj(emulatorsData.get("emulators")); }

    private static int romCount(Map<String, Object> rom) {
        Object c = rom.get("count");
        return c instanceof Number ? ((Number) c).intValue() : Json.arr(rom.get("files")).size();
    }

    private Map<String, Object> esConfig(String userId, Map<String, Object> req) throws Exception {
        Map<String, Object> ra = Json.obj(req.get("retroarch")), esde = Json.obj(req.get("es_de")), bios = Json.obj(req.get("bios"));
        boolean raInstalled = Boolean.TRUE.equals(ra.get("installed"));
        String raPkg = Json.str(ra.get("package"), "com.retroarch");
        String cfg = Json.str(ra.get("cfg_file"), "");
        if (cfg.isEmpty()) cfg = "/storage/emulated/0/Android/data/" + raPkg + "/files/retroarch.cfg";
        String romDir = Json.str(esde.get("rom_dir"), "");
        String configDir = Json.str(esde.get("config_dir"), "/storage/emulated/0/ES-DE/");
        List<String> warnings = new ArrayList<>();
        if (!Boolean.TRUE.equals(esde.get("installed"))) warnings.add("ES-DE가 설치되어 있지 않습니다. 설치 후 파일을 적용하세요");
        if (!req.containsKey("device_id") || device(String.valueOf(req.get("device_id"))) == null)
            warnings.add("기종 미선택 또는 미등록: " + req.get("device_id"));
        StringBuilder sys = new StringBuilder("<?xml version=\"1.0\"?>\n<systemList>\n");
        Map<String, String> rules = new LinkedHashMap<>();   // ES-DE emulator name -> package/activity
        List<String> lines = new ArrayList<>();
        for (Map.Entry<String, Object> e : Json.obj(req.get("roms")).entrySet()) {
            String key = e.getKey();
            Map<String, Object> rom = Json.obj(e.getValue());
            int count = romCount(rom);
            if (count <= 0) continue;
            Map<String, Object> def = Json.obj(systems().get(key));
            if (def.isEmpty()) { warnings.add(key + ": 서버에 정의되지 않은 시스템이라 건너뜁니다"); continue; }
            String core = null, label, command;
            if (raInstalled) for (Object c : Json.arr(ra.get("cores"))) if (Json.arr(def.get("cores")).contains(c)) { core = (String) c; break; }
            if (core != null) {
                label = "RetroArch " + core;
                command = "%EMULATOR_RETROARCH% %EXTRA_CONFIGFILE%=" + cfg + " %EXTRA_LIBRETRO%=" + core + " %EXTRA_ROM%=%ROM%";
                rules.put("RETROARCH", raPkg + "/" + systemsData.get("retroarch_activity"));
            } else {
                Map<String, Object> emu = null;
                String pkg = null;
                for (Object o : Json.arr(req.get("emulators"))) {
                    String p = Json.str(Json.obj(o).get("package"), "");
                    Map<String, Object> known = Json.obj(emulators().get(p));
                    if (Json.arr(known.get("systems")).contains(key)) { emu = known; pkg = p; break; }
                }
                if (emu == null) { warnings.add(key + ": 선택된 에뮬레이터나 RA 코어가 없어 건너뜁니다"); continue; }
                String act = Json.str(emu.get("activity"), "");
                rules.put(Json.str(emu.get("id"), ""), pkg + "/" + (act.startsWith(".") ? pkg + act : act));
                label = emu.get("name") + " (" + pkg + ")";
                command = "%EMULATOR_" + emu.get("id") + "% %ACTION%=android.intent.action.VIEW %DATA%=%ROMSAF%";
            }
            String path = Json.str(rom.get("path"), "");
            String rel = !romDir.isEmpty() && path.startsWith(romDir) ? "%ROMPATH%/" + path.substring(romDir.length())
                    : path.isEmpty() ? "%ROMPATH%/" + key : path;
            Set<String> ext = new LinkedHashSet<>();
            for (Object x : Json.arr(def.get("ext"))) ext.add((String) x);
            for (Object f : Json.arr(rom.get("files"))) {
                String n = String.valueOf(f);
                if (n.lastIndexOf('.') > 0) ext.add(n.substring(n.lastIndexOf('.')).toLowerCase());
            }
            StringBuilder exts = new StringBuilder();
            for (String x : ext) exts.append(exts.length() == 0 ? "" : " ").append(x).append(' ').append(x.toUpperCase());
            sys.append("  <system>\n    <name>").append(key).append("</name>\n    <fullname>").append(xml(Json.str(def.get("name"), key)))
                    .append("</fullname>\n    <path>").append(xml(rel.replaceAll("/+$", ""))).append("</path>\n    <extension>").append(xml(exts.toString()))
                    .append("</extension>\n    <command label=\"").append(xml(label)).append("\">").append(xml(command))
                    .append("</command>\n    <platform>").append(key).append("</platform>\n    <theme>").append(key).append("</theme>\n  </system>\n");
            List<String> missing = new ArrayList<>();
            for (Object b : Json.arr(def.get("bios"))) {
                String f = Json.str(Json.obj(b).get("file"), "");
                if (!Boolean.TRUE.equals(bios.get(f))) missing.add(f);
            }
            if (!missing.isEmpty()) warnings.add(key + ": BIOS 누락 " + String.join(", ", missing));
            lines.add("  • " + key + " — " + def.get("name") + ": " + label + " (ROM " + count + "개)");
        }
        sys.append("</systemList>\n");
        StringBuilder find = new StringBuilder("<?xml version=\"1.0\"?>\n<ruleList>\n");
        rules.forEach((name, entry) -> find.append("  <emulator name=\"").append(xml(name)).append("\">\n    <rule type=\"androidpackage\">\n      <entry>")
                .append(xml(entry)).append("</entry>\n    </rule>\n  </emulator>\n"));
        find.append("</ruleList>\n");
        String userHash = hex(MessageDigest.getInstance("SHA-256").digest((userId + "|" + req.get("device_id") + "|"
                + Json.obj(req.get("device")).get("model")).getBytes(StandardCharsets.UTF_8))).substring(0, 16);
        Map<String, Object> files = new LinkedHashMap<>();
        if (!lines.isEmpty()) {
            String dir = "/files/" + userHash + "-" + hex(randomBytes(4)) + "/";
            blobs.put(dir + "es_systems.xml", sys.toString().getBytes(StandardCharsets.UTF_8));
            blobs.put(dir + "es_find_rules.xml", find.toString().getBytes(StandardCharsets.UTF_8));
            files.put("es_systems.xml", baseUrl() + dir + "es_systems.xml");
            files.put("es_find_rules.xml", baseUrl() + dir + "es_find_rules.xml");
        } else warnings.add("ROM이 있는 시스템이 없어 만들 파일이 없습니다");
        Map<String, Object> m = ok();
        m.put("files", files);
        m.put("warnings", warnings);
        m.put("user_hash", userHash);
        m.put("systems_count", lines.size());
        m.put("guide", "ES-DE 사용자 시스템 " + lines.size() + "개\n" + String.join("\n", lines)
                + (lines.isEmpty() ? "" : "\n적용 위치: " + configDir.replaceAll("/+$", "") + "/custom_systems/ (" + String.join(", ", files.keySet()) + ")"));
        return m;
    }

    private Map<String, Object> biosStatus(Map<String, Object> req) {
        Map<String, Object> bios = Json.obj(req.get("bios"));
        Map<String, Object> summary = new LinkedHashMap<>();
        for (String k : new String[]{"ok", "partial", "missing", "not_needed", "no_rom"}) summary.put(k, 0);
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, Object> e : Json.obj(req.get("roms")).entrySet()) {
            String key = e.getKey();
            int count = romCount(Json.obj(e.getValue()));
            if (count <= 0) { summary.merge("no_rom", 1, (a, b) -> (Integer) a + 1); continue; }
            Map<String, Object> def = Json.obj(systems().get(key));
            List<String> required = new ArrayList<>(), present = new ArrayList<>(), missing = new ArrayList<>();
            for (Object b : Json.arr(def.get("bios"))) {
                String f = Json.str(Json.obj(b).get("file"), "");
                required.add(f);
                (Boolean.TRUE.equals(bios.get(f)) ? present : missing).add(f);
            }
            String status = required.isEmpty() ? "not_needed" : missing.isEmpty() ? "ok" : present.isEmpty() ? "missing" : "partial";
            summary.merge(status, 1, (a, b) -> (Integer) a + 1);
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("system", key);
            s.put("display", Json.str(def.get("name"), key));
            s.put("rom_count", count);
            s.put("requires_bios", !required.isEmpty());
            s.put("required_files", required);
            s.put("present_files", present);
            s.put("missing_files", missing);
            s.put("user_dumps_bios", Boolean.TRUE.equals(def.get("user_dumps")));
            s.put("status", status);
            s.put("guide_url", def.containsKey("guide") ? baseUrl() + def.get("guide") : "");
            list.add(s);
        }
        Map<String, Object> m = ok();
        m.put("systems", list);
        m.put("summary", summary);
        return m;
    }

    // ===== admin manifests =====

    private Map<String, Object> raCores() {
        Map<String, Object> cores = new LinkedHashMap<>();
        systems().forEach((key, def) -> {
            List<Object> l = new ArrayList<>();
            for (Object c : Json.arr(Json.obj(def).get("cores"))) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("core", c);
                item.put("zip_url", baseUrl() + "/cores/" + c + ".zip");
                l.add(item);
            }
            if (!l.isEmpty()) cores.put(key, l);
        });
        Map<String, Object> m = ok();
        m.put("cores", cores);
        return m;
    }

    private Map<String, Object> emulatorInstall(List<String> filter) {
        Map<String, Object> out = new LinkedHashMap<>();
        emulators().forEach((pkg, o) -> {
            Map<String, Object> emu = Json.obj(o);
            for (Object sys : Json.arr(emu.get("systems"))) {
                if (!filter.isEmpty() && !filter.contains(sys) && !filter.contains(pkg)) continue;
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("package", pkg);
                item.put("name", emu.get("name"));
                item.put("method", emu.get("method"));
                item.put("download_url", emu.containsKey("file") ? baseUrl() + "/emulators/" + emu.get("file") : "");
                String url = Json.str(emu.get("url"), "");
                item.put("url", url.startsWith("/") ? baseUrl() + url
                        : url.isEmpty() && "play_store".equals(emu.get("method")) ? "https://play.google.com/store/apps/details?id=" + pkg : url);
                Json.arr(out.computeIfAbsent((String) sys, k -> new ArrayList<>())).add(item);
            }
        });
        Map<String, Object> m = ok();
        m.put("emulators", out);
        return m;
    }

    private Map<String, Object> biosManifest(List<String> filter) throws Exception {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : systems().entrySet()) {
            Map<String, Object> def = Json.obj(e.getValue());
            if (!filter.isEmpty() && !filter.contains(e.getKey()) || Boolean.TRUE.equals(def.get("user_dumps"))) continue;
            List<Object> items = new ArrayList<>();
            for (Object b : Json.arr(def.get("bios"))) {
                Map<String, Object> bi = Json.obj(b), item = new LinkedHashMap<>();
                String f = Json.str(bi.get("file"), "");
                byte[] data = file("/bios/" + f);
                item.put("dest", Json.str(bi.get("dest"), f));
                item.put("url", baseUrl() + "/bios/" + f);
                item.put("sha1", hex(MessageDigest.getInstance("SHA-1").digest(data)));
                item.put("size", data.length);
                List<Object> targets = new ArrayList<>();
                Json.obj(bi.get("targets")).forEach((pkg, dir) -> {
                    Map<String, Object> t = new LinkedHashMap<>();
                    t.put("package", pkg);
                    t.put("path", dir + f);
                    targets.add(t);
                });
                item.put("targets", targets);
                items.add(item);
            }
            if (!items.isEmpty()) out.put(e.getKey(), items);
        }
        Map<String, Object> m = ok();
        m.put("systems", out);
        return m;
    }

    private Map<String, Object> gamelists() {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String sys : Json.obj(gamelistsData.get("gamelists")).keySet()) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("url", "/gamelists/" + sys + ".xml");
            out.put(sys, item);
        }
        Map<String, Object> m = ok();
        m.put("gamelists", out);
        return m;
    }

    private Map<String, Object> esDeSettings() {
        StringBuilder b = new StringBuilder("<?xml version=\"1.0\"?>\n");
        Json.obj(esDeData.get("settings")).forEach((k, v) -> b.append('<').append(v instanceof Boolean ? "bool" : v instanceof Number ? "int" : "string")
                .append(" name=\"").append(xml(k)).append("\" value=\"").append(xml(String.valueOf(v))).append("\" />\n"));
        Map<String, Object> m = ok();
        m.put("content", b.toString());
        m.put("dest", esDeData.get("dest"));
        return m;
    }

    private String ps2Guide() {
        Map<String, Object> ps2 = Json.obj(systems().get("ps2"));
        StringBuilder b = new StringBuilder("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>")
                .append(xml(Json.str(ps2.get("name"), "ps2"))).append(" 설치 가이드</title></head><body>\n<h1>")
                .append(xml(Json.str(ps2.get("name"), "ps2"))).append("</h1>\n<h2>에뮬레이터</h2>\n<ul>\n");
        emulators().forEach((pkg, o) -> {
            Map<String, Object> emu = Json.obj(o);
            if (Json.arr(emu.get("systems")).contains("ps2")) b.append("<li>").append(xml(emu.get("name") + " (" + pkg + ")")).append("</li>\n");
        });
        for (Object c : Json.arr(ps2.get("cores"))) b.append("<li>RetroArch ").append(xml(String.valueOf(c))).append("</li>\n");
        b.append("</ul>\n<h2>BIOS</h2>\n<p>본인 기기에서 덤프한 BIOS를 RetroArch system 폴더에 넣으세요:</p>\n<ul>\n");
        for (Object o : Json.arr(ps2.get("bios"))) b.append("<li>").append(xml(Json.str(Json.obj(o).get("file"), ""))).append("</li>\n");
        return b.append("</ul>\n</body></html>\n").toString();
    }

    private String biosGuide() {
        StringBuilder b = new StringBuilder("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>BIOS 가이드</title></head><body>\n")
                .append("<h1>BIOS 가이드</h1>\n<p>본인 기기에서 덤프한 BIOS를 RetroArch system 폴더에 넣으세요.</p>\n");
        systems().forEach((id, o) -> {
            Map<String, Object> def = Json.obj(o);
            if (Json.arr(def.get("bios")).isEmpty()) return;
            b.append("<h2>").append(xml(Json.str(def.get("name"), id))).append("</h2>\n<ul>\n");
            for (Object x : Json.arr(def.get("bios"))) b.append("<li>").append(xml(Json.str(Json.obj(x).get("file"), ""))).append("</li>\n");
            b.append("</ul>\n");
        });
        return b.append("</body></html>\n").toString();
    }

    // ===== files: made on first request from the data, then kept =====

    private byte[] file(String path) throws IOException {
        byte[] cached = blobs.get(path);
        if (cached != null || path.startsWith("/files/")) return cached;
        byte[] made = make(path);
        if (made != null) blobs.put(path, made);
        return made;
    }

    private byte[] make(String path) throws IOException {
        int slash = path.indexOf('/', 1);
        if (slash < 0) return null;
        String dir = path.substring(0, slash + 1), name = path.substring(slash + 1);
        switch (dir) {
            case "/bios/":
                for (Object d : systems().values()) {
                    if (Boolean.TRUE.equals(Json.obj(d).get("user_dumps"))) continue;
                    for (Object b : Json.arr(Json.obj(d).get("bios"))) {
                        Map<String, Object> bi = Json.obj(b);
                        if (name.equals(bi.get("file"))) return stream("bios:" + name, ((Number) bi.get("size")).intValue());
                    }
                }
                return null;
            case "/cores/":
                for (Object d : systems().values()) {
                    for (Object c : Json.arr(Json.obj(d).get("cores"))) {
                        if (!name.equals(c + ".zip")) continue;
                        byte[] so = stream("core:" + c, 1024);
                        System.arraycopy(new byte[]{0x7f, 'E', 'L', 'F', 2, 1, 1}, 0, so, 0, 7);
                        return zip(new String[]{(String) c}, new byte[][]{so});
                    }
                }
                return null;
            case "/emulators/": {
                String pkg = Json.str(Json.obj(emulatorsData.get("apks")).get(name), null);
                for (Map.Entry<String, Object> e : emulators().entrySet()) if (name.equals(Json.obj(e.getValue()).get("file"))) pkg = e.getKey();
                if (pkg == null) return null;
                byte[] dex = stream("dex:" + pkg, 512);
                System.arraycopy("dex\n035\0".getBytes(StandardCharsets.ISO_8859_1), 0, dex, 0, 8);
                byte[] apk = zip(new String[]{"AndroidManifest.xml", "classes.dex"}, new byte[][]{
                        ("<manifest package=\"" + pkg + "\"/>\n").getBytes(StandardCharsets.UTF_8), dex});
                // a split package (.apks): the base APK and one config split
                return !name.endsWith(".apks") ? apk : zip(new String[]{"base.apk", "split_config.arm64_v8a.apk"}, new byte[][]{apk,
                        zip(new String[]{"AndroidManifest.xml"}, new byte[][]{("<manifest package=\"" + pkg + "\" split=\"config.arm64_v8a\"/>\n").getBytes(StandardCharsets.UTF_8)})});
            }
            case "/icons/": {
                Map<String, Object> d = name.endsWith(".png") ? device(name.substring(0, name.length() - 4)) : null;
                return d == null ? null : icon(Integer.parseInt(Json.str(d.get("color"), "777777"), 16));
            }
            case "/gamelists/": {
                List<Object> games = name.endsWith(".xml") ? Json.arr(Json.obj(gamelistsData.get("gamelists")).get(name.substring(0, name.length() - 4))) : null;
                if (games == null || games.isEmpty()) return null;
                StringBuilder b = new StringBuilder("<?xml version=\"1.0\"?>\n<gameList>\n");
                for (Object g : games) {
                    Map<String, Object> gm = Json.obj(g);
                    b.append("  <game>\n");
                    for (String k : new String[]{"path", "name", "desc"}) b.append("    <").append(k).append('>').append(xml(Json.str(gm.get(k), ""))).append("</").append(k).append(">\n");
                    b.append("  </game>\n");
                }
                return b.append("</gameList>\n").toString().getBytes(StandardCharsets.UTF_8);
            }
            default:
                return null;
        }
    }

    /** size bytes drawn from SHA-256(seed || counter): the same every run, so sha1 and size stay put. */
    private static byte[] stream(String seed, int size) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream(size + 32);
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            for (int n = 0; out.size() < size; n++) out.write(sha.digest((seed + "#" + n).getBytes(StandardCharsets.UTF_8)));
            return Arrays.copyOf(out.toByteArray(), size);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] zip(String[] names, byte[][] data) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(bos)) {
            for (int i = 0; i < names.length; i++) {
                ZipEntry e = new ZipEntry(names[i]);
                e.setTime(0L);
                z.putNextEntry(e);
                z.write(data[i]);
                z.closeEntry();
            }
        }
        return bos.toByteArray();
    }

    /** A 48x48 PNG: the device's color with a lighter band. */
    private static byte[] icon(int rgb) throws IOException {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(48, 48, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 48; y++) for (int x = 0; x < 48; x++) img.setRGB(x, y, y > 30 && y < 38 ? rgb | 0x808080 : rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static String xml(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static byte[] randomBytes(int n) {
        byte[] b = new byte[n];
        RANDOM.nextBytes(b);
        return b;
    }

    private static String hex(byte[] b) {
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }
}
