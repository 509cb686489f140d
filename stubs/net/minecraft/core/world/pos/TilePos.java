/*
 * Stands in for the game's block position.
 */
package net.minecraft.core.world.pos;

import net.minecraft.core.entity.player.Player;

public class TilePos {
	public final int x;
	public final int y;
	public final int z;

	public TilePos(Player player) {
		this.x = (int) Math.floor(player.x);
		this.y = (int) Math.floor(player.y);
		this.z = (int) Math.floor(player.z);
	}
}
