/*
 * A tiered tool whose mode is an int bit set kept in the stack's tag under MODE, with DOUBLING,
 * PICK_ITEMS and PICK_EXPERIENCE as its bits. getType reads 0 from a stack that has no tag, and
 * setType writes the whole value back. Mode key 0 flips the doubling bit on both client and
 * server, and the client side also posts a chat line; other keys do nothing here.
 */
package sen.manaita_plus_legacy.common.item.tool.base;

import java.util.UUID;

import net.minecraft.client.resources.language.I18n;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.level.block.state.BlockState;

import sen.manaita_plus_legacy.common.item.data.IManaitaPlusLegacyDoubling;
import sen.manaita_plus_legacy.common.item.data.IManaitaPlusLegacyKey;
import sen.manaita_plus_legacy.common.item.tier.ManaitaPlusLegacyToolTier;
import sen.manaita_plus_legacy.common.util.ManaitaPlusUtils;
import sen.manaita_plus_legacy.common.util.text.ManaitaPlusText;

public class ManaitaPlusLegacyToolBase extends TieredItem implements IManaitaPlusLegacyKey, IManaitaPlusLegacyDoubling {
    public static final UUID BASE_ENTITY_REACH_UUID = UUID.fromString("2a0e5b6c-4f3d-4c1a-9a8e-6d7b0c1f2e31");
    public static final UUID BASE_BLOCK_REACH_UUID = UUID.fromString("7c1d2e3f-5a6b-4c7d-8e9f-0a1b2c3d4e5f");
    // Bits of the mode kept in the item's tag
    public static final int DOUBLING = 1;
    public static final int PICK_ITEMS = 2;
    public static final int PICK_EXPERIENCE = 4;
    private static final String MODE = "ManaitaPlusLegacyMode";

    public ManaitaPlusLegacyToolBase() {
        super(new ManaitaPlusLegacyToolTier(), new Properties().m_41486_());
    }

    public static int getType(ItemStack itemStack) {
        return itemStack.m_41782_() ? itemStack.m_41783_().m_128451_(MODE) : 0;
    }

    public static void setType(ItemStack itemStack, int type) {
        itemStack.m_41784_().m_128405_(MODE, type);
    }

    /**
     * Flips one pick bit and leaves the others: type 3 with experience false becomes 1, turning
     * item pickup off.
     */
    public static void setPickMode(ItemStack itemStack, boolean experience, int type) {
        setType(itemStack, type ^ (experience ? PICK_EXPERIENCE : PICK_ITEMS));
    }

    /**
     * Tests one pick bit, e.g. type 6 allows both items (2) and experience (4).
     */
    public static boolean canPick(int type, boolean items) {
        return (type & (items ? PICK_ITEMS : PICK_EXPERIENCE)) != 0;
    }

    /**
     * Uses the client's I18n, so it belongs on the client only; type 1 has neither pick bit and
     * ends in the literal None.
     */
    public static String getPickDesc(int type) {
        String items = I18n.m_118938_("info.pick_items.name");
        String experience = I18n.m_118938_("info.pick_experience.name");
        return I18n.m_118938_("mode.pick.name") + ": " + (canPick(type, true) ? (canPick(type, false) ? items + "&" + experience : items) : (canPick(type, false) ? experience : "None"));
    }

    /** Every block but air can be broken by the tool. */
    public boolean accept(BlockState state) {
        return !state.m_60795_();
    }

    @Override
    public void onManaitaKeyPressOnClient(ItemStack itemStack, Player player, int key) {
        if (key == 0) {
            // The client flips its own copy, then reports the new state read back from
            // setDoubling.
            boolean doubling = setDoubling(itemStack, getType(itemStack));
            ManaitaPlusUtils.Client.chat(Component.m_237113_(ManaitaPlusText.manaita_mode.formatting(itemStack.m_41611_().getString() + " " + I18n.m_118938_("mode.doubling.name") + ": " + I18n.m_118938_(doubling ? "info.on" : "info.off"))));
        }
    }

    @Override
    public void onManaitaKeyPress(ItemStack itemStack, Player player, int key) {
        // The same flip on the server's stack, without a message.
        if (key == 0) {
            setDoubling(itemStack, getType(itemStack));
        }
    }
}
