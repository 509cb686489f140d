/*
 * Builds the default world-settings tree once, when the class is initialised, and hands out that
 * single shared root. The root is a container whose list provider holds one season setting with
 * five season entries, and each WorldConfiguration builds its values store on this same root.
 */
package net.minecraft.core.world.settings;

import net.minecraft.core.lang.text.TranslatableText;
import net.minecraft.core.world.season.Seasons;
import net.minecraft.core.world.settings.impl.SeasonSettingNode;

import org.jetbrains.annotations.NotNull;

public final class DefaultSettingNodes {
	/**
	 * Throws so that no instance can be made, including through reflection that calls this
	 * constructor.
	 */
	private DefaultSettingNodes() throws IllegalAccessException {
		throw new IllegalAccessException("No DefaultSettingNodes for you!");
	}

	@NotNull
	private static final SettingNode ROOT_NODE = new ContainerSettingNode(new ListSettingNodeChildrenProvider()
			.withChildren(
					new SeasonSettingNode("minecraft:world_settings/single_season", new TranslatableText("world_settings.single_season.name"),
											SeasonSettingNode.DISABLED)
							.withValue(new SeasonSettingNode.SeasonEntry(Seasons.OVERWORLD_SPRING))
							.withValue(new SeasonSettingNode.SeasonEntry(Seasons.OVERWORLD_SUMMER))
							.withValue(new SeasonSettingNode.SeasonEntry(Seasons.OVERWORLD_FALL))
							.withValue(new SeasonSettingNode.SeasonEntry(Seasons.OVERWORLD_WINTER))
							.withValue(new SeasonSettingNode.SeasonEntry(Seasons.OVERWORLD_WINTER_ENDLESS))
			)
	);

	@NotNull
	public static SettingNode getRootNode() {
		return ROOT_NODE;
	}
}
