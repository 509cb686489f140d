/*
 * Checks FontFile against a font read from the class path through TexturePackList: widths come
 * from the glyph sizes file, texture pages from the numbered page pattern, and each test starts
 * from a freshly initialised font.
 */
package net.minecraft.client.render.font;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Random;

import net.minecraft.client.render.tessellator.TessellatorFont;
import net.minecraft.client.render.texturepack.TexturePackList;
import net.minecraft.core.util.helper.ChatAllowedCharacters;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class FontFileTest {
    /**
     * Rebuilt before each test, so widthByteDecoding's writes into the width table reach no other
     * test.
     */
    private FontFile font;

    @BeforeEach
    void loadFont() {
        font = new FontFile("default", "/font/page_%d.png", "/font/glyph_sizes.bin");
        font.init(new TexturePackList());
    }

    @Test
    void initReadsWidthsThatMeasureAndRenderALine() {
        // 'H' is 0x09 in the stand-in pack and 'i' 0x01.
        assertEquals(6.0 + 2.0 + 4.0, font.charWidthDouble('H') + font.charWidthDouble('i') + font.charWidthDouble(' '));
        TessellatorFont tessellator = new TessellatorFont();
        // The advance equals the char's width, and the single recorded quad starts at the x and y
        // passed in.
        double advance = font.renderChar(tessellator, 'H', 3.0, 5.0, 0.0);
        assertEquals(6.0, advance);
        assertEquals(List.of(new TessellatorFont.Quad(3.0, 5.0, 10, 16, 128, 64)), tessellator.quads);

        // A pack stream that hands over at most 16 bytes a read still fills the whole table.
        FontFile chunked = new FontFile("default", "/font/page_%d.png", "/font/glyph_sizes.bin");
        chunked.init(new TexturePackList() {
            @Override
            public InputStream getResourceAsStream(String path) {
                return new FilterInputStream(super.getResourceAsStream(path)) {
                    @Override
                    public int read(byte[] b, int off, int len) throws IOException {
                        return super.read(b, off, Math.min(len, 16));
                    }
                };
            }
        });
        // 'i' sits at index 105 of the table, beyond the first 16-byte read, so its width 2 shows
        // that the later reads were taken too.
        assertEquals(2.0, chunked.charWidthDouble('i'));
    }

    @Test
    void widthByteDecoding() {
        // Raw entries are written straight into the package-visible width table to pin down how
        // one byte becomes a width.
        font.charWidth['a'] = 0x27;
        assertEquals(4.0, font.charWidthDouble('a'));
        font.charWidth['b'] = (byte) 0x9C;
        assertEquals(3.0, font.charWidthDouble('b'));
        assertEquals(3, font.charWidth('b'));

        TessellatorFont tessellator = new TessellatorFont();
        // For 0x9C the advance is 3 while the drawn quad is 4 wide.
        assertEquals(3.0, font.renderChar(tessellator, 'b', 0.0, 0.0, 0.0));
        assertEquals(new TessellatorFont.Quad(0.0, 0.0, 4, 16, 2 * 16 + 9, 6 * 16), tessellator.quads.get(0));
        // First column past the last: nothing drawn and no advance.
        font.charWidth['c'] = 0x10;
        assertEquals(0.0, font.renderChar(tessellator, 'c', 0.0, 0.0, 0.0));
        assertEquals(1, tessellator.quads.size());
    }

    @Test
    void texturePagesLoadOnceAndMissingPagesCannotRender() {
        // The stub texture manager hands out a new handle on every load, so 'A' and 'z' sharing
        // one handle shows their page was loaded once.
        int page = font.textureForChar('A');
        assertNotEquals(0, page);
        assertEquals(page, font.textureForChar('z'));
        assertTrue(font.canRenderChar('A'));

        // A char whose page has no texture resource gets handle 0 and cannot be rendered, while a
        // space still can.
        assertEquals(0, font.textureForChar('\u4e00'));
        assertFalse(font.canRenderChar('\u4e00'));
        assertTrue(font.canRenderChar(' '));
    }

    @Test
    void obfuscatedCharIsRenderableOfTheSameWidth() {
        // Seeded so the same replacements are picked on every run.
        Random random = new Random(7);
        for (char c : "Hi!".toCharArray()) {
            char obfuscated = font.getObfuscatedChar(c, random);
            assertTrue(ChatAllowedCharacters.ALLOWED_CHARACTERS.indexOf(obfuscated) >= 0);
            assertTrue(font.canRenderChar(obfuscated));
            assertEquals(font.charWidth(c), font.charWidth(obfuscated));
        }
        // é is expected back unchanged.
        assertEquals('\u00e9', font.getObfuscatedChar('\u00e9', random));
    }
}
