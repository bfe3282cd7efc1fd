// Stand-in for Minecraft's RecipeBookType: the two books the mod's menus use.
package net.minecraft.world.inventory;

public enum RecipeBookType { CRAFTING, FURNACE }
