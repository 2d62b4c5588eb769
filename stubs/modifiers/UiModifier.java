// Stand-in: Compose UI Modifier (type) under the name the code uses.
package modifiers;

/**
 * Empty here, while Compose Modifier declares foldIn, foldOut, any, all and then.
 */
public interface UiModifier {
}
