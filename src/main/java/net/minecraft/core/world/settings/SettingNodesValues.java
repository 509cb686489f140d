/*
 * Stores the chosen value of each value setting node for one world, apart from the node tree,
 * which only holds defaults. Values are kept per node object, and a second map from key to node
 * lets later key lookups skip the tree search. A node's value is its default until set; reading an
 * unset node writes that default into both maps. Key-based reads and writes search the root only
 * when the key has not been recorded yet.
 */
package net.minecraft.core.world.settings;

import it.unimi.dsi.fastutil.objects.Object2ObjectOpenHashMap;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Represents a flat list of values registered from the list of {@link SettingNode}
 * in the generation menu.
 *
 */
public class SettingNodesValues {
	@NotNull
	private final SettingNode rootNode;
	/**
	 * Maps each node that has been read or set to its current value; a missing entry means the
	 * node still holds its default.
	 */
	@NotNull
	private final Map<@NotNull ValueSettingNode<?>, @NotNull Object> keyedNodeValues = new Object2ObjectOpenHashMap<>();
	/**
	 * Filled only by reads and writes on this store, never by scanning the tree, so it holds just
	 * the nodes touched so far.
	 */
	@NotNull
	private final Map<@NotNull String, @NotNull ValueSettingNode<?>> nodesByKey = new Object2ObjectOpenHashMap<>();

	public SettingNodesValues(@NotNull SettingNode rootNode) {
		this.rootNode = rootNode;
	}

	@NotNull
	public SettingNode getRootNode() {
		return this.rootNode;
	}

	/**
	 * Gets the value of the given node. The type of the value is guaranteed to be of the
	 * node's type {@link T}.
	 *
	 * @param node The node to get the value of.
	 * @param <T>  The type of the value.
	 * @return The value of the node.
	 */
	@NotNull
	public <T> T getNodeValue(@NotNull ValueSettingNode<T> node) {
		@Nullable T value = (T) this.keyedNodeValues.get(node);
		// Stored values are never null, so null here means the node has not been read or set yet.
		if (value != null) {
			return value;
		}

		@NotNull T defaultValue = node.getDefaultValue();
		// Storing the default makes later reads return this same value and records the key for
		// string lookups.
		this.keyedNodeValues.put(node, node.getDefaultValue());
		this.nodesByKey.put(node.getKey(), node);
		return defaultValue;
	}

	/**
	 * Gets the value of the given setting key. The type of the value is guaranteed to be of the
	 * given type {@link T}, or else an exception is thrown.
	 *
	 * @param key                The key of the setting to look for.
	 * @param valueClass         The type of the value's node.
	 * @param worldConfiguration The world configuration.
	 * @param <T>                The type of the value.
	 * @return The value of the node with the given id.
	 * @throws IllegalArgumentException If the node with the given id does not
	 *                                  have a ValueNode instance, or if the value
	 *                                  of it is not of the given type {@link T}.
	 */
	@NotNull
	public <T> T getNodeValue(@NotNull String key, @NotNull Class<T> valueClass, @NotNull WorldConfiguration worldConfiguration) {
		@Nullable
		ValueSettingNode<?> node = this.nodesByKey.get(key);

		// A node found in the tree is not added to nodesByKey here; the final getNodeValue call
		// records it.
		if (node == null) {
			@Nullable
			KeyedSettingNode keyedSettingNode = this.rootNode.getChildByKey(key, worldConfiguration);
			// Throws both when no node has the key and when the node found carries no value.
			if (keyedSettingNode instanceof @NotNull ValueSettingNode<?> nodeByKeyFromRoot) {
				node = nodeByKeyFromRoot;
			} else {
				throw new IllegalArgumentException("Node does not have a value!");
			}
		}

		// The requested class must equal the node's value class or be a supertype of it: a node
		// whose value class is Float passes for Float or Number and throws for Integer.
		if (!valueClass.isAssignableFrom(node.getValueClass())) {
			throw new IllegalArgumentException("Node type " + node.getValueClass().getSimpleName() + " does not " +
					"equal requested type " + valueClass.getSimpleName() + "!");
		}

		return this.getNodeValue((ValueSettingNode<T>) node);
	}

	/**
	 * Sets the value of a node. The type of the node and the value type must
	 * always be equal, guaranteed by the type {@link T}.
	 *
	 * @param node  The node to get the value of.
	 * @param value The new value.
	 * @param <T>   The type of the node/value.
	 */
	public <T> void setNodeValue(@NotNull ValueSettingNode<T> node, @NotNull T value) {
		this.keyedNodeValues.put(node, value);
		this.nodesByKey.put(node.getKey(), node);
	}

	/**
	 * Sets the value of the given key. The type of the node value and the value type must
	 * always be equal, guaranteed by the type {@link T} when casting the node. An exception
	 * will be thrown if the types mismatch.
	 *
	 * @param key                The key of the setting to look for.
	 * @param value              The new value to set the node to.
	 * @param worldConfiguration The world configuration.
	 * @param <T>                The type of the value.
	 * @throws IllegalArgumentException If there's no ValueNode with
	 *                                  that id, or if the setting type does
	 *                                  mismatch.
	 */
	public <T> void setNodeValue(@NotNull String key, @NotNull T value, @NotNull WorldConfiguration worldConfiguration) {
		@Nullable
		ValueSettingNode<?> node = this.nodesByKey.get(key);
		if (node == null) {
			@Nullable
			KeyedSettingNode keyedSettingNode = this.rootNode.getChildByKey(key, worldConfiguration);
			if (keyedSettingNode instanceof @NotNull ValueSettingNode<?> nodeByKeyFromRoot) {
				node = nodeByKeyFromRoot;
			} else {
				throw new IllegalArgumentException("Node does not have a value!");
			}
		}

		// Passes when the value is an instance of the node's value class; a Float node accepts a
		// Float value, while an Integer value for it throws.
		if (!node.getValueClass().isInstance(value)) {
			throw new IllegalArgumentException("Node type " + node.getValueClass().getSimpleName() + " does not " +
					"equal requested type " + value.getClass().getSimpleName() + "!");
		}

		this.setNodeValue((ValueSettingNode<T>) node, value);
	}
}
