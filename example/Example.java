/*
 * Does the host game's part, through the stand-ins of stubs/, and prints what each job returns:
 * colour grading, the font, the world settings tree and a new world's name, seed and folder.
 */

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Iterator;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.option.GameSettings;
import net.minecraft.client.render.PostProcessingManager;
import net.minecraft.client.render.font.FontFile;
import net.minecraft.client.render.tessellator.TessellatorFont;
import net.minecraft.client.render.texturepack.TexturePackList;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.world.Dimension;
import net.minecraft.core.world.World;
import net.minecraft.core.world.save.FolderSaveFormat;
import net.minecraft.core.world.season.Seasons;
import net.minecraft.core.world.settings.NamedSettingNode;
import net.minecraft.core.world.settings.SettingNode;
import net.minecraft.core.world.settings.SettingNodesValues;
import net.minecraft.core.world.settings.WorldConfiguration;
import net.minecraft.core.world.settings.impl.SeasonSettingNode;
import net.minecraft.core.world.type.WorldTypes;
import net.minecraft.core.world.weather.Weathers;

/**
 * Runs each job against the singleton client and the static GameSettings options, so a step that
 * changes shared state puts it back before the next step reads it.
 */
public class Example {
	/**
	 * Key of the single-season node in the default settings tree, used both to find the node and
	 * to read and write its value.
	 */
	private static final String SINGLE_SEASON = "minecraft:world_settings/single_season";

	public static void main(String[] args) throws IOException {
		System.out.println("1. Colour grading");
		Minecraft mc = Minecraft.getMinecraft();
		// A player must be set, since PostProcessingManagerTest expects a manager ticked with no
		// player to leave every value unchanged.
		mc.thePlayer = new Player(0.5, 130.0, 0.5);
		World overworld = new World(Dimension.OVERWORLD, WorldTypes.OVERWORLD_DEFAULT);
		// Temperature 0.95 with humidity 0.05 in summer is hotter than the 0.925 and 0.05 case for
		// which PostProcessingManagerTest already expects heat haze.
		overworld.temperature = 0.95;
		overworld.humidity = 0.05;
		overworld.seasonManager.currentSeason = Seasons.OVERWORLD_SUMMER;
		overworld.seasonManager.seasonProgress = 0.5f;
		// Rain at intensity 0.5 counts a quarter as much as at full intensity, as
		// PostProcessingManagerTest checks.
		overworld.currentWeather = Weathers.OVERWORLD_RAIN;
		overworld.weatherManager.weatherIntensity = 0.5f;
		printGrading("hot, dry summer with rain", mc, overworld);
		World nether = new World(Dimension.NETHER, WorldTypes.OVERWORLD_DEFAULT);
		// PostProcessingManagerTest expects temperature 1.0 in the nether to give the full red
		// tint and heat haze; a colder nether scales both down.
		nether.temperature = 1.0;
		printGrading("nether", mc, nether);
		// With the option at 0 the tests expect offsets such as saturation at 0 and multipliers
		// such as rMod at 1.
		GameSettings.COLOR_CORRECTION.value = 0.0f;
		printGrading("summer, colour correction 0", mc, overworld);
		// GameSettings fields are static, so without this reset later grading would still see 0.
		GameSettings.COLOR_CORRECTION.value = 1.0f;

		System.out.println("2. Font");
		FontFile font = new FontFile("default", "/font/page_%d.png", "/font/glyph_sizes.bin");
		font.init(new TexturePackList());
		String line = "Hello, fire!";
		double width = 0.0;
		for (char c : line.toCharArray()) {
			// Summing charWidthDouble over the chars gives the line's width in the same units
			// renderChar advances by.
			width += font.charWidthDouble(c);
		}
		System.out.println("   key " + font.getKey() + ", \"" + line + "\" measures " + width);
		TessellatorFont tessellator = new TessellatorFont();
		double x = 0.0;
		for (char c : "Hi!".toCharArray()) {
			// renderChar returns the advance, so adding it to x places each next char right after
			// the last one.
			x += font.renderChar(tessellator, c, x, 0.0, 0.0);
		}
		System.out.println("   \"Hi!\" hands over " + tessellator.quads + " and advances " + x);
		// FontFileTest expects this char's page to have no texture, so canRenderChar is false for
		// it.
		System.out.println("   canRenderChar('\\u4e00') on a page with no texture: " + font.canRenderChar('\u4e00'));
		StringBuilder obfuscated = new StringBuilder();
		// A fixed seed makes the replacement chars the same on every run.
		Random random = new Random(1);
		for (char c : line.toCharArray()) {
			obfuscated.append(font.getObfuscatedChar(c, random));
		}
		System.out.println("   obfuscated: \"" + obfuscated + "\"");

		System.out.println("3. Settings");
		WorldConfiguration config = new WorldConfiguration();
		SettingNodesValues values = config.getSettingNodesValues();
		printNodes(values.getRootNode(), config, "   ");
		// The key lookup searches below the root; the cast holds because this key names a
		// SeasonSettingNode.
		SeasonSettingNode seasonNode = (SeasonSettingNode) values.getRootNode().getChildByKey(SINGLE_SEASON, config);
		// A new configuration holds DISABLED, the first entry in the node's list.
		System.out.println("   single season: " + values.getNodeValue(SINGLE_SEASON, SeasonSettingNode.SeasonEntry.class, config).intoText());
		// Index 2 is Summer in the order Disabled, Spring, Summer, Fall, Winter, Endless Winter
		// that SettingsTest checks.
		values.setNodeValue(SINGLE_SEASON, seasonNode.getValues().get(2), config);
		System.out.println("   set to summer, read back: " + values.getNodeValue(SINGLE_SEASON, SeasonSettingNode.SeasonEntry.class, config).intoText());
		try {
			// An unknown key throws IllegalArgumentException rather than returning null.
			values.getNodeValue("example:no_such_key", Object.class, config);
		} catch (IllegalArgumentException e) {
			System.out.println("   unknown key: " + e.getMessage());
		}

		System.out.println("4. World");
		File saves = Files.createTempDirectory("saves").toFile();
		// deleteOnExit deletes in reverse order of registration, so the inner folder registered
		// below goes first and leaves this folder empty for deletion.
		saves.deleteOnExit();
		// WorldConfigurationTest turns a colon into an underscore, so "Summer: Day 1" maps to this
		// name; making it first forces getFolderName to add a " (1)" suffix.
		File existing = new File(saves, "Summer_ Day 1");
		existing.mkdir();
		existing.deleteOnExit();
		config.setWorldName("Summer: Day 1");
		// A seed that is not a number becomes "sunny".hashCode(), per WorldConfigurationTest.
		config.setStringSeed("sunny");
		System.out.println("   name \"" + config.getFinalWorldName() + "\", seed " + config.getFinalNumericSeed()
				+ ", folder \"" + config.getFolderName(new FolderSaveFormat(saves)) + "\" beside the saved world \"" + existing.getName() + "\"");
	}

