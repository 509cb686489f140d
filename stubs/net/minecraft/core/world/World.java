/*
 * Stands in for the game's world: every reading is the value its caller set, the same for every
 * block.
 */
package net.minecraft.core.world;

import net.minecraft.core.world.pos.TilePos;
import net.minecraft.core.world.season.SeasonManager;
import net.minecraft.core.world.type.WorldType;
import net.minecraft.core.world.weather.Weather;
import net.minecraft.core.world.weather.WeatherManager;

public class World {
	public Dimension dimension;
	public WorldType worldType;
	/**
	 * Negative infinity for a missing reading.
	 */
	public double temperature;
	public double humidity;
	public final SeasonManager seasonManager = new SeasonManager();
	/**
	 * Null when the sky is clear.
	 */
	public Weather currentWeather;
	public final WeatherManager weatherManager = new WeatherManager();

	public World(Dimension dimension, WorldType worldType) {
		this.dimension = dimension;
		this.worldType = worldType;
	}

	public WorldType getWorldType() {
		return this.worldType;
	}

	public double getBlockTemperature(TilePos pos) {
		return this.temperature;
	}

	public double getBlockHumidity(TilePos pos) {
		return this.humidity;
	}

	public SeasonManager getSeasonManager() {
		return this.seasonManager;
	}

	public Weather getCurrentWeather() {
		return this.currentWeather;
	}

	public WeatherManager getWeatherManager() {
		return this.weatherManager;
	}
}
