/*
 * Robolectric tests that send the PackageInstaller status broadcast to InstallResultReceiver by
 * explicit component and check what the user would see. A pending-user-action status with a
 * confirm Intent starts that Intent in a new task, and one without an Intent does nothing. Any
 * other status shows a toast with its numeric code and message. The helper builds each broadcast
 * and drains the main looper, so onReceive has run before the assertions.
 */
package com.tortator.es_ez.install;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInstaller;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The install-session status broadcast as the system sends it to the manifest receiver (success: InstallJobsTest). */
@RunWith(RobolectricTestRunner.class)
public class InstallResultReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * A status of -999 means EXTRA_STATUS is left out entirely; the second test expects the toast
     * to show -999 for such a broadcast.
     */
    private void status(int status, String message, Intent confirm) {
        Intent intent = new Intent(app, InstallResultReceiver.class).putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, message);
        if (status != -999) {
            intent.putExtra(PackageInstaller.EXTRA_STATUS, status);
        }
        app.sendBroadcast(confirm == null ? intent : intent.putExtra(Intent.EXTRA_INTENT, confirm));
        // Broadcasts are delivered through the main looper, so idling it runs the receiver before
        // the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void pendingUserActionStartsTheSystemsConfirmScreen() {
        status(PackageInstaller.STATUS_PENDING_USER_ACTION, null, new Intent("android.content.pm.action.CONFIRM_INSTALL"));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("android.content.pm.action.CONFIRM_INSTALL", started.getAction());
        // The receiver starts the activity from a non-activity context, which Android only allows
        // with FLAG_ACTIVITY_NEW_TASK.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // Without EXTRA_INTENT there is nothing to start, and the two nulls below show that no
        // activity and no toast follow.
        status(PackageInstaller.STATUS_PENDING_USER_ACTION, null, null);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void anyOtherStatusShowsItsCodeAndMessage() {
        // STATUS_FAILURE_CONFLICT is 5 in PackageInstaller, which is why the expected text carries
        // "(5)".
        status(PackageInstaller.STATUS_FAILURE_CONFLICT, "INSTALL_FAILED_UPDATE_INCOMPATIBLE", null);
        assertEquals("설치 실패 (5): INSTALL_FAILED_UPDATE_INCOMPATIBLE", ShadowToast.getTextOfLatestToast());
        status(-999, null, null);
        assertEquals("설치 실패 (-999): null", ShadowToast.getTextOfLatestToast());
    }
}
