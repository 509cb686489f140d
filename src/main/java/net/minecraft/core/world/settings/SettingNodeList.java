/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package net.minecraft.core.world.settings;

public class SettingNodeList {
}
