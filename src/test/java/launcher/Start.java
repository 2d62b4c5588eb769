package launcher;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command's entry (start.sh): runs {@link Session}, MainActivity under Robolectric with the server
 * stand-in, reading actions from standard input. Options:
 * --installed PKG[,PKG...]  packages installed on the device (e.g. com.retroarch,org.es_de.frontend)
 * --file PATH[=TEXT]        a file under /storage/emulated/0 (relative path) or an absolute /storage path
 * --storage yes|no          all-files access granted (default yes)
 * --shizuku yes|no|absent   Shizuku permission granted (default no); absent: the Shizuku service is not running
 * --unknown-sources yes|no  the app may install packages (default yes)
 * --extra KEY=VALUE         an extra of the Intent that starts MainActivity (as am start --es gives it), e.g. screen=BOOTSTRAP
 * --keep                    keep what is already under /storage/emulated/0 (default: start from an empty one)
 */
public final class Start {
    public static void main(String[] args) {
        System.setProperty("esez.args", String.join("\u0001", args));
        Result result = JUnitCore.runClasses(Session.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
