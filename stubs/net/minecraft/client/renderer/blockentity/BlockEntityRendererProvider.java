// Stand-in for Minecraft's BlockEntityRendererProvider.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.level.block.entity.*;

@FunctionalInterface
public interface BlockEntityRendererProvider<T extends BlockEntity> {
    BlockEntityRenderer<T> m_173570_(Context context);
    class Context {
        /**
         * Each context makes its own new, empty dispatcher here, while Minecraft's context is
         * handed the game's shared entity render dispatcher.
         */
        private final EntityRenderDispatcher entityRenderer = new EntityRenderDispatcher();
        public EntityRenderDispatcher m_234446_() { return entityRenderer; }
    }
}
