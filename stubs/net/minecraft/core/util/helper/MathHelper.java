/*
 * Stands in for the game's math helpers: the ones these classes call.
 */
package net.minecraft.core.util.helper;

public class MathHelper {
	public static float clamp(float value, float min, float max) {
		return Math.max(min, Math.min(max, value));
	}

	public static double clamp(double value, double min, double max) {
		return Math.max(min, Math.min(max, value));
	}

	public static boolean stringNullOrLengthZero(String s) {
		return s == null || s.isEmpty();
	}
}
