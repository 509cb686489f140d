/*
 * Stands in for the game's client, which hosts this code: only the world, player and texture
 * manager that the project's classes read.
 */
package net.minecraft.client;

import net.minecraft.client.render.texture.TextureManager;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.world.World;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();

	public World currentWorld;
	public Player thePlayer;
	public TextureManager textureManager = new TextureManager();

	public static Minecraft getMinecraft() {
		return INSTANCE;
	}
}
