// Stand-in: kotlin.io.FileTreeWalk (File.walk()) under the name the code uses.
package files;

import java.io.File;
import java.util.Iterator;

public final class FileTree implements kotlin.sequences.Sequence {
    private final kotlin.io.FileTreeWalk walk;

    public FileTree(File start) {
        this.walk = kotlin.io.FilesKt.walk(start, kotlin.io.FileWalkDirection.TOP_DOWN);
    }

    @Override
    public Iterator iterator() {
        return walk.iterator();
    }
}
