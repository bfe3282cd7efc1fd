// Stand-in for Minecraft's BlockBehaviour.
package net.minecraft.world.level.block;

public abstract class BlockBehaviour {
    /**
     * The given properties are discarded here, while Minecraft keeps them on the block.
     */
    protected BlockBehaviour(Properties properties) { }
    public static class Properties {
        public static Properties m_284310_() { return new Properties(); }
        public Properties m_280574_() { return this; }
    }
}
