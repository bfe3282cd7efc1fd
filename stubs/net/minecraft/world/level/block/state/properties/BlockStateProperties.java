// Stand-in for Minecraft's BlockStateProperties.
package net.minecraft.world.level.block.state.properties;

/**
 * Only three properties here, unlike Minecraft's many.
 */
public class BlockStateProperties {
    public static final BooleanProperty f_61436_ = BooleanProperty.m_61465_("has_bottle_0");
    public static final BooleanProperty f_61437_ = BooleanProperty.m_61465_("has_bottle_1");
    public static final BooleanProperty f_61438_ = BooleanProperty.m_61465_("has_bottle_2");
}
