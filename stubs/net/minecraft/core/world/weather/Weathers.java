/*
 * Stands in for the game's weathers.
 */
package net.minecraft.core.world.weather;

/**
 * Six weather constants, told apart only by identity.
 */
public class Weathers {
	public static final Weather OVERWORLD_SNOW = new Weather();
	public static final Weather OVERWORLD_WINTER_SNOW = new Weather();
	public static final Weather OVERWORLD_RAIN_BLOOD = new Weather();
	public static final Weather OVERWORLD_RAIN = new Weather();
	public static final Weather OVERWORLD_STORM = new Weather();
	public static final Weather OVERWORLD_FOG = new Weather();
}
