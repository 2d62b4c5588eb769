// Stand-in: coil's Scale (FILL picks the larger ratio, FIT the smaller) under the name the code uses.
package scaling;

public enum ScaleMode {
    FILL,
    FIT
}
