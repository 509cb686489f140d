/*
 * Stands in for the game's weather kinds.
 */
package net.minecraft.core.world.weather;

public class Weather {
}
