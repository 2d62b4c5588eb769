// Stand-in: Compose ui-unit TextUnitType (type) under the name the code uses.
package units;

public interface FontScale {
}
