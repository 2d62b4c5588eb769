/*
 * Robolectric tests of the login step's rules, each starting on a fresh device past the
 * disclaimer. `attempt` fills both fields, taps login and waits for a dialog. Every refused case
 * also checks that no auth token was stored.
 */
package app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import devices.DeviceClient;

import launcher.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** LOGIN's rules: the code's length check, the server's error, storage access first, the session kept. */
@RunWith(RobolectricTestRunner.class)
public class LoginRulesTest {
    private static AppDriver atLogin() {
        AppDriver d = AppDriver.device();
        d.start();
        // Ticks the agreement box first, because the continue button stays disabled until then.
        d.tap("위 내용을 확인했으며 동의합니다");
        d.tap("동의하고 계속 →");
        return d;
    }

    private static String attempt(AppDriver d, String id, String pw) {
        d.type("아이디", id);
        d.type("비밀번호", pw);
        d.tap("로그인 / 스캔 시작");
        // Waits up to 30 seconds, because the login result is posted by background work after the
        // tap.
        return WizardEntryTest.waitFor(d, "DIALOG");
    }

    @Test
    public void tooShortIdOrPasswordIsRefused() {
        AppDriver d = atLogin();
        // " ab " has four characters but only two without the spaces, so it is refused. The next
        // attempt fails on a three-character password instead.
        assertTrue(attempt(d, " ab ", "pass1234").contains("아이디 3자, 비밀번호 4자 이상 입력해주세요"));
        // The dialog has to be dismissed before another attempt can be typed.
        d.tap("확인");
        assertTrue(attempt(d, "entry_short1", "123").contains("아이디 3자, 비밀번호 4자 이상 입력해주세요"));
        assertNull(DeviceClient.credentials.authToken);
    }

    @Test
    public void wrongPasswordShowsServerErrorAndRegistersNothing() {
        AppDriver d = atLogin();
        String s = attempt(d, "player", "wrong999");
        // A wrong password for an existing id returns the server's error text; afterwards the
        // login button is still shown.
        assertTrue(s, s.contains("인증 실패: 비밀번호가 일치하지 않습니다"));
        d.tap("확인");
        assertTrue(d.screen().contains("로그인 / 스캔 시작"));
        assertNull(DeviceClient.credentials.authToken);
    }

    @Test
    public void withoutStorageAccessLoginIsRefused() {
        AppDriver d = atLogin();
        AppDriver.storageAccess(false);
        d.resume();
        // Clears the system log, so the check below sees only the settings launch caused by this
        // attempt.
        d.system.clear();
        String s = attempt(d, "entry_nostore1", "pass1234");
        assertTrue(s.contains("저장소 접근 권한이 필요합니다.\n권한 설정 화면이 열리면 '모든 파일 접근'을 허용해주세요."));
        // Refusing also opens the all-files access settings for the app's own package, exactly
        // once.
        assertEquals("[system: start android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION package:com.tortator.es_ez]", d.system.toString());
        assertNull(DeviceClient.credentials.authToken);
    }

    @Test
    public void tokenAndAdminFlagAreKept() {
        AppDriver d = atLogin();
        d.type("아이디", "admin");
        d.type("비밀번호", "admin1234");
        d.tap("로그인 / 스캔 시작");
        assertTrue(WizardEntryTest.waitFor(d, "필수 앱 설치").contains("필수 앱 설치"));
        String token = DeviceClient.credentials.authToken;
        SharedPreferences saved = AppDriver.app().getSharedPreferences(prefs.SecurePreferences.FILE, 0);
        // The in-memory token and the one saved in the preferences file must match, and the admin
        // flag must be saved too.
        assertEquals(token, saved.getString("auth_token", null));
        assertTrue(saved.getBoolean("is_admin", false));
        // a new process starts at LOGIN with the kept session
        AppDriver again = AppDriver.device();
        again.start();
        assertTrue(again.screen().contains("로그인 / 스캔 시작"));
        // The fresh process restores both the token and the admin flag from storage before any
        // login.
        assertEquals(token, DeviceClient.credentials.authToken);
        assertTrue(DeviceClient.credentials.admin);
    }
}
