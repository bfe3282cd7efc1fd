// Stand-in for Minecraft's Item (with Forge's item hooks).
package net.minecraft.world.item;

import com.google.common.collect.*;
import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.common.*;
import net.minecraftforge.registries.*;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    protected static final UUID f_41374_ = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
    protected static final UUID f_41375_ = UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3");
    private final int maxStackSize;
    public Item(Properties properties) { this.maxStackSize = properties.maxStackSize; }
    public Item m_5456_() { return this; }
    public int getMaxStackSize(ItemStack stack) { return maxStackSize; }
    public String m_5524_() { ResourceLocation id = ForgeRegistries.ITEMS.getKey(this); return "item." + id.m_135827_() + "." + id.m_135815_(); }
    public Component m_7626_(ItemStack stack) { return Component.m_237115_(m_5524_()); }
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) { return InteractionResultHolder.m_19098_(player.m_21120_(hand)); }
    public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; }
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) { }
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) { }
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) { return ImmutableMultimap.of(); }
    public boolean onLeftClickEntity(ItemStack stack, Player player, Entity entity) { return false; }
    public boolean onEntitySwing(ItemStack stack, LivingEntity entity) { return false; }
    public boolean canPerformAction(ItemStack stack, ToolAction action) { return false; }
    public static class Properties {
        int maxStackSize = 64;
        /**
         * Sets nothing; Minecraft marks the item fire resistant.
         */
        public Properties m_41486_() { return this; }
        public Properties m_41487_(int size) { maxStackSize = size; return this; }
        /**
         * Ignores the damage value and keeps only a stack size of 1.
         */
        public Properties m_41499_(int damage) { maxStackSize = 1; return this; }
    }
}
