// Stand-in: androidx.emoji2 flatbuffer metadata table (the fields SetupUi.readMetadata fills).
package emoji;

import java.nio.ByteBuffer;

public final class MetadataTable {
    public ByteBuffer buffer;
    public int position;
    public int vtableStart;
    public int vtableSize;
}
