/*
 * Stands in for the game's translated text: its words come from I18n.
 */
package net.minecraft.core.lang.text;

import net.minecraft.core.lang.I18n;

public class TranslatableText extends Text {
	private final String key;

	public TranslatableText(String key) {
		this.key = key;
	}

	@Override
	public String toString() {
		return I18n.getInstance().translateKey(this.key);
	}
}
