// Stand-in for Minecraft's DamageSource: a kind of damage and who dealt it.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public record DamageSource(String msgId, Entity m_7639_) {
}
