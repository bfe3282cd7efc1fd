/*
 * Handles client-side input for the mod's items and turns it into server packets. A key press runs
 * the held item's client reaction first and then sends a KeyPressPacket, whose byte (0 to 4) tells
 * the server which action fired. While the main-hand item implements IManaitaPlusLegacyDoubling,
 * every render tick casts a long ray and overwrites the client's hit result and targeted entity.
 * An attack click repeats the same ray to strike at range through FarAttackEntityPacket or break
 * through FarDestroyPacket. All three handlers share the cached Minecraft instance and return
 * early while there is no local player.
 */
package sen.manaita_plus_legacy.client.event;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import sen.manaita_plus_legacy.ManaitaPlusLegacy;
import sen.manaita_plus_legacy.client.core.ManaitaPlusLegacyKeyBoardCore;
import sen.manaita_plus_legacy.client.network.implement.FarAttackEntityPacket;
import sen.manaita_plus_legacy.client.network.implement.FarDestroyPacket;
import sen.manaita_plus_legacy.client.network.implement.KeyPressPacket;
import sen.manaita_plus_legacy.common.curios.CuriosUtil;
import sen.manaita_plus_legacy.common.item.data.IManaitaPlusLegacyDoubling;
import sen.manaita_plus_legacy.common.item.data.IManaitaPlusLegacyKey;
import sen.manaita_plus_legacy.common.network.Networking;
import sen.manaita_plus_legacy.common.proxy.CommomProxy;
import sen.manaita_plus_legacy.common.util.ManaitaPlusUtils;
import sen.manaita_plus_legacy.common.util.entity.ManaitaPlusLegacyEntityData;

@Mod.EventBusSubscriber(value = Dist.CLIENT, modid = ManaitaPlusLegacy.MODID)
public class EventHandler {
    /**
     * Cached once when the class loads; every handler reads the player, the level and the
     * targeting fields through it.
     */
    private static final Minecraft mc = Minecraft.m_91087_();

    @SubscribeEvent
    public static void onKeyInput(InputEvent.Key event) {
        // Key events can arrive when no world is loaded, so nothing runs without a local player.
        if (mc.f_91074_ == null) {
            return;
        }
        if(ManaitaPlusLegacyKeyBoardCore.MESSAGE_KEY.m_90857_()) {//押しても1回しか起動しない(これはワールド内でないと起動しない)
            ItemStack stack = mc.f_91074_.m_21205_();
            if (!stack.m_41619_() && stack.m_41720_() instanceof IManaitaPlusLegacyKey key) {
                key.onManaitaKeyPressOnClient(stack, mc.f_91074_, 0);
                // The packet is sent only when the held item reacts, so the server never gets byte
                // 0 for an ordinary item.
                Networking.sendToServer(new KeyPressPacket((byte) 0));
            }
        }
        if(ManaitaPlusLegacyKeyBoardCore.MESSAGE_ARMOR_KEY.m_90857_()) {
            // Each non-empty armor stack with the key interface reacts as mode 1, but the packet
            // below is sent even when no piece reacts.
            for (ItemStack stack : mc.f_91074_.m_150109_().f_35975_) {
                if (!stack.m_41619_() && stack.m_41720_() instanceof IManaitaPlusLegacyKey key) {
                    key.onManaitaKeyPressOnClient(stack, mc.f_91074_, 1);
                }
            }
            Networking.sendToServer(new KeyPressPacket((byte) 1));
        }
        // Modes 2 and 3 follow the same rule as mode 0: only the main-hand stack is checked, and
        // the packet goes only if that item reacts.
        if(ManaitaPlusLegacyKeyBoardCore.MESSAGE_GOD_KEY.m_90857_()) {
            ItemStack stack = mc.f_91074_.m_21205_();
            if (!stack.m_41619_() && stack.m_41720_() instanceof IManaitaPlusLegacyKey key) {
                key.onManaitaKeyPressOnClient(stack, mc.f_91074_, 2);
                Networking.sendToServer(new KeyPressPacket((byte) 2));
            }
        }
        if(ManaitaPlusLegacyKeyBoardCore.MESSAGE_ANTI_DISARMING_KEY.m_90857_()) {
            ItemStack stack = mc.f_91074_.m_21205_();
            if (!stack.m_41619_() && stack.m_41720_() instanceof IManaitaPlusLegacyKey key) {
                key.onManaitaKeyPressOnClient(stack, mc.f_91074_, 3);
                Networking.sendToServer(new KeyPressPacket((byte) 3));
            }
        }
        if(ManaitaPlusLegacyKeyBoardCore.MESSAGE_ATTACK_KEY.m_90857_()) {
            // Byte 4 goes only when the player passes the manaita check; godKill first runs
            // locally with 0, 3 and the shift-key state.
            if(ManaitaPlusLegacyEntityData.manaita.accept(mc.f_91074_)) {
                ManaitaPlusUtils.godKill(0, 3, mc.f_91074_.m_6144_(), mc.f_91074_);
                Networking.sendToServer(new KeyPressPacket((byte) 4));
            }
        }
        // The curios flag is tested first, so without it the open key's queued press is never
        // consumed here.
        if(CommomProxy.curios && ManaitaPlusLegacyKeyBoardCore.MESSAGE_OPEN_KEY.m_90857_()) CuriosUtil.onKeyPress();
    }

