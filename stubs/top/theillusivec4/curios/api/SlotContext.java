// Replacement for the Curios API's SlotContext: which slot of whose curios.
package top.theillusivec4.curios.api;

import net.minecraft.world.entity.LivingEntity;

public record SlotContext(String identifier, LivingEntity entity, int index) {}
