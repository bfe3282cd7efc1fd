// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class LivingEntity extends Entity {
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health = 20.0F;
    public LivingEntity(Level level) { super(level); }
    public float m_21223_() { return health; }
    /**
     * Caps at a fixed 20, not the max-health attribute Minecraft uses.
     */
    public void m_21153_(float health) { this.health = Math.max(0, Math.min(20.0F, health)); }
    public boolean m_6087_() { return true; }
    public boolean m_6469_(DamageSource source, float amount) {
        // No armour, invulnerability time or death handling, unlike Minecraft.
        if (m_9236_().f_46443_ || health <= 0) return false;
        m_21153_(health - amount);
        return true;
    }
    public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }
    public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    public ItemStack m_21120_(InteractionHand hand) { return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }
    public void m_21008_(InteractionHand hand, ItemStack stack) { m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack); }
    public ItemStack m_21205_() { return m_21120_(InteractionHand.MAIN_HAND); }
}
