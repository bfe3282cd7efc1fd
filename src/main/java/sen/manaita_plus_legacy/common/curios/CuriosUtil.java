/*
 * Links a key press to the portable furnace worn in a Curios slot. The client sends KeyPressPacket
 * with key 5, and the server, once the Curios flag is set, calls openPortableFurnace for the
 * sender.
 */
package sen.manaita_plus_legacy.common.curios;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraftforge.network.NetworkHooks;

import top.theillusivec4.curios.api.CuriosApi;

import sen.manaita_plus_legacy.client.network.implement.KeyPressPacket;
import sen.manaita_plus_legacy.common.core.ManaitaPlusLegacyItemCore;
import sen.manaita_plus_legacy.common.item.portabl.ManaitaPlusLegacyFurnacePortabl;
import sen.manaita_plus_legacy.common.network.Networking;

public class CuriosUtil {
    public static void onKeyPress() {
        Networking.sendToServer(new KeyPressPacket((byte) 5));
    }

    /** Opens the first portable furnace the player wears in a curio slot, as using it does. */
    public static void openPortableFurnace(ServerPlayer player) {
        // Nothing opens when the player has no curios inventory or wears no portable furnace.
        // Otherwise the menu is built each time from a furnace wrapper around the found stack and
        // the player.
        CuriosApi.getCuriosInventory(player).resolve()
                .flatMap(curios -> curios.findFirstCurio(ManaitaPlusLegacyItemCore.PortableFurnace.get()))
                .ifPresent(result -> NetworkHooks.openScreen(player, new SimpleMenuProvider(
                        (id, inventory, p) -> new ManaitaPlusLegacyFurnacePortabl.ManaitaPlusFurnaceBlockEntity(p, result.stack()).m_7208_(id, inventory, p),
                        Component.m_237115_("container.furnace_manaita"))));
    }
}
