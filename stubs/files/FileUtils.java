// Stand-in: kotlin.io.FilesKt (writeText, relativeTo) under the name the code uses.
package files;

import java.io.File;

public final class FileUtils {
    public static void writeText(File file, String text) {
        kotlin.io.FilesKt.writeText(file, text, kotlin.text.Charsets.UTF_8);
    }

    public static File relativeTo(File file, File base) {
        return kotlin.io.FilesKt.relativeTo(file, base);
    }
}
