/*
 * Gathers what is chosen for a new world: its name, seeds, cheats, game mode, world type group,
 * starting biome, game rules, spawner settings and the values of the settings tree. Most members
 * are plain getters and setters. The derived ones turn raw input into what world creation needs: a
 * display name, a final seed, and a save folder name that no existing save uses. Each instance
 * draws a fresh random seed and builds its own setting values on the shared default tree.
 */
package net.minecraft.core.world.settings;

import java.util.Random;

import net.minecraft.core.data.gamerule.GameRuleCollection;
import net.minecraft.core.lang.I18n;
import net.minecraft.core.player.gamemode.Gamemode;
import net.minecraft.core.player.gamemode.Gamemodes;
import net.minecraft.core.util.helper.ChatAllowedCharacters;
import net.minecraft.core.util.helper.MathHelper;
import net.minecraft.core.world.biome.Biome;
import net.minecraft.core.world.config.spawning.SpawnerConfig;
import net.minecraft.core.world.save.ISaveFormat;
import net.minecraft.core.world.type.WorldTypeGroups;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Represents a list of values used to generate a world with several
 * and powerful options.
 */
public class WorldConfiguration {
	@NotNull
	private String worldName = "";
	/**
	 * A fresh random value for each instance; it is used whenever the string seed is empty or
	 * gives no usable number.
	 */
	private long numericSeed = new Random().nextLong();
	/**
	 * Empty means no seed was entered, and getFinalNumericSeed then falls back to the numeric
	 * seed.
	 */
	@NotNull
	private String stringSeed = "";
	private boolean cheatsEnabled = false;
	@NotNull
	private Gamemode gamemode = Gamemodes.SURVIVAL;
	@NotNull
	private WorldTypeGroups.Group worldTypeGroup = WorldTypeGroups.DEFAULT;
	/**
	 * Null means no particular starting biome is requested.
	 */
	@Nullable
	private Biome startingBiome = null;
	/**
	 * Game rules and spawner settings are final, so their getters hand out the same objects for
	 * the life of the configuration.
	 */
	@NotNull
	private final GameRuleCollection gameRuleCollection = new GameRuleCollection();
	@NotNull
	private final SpawnerConfig spawnerConfig = new SpawnerConfig();
	/**
	 * Each configuration has its own values, but all of them read the same root node from
	 * DefaultSettingNodes.
	 */
	@NotNull
	private final SettingNodesValues settingNodesValues =
			new SettingNodesValues(DefaultSettingNodes.getRootNode());

	/**
	 * Gets the name of the world.
	 *
	 * @return The name of the world, or blank if it hasn't been set.
	 */
	@NotNull
	public String getWorldName() {
		return worldName;
	}

	/**
	 * Gets the name of the world meant to be displayed anywhere.
	 *
	 * @return The name of the world, or the translated default world name if it's blank.
	 */
	@NotNull
	public String getFinalWorldName() {
		// Only null or empty names are replaced; a name of spaces is returned as is, unlike
		// getFolderName, which trims first.
		if (MathHelper.stringNullOrLengthZero(this.worldName)) {
			return I18n.getInstance().translateKey("gui.create_world.label.new_world");
		}

		return this.worldName;
	}

	/**
	 * Sets the world name.
	 *
	 * @param worldName The new world name.
	 */
	public void setWorldName(@NotNull String worldName) {
		this.worldName = worldName;
	}

	/**
	 * Gets the numeric seed of the world, raw and untouched.
	 *
	 * @return The world's numeric seed, randomly generated for a new world.
	 */
	public long getNumericSeed() {
		return this.numericSeed;
	}

	/**
	 * Gets the final numeric seed of the world. If the string seed is not blank,
	 * it will be parsed or hashed and then returned if it's valid, otherwise the
	 * numeric seed is returned.
	 * <p>
	 * See the method implementation to understand exactly how the final seed gets calculated.
	 *
	 * @return The final numeric seed of the world.
	 */
	public long getFinalNumericSeed() {
		if (MathHelper.stringNullOrLengthZero(this.stringSeed)) {
			return this.numericSeed;
		}

		try {
			// Examples: "42" gives 42; "0" parses to zero and falls through to the numeric seed;
			// "abc" fails to parse, and its String hash, widened to long, is used.
			long parsedSeed = Long.parseLong(this.stringSeed);

			if (parsedSeed != 0L) {
				return parsedSeed;
			}
		} catch (@NotNull final NumberFormatException e) {
			// Hash it.
			return this.stringSeed.hashCode();
		}

		return this.numericSeed;
	}

