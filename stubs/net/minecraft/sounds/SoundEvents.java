// Stand-in for Minecraft's SoundEvents: only the sweep sound this mod plays.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_12317_ = new SoundEvent(new ResourceLocation("entity.player.attack.sweep"));
}
