package sen.manaita_plus_legacy.common.item.data;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface IManaitaPlusLegacyKey {
    /** The mod's key (0 mode, 1 armor, 2 god, 3 anti-disarming) pressed, on the client. */
    void onManaitaKeyPressOnClient(ItemStack itemStack, Player player, int key);

    /** The same key, on the server. */
    void onManaitaKeyPress(ItemStack itemStack, Player player, int key);
}
