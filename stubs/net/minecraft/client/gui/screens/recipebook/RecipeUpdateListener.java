// Stand-in for Minecraft's RecipeUpdateListener: only what this mod overrides.
package net.minecraft.client.gui.screens.recipebook;

public interface RecipeUpdateListener {
    void m_6916_();
    RecipeBookComponent m_5564_();
}
