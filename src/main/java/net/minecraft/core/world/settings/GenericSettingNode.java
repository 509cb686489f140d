/*
 * Provides the shared base for keyed setting nodes: a key fixed at construction, an optional
 * children provider and two visibility listeners, each set through a chainable with-method. The
 * node's own visibility comes from the self listener, while its children show only when the node
 * itself is visible and the children listener also agrees.
 */
package net.minecraft.core.world.settings;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class GenericSettingNode implements KeyedSettingNode {
	@NotNull
	private final String key;
	/**
	 * Stays null until withChildrenProvider is called, and until then SettingNode.getChildByKey
	 * treats the node as a leaf.
	 */
	@Nullable
	private SettingNodeChildrenProvider childrenProvider = null;
	@NotNull
	private SettingNodeVisibilityListener selfVisibilityListener = SettingNodeVisibilityListener::alwaysVisible;
	@NotNull
	private SettingNodeVisibilityListener childrenVisibilityListener = SettingNodeVisibilityListener::alwaysVisible;

	/**
	 * Constructs a new generic setting node with the given key.
	 *
	 * @param key The key for the node self-identification.
	 */
	public GenericSettingNode(@NotNull String key) {
		this.key = key;
		// Every generic node and every subclass passes its key to the shared uniqueness check
		// here, after the key is stored.
		KeyedSettingNode.checkKeyIsUnique(key);
	}

	@Override
	@NotNull
	public String getKey() {
		return this.key;
	}

	@Override
	@Nullable
	public SettingNodeChildrenProvider getChildrenProvider() {
		return this.childrenProvider;
	}

	/**
	 * Sets the children provider for the node.
	 *
	 * @param childrenProvider The children provider.
	 * @return The instance of {@code this}, for chain calls.
	 */
	@NotNull
	public final GenericSettingNode withChildrenProvider(@NotNull SettingNodeChildrenProvider childrenProvider) {
		this.childrenProvider = childrenProvider;
		return this;
	}

	@Override
	public boolean isVisible(@NotNull WorldConfiguration worldConfiguration) {
		return this.selfVisibilityListener.isVisible(worldConfiguration);
	}

	/**
	 * Sets the node's visibility listener.
	 *
	 * @param visibilityListener The visibility listener.
	 * @return The instance of {@code this}, for chain calls.
	 */
	@NotNull
	public final GenericSettingNode withVisibilityListener(@NotNull SettingNodeVisibilityListener visibilityListener) {
		this.selfVisibilityListener = visibilityListener;
		return this;
	}

	@Override
	public boolean areChildrenVisible(@NotNull WorldConfiguration worldConfiguration) {
		// Example: self listener true and children listener false gives false; self listener false
		// gives false whatever the children listener says, because && stops at the first false.
		return this.isVisible(worldConfiguration) && this.childrenVisibilityListener.isVisible(worldConfiguration);
	}

	/**
	 * Sets the node's children visibility listener.
	 *
	 * @param visibilityListener The children visibility listener.
	 * @return The instance of {@code this}, for chain calls.
	 */
	@NotNull
	public final GenericSettingNode withChildrenVisibilityListener(@NotNull SettingNodeVisibilityListener visibilityListener) {
		this.childrenVisibilityListener = visibilityListener;
		return this;
	}
}
