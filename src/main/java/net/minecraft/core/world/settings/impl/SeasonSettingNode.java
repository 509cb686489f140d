/*
 * The setting that forces a new world into a single season, or, with DISABLED, lets the seasons
 * turn as usual.
 */
package net.minecraft.core.world.settings.impl;

import net.minecraft.core.lang.text.IntoText;
import net.minecraft.core.lang.text.Text;
import net.minecraft.core.lang.text.TranslatableText;
import net.minecraft.core.world.season.Season;
import net.minecraft.core.world.settings.ListValueGenericSettingNode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SeasonSettingNode extends ListValueGenericSettingNode<SeasonSettingNode.SeasonEntry> {
	/**
	 * No single season is forced.
	 */
	@NotNull
	public static final SeasonEntry DISABLED = new SeasonEntry(null);

	public SeasonSettingNode(@NotNull String key, @NotNull Text name, @NotNull SeasonEntry defaultValue) {
		super(key, name, defaultValue);
	}

	/**
	 * One choice of the setting: the season to force, or none.
	 */
	public static class SeasonEntry implements IntoText {
		@Nullable
		private final Season season;

		public SeasonEntry(@Nullable Season season) {
			this.season = season;
		}

		@Override
		@NotNull
		public Text intoText() {
			if (this.season == null) {
				return new TranslatableText("world_settings.single_season.disabled");
			}

			return new TranslatableText(this.season.getLanguageKey());
		}
	}
}
