// Stand-in: Compose UI MeasurePolicy (type) under the name the code uses.
package layoutbox;

public interface BoxMeasurePolicy {
    i0.I_2 instance = i0.I_2.BOX;
}
