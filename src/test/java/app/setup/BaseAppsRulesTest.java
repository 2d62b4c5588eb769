/*
 * Checks that the base-apps step enables continue only once ES-DE and a RetroArch package are both
 * installed, here the aarch64 package name, and that a refresh picks up the new install.
 */
package app.setup;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import launcher.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** BASE_APPS' continue rule: RetroArch (under any of its package names) and ES-DE both installed. */
@RunWith(RobolectricTestRunner.class)
public class BaseAppsRulesTest {
    @Test
    public void continueNeedsRetroArchAsWellAsEsDe() {
        AppDriver d = AppDriver.device();
        AppDriver.installed("org.es_de.frontend");
        d.start();
        d.tap("위 내용을 확인했으며 동의합니다");
        d.tap("동의하고 계속 →");
        // Reuses WizardEntryTest's login helper, which returns the screen after logging in.
        String s = app.device.WizardEntryTest.login(d, "entry_apps2", "pass1234");
        assertTrue(s.contains("button \"ES-DE · RetroArch 설치 대기\" [disabled]"));
        assertFalse(d.tap("계속 →"));
        // Installed after the first check; the screen updates only after the refresh tap.
        AppDriver.installed("com.retroarch.aarch64");
        d.tap("🔄 설치 상태 새로고침");
        assertTrue(d.tap("계속 →"));
        assertTrue(d.screen().contains("설정 방식 선택"));
    }
}