	/**
	 * Generates a new random numeric seed for the world.
	 */
	public void regenNumericSeed() {
		// The string seed is left as it is, so a non-empty string seed still decides the final
		// seed after this call.
		this.numericSeed = new Random().nextLong();
	}

	/**
	 * Gets the string seed of the world, raw and untouched.
	 *
	 * @return The world string numeric seed.
	 */
	@NotNull
	public String getStringSeed() {
		return stringSeed;
	}

	/**
	 * Sets the string seed of the world.
	 *
	 * @param seed The new string seed.
	 */
	public void setStringSeed(@NotNull String seed) {
		this.stringSeed = seed;
	}

	/**
	 * Gets whether cheats are enabled in the world.
	 *
	 * @return Whether cheats are enabled in the world.
	 */
	public boolean getCheatsEnabled() {
		return this.cheatsEnabled;
	}

	/**
	 * Sets whether cheats are enabled in the world.
	 *
	 * @param cheatsEnabled The new enabled cheats state.
	 */
	public void setCheatsEnabled(boolean cheatsEnabled) {
		this.cheatsEnabled = cheatsEnabled;
	}

	/**
	 * Gets the gamemode of the world.
	 *
	 * @return The gamemode of the world.
	 */
	@NotNull
	public Gamemode getGamemode() {
		return gamemode;
	}

	/**
	 * Sets the gamemode of the world.
	 *
	 * @param gamemode The new gamemode.
	 */
	public void setGamemode(@NotNull Gamemode gamemode) {
		this.gamemode = gamemode;
	}

	/**
	 * Gets the world type group of the world.
	 *
	 * @return The world type group of the world.
	 */
	@NotNull
	public WorldTypeGroups.Group getWorldTypeGroup() {
		return worldTypeGroup;
	}

	/**
	 * Sets the world type group of the world.
	 *
	 * @param worldTypeGroup The new world type group.
	 */
	public void setWorldTypeGroup(@NotNull WorldTypeGroups.Group worldTypeGroup) {
		this.worldTypeGroup = worldTypeGroup;
	}

	/**
	 * Gets the game rule collection for the world.
	 *
	 * @return The game rule collection world.
	 */
	@NotNull
	public GameRuleCollection getGameRuleCollection() {
		return gameRuleCollection;
	}

	/**
	 * Gets the spawner config for the world.
	 *
	 * @return The spawner config world.
	 */
	@NotNull
	public SpawnerConfig getSpawnerConfig() {
		return spawnerConfig;
	}

	/**
	 * Sets the starting biome of the world. This is later applied
	 * to the world generation when creating the world.
	 *
	 * @param biome The desired biome, or null if it has different
	 *              requirements, such as being modder-defined.
	 */
	public void setStartingBiome(@Nullable Biome biome) {
		this.startingBiome = biome;
	}

	/**
	 * Gets the desired starting biome for the world.
	 *
	 * @return The desired biome, or null if it has different
	 * requirements, such as being modder-defined.
	 */
	@Nullable
	public Biome getStartingBiome() {
		return this.startingBiome;
	}

	/**
	 * Returns the flat values for each of the {@link SettingNode} values,
	 * generated by the options visible in the generation menu.
	 *
	 * @return The list of values for each of the {@link SettingNode} values.
	 */
	@NotNull
	public SettingNodesValues getSettingNodesValues() {
		return this.settingNodesValues;
	}

	/**
	 * Gets the folder name for the world.
	 *
	 * @param saveFormat The world's save format layout.
	 * @return A clean and safe-to-all-devices string for establishing
	 * the world save name from this configuration.
	 */
	@NotNull
	public String getFolderName(@NotNull ISaveFormat saveFormat) {
		// Trimming first means a name made only of spaces falls back to the translated default
		// name.
		@NotNull String folderName = this.worldName.trim();

		if (MathHelper.stringNullOrLengthZero(folderName)) {
			// The translated default is cleaned and checked against existing saves like any typed
			// name.
			folderName = I18n.getInstance().translateKey("gui.create_world.label.new_world");
		}

		// Every character in ALLOWED_CHARACTERS_ARRAY is replaced with an underscore, one
		// character at a time.
		for (char c : ChatAllowedCharacters.ALLOWED_CHARACTERS_ARRAY) {
			folderName = folderName.replace(c, '_');
		}

		@NotNull final String fixedFolderName = folderName;
		// Suffixes are built from the cleaned base, not stacked: if "World" exists, try "World
		// (1)", then "World (2)", until the save format reports no level data for the name.
		for (int count = 1; saveFormat.getLevelData(folderName) != null; ++count) {
			folderName = fixedFolderName + " (" + count + ")";
		}

		// The result is a name for which getLevelData returned null when it was checked.
		return folderName;
	}
}
