/*
 * Describes a fraction setting whose range is 0 to 1 for every world configuration and whose
 * values are shown as whole percentages.
 */
package net.minecraft.core.world.settings;

import java.math.BigDecimal;

import net.minecraft.core.lang.text.LiteralText;
import net.minecraft.core.lang.text.Text;

import org.jetbrains.annotations.NotNull;

public class PercentageValueGenericSettingNode extends ValueGenericSettingNode<@NotNull Float> implements RangeValueSettingNode<@NotNull Float> {
	public PercentageValueGenericSettingNode(@NotNull String key, @NotNull Text name, float defaultValue) {
		super(key, name, defaultValue);
	}

	@Override
	@NotNull
	public Float getMinimum(@NotNull WorldConfiguration worldConfiguration) {
		return 0F;
	}

	@Override
	@NotNull
	public Float getMaximum(@NotNull WorldConfiguration worldConfiguration) {
		return 1F;
	}

	@Override
	@NotNull
	public Text getValueText(@NotNull Float value) {
		// Truncates toward zero: 0.5 shows as 50%, and 0.257 becomes 25.7, shown as 25%.
		return new LiteralText(new BigDecimal(value.toString()).movePointRight(2).intValue() + "%");
	}
}
