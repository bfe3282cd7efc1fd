// Stand-in for Minecraft's client.
package net.minecraft.client;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.block.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

public class Minecraft {
    private static final Minecraft instance = new Minecraft();
    public final Options f_91066_ = new Options();
    public final Gui f_91065_ = new Gui();
    public ClientLevel f_91073_;
    public LocalPlayer f_91074_;
    public Entity f_91076_;
    public HitResult f_91077_;
    public Screen f_91080_;
    private final ItemRenderer itemRenderer = new ItemRenderer();
    private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher();
    public static Minecraft m_91087_() { return instance; }
    /**
     * Fixed at 1.0 here, whereas Minecraft returns the fraction of the current tick.
     */
    public float getPartialTick() { return 1.0F; }
    public ItemRenderer m_91291_() { return itemRenderer; }
    public BlockRenderDispatcher m_91289_() { return blockRenderer; }
    /**
     * Sizes every screen to a fixed 427 by 240. Minecraft uses the scaled window size and first
     * removes the old screen.
     */
    public void m_91152_(Screen screen) { f_91080_ = screen; if (screen != null) screen.m_6575_(this, 427, 240); }
}
