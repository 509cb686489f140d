/*
 * Stands in for the game's weather manager: it answers what its caller set.
 */
package net.minecraft.core.world.weather;

public class WeatherManager {
	/**
	 * 0 to 1.
	 */
	public float weatherIntensity;

	public float getWeatherIntensity() {
		return this.weatherIntensity;
	}
}
