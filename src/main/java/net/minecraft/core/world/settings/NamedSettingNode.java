/*
 * A setting node with a name to show in the world-creation screen.
 */
package net.minecraft.core.world.settings;

import net.minecraft.core.lang.text.Text;

import org.jetbrains.annotations.NotNull;

public interface NamedSettingNode extends SettingNode {
	/**
	 * Get the name of this node.
	 *
	 * @return The node's name.
	 */
	@NotNull
	Text getName();
}
