/*
 * Stands in for the game's font tessellator: it draws nothing and keeps the quads it is given.
 */
package net.minecraft.client.render.tessellator;

import java.util.ArrayList;
import java.util.List;

public class TessellatorFont {
	public record Quad(double x, double y, int width, int height, int u, int v) {
	}

	public final List<Quad> quads = new ArrayList<>();

	public void addChar(double x, double y, int width, int height, int u, int v) {
		this.quads.add(new Quad(x, y, width, height, u, v));
	}
}
