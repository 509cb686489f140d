/*
 * Stands in for the game's interface of values that show themselves as text.
 */
package net.minecraft.core.lang.text;

public interface IntoText {
	Text intoText();
}
