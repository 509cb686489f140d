/*
 * Stands in for the game's game modes.
 */
package net.minecraft.core.player.gamemode;

public class Gamemodes {
	public static final Gamemode SURVIVAL = new Gamemode();
}
