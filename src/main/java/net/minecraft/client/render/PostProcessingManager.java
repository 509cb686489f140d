/*
 * Computes per-tick color-grading and heat-haze values from the player's height, the local
 * temperature and humidity, the dimension, the season and the weather, and eases them toward the
 * previous tick's values. Each tick, reset first copies the last result into oldCurrent and clears
 * current, and tick then rebuilds current from neutral values. Every frame, render blends
 * oldCurrent and current by the partial tick into lerped, which is what callers read. Every effect
 * is a sum of offsets, scaled by the color-correction setting.
 */
package net.minecraft.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.option.GameSettings;
import net.minecraft.core.util.helper.MathHelper;
import net.minecraft.core.world.Dimension;
import net.minecraft.core.world.pos.TilePos;
import net.minecraft.core.world.season.Seasons;
import net.minecraft.core.world.type.WorldTypes;
import net.minecraft.core.world.weather.Weather;
import net.minecraft.core.world.weather.Weathers;

import org.jetbrains.annotations.NotNull;

public class PostProcessingManager {

	@NotNull
	private final Minecraft mc;

	/**
	 * One set of grading values. brightness, contrast, exposure, saturation and heatHaze are
	 * offsets whose neutral value is 0, while rMod, gMod and bMod are channel multipliers whose
	 * neutral value is 1.
	 */
	public static class PostProcessingConfig {

		public float brightness;
		public float contrast;
		public float exposure;

		public float saturation;
		public float rMod;
		public float gMod;
		public float bMod;

		public float heatHaze;

		{
			brightness = 0.0f;
			contrast = 0.0f;
			exposure = 0.0f;

			saturation = 0.0f;
			rMod = 1.0f;
			gMod = 1.0f;
			bMod = 1.0f;

			heatHaze = 0.0f;
		}

		/**
		 * Restores the same neutral values as the initializer, so a reset config applies no
		 * effect.
		 */
		public void reset() {
			brightness = 0.0f;
			contrast = 0.0f;
			exposure = 0.0f;

			saturation = 0.0f;
			rMod = 1.0f;
			gMod = 1.0f;
			bMod = 1.0f;

			heatHaze = 0.0f;
		}

		/**
		 * Copies each field by value, so the two configs stay independent objects afterward.
		 */
		public void set(@NotNull PostProcessingConfig config) {
			this.brightness = config.brightness;
			this.contrast = config.contrast;
			this.exposure = config.exposure;

			this.saturation = config.saturation;
			this.rMod = config.rMod;
			this.gMod = config.gMod;
			this.bMod = config.bMod;

			this.heatHaze = config.heatHaze;
		}
	}

	/**
	 * Last tick's smoothed result. Both smoothLerp and render's interpolation start from it.
	 */
	@NotNull
	private final PostProcessingConfig oldCurrent = new PostProcessingConfig();
	/**
	 * Latest tick's result: targets built from neutral values, then moved 5% of the way from
	 * oldCurrent.
	 */
	@NotNull
	private final PostProcessingConfig current = new PostProcessingConfig();

	/**
	 * Rewritten by render every frame from oldCurrent and current.
	 */
	@NotNull
	public final PostProcessingConfig lerped = new PostProcessingConfig();

	public boolean enabled;
	/**
	 * Last valid readings, reused when the world returns negative infinity for the player's block.
	 */
	private double lastTemperature;
	private double lastHumidity;

	public PostProcessingManager(@NotNull Minecraft mc) {
		this.enabled = true;
		this.lastTemperature = 0.0;
		this.lastHumidity = 0.0;
		this.mc = mc;
	}

	/**
	 * Order matters: current must be copied before it is cleared, or smoothing and interpolation
	 * would start from neutral values.
	 */
	public void reset() {
		this.oldCurrent.set(current);
		this.current.reset();
	}

