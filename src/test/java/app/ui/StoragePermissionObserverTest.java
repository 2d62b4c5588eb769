/*
 * Two Robolectric tests start a fresh device, pause and resume the activity, and check that
 * Shizuku.requestedCodes stays empty when the permission is already granted and when the service
 * is not running.
 */
package app.ui;

import static org.junit.Assert.assertTrue;

import launcher.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rikka.shizuku.Shizuku;

/** On resume Shizuku is asked for only while it runs and its permission is missing. */
@RunWith(RobolectricTestRunner.class)
public class StoragePermissionObserverTest {
    @Test
    public void grantedShizukuIsNotAsked() {
        AppDriver d = AppDriver.device();
        AppDriver.shizuku(true);
        d.start();
        d.resume();
        assertTrue(Shizuku.requestedCodes.isEmpty());
    }

    @Test
    public void shizukuThatIsNotRunningIsNotAsked() {
        AppDriver d = AppDriver.device();
        // device() leaves Shizuku running and ungranted, so this line alone makes the service
        // absent while the permission stays missing.
        AppDriver.shizukuRunning(false);
        d.start();
        d.resume();
        assertTrue(Shizuku.requestedCodes.isEmpty());
    }
}
