/*
 * Stands in for the game's world types.
 */
package net.minecraft.core.world.type;

public class WorldTypes {
	public static final WorldType OVERWORLD_DEFAULT = new WorldType(0, 256);
	public static final WorldType OVERWORLD_HELL = new WorldType(0, 128);
}
