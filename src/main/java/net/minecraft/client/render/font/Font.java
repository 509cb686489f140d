/*
 * A font that the game's text renderer loads from a texture pack, measures and draws char by char.
 */
package net.minecraft.client.render.font;

import java.util.Random;

import net.minecraft.client.render.tessellator.TessellatorFont;
import net.minecraft.client.render.texturepack.TexturePackList;

import org.jetbrains.annotations.NotNull;

public interface Font {
    void init(@NotNull TexturePackList packList);

    @NotNull
    String getKey();

    /**
     * @return The texture handle of the page that holds the char, or 0 when the page has no texture.
     */
    int textureForChar(char c);

    char getObfuscatedChar(char c, Random random);

    boolean canRenderChar(char c);

    double charWidthDouble(char c);

    /**
     * The char's width, truncated to a whole number.
     */
    default int charWidth(char c) {
        return (int) this.charWidthDouble(c);
    }

    int fontHeight();

    /**
     * Hands the char's quad to the tessellator.
     *
     * @return How far the next char starts to the right.
     */
    double renderChar(TessellatorFont t, char c, double x, double y, double z);
}
