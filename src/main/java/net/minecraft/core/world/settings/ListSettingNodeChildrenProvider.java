/*
 * Keeps children in insertion order in a list and also, for those that carry a key, in a key map
 * for direct lookup. The world configuration argument is ignored, so the count, the order and the
 * lookups are the same for every configuration.
 */
package net.minecraft.core.world.settings;

import it.unimi.dsi.fastutil.objects.Object2ObjectOpenHashMap;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ListSettingNodeChildrenProvider implements SettingNodeChildrenProvider {
	@NotNull
	private final List<@NotNull SettingNode> children = new ObjectArrayList<>();
	@NotNull
	private final Map<@NotNull String, @NotNull KeyedSettingNode> keyedChildren = new Object2ObjectOpenHashMap<>();

	@Override
	public int length(@NotNull WorldConfiguration worldConfiguration) {
		return this.children.size();
	}

	@Override
	@NotNull
	public Iterator<@NotNull SettingNode> getChildren(@NotNull WorldConfiguration worldConfiguration) {
		return this.children.iterator();
	}

	@Override
	@Nullable
	public KeyedSettingNode getChildByKey(@NotNull String key, @NotNull WorldConfiguration worldConfiguration) {
		// Only direct children are found here; deeper matches come from the recursive search in
		// SettingNode.getChildByKey.
		return this.keyedChildren.get(key);
	}

	/**
	 * Adds the given setting node as a child.
	 *
	 * @param settingNode The setting node to be added as a child.
	 * @return The instance of {@code this}, for chain calls.
	 */
	@NotNull
	public final ListSettingNodeChildrenProvider withChild(@NotNull SettingNode settingNode) {
		this.children.add(settingNode);
		// On a duplicate key the map keeps only the later node, while the list holds both.
		if (settingNode instanceof @NotNull KeyedSettingNode keyed) {
			this.keyedChildren.put(keyed.getKey(), keyed);
		}

		return this;
	}

	/**
	 * Adds each of the given setting nodes as a child.
	 *
	 * @param settingNodes The setting nodes to be added as a children.
	 * @return The instance of {@code this}, for chain calls.
	 */
	@NotNull
	public final ListSettingNodeChildrenProvider withChildren(@NotNull SettingNode @NotNull ... settingNodes) {
		// Children are added in argument order, so they are iterated in the same order they are
		// passed.
		for (@NotNull SettingNode settingNode : settingNodes) {
			this.withChild(settingNode);
		}

		return this;
	}
}
