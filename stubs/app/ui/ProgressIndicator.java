// Stand-in: Compose runtime MutableFloatState under the name the code uses.
package app.ui;

public interface ProgressIndicator extends runtime.MutableState {
    float getFloatValue();

    void setFloatValue(float value);
}
