/*
 * Gives a generic keyed node a display name and a default value, and reports the value class from
 * that default. The default never changes; chosen values live in SettingNodesValues.
 */
package net.minecraft.core.world.settings;

import java.util.Objects;

import net.minecraft.core.lang.text.IntoText;
import net.minecraft.core.lang.text.LiteralText;
import net.minecraft.core.lang.text.Text;

import org.jetbrains.annotations.NotNull;

/**
 * A Setting Item which has a value of type {@link T}.
 *
 * @param <T> The type of the node's value.
 */
public class ValueGenericSettingNode<T> extends GenericSettingNode implements ValueSettingNode<T> {
	@NotNull
	private final Text name;
	@NotNull
	private final T defaultValue;

	public ValueGenericSettingNode(@NotNull String key, @NotNull Text name, @NotNull T defaultValue) {
		super(key);
		this.name = name;
		this.defaultValue = defaultValue;
	}

	@Override
	@NotNull
	public Class<@NotNull T> getValueClass() {
		// Uses the default's runtime class, so the reported class can be narrower than T.
		return (Class<T>) this.defaultValue.getClass();
	}

	@Override
	@NotNull
	public final T getDefaultValue() {
		return this.defaultValue;
	}

	@Override
	@NotNull
	public Text getValueText(@NotNull T value) {
		// Values that can render themselves as text do so; any other value is shown through
		// toString, and requireNonNull throws if that returns null.
		if (value instanceof @NotNull IntoText intoText) {
			return intoText.intoText();
		}

		return new LiteralText(Objects.requireNonNull(value.toString()));
	}

	@Override
	@NotNull
	public Text getName() {
		return this.name;
	}
}
