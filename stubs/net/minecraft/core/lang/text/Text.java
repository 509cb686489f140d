/*
 * Stands in for the game's text: it shows its words through toString.
 */
package net.minecraft.core.lang.text;

public abstract class Text {
	@Override
	public abstract String toString();
}
