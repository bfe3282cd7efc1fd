// Stand-in for Minecraft's RecipeUpdateListener.
package net.minecraft.client.gui.screens.recipebook;

public interface RecipeUpdateListener {
    void m_6916_();
    RecipeBookComponent m_5564_();
}
