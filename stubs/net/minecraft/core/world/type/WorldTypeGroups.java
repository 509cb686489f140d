/*
 * Stands in for the game's world type groups, which WorldConfiguration only holds.
 */
package net.minecraft.core.world.type;

public class WorldTypeGroups {
	public static final Group DEFAULT = new Group();

	public static class Group {
	}
}
