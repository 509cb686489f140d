/*
 * Keeps an ordered list of choices for a value setting, with the default always first and further
 * choices appended by withValue.
 */
package net.minecraft.core.world.settings;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;

import net.minecraft.core.lang.text.IntoText;
import net.minecraft.core.lang.text.Text;

import org.jetbrains.annotations.NotNull;

public class ListValueGenericSettingNode<T extends IntoText> extends ValueGenericSettingNode<T> {
	@NotNull
	private final List<@NotNull T> values = new ObjectArrayList<>();

	public ListValueGenericSettingNode(@NotNull String key, @NotNull Text name, @NotNull T defaultValue) {
		super(key, name, defaultValue);
		this.values.add(defaultValue);
	}

	@NotNull
	public List<T> getValues() {
		// Returns the internal list itself, so changes made through it alter this node's choices.
		return values;
	}

	@NotNull
	public ListValueGenericSettingNode<T> withValue(@NotNull T value) {
		this.values.add(value);
		return this;
	}
}
