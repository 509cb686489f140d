/*
 * A setting node identified by a key that no other keyed node uses.
 */
package net.minecraft.core.world.settings;

import it.unimi.dsi.fastutil.objects.ObjectOpenHashSet;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

public interface KeyedSettingNode extends SettingNode {
	/**
	 * Every key given to checkKeyIsUnique so far.
	 */
	@NotNull
	Set<@NotNull String> USED_KEYS = new ObjectOpenHashSet<>();

	/**
	 * Get the key that identifies this node.
	 *
	 * @return The node's key.
	 */
	@NotNull
	String getKey();

	/**
	 * Records the given key.
	 *
	 * @param key The key of a new node.
	 * @throws IllegalArgumentException If the key was already given.
	 */
	static void checkKeyIsUnique(@NotNull String key) {
		if (!USED_KEYS.add(key)) {
			throw new IllegalArgumentException("Setting node key " + key + " is already used!");
		}
	}
}
