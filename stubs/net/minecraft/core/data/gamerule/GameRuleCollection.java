/*
 * Stands in for the game's game rules, which WorldConfiguration only holds.
 */
package net.minecraft.core.data.gamerule;

public class GameRuleCollection {
}
