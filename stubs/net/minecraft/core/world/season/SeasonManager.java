/*
 * Stands in for the game's season manager: it answers what its caller set.
 */
package net.minecraft.core.world.season;

public class SeasonManager {
	/**
	 * 0 at the start of the season, 1 at its end.
	 */
	public float seasonProgress;
	public Season currentSeason;

	public float getSeasonProgress() {
		return this.seasonProgress;
	}

	public Season getCurrentSeason() {
		return this.currentSeason;
	}
}
