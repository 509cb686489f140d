package net.minecraft.core.world.settings;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A provider for a setting node children. A single instance of a children provider
 * might be used by multiple different owners, which IS NOT recommended, but
 * can be done.
 */
public interface SettingNodeChildrenProvider {
	/**
	 * Get the number of children of the provider.
	 *
	 * @param worldConfiguration The world configuration.
	 * @return The number of children.
	 */
	int length(@NotNull WorldConfiguration worldConfiguration);

	/**
	 * Get the children of the provider.
	 *
	 * @param worldConfiguration The world configuration.
	 * @return An iterator with a single-use of all the children.
	 */
	@NotNull
	Iterator<@NotNull SettingNode> getChildren(@NotNull WorldConfiguration worldConfiguration);

	/**
	 * Get a child keyed node identified with the given key.
	 *
	 * @param key                The key to find the setting node with.
	 * @param worldConfiguration The world configuration.
	 * @return The setting node child with the given key, or null if there's none.
	 */
	@Nullable
	KeyedSettingNode getChildByKey(@NotNull String key, @NotNull WorldConfiguration worldConfiguration);
}
