/*
 * Bitmap font whose glyphs sit in texture pages of 256 characters, laid out 16 by 16, with one
 * width byte per character loaded from a resource. init must run first: it marks every page as
 * unloaded and reads the widths. After that, textureForChar loads each page on first use and
 * caches its handle. Measuring, rendering and random substitution all decode the same width byte.
 */
package net.minecraft.client.render.font;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.render.tessellator.TessellatorFont;
import net.minecraft.client.render.texture.Texture;
import net.minecraft.client.render.texturepack.TexturePackList;
import net.minecraft.core.util.helper.ChatAllowedCharacters;

import org.jetbrains.annotations.NotNull;

public class FontFile implements Font {

    /**
     * Characters forced to -1 in ALLOWED_CHARACTER_INDICES.
     */
    protected static final List<Character> DEFAULT_BLACKLIST = new ObjectArrayList<>();

    static {
        DEFAULT_BLACKLIST.addAll(Arrays.asList('，', '。', '、', '【', '】', '；', '’', '‘', '“', '”', '？', '！', '·'));
    }

    /**
     * Position of each char in ALLOWED_CHARACTERS, or -1 when the char is absent or blacklisted.
     */
    public static final int[] ALLOWED_CHARACTER_INDICES = new int[65535];

    static {
        for (int i = 0; i < ALLOWED_CHARACTER_INDICES.length; i++) {
            ALLOWED_CHARACTER_INDICES[i] = ChatAllowedCharacters.ALLOWED_CHARACTERS.indexOf((char) i);
        }

        for (char c : DEFAULT_BLACKLIST) {
            ALLOWED_CHARACTER_INDICES[c] = -1;
        }
    }

    protected static final int ITALICS_SHIFT = 1;
    protected static final int GLYPHS_PER_TEXTURE = 256;
    protected static final int TEXTURE_UNASSIGNED = -1;

    protected final byte[] charWidth;
    protected final int[] texHandleCache;

    @NotNull
    protected final String textureFormat;
    @NotNull
    protected final String glyphSizesPath;
    @NotNull
    protected final String key;

    @NotNull
    protected final String @NotNull [] textureLocationTable = new String[GLYPHS_PER_TEXTURE];

    public FontFile(@NotNull String key, @NotNull String textureFormat, @NotNull String glyphSizesPath) {
        this.key = key;
        this.textureFormat = textureFormat;
        this.glyphSizesPath = glyphSizesPath;
        // One width byte per char value, indexed directly by the char.
        this.charWidth = new byte[65536];
        this.texHandleCache = new int[GLYPHS_PER_TEXTURE];

        // Page i's path comes from formatting textureFormat with i, computed once here.
        for (int i = 0; i < this.textureLocationTable.length; i++) {
            this.textureLocationTable[i] = String.format(this.textureFormat, i);
        }
    }

    @Override
    public void init(@NotNull TexturePackList packList) {
        // Before this fill every entry is 0, which textureForChar would return as "no texture".
        Arrays.fill(this.texHandleCache, TEXTURE_UNASSIGNED);

        try {
            try (final InputStream glyphStream = packList.getResourceAsStream(this.glyphSizesPath)) {
                glyphStream.readNBytes(this.charWidth, 0, this.charWidth.length);
            }
        }catch (IOException e) {
            throw new RuntimeException(e);
        }

    }

    @Override
    @NotNull
    public String getKey() {
        return this.key;
    }

    @Override
    public int textureForChar(char c) {
        // The page is c / 256, so 'A' (65) is on page 0. A page that fails to load is cached as 0,
        // so it is not retried and canRenderChar reports false.
        final int index = c / GLYPHS_PER_TEXTURE;
        if (this.texHandleCache[index] != TEXTURE_UNASSIGNED) {
            return this.texHandleCache[index];
        }

        final Texture texture = Minecraft.getMinecraft().textureManager.loadTextureNoDefault(this.textureLocationTable[index]);

        if (texture == null) {
            this.texHandleCache[index] = 0;
            return 0;
        }

        this.texHandleCache[index] = texture.id();
        return texture.id();
    }

    @Override
    public char getObfuscatedChar(char c, Random random) {
        if (ChatAllowedCharacters.ALLOWED_CHARACTERS.indexOf(c) < 0)
            return c;

        char randomChar;

        int counter = 0;
        do {
            randomChar = ChatAllowedCharacters.ALLOWED_CHARACTERS.charAt(random.nextInt(ChatAllowedCharacters.ALLOWED_CHARACTERS.length()));
            // Gives up after about a thousand draws and returns c, which bounds the loop when no
            // same-width renderable char exists.
            if (counter++ > 1000) return c;
        } while (charWidth(c) != charWidth(randomChar) || !this.canRenderChar(randomChar));

        return randomChar;
    }

    @Override
    public boolean canRenderChar(char c) {
        return c == ' ' || textureForChar(c) != 0;
    }

    @Override
    public double charWidthDouble(char c) {
        if (c == ' ') return 4.;
        // For example, byte 0x27 gives firstColumn 2 and endColumn 8, for a width of
        // (8 - 2) / 2 + 1 = 4.
        double firstColumn = (charWidth[c] & 0xFF) >> 4;
        double endColumn = (charWidth[c] & 15) + 1;
        return (endColumn - firstColumn) / 2.0 + 1.0;
    }

    @Override
    public int fontHeight() {
        // 256 / 32 = 8.
        return GLYPHS_PER_TEXTURE / 32;
    }

    @Override
    public double renderChar(TessellatorFont t, char c, double x, double y, double z) {
        if (c == ' ')
            return 4.;
        // Glyph width byte: high nibble is the first column, low nibble the last column
        int firstColumn = (charWidth[c] & 0xFF) >> 4;
        int endColumn = (charWidth[c] & 15) + 1;

        if (endColumn - firstColumn == 0)
            return 0.;

        // Each cell is 16 pixels square. xS is the cell's column plus the first used pixel, and yS
        // is the row taken from the char's low byte.
        int xS = c % 16 * (GLYPHS_PER_TEXTURE / 16) + firstColumn;
        int yS = (c & 255) / 16 * (GLYPHS_PER_TEXTURE / 16);
        int glyphWidth = endColumn - firstColumn;
        int glyphHeight = GLYPHS_PER_TEXTURE / 16;
        t.addChar(x, y, glyphWidth, glyphHeight, xS, yS);
        // Matches charWidthDouble, so the advance equals the measured width.
        return (endColumn - firstColumn) / 2.0 + 1.0;
    }
}
