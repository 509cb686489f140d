/*
 * Stands in for the game's dimensions.
 */
package net.minecraft.core.world;

public enum Dimension {
	OVERWORLD,
	NETHER
}
