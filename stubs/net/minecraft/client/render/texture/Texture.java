/*
 * Stands in for the game's texture: only its handle.
 */
package net.minecraft.client.render.texture;

public record Texture(int id) {
}
