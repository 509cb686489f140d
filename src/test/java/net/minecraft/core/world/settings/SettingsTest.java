/*
 * Checks the world settings tree: finding nodes by key through nested containers, visibility of
 * nodes and their children, reading and writing values by node or by key with type checks, unique
 * keys and value texts. KeyedSettingNode.USED_KEYS is static and only grows, so each node a test
 * builds takes a key used nowhere else in the run; reusing one throws IllegalArgumentException.
 */
package net.minecraft.core.world.settings;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.core.lang.text.LiteralText;
import net.minecraft.core.world.settings.impl.SeasonSettingNode;

import org.junit.jupiter.api.Test;

class SettingsTest {
	private static final String SINGLE_SEASON = "minecraft:world_settings/single_season";

	private final WorldConfiguration config = new WorldConfiguration();

	@Test
	void defaultTreeHoldsTheSingleSeasonSettingAndItsValuesByKey() {
		SettingNodesValues values = config.getSettingNodesValues();
		SeasonSettingNode node = (SeasonSettingNode) values.getRootNode().getChildByKey(SINGLE_SEASON, config);
		assertEquals("Single Season", node.getName().toString());
		assertSame(SeasonSettingNode.DISABLED, node.getValues().get(0));
		assertEquals(List.of("Disabled", "Spring", "Summer", "Fall", "Winter", "Endless Winter"),
				node.getValues().stream().map(entry -> node.getValueText(entry).toString()).toList());

		assertSame(SeasonSettingNode.DISABLED, values.getNodeValue(SINGLE_SEASON, SeasonSettingNode.SeasonEntry.class, config));
		SeasonSettingNode.SeasonEntry summer = node.getValues().get(2);
		values.setNodeValue(SINGLE_SEASON, summer, config);
		assertSame(summer, values.getNodeValue(node));
	}

	@Test
	void keyIsFoundBelowNestedContainers() {
		ValueGenericSettingNode<Integer> leaf = new ValueGenericSettingNode<>("test:nested_leaf", new LiteralText("Leaf"), 1);
		GenericSettingNode parent = new ValueGenericSettingNode<>("test:nested_parent", new LiteralText("Parent"), 2)
				.withChildrenProvider(new ListSettingNodeChildrenProvider().withChild(leaf));
		SettingNode root = new ContainerSettingNode(new ListSettingNodeChildrenProvider().withChildren(
				new ContainerSettingNode(new ListSettingNodeChildrenProvider()),
				new ContainerSettingNode(new ListSettingNodeChildrenProvider().withChild(parent))));
		assertSame(leaf, root.getChildByKey("test:nested_leaf", config));
		assertSame(parent, root.getChildByKey("test:nested_parent", config));
		assertNull(root.getChildByKey("test:nowhere", config));
	}

	@Test
	void visibility() {
		GenericSettingNode hidden = new ValueGenericSettingNode<>("test:hidden", new LiteralText("Hidden"), 1)
				.withVisibilityListener(SettingNodeVisibilityListener::neverVisible);
		assertFalse(hidden.isVisible(config));
		assertFalse(hidden.areChildrenVisible(config));

		GenericSettingNode closed = new ValueGenericSettingNode<>("test:closed", new LiteralText("Closed"), 1)
				.withChildrenVisibilityListener(SettingNodeVisibilityListener::neverVisible);
		assertTrue(closed.isVisible(config));
		assertFalse(closed.areChildrenVisible(config));

		ContainerSettingNode container = new ContainerSettingNode(new ListSettingNodeChildrenProvider());
		assertTrue(container.areChildrenVisible(config));
		container.withVisibilityListener(SettingNodeVisibilityListener::neverVisible);
		assertFalse(container.isVisible(config));
		assertFalse(container.areChildrenVisible(config));
	}

	@Test
	void valuesByNodeAndByKey() {
		ValueGenericSettingNode<Integer> number = new ValueGenericSettingNode<>("test:number", new LiteralText("Number"), 3);
		// A bare node with a key but no value, to check that value access through its key is
		// refused.
		GenericSettingNode plain = new GenericSettingNode("test:plain") {
		};
		SettingNodesValues values = new SettingNodesValues(new ContainerSettingNode(
				new ListSettingNodeChildrenProvider().withChildren(number, plain)));

		assertEquals(3, values.getNodeValue(number));
		values.setNodeValue(number, 5);
		assertEquals(5, values.getNodeValue(number));
		values.setNodeValue("test:number", 6, config);
		assertEquals(6, values.getNodeValue("test:number", Integer.class, config));
		assertEquals(6, values.getNodeValue("test:number", Number.class, config));

		assertThrows(IllegalArgumentException.class, () -> values.getNodeValue("test:unknown", Object.class, config));
		assertThrows(IllegalArgumentException.class, () -> values.getNodeValue("test:plain", Object.class, config));
		assertThrows(IllegalArgumentException.class, () -> values.setNodeValue("test:plain", 1, config));
		assertThrows(IllegalArgumentException.class, () -> values.getNodeValue("test:number", String.class, config));
		assertThrows(IllegalArgumentException.class, () -> values.setNodeValue("test:number", "six", config));
	}

	@Test
	void secondNodeWithAUsedKeyThrows() {
		new ValueGenericSettingNode<>("test:twice", new LiteralText("Once"), 1);
		assertThrows(IllegalArgumentException.class, () -> new ValueGenericSettingNode<>("test:twice", new LiteralText("Twice"), 1));
	}

	@Test
	void valueTexts() {
		// 0.257 shows as 25%, not 26%, so the percentage is cut to a whole number rather than
		// rounded.
		PercentageValueGenericSettingNode percentage = new PercentageValueGenericSettingNode("test:percentage", new LiteralText("Share"), 0.5f);
		assertEquals("25%", percentage.getValueText(0.257f).toString());
		// Its key differs from test:number above, since both tests share the one static key set.
		ValueGenericSettingNode<Integer> number = new ValueGenericSettingNode<>("test:text", new LiteralText("Text"), 1);
		assertEquals("7", number.getValueText(7).toString());
	}
}