	public void tick() {
		// Without a world or player nothing is recomputed, so both configs keep their previous
		// values.
		if(mc.currentWorld == null || mc.thePlayer == null)
			return;

		reset();

		// With the setting at 0, current stays neutral for this tick without smoothing, so effects
		// vanish at once.
		if(GameSettings.COLOR_CORRECTION.value == 0.0f)
			return;

		float y = (float) mc.thePlayer.y;
		int maxY = mc.currentWorld.getWorldType().getMaxY();
		int minY = mc.currentWorld.getWorldType().getMinY();
		// surfaceness is 0 at or below the quarter height and 1 at or above the half height. For
		// example, with minY 0 and maxY 256, quarter is 64 and half is 128, so y = 96 gives 32 /
		// 64 = 0.5.
		int rangeY = maxY - minY;
		int halfY = minY + rangeY / 2;
		int quarterY = minY + rangeY / 4;
		int hToQRange = halfY - quarterY;
		float adjustedY = y - quarterY;
		float surfaceness = adjustedY / hToQRange;
		surfaceness = MathHelper.clamp(surfaceness, 0.0f, 1.0f);

		// Negative infinity marks a missing reading, so the last known value is kept instead.
		double temperature = mc.currentWorld.getBlockTemperature(new TilePos(mc.thePlayer));
		if(temperature == Double.NEGATIVE_INFINITY) {
			temperature = this.lastTemperature;
		}

		this.lastTemperature = temperature;

		double humidity = mc.currentWorld.getBlockHumidity(new TilePos(mc.thePlayer));
		if(humidity == Double.NEGATIVE_INFINITY) {
			humidity = this.lastHumidity;
		}

		this.lastHumidity = humidity;

		if(mc.currentWorld.dimension == Dimension.OVERWORLD) {
			this.lastTemperature = temperature;

			// Maps temperature 0..1 to -1..1. For example, 0.75 gives 0.5, so saturation rises by
			// 0.125 and contrast falls by 0.05 at full surfaceness.
			double tt = temperature * 2.0 - 1.0;
			current.saturation += (float) (0.25 * tt * surfaceness);
			current.contrast += (float) (-0.1 * tt * surfaceness);
		}

		if(mc.currentWorld.dimension == Dimension.NETHER) {
			this.lastTemperature = temperature;

			// Cold Nether spots lose saturation. For example, temperature 0.25 gives tt 0.5 and
			// subtracts 0.25.
			if(temperature < 0.5) {
				double tt = temperature * 2.0;
				current.saturation -= (float) (0.5 * (1.0 - tt));
			}
		}

		// Folds progress into a triangle that peaks mid-season. Progress 0 or 1 gives 0, 0.5 gives
		// 1, and 0.25 gives 0.5.
		float seasonProgress = mc.currentWorld.getSeasonManager().getSeasonProgress();
		seasonProgress = (seasonProgress * 2.0f - 1.0f);
		seasonProgress = Math.abs(seasonProgress);
		seasonProgress = -seasonProgress + 1.0f;

		// At most one season branch applies. Each is scaled by surfaceness, so it fades out deep
		// underground.
		if(mc.currentWorld.getSeasonManager().getCurrentSeason() == Seasons.OVERWORLD_SPRING) {
			current.saturation += 0.10f * seasonProgress * surfaceness;
		}else if(mc.currentWorld.getSeasonManager().getCurrentSeason() == Seasons.OVERWORLD_SUMMER) {
			current.rMod += 0.10f * seasonProgress * surfaceness;
			current.gMod += 0.10f * seasonProgress * surfaceness;
		}else if(mc.currentWorld.getSeasonManager().getCurrentSeason() == Seasons.OVERWORLD_FALL) {
			current.contrast -= 0.10f * seasonProgress * surfaceness;
			current.rMod += 0.10f * seasonProgress * surfaceness;
		}else if(mc.currentWorld.getSeasonManager().getCurrentSeason() == Seasons.OVERWORLD_WINTER) {
			current.contrast -= 0.10f * seasonProgress * surfaceness;
			current.bMod += 0.10f * seasonProgress * surfaceness;
		}

		// Weather
		Weather activeWeather = mc.currentWorld.getCurrentWeather();
		if(activeWeather != null) {
			float intensity = mc.currentWorld.getWeatherManager().getWeatherIntensity();
			// Squaring keeps weak weather subtle: intensity 0.5 contributes only 0.25.
			intensity = intensity * intensity;
			if(activeWeather == Weathers.OVERWORLD_SNOW || activeWeather == Weathers.OVERWORLD_WINTER_SNOW) {
				current.contrast += -0.125f * intensity * surfaceness;
				current.saturation += -0.25f * intensity * surfaceness;
				current.bMod += 0.25f * intensity * surfaceness;
			}else if(activeWeather == Weathers.OVERWORLD_RAIN_BLOOD) {
				current.rMod += 0.4f * intensity * surfaceness;
				current.gMod += 0.1f * intensity * surfaceness;
				current.saturation += 0.125f * intensity * surfaceness;
				current.exposure -= 0.125f * intensity * surfaceness;
			}else if(activeWeather == Weathers.OVERWORLD_RAIN) {
				current.bMod += 0.1f * intensity * surfaceness;
				current.saturation += -0.125f * intensity * surfaceness;
				current.brightness += -0.0625f * intensity * surfaceness;
			}else if(activeWeather == Weathers.OVERWORLD_STORM) {
				current.bMod += 0.1f * intensity * surfaceness;
				current.saturation += -0.2f * intensity * surfaceness;
				current.brightness += -0.1f * intensity * surfaceness;
			}else if(activeWeather == Weathers.OVERWORLD_FOG && GameSettings.FOG.value) {
				current.saturation += -0.4f * intensity * surfaceness;
				current.contrast += -0.25f * intensity * surfaceness;
			}
		}

		// The tint applies in the Nether or the hell world type. Its scale is full except in cold
		// Nether spots, where temperature 0.25 gives scale 0.5.
		if(mc.currentWorld.dimension == Dimension.NETHER ||
			mc.currentWorld.getWorldType() == WorldTypes.OVERWORLD_HELL) {
			float scale = 1.0f;
			if(mc.currentWorld.dimension == Dimension.NETHER && temperature < 0.5) {
				scale = (float) temperature * 2.0f;
			}

			current.rMod += 1.2f * scale;
			current.gMod += 0.3f * scale;
			current.saturation += 0.125f * scale;
			// These three offsets ignore scale and are always applied in full.
			current.exposure -= 0.125f;
			current.contrast -= 0.05f;
			current.brightness -= 0.05f;

			// Overwrites any earlier heatHaze rather than adding to it.
			current.heatHaze = scale;
		}

		// Heat haze in hot, dry overworld summers and falls
		if(mc.currentWorld.dimension == Dimension.OVERWORLD &&
			(mc.currentWorld.getSeasonManager().getCurrentSeason() == Seasons.OVERWORLD_SUMMER ||
			mc.currentWorld.getSeasonManager().getCurrentSeason() == Seasons.OVERWORLD_FALL) &&
			(temperature >= 0.85 && humidity <= 0.15)) {
			// Both factors are 0 at the threshold edges. For example, temperature 0.925 and
			// humidity 0.05 give 0.5 × 0.667 ≈ 0.33.
			double tPercentage = (temperature - 0.85) / 0.15;
			double hPercentage = 1.0 - ((humidity) / 0.15);

			double percentage = tPercentage * hPercentage;
			percentage = MathHelper.clamp(percentage, 0.0, 1.0);

			current.heatHaze = (float) percentage;
		}

		// Offsets scale directly, while multipliers scale their distance from 1: rMod 1.4 at
		// setting 0.5 becomes 1.2. heatHaze is not scaled.
		if(GameSettings.COLOR_CORRECTION.value != 0.0f) {
			current.brightness *= GameSettings.COLOR_CORRECTION.value;
			current.contrast *= GameSettings.COLOR_CORRECTION.value;
			current.exposure *= GameSettings.COLOR_CORRECTION.value;
			current.saturation *= GameSettings.COLOR_CORRECTION.value;
			current.rMod = 1.0f - ((1.0f - current.rMod) * GameSettings.COLOR_CORRECTION.value);
			current.gMod = 1.0f - ((1.0f - current.gMod) * GameSettings.COLOR_CORRECTION.value);
			current.bMod = 1.0f - ((1.0f - current.bMod) * GameSettings.COLOR_CORRECTION.value);
		}

		// Moves each value 5% from last tick toward its target, so targets are approached
		// gradually over many ticks.
		current.brightness = smoothLerp(oldCurrent.brightness, current.brightness);
		current.contrast = smoothLerp(oldCurrent.contrast, current.contrast);
		current.exposure = smoothLerp(oldCurrent.exposure, current.exposure);
		current.saturation = smoothLerp(oldCurrent.saturation, current.saturation);
		current.rMod = smoothLerp(oldCurrent.rMod, current.rMod);
		current.gMod = smoothLerp(oldCurrent.gMod, current.gMod);
		current.bMod = smoothLerp(oldCurrent.bMod, current.bMod);

		current.heatHaze = smoothLerp(oldCurrent.heatHaze, current.heatHaze);
	}

