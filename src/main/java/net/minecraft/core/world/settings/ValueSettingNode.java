package net.minecraft.core.world.settings;

import net.minecraft.core.lang.text.Text;

import org.jetbrains.annotations.NotNull;

/**
 * A named and keyed setting node with a type-safe value.
 *
 * @param <T> The type of the value.
 */
public interface ValueSettingNode<T> extends SettingNode, NamedSettingNode, KeyedSettingNode {
	/**
	 * Gets the class which represents the value type.
	 *
	 * @return The class which represents the value type.
	 */
	@NotNull
	Class<@NotNull T> getValueClass();

	/**
	 * Gets the default value of the node.
	 *
	 * @return The default value of the node.
	 */
	@NotNull
	T getDefaultValue();

	/**
	 * Gets the text representation of the given value.
	 *
	 * @param value The value to get the text representation of.
	 * @return The text representation of the given value.
	 */
	@NotNull
	Text getValueText(@NotNull T value);
}
