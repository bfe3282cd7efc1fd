// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.resources.*;
import net.minecraftforge.registries.*;

/**
 * Only three blocks exist here, unlike Minecraft's full list.
 */
public class Blocks {
    public static final Block AIR = register("air", new Block(BlockBehaviour.Properties.m_284310_()));
    public static final Block STONE = register("stone", new Block(BlockBehaviour.Properties.m_284310_()));
    public static final Block DIRT = register("dirt", new Block(BlockBehaviour.Properties.m_284310_()));
    private static Block register(String name, Block block) { ForgeRegistries.BLOCKS.register(new ResourceLocation("minecraft", name), block); return block; }
}
