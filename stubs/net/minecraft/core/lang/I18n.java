/*
 * Stands in for the game's translations: the key=value lines of lang/en_US.lang on the class path.
 */
package net.minecraft.core.lang;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class I18n {
	private static final I18n INSTANCE = new I18n();

	private final Properties translations = new Properties();

	private I18n() {
		try (InputStream in = I18n.class.getResourceAsStream("/lang/en_US.lang")) {
			if (in != null) {
				this.translations.load(new InputStreamReader(in, StandardCharsets.UTF_8));
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static I18n getInstance() {
		return INSTANCE;
	}

	/**
	 * @return The words for the key, or the key itself when there are none.
	 */
	public String translateKey(String key) {
		return this.translations.getProperty(key, key);
	}
}
