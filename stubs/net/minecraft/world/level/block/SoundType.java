// Stand-in for Minecraft's SoundType: a block's volume, pitch and place sound.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public record SoundType(float m_56773_, float m_56774_, SoundEvent m_56777_) {
    public static final SoundType STONE = new SoundType(1.0F, 1.0F, new SoundEvent(new ResourceLocation("block.stone.place")));
}
