/*
 * Holds the mod's key category name and its six key mappings; the mappings start null, so anything
 * reading them must run only after they are assigned.
 */
package sen.manaita_plus_legacy.client.core;

import net.minecraft.client.KeyMapping;

public class ManaitaPlusLegacyKeyBoardCore {
    public static final String CATEGORY = "key.categories.manaita_plus_legacy";
    public static KeyMapping MESSAGE_KEY;
    public static KeyMapping MESSAGE_ARMOR_KEY;
    public static KeyMapping MESSAGE_GOD_KEY;
    public static KeyMapping MESSAGE_ANTI_DISARMING_KEY;
    public static KeyMapping MESSAGE_ATTACK_KEY;
    public static KeyMapping MESSAGE_OPEN_KEY;
}
