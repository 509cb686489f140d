/*
 * Stands in for the game's text of fixed words.
 */
package net.minecraft.core.lang.text;

public class LiteralText extends Text {
	private final String text;

	public LiteralText(String text) {
		this.text = text;
	}

	@Override
	public String toString() {
		return this.text;
	}
}
