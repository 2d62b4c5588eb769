// Stand-in: Compose UI Owner under the name the code uses.
package platform;

public interface ComposeOwner {
    Object getFocusOwner();
}
