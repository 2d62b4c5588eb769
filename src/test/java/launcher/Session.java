package launcher;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** One interactive run of the app (see {@link Start}): prints each screen, reads tap/type/back/resume/quit. */
@RunWith(RobolectricTestRunner.class)
public class Session {
    @Test
    public void run() throws Exception {
        String[] args = System.getProperty("esez.args", "").split("\u0001");
        boolean keep = false;
        boolean storage = true;
        boolean shizuku = false;
        java.util.List<String> extras = new java.util.ArrayList<>();
        for (String a : args) {
            keep |= a.equals("--keep");
        }
        AppDriver driver = keep ? new AppDriver() : AppDriver.device();
        for (int i = 0; i < args.length; i++) {
            String value = i + 1 < args.length ? args[i + 1] : "";
            switch (args[i]) {
                case "--installed":
                    for (String p : value.split(",")) {
                        AppDriver.installed(p.trim());
                    }
                    i++;
                    break;
                case "--file":
                    int eq = value.indexOf('=');
                    AppDriver.file(eq < 0 ? value : value.substring(0, eq), eq < 0 ? "x" : value.substring(eq + 1));
                    i++;
                    break;
                case "--storage":
                    storage = value.equals("yes");
                    i++;
                    break;
                case "--extra":
                    extras.add(value);
                    i++;
                    break;
                case "--shizuku":
                    shizuku = value.equals("yes");
                    AppDriver.shizukuRunning(!value.equals("absent"));
                    i++;
                    break;
                case "--unknown-sources":
                    AppDriver.unknownSources(value.equals("yes"));
                    i++;
                    break;
                default:
                    break;
            }
        }
        AppDriver.storageAccess(storage);
        AppDriver.shizuku(shizuku);
        System.out.println("server stand-in: " + AppDriver.startServer());
        driver.start(extras.toArray(new String[0]));
        show(driver, "");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            if (line.equals("quit")) {
                break;
            }
            String note;
            if (line.startsWith("tap ")) {
                note = driver.tap(line.substring(4).trim()) ? "" : "(nothing to tap with that text)";
            } else if (line.startsWith("type ")) {
                String rest = line.substring(5).trim();
                String field;
                if (rest.startsWith("\"") && rest.indexOf('"', 1) > 0) {
                    field = rest.substring(1, rest.indexOf('"', 1));
                    rest = rest.substring(rest.indexOf('"', 1) + 1).trim();
                } else {
                    int sp = rest.indexOf(' ');
                    field = sp < 0 ? rest : rest.substring(0, sp);
                    rest = sp < 0 ? "" : rest.substring(sp + 1);
                }
                note = driver.type(field, rest) ? "" : "(no such field)";
            } else if (line.equals("back")) {
                driver.back();
                note = "";
            } else if (line.startsWith("pick ")) {
                // the system's folder picker answers with the tree of a document id such as primary:Games
                driver.answer(android.content.Intent.ACTION_OPEN_DOCUMENT_TREE, android.provider.DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", line.substring(5).trim()));
                note = "";
            } else if (line.equals("resume")) {
                driver.resume();
                note = "";
            } else {
                note = "commands: tap <text> [#N, the N-th of that label] | type <field label or index> <text> | back | resume | pick <document id, e.g. primary:Games> | quit";
            }
            show(driver, note);
        }
    }

    private static void show(AppDriver driver, String note) {
        String screen = driver.screen();
        System.out.println("----------------------------------------");
        for (String s : driver.system) {
            System.out.println(s);
        }
        driver.system.clear();
        if (!note.isEmpty()) {
            System.out.println(note);
        }
        System.out.print(screen);
        System.out.println("> ");
        System.out.flush();
    }
}