    @SubscribeEvent
    public static void onClick(InputEvent.InteractionKeyMappingTriggered event) {
        // Only the attack mapping used with the main hand counts; a use click or an off-hand
        // trigger passes through untouched.
        if (event.getKeyMapping() == mc.f_91066_.f_92096_ && event.getHand() == InteractionHand.MAIN_HAND && event.isAttack()) {
            LocalPlayer playerEntity = mc.f_91074_;
            if(playerEntity == null)return;
            ItemStack stack = playerEntity.m_21120_(InteractionHand.MAIN_HAND);
            Item item = stack.m_41720_();
            if(item instanceof IManaitaPlusLegacyDoubling && mc.f_91073_ != null) {
                mc.f_91076_ = null;//照準中のエンティティをリセット
                // The ray length here is 4096 blocks, and its square, 16,777,216, caps the entity
                // search when the block ray misses.
                double reach = 64 * 64;
                HitResult result = playerEntity.m_19907_(reach, mc.getPartialTick(), false);
                Vec3 from = playerEntity.m_20299_(mc.getPartialTick());
                double reachSqr = reach * reach;
                if (result.m_6662_() != HitResult.Type.MISS) {
                    // On a hit, the cap shrinks to the squared distance to that point, so entities
                    // behind the block cannot be picked.
                    reachSqr = result.m_82450_().m_82557_(from);
                }

                Vec3 look = playerEntity.m_20252_(1.0F);
                Vec3 to = from.m_82520_(look.f_82479_ * reach, look.f_82480_ * reach, look.f_82481_ * reach);
                // Sweeps the player's box along the whole ray and grows it by one block each way,
                // giving the region searched for entities.
                AABB aabb = playerEntity.m_20191_().m_82369_(look.m_82490_(reach)).m_82377_(1.0, 1.0, 1.0);
                // Only entities that are not spectators and are pickable count, and the closest
                // one within reachSqr is returned.
                EntityHitResult entityResult = ProjectileUtil.m_37287_(playerEntity, from, to, aabb, (entity) -> !entity.m_5833_() && entity.m_6087_(), reachSqr);

                if(entityResult == null){//エンティティに当たらなかった時
                    if(result.m_6662_() == HitResult.Type.BLOCK && result.m_82450_().m_82557_(from) > mc.f_91074_.getBlockReach() * mc.f_91074_.getBlockReach()) {//その距離リーチ外だった時
                        // With a block reach of 4.5, a block hit 6 away gives 36 > 20.25 and is
                        // sent; nearer blocks send nothing here.
                        Networking.sendToServer(new FarDestroyPacket(((BlockHitResult) result).m_82425_()));
                    }
                    return;
                }

                Entity target = entityResult.m_82443_();
                // The item reacts on the client first, and then the server is told which entity to
                // hit.
                item.onLeftClickEntity(stack,mc.f_91074_,target);
                Networking.sendToServer(new FarAttackEntityPacket(target));
            }
        }
    }

    @SubscribeEvent
    public static void onRenderTick(TickEvent.RenderTickEvent event) {
        LocalPlayer playerEntity = mc.f_91074_;
        if(playerEntity == null)return;
        ItemStack stack = playerEntity.m_21120_(InteractionHand.MAIN_HAND);
        if(stack.m_41720_() instanceof IManaitaPlusLegacyDoubling && mc.f_91073_ != null) {
            mc.f_91076_ = null;//照準中のエンティティをリセット
            double reach = 64 * 64;
            HitResult result = playerEntity.m_19907_(reach, mc.getPartialTick(), false);
            Vec3 from = playerEntity.m_20299_(mc.getPartialTick());
            double reachSqr = reach * reach;
            if (result.m_6662_() != HitResult.Type.MISS) {
                reachSqr = result.m_82450_().m_82557_(from);
            }

            Vec3 look = playerEntity.m_20252_(1.0F);
            Vec3 to = from.m_82520_(look.f_82479_ * reach, look.f_82480_ * reach, look.f_82481_ * reach);
            AABB aabb = playerEntity.m_20191_().m_82369_(look.m_82490_(reach)).m_82377_(1.0, 1.0, 1.0);
            EntityHitResult entityResult = ProjectileUtil.m_37287_(playerEntity, from, to, aabb, (entity) -> !entity.m_5833_() && entity.m_6087_(), reachSqr);
            if(entityResult != null) {
                // An entity hit sets both the hit result and the targeted entity; otherwise the
                // entity stays null because it was cleared above.
                mc.f_91077_ = entityResult;
                mc.f_91076_ = entityResult.m_82443_();
            }else{
                if(result.m_6662_() == HitResult.Type.BLOCK){
                    mc.f_91077_ = result;
                }
            }
        }
    }
}
