/*
 * Checks how PostProcessingManager eases its colour grading toward targets drawn from the world,
 * the player's height, the season, the weather and two options. Each test sets fields on the
 * singleton client, its world and the static GameSettings options, builds a manager, calls tick
 * one or more times and then render with a partial tick, and reads the blended values from lerped.
 * Expected values are written as 0.05 times a target after one tick from neutral, where neutral is
 * 0 for offsets and 1 for the rMod, gMod and bMod multipliers.
 */
package net.minecraft.client.render;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.client.Minecraft;
import net.minecraft.client.option.GameSettings;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.world.Dimension;
import net.minecraft.core.world.World;
import net.minecraft.core.world.season.Seasons;
import net.minecraft.core.world.type.WorldTypes;
import net.minecraft.core.world.weather.Weather;
import net.minecraft.core.world.weather.Weathers;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PostProcessingManagerTest {
	/**
	 * Tolerance for float products such as 0.05f * 0.125f, which are not exact in binary.
	 */
	private static final float EPSILON = 1e-5f;

	/**
	 * The client is a singleton shared by every test, so the setup below must reset each field a
	 * test can change.
	 */
	private final Minecraft mc = Minecraft.getMinecraft();
	private World world;

	@BeforeEach
	void surfaceOfAMildOverworld() {
		// These options are static, so a test that turns fog off or lowers colour correction would
		// otherwise leak into the next one.
		GameSettings.COLOR_CORRECTION.value = 1.0f;
		GameSettings.FOG.value = true;
		// At half height, surfaceness is 1.
		mc.thePlayer = new Player(0.5, 128.0, 0.5);
		// A new world for each test, so a changed dimension, world type or weather does not carry
		// over.
		world = new World(Dimension.OVERWORLD, WorldTypes.OVERWORLD_DEFAULT);
		world.temperature = 0.5;
		world.humidity = 0.5;
		world.seasonManager.seasonProgress = 0.5f;
		mc.currentWorld = world;
	}

	/**
	 * Targets are moved 5% from neutral in one tick, read at partial tick 1.
	 */
	private PostProcessingManager.PostProcessingConfig oneTick() {
		PostProcessingManager manager = new PostProcessingManager(mc);
		manager.tick();
		manager.render(1.0f);
		return manager.lerped;
	}

	@Test
	void tickEasesTargetsAndRenderBlendsTicks() {
		world.temperature = 0.75;
		PostProcessingManager manager = new PostProcessingManager(mc);
		manager.tick();
		float first = 0.05f * 0.125f;
		manager.render(1.0f);
		assertEquals(first, manager.lerped.saturation, EPSILON);
		assertEquals(0.05f * -0.05f, manager.lerped.contrast, EPSILON);
		manager.tick();
		manager.render(0.0f);
		assertEquals(first, manager.lerped.saturation, EPSILON);
		manager.render(1.0f);
		assertEquals(first + (0.125f - first) * 0.05f, manager.lerped.saturation, EPSILON);
		manager.render(0.5f);
		assertEquals(first + (0.125f - first) * 0.025f, manager.lerped.saturation, EPSILON);
	}

	@Test
	void noWorldOrNoPlayerKeepsEveryValue() {
		world.temperature = 0.75;
		PostProcessingManager manager = new PostProcessingManager(mc);
		manager.tick();
		manager.tick();
		manager.render(0.0f);
		float old = manager.lerped.saturation;
		manager.render(1.0f);
		float current = manager.lerped.saturation;

		mc.currentWorld = null;
		manager.tick();
		mc.currentWorld = world;
		mc.thePlayer = null;
		manager.tick();
		manager.render(0.0f);
		assertEquals(old, manager.lerped.saturation);
		manager.render(1.0f);
		assertEquals(current, manager.lerped.saturation);
	}

	@Test
	void colorCorrectionScalesOffsetsAndMultipliers() {
		world.temperature = 0.75;
		world.seasonManager.currentSeason = Seasons.OVERWORLD_SUMMER;
		GameSettings.COLOR_CORRECTION.value = 0.5f;
		PostProcessingManager.PostProcessingConfig half = oneTick();
		assertEquals(0.05f * 0.0625f, half.saturation, EPSILON);
		assertEquals(1.0f + 0.05f * 0.05f, half.rMod, EPSILON);

		GameSettings.COLOR_CORRECTION.value = 1.0f;
		PostProcessingManager manager = new PostProcessingManager(mc);
		manager.tick();
		GameSettings.COLOR_CORRECTION.value = 0.0f;
		manager.tick();
		manager.render(1.0f);
		assertEquals(0.0f, manager.lerped.saturation);
		assertEquals(1.0f, manager.lerped.rMod);
	}

	@Test
	void missingReadingReusesTheLastOne() {
		world.seasonManager.currentSeason = Seasons.OVERWORLD_SUMMER;
		world.temperature = 1.0;
		world.humidity = 0.05;
		PostProcessingManager manager = new PostProcessingManager(mc);
		manager.tick();
		world.temperature = Double.NEGATIVE_INFINITY;
		world.humidity = Double.NEGATIVE_INFINITY;
		manager.tick();
		manager.render(1.0f);
		float first = 0.05f * 0.25f;
		assertEquals(first + (0.25f - first) * 0.05f, manager.lerped.saturation, EPSILON);
		float haze = 0.05f * (2.0f / 3.0f);
		assertEquals(haze + (2.0f / 3.0f - haze) * 0.05f, manager.lerped.heatHaze, EPSILON);
	}

	@Test
	void netherAndHellTintScaledDownInColdNether() {
		world.dimension = Dimension.NETHER;
		world.temperature = 1.0;
		PostProcessingManager.PostProcessingConfig hot = oneTick();
		assertEquals(1.0f + 0.05f * 1.2f, hot.rMod, EPSILON);
		assertEquals(1.0f + 0.05f * 0.3f, hot.gMod, EPSILON);
		assertEquals(0.05f * -0.125f, hot.exposure, EPSILON);
		assertEquals(0.05f, hot.heatHaze, EPSILON);

		world.temperature = 0.25;
		PostProcessingManager.PostProcessingConfig cold = oneTick();
		assertEquals(1.0f + 0.05f * 0.6f, cold.rMod, EPSILON);
		assertEquals(0.05f * (-0.25f + 0.0625f), cold.saturation, EPSILON);
		assertEquals(0.05f * -0.125f, cold.exposure, EPSILON);
		assertEquals(0.025f, cold.heatHaze, EPSILON);

		world.dimension = Dimension.OVERWORLD;
		world.temperature = 0.5;
		world.worldType = WorldTypes.OVERWORLD_HELL;
		mc.thePlayer.y = 64.0;
		assertEquals(1.0f + 0.05f * 1.2f, oneTick().rMod, EPSILON);
	}

	/**
	 * Sets weather and intensity on the shared world, then reads one tick.
	 */
	private PostProcessingManager.PostProcessingConfig oneTickIn(Weather weather, float intensity) {
		world.currentWeather = weather;
		world.weatherManager.weatherIntensity = intensity;
		return oneTick();
	}

	@Test
	void weatherBranchesAndFogOnlyWithTheFogOption() {
		assertEquals(1.0f + 0.05f * 0.25f, oneTickIn(Weathers.OVERWORLD_SNOW, 1.0f).bMod, EPSILON);
		assertEquals(1.0f + 0.05f * 0.25f, oneTickIn(Weathers.OVERWORLD_WINTER_SNOW, 1.0f).bMod, EPSILON);
		assertEquals(1.0f + 0.05f * 0.4f, oneTickIn(Weathers.OVERWORLD_RAIN_BLOOD, 1.0f).rMod, EPSILON);
		assertEquals(0.05f * -0.1f, oneTickIn(Weathers.OVERWORLD_STORM, 1.0f).brightness, EPSILON);
		// Intensity 0.5 counts a quarter.
		assertEquals(0.05f * -0.0625f * 0.25f, oneTickIn(Weathers.OVERWORLD_RAIN, 0.5f).brightness, EPSILON);
		assertEquals(0.05f * -0.25f, oneTickIn(Weathers.OVERWORLD_FOG, 1.0f).contrast, EPSILON);
		GameSettings.FOG.value = false;
		// With the fog option off, fog weather leaves contrast at neutral.
		assertEquals(0.0f, oneTickIn(Weathers.OVERWORLD_FOG, 1.0f).contrast, EPSILON);
	}

	@Test
	void heatHazeOnlyInHotDryOverworldSummerOrFall() {
		world.temperature = 0.925;
		world.humidity = 0.05;
		world.seasonManager.currentSeason = Seasons.OVERWORLD_SUMMER;
		assertEquals(0.05f / 3.0f, oneTick().heatHaze, EPSILON);
		world.seasonManager.currentSeason = Seasons.OVERWORLD_FALL;
		assertEquals(0.05f / 3.0f, oneTick().heatHaze, EPSILON);
		world.seasonManager.currentSeason = Seasons.OVERWORLD_SPRING;
		assertEquals(0.0f, oneTick().heatHaze);
		world.seasonManager.currentSeason = Seasons.OVERWORLD_SUMMER;
		world.humidity = 0.2;
		assertEquals(0.0f, oneTick().heatHaze);
		world.humidity = 0.05;
		world.temperature = 0.8;
		assertEquals(0.0f, oneTick().heatHaze);
	}

	@Test
	void nothingFromSeasonOrWeatherDeepUnderground() {
		mc.thePlayer.y = 64.0;
		world.temperature = 0.75;
		world.seasonManager.currentSeason = Seasons.OVERWORLD_WINTER;
		world.currentWeather = Weathers.OVERWORLD_STORM;
		world.weatherManager.weatherIntensity = 1.0f;
		PostProcessingManager.PostProcessingConfig config = oneTick();
		assertEquals(0.0f, config.saturation, EPSILON);
		assertEquals(0.0f, config.contrast, EPSILON);
		assertEquals(0.0f, config.brightness, EPSILON);
		assertEquals(1.0f, config.bMod, EPSILON);
	}
}
