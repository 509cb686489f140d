/*
 * Stands in for the game's seasons.
 */
package net.minecraft.core.world.season;

/**
 * Five seasons, each holding only its name's language key.
 */
public class Seasons {
	public static final Season OVERWORLD_SPRING = new Season("season.overworld.spring");
	public static final Season OVERWORLD_SUMMER = new Season("season.overworld.summer");
	public static final Season OVERWORLD_FALL = new Season("season.overworld.fall");
	public static final Season OVERWORLD_WINTER = new Season("season.overworld.winter");
	public static final Season OVERWORLD_WINTER_ENDLESS = new Season("season.overworld.winter_endless");
}
