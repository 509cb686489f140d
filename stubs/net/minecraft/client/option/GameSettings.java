/*
 * Stands in for the game's options: the two that colour grading reads.
 */
package net.minecraft.client.option;

public class GameSettings {
	/**
	 * 0 to 1.
	 */
	public static final FloatOption COLOR_CORRECTION = new FloatOption(1.0f);
	public static final BooleanOption FOG = new BooleanOption(true);

	public static class FloatOption {
		public float value;

		public FloatOption(float value) {
			this.value = value;
		}
	}

	public static class BooleanOption {
		public boolean value;

		public BooleanOption(boolean value) {
			this.value = value;
		}
	}
}
