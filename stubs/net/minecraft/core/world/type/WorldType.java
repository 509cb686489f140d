/*
 * Stands in for the game's world type: only its height range.
 */
package net.minecraft.core.world.type;

public class WorldType {
	private final int minY;
	private final int maxY;

	public WorldType(int minY, int maxY) {
		this.minY = minY;
		this.maxY = maxY;
	}

	public int getMinY() {
		return this.minY;
	}

	public int getMaxY() {
		return this.maxY;
	}
}
