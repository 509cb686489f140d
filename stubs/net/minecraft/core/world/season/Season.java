/*
 * Stands in for the game's season: only the key of its name.
 */
package net.minecraft.core.world.season;

public class Season {
	private final String languageKey;

	public Season(String languageKey) {
		this.languageKey = languageKey;
	}

	public String getLanguageKey() {
		return this.languageKey;
	}
}
