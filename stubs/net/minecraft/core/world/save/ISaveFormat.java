/*
 * Stands in for the game's save format: only the lookup of a world's level data by folder name.
 */
package net.minecraft.core.world.save;

public interface ISaveFormat {
	/**
	 * @return The level data of the world saved in that folder, or null when there is none.
	 */
	LevelData getLevelData(String folderName);
}
