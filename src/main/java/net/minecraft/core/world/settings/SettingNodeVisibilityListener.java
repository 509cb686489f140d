/*
 * Declares the single-method check that decides, from a world configuration, whether a setting
 * node or its children show, plus two fixed answers.
 */
package net.minecraft.core.world.settings;

import org.jetbrains.annotations.NotNull;

/**
 * With one abstract method it can be given as a lambda or method reference; ContainerSettingNode
 * and GenericSettingNode both default to alwaysVisible.
 */
public interface SettingNodeVisibilityListener {
	/**
	 * Checks if a node is visible in the world settings.
	 *
	 * @param worldConfiguration The world configuration.
	 * @return {@code true} if the node should be visible, {@code false} otherwise.
	 */
	boolean isVisible(@NotNull WorldConfiguration worldConfiguration);

	/**
	 * Method implemented for use in method references on {@link SettingNode#isVisible(WorldConfiguration)}
	 * and {@link SettingNode#areChildrenVisible(WorldConfiguration)} to make them
	 * always visible.
	 *
	 * @param worldConfiguration The world configuration.
	 * @return Always true.
	 */
	static boolean alwaysVisible(@NotNull WorldConfiguration worldConfiguration) {
		return true;
	}

	/**
	 * Method implemented for use in method references on {@link SettingNode#isVisible(WorldConfiguration)}
	 * and {@link SettingNode#areChildrenVisible(WorldConfiguration)} to make them
	 * always invisible.
	 *
	 * @param worldConfiguration The world configuration.
	 * @return Always false.
	 */
	static boolean neverVisible(@NotNull WorldConfiguration worldConfiguration) {
		// Passing this as the listener hides a node whatever the configuration holds.
		return false;
	}
}
