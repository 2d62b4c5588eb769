// Stand-in: Tink's shaded protobuf ByteString (size, byteAt), the parameter type of SetupUi.escapeBytes.
package com.google.crypto.tink.shaded.protobuf;

public abstract class ByteString {
    public abstract int size();

    public abstract byte byteAt(int index);
}
