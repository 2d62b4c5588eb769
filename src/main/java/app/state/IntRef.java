/*
 * A mutable int box that is shared and changed by reference.
 */
package app.state;

import text.RadixUtils;

public final class IntRef {

    public int element;

    public IntRef(int element) {
        this.element = element;
    }

    @Override
    public final String toString() {
        int value = this.element;
        StringBuilder sb = new StringBuilder("IntRef(element = ");
        sb.append(value);
        sb.append(")@");
        int hashCode = hashCode();
        RadixUtils.checkRadix(16);
        // Base 16 with the sign kept, so a hash of 255 prints as ff and -1 prints as -1.
        String hex = Integer.toString(hashCode, 16);
        sb.append(hex);
        return sb.toString();
    }
}
