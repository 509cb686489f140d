/*
 * Stands in for the game's player: only its position.
 */
package net.minecraft.core.entity.player;

public class Player {
	public double x;
	public double y;
	public double z;

	public Player(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
