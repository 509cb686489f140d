/*
 * Defines the tree element that every setting node implements: an optional children provider plus
 * self and children visibility, each checked against a world configuration. The default key lookup
 * walks the tree through those providers, so a node with a provider can find keyed nodes at any
 * depth below it.
 */
package net.minecraft.core.world.settings;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A base element to the tree of the in-game world generation settings.
 */
public interface SettingNode {
	/**
	 * Get the setting node children of this node.
	 *
	 * @return The setting node children of this node.
	 */
	@Nullable
	SettingNodeChildrenProvider getChildrenProvider();

	/**
	 * Get the node's visibility.
	 *
	 * @param worldConfiguration The world configuration.
	 * @return The node's visibility.
	 */
	boolean isVisible(@NotNull WorldConfiguration worldConfiguration);

	/**
	 * Get the node's children's visibility.
	 *
	 * @param worldConfiguration The world configuration.
	 * @return The node's children's visibility.
	 */
	boolean areChildrenVisible(@NotNull WorldConfiguration worldConfiguration);

	/**
	 * Get a child setting node identified with the given key.
	 *
	 * @param key The key to find the setting node with.
	 * @return The setting node child with the given key, or null if there's none.
	 */
	@Nullable
	default KeyedSettingNode getChildByKey(@NotNull String key, @NotNull WorldConfiguration worldConfiguration) {
		@Nullable
		final SettingNodeChildrenProvider childrenProvider = this.getChildrenProvider();
		// A node with no provider is a leaf and yields null.
		if (childrenProvider != null) {
			@Nullable
			final KeyedSettingNode myChild = childrenProvider.getChildByKey(key, worldConfiguration);
			if (myChild != null) {
				return myChild;
			}

			// If we don't have the node, look for it recursively down the tree.
			for (@NotNull Iterator<@NotNull SettingNode> it = childrenProvider.getChildren(worldConfiguration); it.hasNext(); ) {
				@NotNull final SettingNode child = it.next();
				@Nullable
				final KeyedSettingNode childsChild = child.getChildByKey(key, worldConfiguration);
				if (childsChild != null) {
					return childsChild;
				}
			}
		}

		return null;
	}
}
