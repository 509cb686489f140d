/*
 * Stands in for the game's save format: each folder in the saves folder is one world.
 */
package net.minecraft.core.world.save;

import java.io.File;

public class FolderSaveFormat implements ISaveFormat {
	private final File savesFolder;

	public FolderSaveFormat(File savesFolder) {
		this.savesFolder = savesFolder;
	}

	@Override
	public LevelData getLevelData(String folderName) {
		return new File(this.savesFolder, folderName).isDirectory() ? new LevelData(folderName) : null;
	}
}