	/**
	 * partialTick 0 reproduces last tick's values and 1 reproduces the current ones.
	 */
	public void render(float partialTick) {
		this.lerped.brightness = this.oldCurrent.brightness + (this.current.brightness - this.oldCurrent.brightness) * partialTick;
		this.lerped.contrast = this.oldCurrent.contrast + (this.current.contrast - this.oldCurrent.contrast) * partialTick;
		this.lerped.exposure = this.oldCurrent.exposure + (this.current.exposure - this.oldCurrent.exposure) * partialTick;
		this.lerped.saturation = this.oldCurrent.saturation + (this.current.saturation - this.oldCurrent.saturation) * partialTick;
		this.lerped.rMod = this.oldCurrent.rMod + (this.current.rMod - this.oldCurrent.rMod) * partialTick;
		this.lerped.gMod = this.oldCurrent.gMod + (this.current.gMod - this.oldCurrent.gMod) * partialTick;
		this.lerped.bMod = this.oldCurrent.bMod + (this.current.bMod - this.oldCurrent.bMod) * partialTick;
		this.lerped.heatHaze = this.oldCurrent.heatHaze + (this.current.heatHaze - this.oldCurrent.heatHaze) * partialTick;
	}

	/**
	 * With old 0 and new 1, this returns 0.05.
	 */
	private static float smoothLerp(float oldValue, float newValue) {
		return oldValue + (newValue - oldValue) * 0.05f;
	}
}
