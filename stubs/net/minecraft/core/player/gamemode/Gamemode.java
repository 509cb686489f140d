/*
 * Stands in for the game's game mode, which WorldConfiguration only holds.
 */
package net.minecraft.core.player.gamemode;

public class Gamemode {
}