	private static void printGrading(String label, Minecraft mc, World world) {
		mc.currentWorld = world;
		// A new manager for each call, so no eased value carries over from the previous world.
		PostProcessingManager manager = new PostProcessingManager(mc);
		// Each tick closes 5% of the remaining gap to the targets, so after 100 ticks about
		// 0.95^100 ≈ 0.006 of the gap is left and the printed values sit close to their targets.
		for (int i = 0; i < 100; i++) {
			manager.tick();
		}
		// Partial tick 0.5 blends halfway between the last two ticks' values into lerped.
		manager.render(0.5f);
		PostProcessingManager.PostProcessingConfig l = manager.lerped;
		System.out.printf("   %s: brightness %.3f contrast %.3f exposure %.3f saturation %.3f rMod %.3f gMod %.3f bMod %.3f heatHaze %.3f%n",
				label, l.brightness, l.contrast, l.exposure, l.saturation, l.rMod, l.gMod, l.bMod, l.heatHaze);
	}

	/**
	 * Walks the tree depth first: named nodes print their name, a season node also prints each
	 * choice's text, and children are visited with the same indent, so depth is not shown; a node
	 * with no children provider is a leaf.
	 */
	private static void printNodes(SettingNode node, WorldConfiguration config, String indent) {
		if (node instanceof NamedSettingNode named) {
			System.out.println(indent + named.getName() + ":");
		}
		if (node instanceof SeasonSettingNode seasons) {
			for (SeasonSettingNode.SeasonEntry entry : seasons.getValues()) {
				System.out.println(indent + "  " + seasons.getValueText(entry));
			}
		}
		if (node.getChildrenProvider() != null) {
			for (Iterator<SettingNode> it = node.getChildrenProvider().getChildren(config); it.hasNext(); ) {
				printNodes(it.next(), config, indent);
			}
		}
	}
}
