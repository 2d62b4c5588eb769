/*
 * Two recursive walkers over java.io.File trees. collectMatchingNames adds into a set the caller
 * owns, so the same name found in several folders is kept once. listFilesWithExtensions builds a
 * new list at each level and merges the child lists upward.
 */
package files;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/** The scanner's file walkers: both descend at most maxDepth folder levels below the start. */
public final class ResultUtils {
    private ResultUtils() {
    }

    // Adds the lower-cased name of every file whose lower-cased name is in namesLower.
    public static void collectMatchingNames(File root, Set<String> namesLower, Set<String> out, int maxDepth) {
        File[] children = root.listFiles();
        // listFiles gives null when root is not a readable folder, and the walk simply stops at
        // that point.
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // maxDepth 1 checks only the start folder's files and 2 adds one level of
                // subfolders; 0 or less still checks the start folder's files.
                if (maxDepth > 1) {
                    collectMatchingNames(child, namesLower, out, maxDepth - 1);
                }
            } else {
                String name = child.getName().toLowerCase(Locale.ROOT);
                if (namesLower.contains(name)) {
                    out.add(name);
                }
            }
        }
    }

    // Lists the files under dir whose extension (any case) is in exts, as paths relative to base.
    public static List<String> listFilesWithExtensions(File dir, File base, Set<String> exts, int maxDepth) {
        List<String> found = new ArrayList<>();
        File[] children = dir.listFiles();
        if (children == null) {
            return found;
        }
        for (File child : children) {
            String name = child.getName();
            if (child.isDirectory()) {
                // Folders whose names start with a dot are skipped, but files with such names are
                // still matched.
                if (maxDepth > 1 && !name.startsWith(".")) {
                    found.addAll(listFilesWithExtensions(child, base, exts, maxDepth - 1));
                }
            } else {
                int dot = name.lastIndexOf('.');
                // The extension is the text after the last dot, so "a.tar.GZ" matches "gz", and a
                // name without a dot never matches.
                if (dot >= 0 && exts.contains(name.substring(dot + 1).toLowerCase(Locale.ROOT))) {
                    // base must be dir or one of its ancestors for the cut to be right; with base
                    // /s and file /s/x/y.iso this gives x/y.iso.
                    found.add(child.getPath().substring(base.getPath().length() + 1));
                }
            }
        }
        return found;
    }
}
