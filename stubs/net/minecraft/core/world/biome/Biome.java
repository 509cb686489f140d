/*
 * Stands in for the game's biome, which WorldConfiguration only holds.
 */
package net.minecraft.core.world.biome;

public class Biome {
}
