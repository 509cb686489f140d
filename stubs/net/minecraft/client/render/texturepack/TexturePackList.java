/*
 * Stands in for the game's texture packs: resources come from the class path.
 */
package net.minecraft.client.render.texturepack;

import java.io.InputStream;

public class TexturePackList {
	public InputStream getResourceAsStream(String path) {
		return TexturePackList.class.getResourceAsStream(path);
	}
}
