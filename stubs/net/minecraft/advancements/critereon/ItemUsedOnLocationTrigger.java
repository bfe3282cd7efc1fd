// Stand-in for Minecraft's ItemUsedOnLocationTrigger.
package net.minecraft.advancements.critereon;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;

public class ItemUsedOnLocationTrigger {
    /**
     * Does nothing in this stub, unlike Minecraft, which checks and grants matching advancement
     * criteria.
     */
    public void m_285767_(ServerPlayer player, BlockPos pos, ItemStack stack) { }
}
