/*
 * Stands in for the game's saved level data: only the folder it was found in.
 */
package net.minecraft.core.world.save;

public record LevelData(String folderName) {
}
