/*
 * Checks how WorldConfiguration turns the typed name and seed into a final name, a numeric seed
 * and a folder name inside a temporary saves folder.
 */
package net.minecraft.core.world.settings;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;

import net.minecraft.core.world.save.FolderSaveFormat;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class WorldConfigurationTest {
	private final WorldConfiguration config = new WorldConfiguration();

	@TempDir
	File saves;

	@Test
	void newWorldGetsItsNameSeedAndAFreeFolder() {
		config.setWorldName("Summer");
		config.setStringSeed("42");
		new File(saves, "Summer").mkdir();
		assertEquals("Summer", config.getFinalWorldName());
		assertEquals(42L, config.getFinalNumericSeed());
		// The folder "Summer" already exists, so " (1)" is appended.
		assertEquals("Summer (1)", config.getFolderName(new FolderSaveFormat(saves)));
	}

	@Test
	void finalName() {
		assertEquals("New World", config.getFinalWorldName());
		config.setWorldName("  ");
		assertEquals("  ", config.getFinalWorldName());
	}

	@Test
	void finalSeed() {
		assertEquals(config.getNumericSeed(), config.getFinalNumericSeed());
		config.setStringSeed("0");
		assertEquals(config.getNumericSeed(), config.getFinalNumericSeed());
		config.setStringSeed("sunny");
		// Text that is not a number becomes its String hashCode, while "0" gives the same seed as
		// no text at all.
		assertEquals("sunny".hashCode(), config.getFinalNumericSeed());
	}

	@Test
	void folderName() {
		FolderSaveFormat saveFormat = new FolderSaveFormat(saves);
		config.setWorldName("a/b: c?");
		// Slash, colon and question mark each become an underscore while spaces stay. A blank name
		// falls back to New World here, though the final name keeps it, and the suffix counts past
		// each taken folder.
		assertEquals("a_b_ c_", config.getFolderName(saveFormat));
		config.setWorldName("   ");
		assertEquals("New World", config.getFolderName(saveFormat));
		new File(saves, "New World").mkdir();
		new File(saves, "New World (1)").mkdir();
		assertEquals("New World (2)", config.getFolderName(saveFormat));
	}
}
