// Stand-in: Compose runtime SnapshotStateList iterator under the name the code uses.
package snapshots;

public interface ColorKey extends java.util.Iterator<Object> {
}
