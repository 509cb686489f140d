/*
 * Holds a fixed children provider as a plain grouping node in the settings tree, with no key, name
 * or value of its own. A single visibility listener, always visible until replaced, answers both
 * whether the node shows and whether its children show.
 */
package net.minecraft.core.world.settings;

import org.jetbrains.annotations.NotNull;

public class ContainerSettingNode implements SettingNode {
	@NotNull
	private final SettingNodeChildrenProvider childrenProvider;
	@NotNull
	private SettingNodeVisibilityListener visibilityListener = SettingNodeVisibilityListener::alwaysVisible;

	/**
	 * Creates a new ContainerSettingNode with the given children provider
	 *
	 * @param childrenProvider The children provider for the node.
	 */
	public ContainerSettingNode(@NotNull SettingNodeChildrenProvider childrenProvider) {
		this.childrenProvider = childrenProvider;
	}

	/**
	 * Sets the node's visibility listener.
	 *
	 * @param visibilityListener The visibility listener.
	 * @return The instance of {@code this}, for chain calls.
	 */
	@NotNull
	public final ContainerSettingNode withVisibilityListener(@NotNull SettingNodeVisibilityListener visibilityListener) {
		// The same listener also drives areChildrenVisible, so a listener that hides this
		// container also hides its children; there is no separate children listener here.
		this.visibilityListener = visibilityListener;
		return this;
	}

	@Override
	@NotNull
	public SettingNodeChildrenProvider getChildrenProvider() {
		return this.childrenProvider;
	}

	@Override
	public boolean isVisible(@NotNull WorldConfiguration worldConfiguration) {
		return this.visibilityListener.isVisible(worldConfiguration);
	}

	@Override
	public boolean areChildrenVisible(@NotNull WorldConfiguration worldConfiguration) {
		return this.visibilityListener.isVisible(worldConfiguration);
	}
}
