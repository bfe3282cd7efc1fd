// Stand-in for Minecraft's Player (with Forge's reach).
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    public int f_36079_;
    public void m_6756_(int points) { f_36079_ = Math.max(0, f_36079_ + points); }
    public AbstractContainerMenu f_36096_;
    public Player(Level level, UUID uuid) { super(level); this.uuid = uuid; }
    public Inventory m_150109_() { return inventory; }
    public Abilities m_150110_() { return abilities; }
    protected float m_20192_() { return 1.62F; }
    public SoundSource m_5720_() { return SoundSource.PLAYERS; }
    public ItemStack m_6844_(EquipmentSlot slot) { return switch (slot) { case MAINHAND -> inventory.m_36056_(); case OFFHAND -> inventory.f_35976_.get(0); default -> inventory.f_35975_.get(slot.ordinal() - 2); }; }
    public void m_8061_(EquipmentSlot slot, ItemStack stack) { switch (slot) { case MAINHAND -> inventory.f_35974_.set(inventory.f_35977_, stack); case OFFHAND -> inventory.f_35976_.set(0, stack); default -> inventory.f_35975_.set(slot.ordinal() - 2, stack); } }
    /**
     * A fixed 4.5 or 5.0 here, while Forge reads the block reach attribute, so reach modifiers
     * have no effect.
     */
    public double getBlockReach() { return abilities.f_35937_ ? 5.0 : 4.5; }
    public OptionalInt m_5893_(MenuProvider provider) { return OptionalInt.empty(); }
    /**
     * Leaves f_36096_ null, while Minecraft's resets it to the player's own inventory menu.
     */
    public void m_6915_() { if (f_36096_ != null) f_36096_.m_6877_(this); f_36096_ = null; }
    public void m_36220_(ResourceLocation stat) { }
    public int m_7281_(Collection<Recipe<?>> recipes) { return recipes.size(); }
    public void m_280300_(Recipe<?> recipe, List<ItemStack> items) { }
    /**
     * Deals a flat 1.0 damage and skips Minecraft's attack-damage attribute, critical hits,
     * sweeping, knockback and cooldown.
     */
    public void m_5706_(Entity target) { ItemStack stack = m_21205_(); if (!stack.m_41720_().onLeftClickEntity(stack, this, target)) target.m_6469_(m_269291_().m_269075_(this), 1.0F); }
}
