/*
 * Stands in for the game's spawner settings, which WorldConfiguration only holds.
 */
package net.minecraft.core.world.config.spawning;

public class SpawnerConfig {
}
