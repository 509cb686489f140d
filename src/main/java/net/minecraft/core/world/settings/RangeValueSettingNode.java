package net.minecraft.core.world.settings;

import org.jetbrains.annotations.NotNull;

/**
 * A value node with a range (min, max) of its possible values.
 */
public interface RangeValueSettingNode<T> extends ValueSettingNode<T> {
	/**
	 * Get the minimum value of the node
	 *
	 * @return The minimum value of the node
	 */
	@NotNull
	T getMinimum(@NotNull WorldConfiguration worldConfiguration);

	/**
	 * Get the maximum value of the node
	 *
	 * @return The maximum value of the node
	 */
	@NotNull
	T getMaximum(@NotNull WorldConfiguration worldConfiguration);
}
