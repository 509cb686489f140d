/*
 * Narrows a value setting to enum values that can render themselves as text; all behaviour is
 * inherited from ValueGenericSettingNode.
 */
package net.minecraft.core.world.settings;

import net.minecraft.core.lang.text.IntoText;
import net.minecraft.core.lang.text.Text;

import org.jetbrains.annotations.NotNull;

public class EnumValueGenericSettingNode<T extends Enum<T> & IntoText> extends ValueGenericSettingNode<T> {
	public EnumValueGenericSettingNode(@NotNull String key, @NotNull Text name, @NotNull T value) {
		super(key, name, value);
	}
}
