package sen.manaita_plus_legacy.common.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;

import net.minecraft.client.resources.language.I18n;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.ToolAction;

import org.jetbrains.annotations.Nullable;

import sen.manaita_plus_legacy.ManaitaPlusLegacy;
import sen.manaita_plus_legacy.common.item.data.IManaitaPlusLegacyDoubling;
import sen.manaita_plus_legacy.common.item.data.IManaitaPlusLegacyKey;
import sen.manaita_plus_legacy.common.item.tool.base.ManaitaPlusLegacyToolBase;
import sen.manaita_plus_legacy.common.util.ManaitaPlusUtils;
import sen.manaita_plus_legacy.common.util.text.ManaitaPlusText;

public class ManaitaPlusLegacySwordItem extends SwordItem implements IManaitaPlusLegacyKey, IManaitaPlusLegacyDoubling {

    private final Multimap<Attribute, AttributeModifier> defaultModifiers;

    public ManaitaPlusLegacySwordItem() {
        // The two zero attack values passed here never reach the main hand, because m_7167_
        // returns defaultModifiers for that slot.
        super(new ItemManaitaSwordTier(), 0, 0, new Properties().m_41486_());
        // Built once, so every main-hand query on every stack returns this same immutable map.
        final ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // Adds 1024 to both reach attributes.
        builder.put(ForgeMod.ENTITY_REACH.get(), new AttributeModifier(ManaitaPlusLegacyToolBase.BASE_ENTITY_REACH_UUID, "Tool modifier", 1024, AttributeModifier.Operation.ADDITION));
        builder.put(ForgeMod.BLOCK_REACH.get(), new AttributeModifier(ManaitaPlusLegacyToolBase.BASE_BLOCK_REACH_UUID, "Tool modifier", 1024, AttributeModifier.Operation.ADDITION));
        // These two modifiers add positive infinity rather than a finite amount.
        builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Weapon modifier", Double.POSITIVE_INFINITY, AttributeModifier.Operation.ADDITION));
        builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Weapon modifier", Double.POSITIVE_INFINITY, AttributeModifier.Operation.ADDITION));
        this.defaultModifiers = builder.build();
    }

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int itemSlot, boolean isSelected) {
        stack.m_41754_(0);
    }

    @Override
    public boolean onEntitySwing(ItemStack stack, LivingEntity entity) {
        if (entity instanceof Player player) {
            int sweep = ManaitaPlusLegacySwordItem.getSweep(stack);
            // Runs once per sweep step. Step i shifts the box by look scaled by i, so step 0 sits
            // on the player and at sweep 1024 the last box is 1023 look lengths ahead.
            for (int i = 0; i < sweep; ++i) {
                Vec3 look = player.m_20154_();
                AABB aabb = player.m_20191_()
                        .m_82363_(3.0d, 3.0d, 3.0d)
                        .m_82386_(look.f_82479_ * i, look.f_82480_ * i, look.f_82481_ * i);
                List<Entity> entities = player.m_9236_().m_6249_(player, aabb, entity1 -> true);
                for (Entity value : entities) {
                    if (value instanceof LivingEntity living) {
                        if (!player.m_9236_().f_46443_) {
                            living.m_6469_(living.m_269291_().m_269075_(player), Float.MAX_VALUE);
                            living.m_21153_(0);
                        } else {
                            for (int i1 = 0; i1 < 5; ++i1) {
                                living.m_7822_((byte) 2);
                            }
                            // Sends the six values 47 through 52.
                            for (int i1 = 47; i1 < 53; ++i1) {
                                living.m_7822_((byte) i1);
                            }
                            living.m_7822_((byte) 3);
                        }
                    }
                }
                // The PI/180 factor turns the m_146908_ value from degrees into radians. The same
                // d0 and d1 place both the particle and the sound, so the two coincide.
                double d0 = -Mth.m_14031_(player.m_146908_() * ((float) Math.PI / 180F));
                double d1 = Mth.m_14089_(player.m_146908_() * ((float) Math.PI / 180F));
                if (player.m_9236_() instanceof ServerLevel serverLevel) {
                    serverLevel.m_8767_(ParticleTypes.f_123766_, player.m_20185_() + d0 + look.f_82479_ * i, player.m_20227_(0.5D) + look.f_82480_ * i, player.m_20189_() + d1 + look.f_82481_ * i, 0, d0, 0.0D, d1, 0.0D);
                }
                player.m_9236_().m_6263_(null, player.m_20185_() + d0 + look.f_82479_ * i, player.m_20227_(0.5D) + look.f_82480_ * i, player.m_20189_() + d1 + look.f_82481_ * i, SoundEvents.f_12317_, player.m_5720_(), 1.0F, 1.0F);
            }
        }
        // False leaves the normal swing handling in place after the extra sweep.
        return false;
    }

    @Override
    public boolean canPerformAction(ItemStack stack, ToolAction toolAction) {
        // Answers true for every ToolAction, whatever the stack.
        return true;
    }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot pEquipmentSlot) {
        // Only the main hand gets the custom modifiers; every other slot falls back to the
        // parent's.
        return pEquipmentSlot == EquipmentSlot.MAINHAND ? this.defaultModifiers : super.m_7167_(pEquipmentSlot);
    }

    @Override
    public void m_7373_(ItemStack itemStack, @Nullable Level levelIn, List<Component> tooltip, TooltipFlag isAdvanced) {
        super.m_7373_(itemStack, levelIn, tooltip, isAdvanced);
        tooltip.add(Component.m_237113_(ManaitaPlusText.manaita_mode.formatting(I18n.m_118938_("mode.manaita_sword.name") + ":" + getSweep(itemStack))));
        // The type is read again for each line, so the doubling line and the pick description
        // below always use the stack's current type.
        tooltip.add(Component.m_237113_(ManaitaPlusText.manaita_mode.formatting(I18n.m_118938_("mode.doubling.name") + ":" + (isDoubling(ManaitaPlusLegacyToolBase.getType(itemStack)) ? I18n.m_118938_("info.on") : I18n.m_118938_("info.off")))));
        tooltip.add(Component.m_237113_(ManaitaPlusText.manaita_mode.formatting(ManaitaPlusLegacyToolBase.getPickDesc(ManaitaPlusLegacyToolBase.getType(itemStack)))));
        tooltip.add(Component.m_237119_());
        tooltip.add(Component.m_237113_(ManaitaPlusText.manaita_infinity.formatting(I18n.m_118938_("info.attack"))));
    }

    @Override
    public Component m_7626_(ItemStack pStack) {
        return Component.m_237113_(ManaitaPlusText.manaita_infinity.formatting(Language.m_128107_().m_6834_("item.manaita_sword.name")));
    }

    @Override
    public void onManaitaKeyPressOnClient(ItemStack itemStack, Player player, int key) {
        if (key == 0) {
            // The same m_6144_ check picks between the sweep and doubling modes in both the client
            // and server handlers, and between the two pick-mode calls on key 2.
            if (player.m_6144_()) {
                int sweep = itemStack.m_41784_().m_128451_("Sweep");
                // Cycles 1, 4, 16, ... 1024, then wraps back to 1
                sweep = sweep * 4 % 4096;
                if (sweep == 0) {
                    sweep = 1;
                }
                setSweep(itemStack, sweep);
                ManaitaPlusUtils.Client.chat(Component.m_237113_(ManaitaPlusText.manaita_mode.formatting(itemStack.m_41611_().getString() + " " + I18n.m_118938_("mode.manaita_sword.name") + ": " + sweep)));
            } else {
                ManaitaPlusUtils.Client.chat(Component.m_237113_(ManaitaPlusText.manaita_mode.formatting(itemStack.m_41611_().getString() + " " + I18n.m_118938_("mode.doubling.name") + ": " + (setDoubling(itemStack, ManaitaPlusLegacyToolBase.getType(itemStack)) ? I18n.m_118938_("info.on") : I18n.m_118938_("info.off")))));
            }
        } else if (key == 2) {
            // The pick mode is changed before the type is read again, so the chat line describes
            // the new mode, not the old one.
            ManaitaPlusLegacyToolBase.setPickMode(itemStack, player.m_6144_(), ManaitaPlusLegacyToolBase.getType(itemStack));
            int type = ManaitaPlusLegacyToolBase.getType(itemStack);
            StringBuilder sb = new StringBuilder(I18n.m_118938_("mode.pick.name") + ": ");
            // Produces one of four texts: items, items&experience, experience, or None.
            if (ManaitaPlusLegacyToolBase.canPick(type, true)) {
                sb.append(I18n.m_118938_("info.pick_items.name"));
                if (ManaitaPlusLegacyToolBase.canPick(type, false)) {
                    sb.append("&").append(I18n.m_118938_("info.pick_experience.name"));
                }
            } else {
                if (ManaitaPlusLegacyToolBase.canPick(type, false)) {
                    sb.append(I18n.m_118938_("info.pick_experience.name"));
                } else {
                    sb.append("None");
                }
            }
            ManaitaPlusUtils.Client.chat(Component.m_237113_(ManaitaPlusText.manaita_mode.formatting(itemStack.m_41611_().getString() + " " + sb)));
        }
    }

    @Override
    public void onManaitaKeyPress(ItemStack itemStack, Player player, int key) {
        if (key == 0) {
            if (player.m_6144_()) {
                int sweep = itemStack.m_41784_().m_128451_("Sweep");
                // This must stay identical to the client branch so the value shown in chat equals
                // the value stored here. A stored 0 also becomes 1 through the zero check.
                sweep = sweep * 4 % 4096;
                if (sweep == 0) {
                    sweep = 1;
                }
                setSweep(itemStack, sweep);
            } else {
                // The type is read before toggling, matching the client path, which reads it
                // inside the same call.
                int type = ManaitaPlusLegacyToolBase.getType(itemStack);
                setDoubling(itemStack, type);
            }
        } else if (key == 2) {
            int type = ManaitaPlusLegacyToolBase.getType(itemStack);
            ManaitaPlusLegacyToolBase.setPickMode(itemStack, player.m_6144_(), type);
        }
    }

    @Override
    public boolean onLeftClickEntity(ItemStack stack, Player player, Entity entity) {
        // A fixed 10000 is applied first; the parent's return value still decides what happens
        // next.
        entity.m_6469_(entity.m_269291_().m_269075_(player), 10000);
        return super.onLeftClickEntity(stack, player, entity);
    }

    /**
     * A stack with no tag, or no "Sweep" key, reports 1, so a fresh sword sweeps once and its
     * tooltip shows 1.
     */
    public static int getSweep(ItemStack itemStack) {
        if (!itemStack.m_41782_() || !itemStack.m_41783_().m_128441_("Sweep")) return 1;
        // Only reached after the tag check above, and only evaluated when assertions are enabled.
        assert itemStack.m_41783_() != null;
        return itemStack.m_41783_().m_128451_("Sweep");
    }

    public void onDestroyed(ItemEntity itemEntity, DamageSource damageSource) {
    }

    public static void setSweep(ItemStack itemStack, int sweep) {
        itemStack.m_41783_().m_128405_("Sweep", sweep);
    }

    /**
     * Every value here is a constant that does not depend on any stack.
     */
    public static final class ItemManaitaSwordTier implements Tier {
        @Override
        public int m_6609_() {
            return -1;
        }

        @Override
        public float m_6624_() {
            return Float.MAX_VALUE;
        }

        @Override
        public float m_6631_() {
            return Float.MAX_VALUE;
        }

        @Override
        public int m_6604_() {
            return Integer.MAX_VALUE;
        }

        @Override
        public int m_6601_() {
            return 0;
        }

        @Override
        public Ingredient m_6282_() {
            return Ingredient.m_43929_(Items.f_42418_);
        }

        @Nullable
        @Override
        public TagKey<Block> getTag() {
            // A new tag key is created on each call.
            return BlockTags.create(ManaitaPlusLegacy.rl("forge",
                    "needs_manaita_tool"));
        }
    }
}
