/*
 * Carries a single key index from client to server and acts on it for the sending player. Keys 0,
 * 2 and 3 reach the stack from m_21205_, and key 1 reaches every stack in m_150109_().f_35975_.
 * Key 4 runs godKill when ManaitaPlusLegacyEntityData.manaita accepts the player. Key 5 opens a
 * worn portable furnace when Curios is loaded, and any other value does nothing.
 */
package sen.manaita_plus_legacy.client.network.implement;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

import sen.manaita_plus_legacy.common.curios.CuriosUtil;
import sen.manaita_plus_legacy.common.item.data.IManaitaPlusLegacyKey;
import sen.manaita_plus_legacy.common.proxy.CommomProxy;
import sen.manaita_plus_legacy.common.util.ManaitaPlusUtils;
import sen.manaita_plus_legacy.common.util.entity.ManaitaPlusLegacyEntityData;

public class KeyPressPacket {
    private final byte key;

    public KeyPressPacket(byte key) {
        this.key = key;
    }

    /**
     * Reads exactly the one byte that toBytes writes.
     */
    public KeyPressPacket(FriendlyByteBuf buffer) {
        this.key = buffer.readByte();
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.writeByte(this.key);
    }

    public void handler(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            // A null sender means no server player sent it, so there is no one to act for.
            ServerPlayer player = ctx.get().getSender();
            if (player == null) {
                return;
            }
            switch (this.key) {
                case 0, 2, 3 -> press(player.m_21205_(), player);
                case 1 -> player.m_150109_().f_35975_.forEach(stack -> press(stack, player));
                case 4 -> {
                    if (ManaitaPlusLegacyEntityData.manaita.accept(player)) {
                        ManaitaPlusUtils.godKill(0, 3, player.m_6144_(), player);
                    }
                }
                case 5 -> {
                    if (CommomProxy.curios) {
                        CuriosUtil.openPortableFurnace(player);
                    }
                }
            }
        });
        // Marked handled at once; the queued work runs later on the server thread.
        ctx.get().setPacketHandled(true);
    }

    /**
     * Only stacks whose m_41619_() is false and whose item implements IManaitaPlusLegacyKey get
     * the raw key index.
     */
    private void press(ItemStack stack, ServerPlayer player) {
        if (!stack.m_41619_() && stack.m_41720_() instanceof IManaitaPlusLegacyKey key) {
            key.onManaitaKeyPress(stack, player, this.key);
        }
    }
}
