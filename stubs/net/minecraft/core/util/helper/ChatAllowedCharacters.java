/*
 * Stands in for the game's character tables.
 */
package net.minecraft.core.util.helper;

public class ChatAllowedCharacters {
	/**
	 * The characters that chat and the font accept: printable ASCII.
	 */
	public static final String ALLOWED_CHARACTERS;

	static {
		StringBuilder characters = new StringBuilder();
		for (char c = ' '; c <= '~'; c++) {
			characters.append(c);
		}
		ALLOWED_CHARACTERS = characters.toString();
	}

	/**
	 * The characters that a file name must not hold on some device.
	 */
	public static final char[] ALLOWED_CHARACTERS_ARRAY = {
			'/', '\\', '\n', '\r', '\t', '\0', '\f', '`', '?', '*', '<', '>', '|', '"', ':'
	};
}
