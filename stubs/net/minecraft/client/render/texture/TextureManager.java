/*
 * Stands in for the game's texture manager: it decodes no image, it only hands out a new handle for
 * each texture resource that exists on the class path.
 */
package net.minecraft.client.render.texture;

public class TextureManager {
	private int nextId = 1;

	/**
	 * @return A texture with a new id, or null when there is no such resource.
	 */
	public Texture loadTextureNoDefault(String path) {
		if (TextureManager.class.getResource(path) == null) {
			return null;
		}

		return new Texture(this.nextId++);
	}
}
