// Stand-in for Minecraft's ItemUsedOnLocationTrigger: advancements are not modelled, so it does nothing.
package net.minecraft.advancements.critereon;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class ItemUsedOnLocationTrigger {
    public void m_285767_(ServerPlayer player, BlockPos pos, ItemStack stack) { }
}
