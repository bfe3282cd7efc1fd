/*
 * A plain item with m_41486_ set on its properties and no behaviour of its own.
 */
package sen.manaita_plus_legacy.common.item;

import net.minecraft.world.item.Item;

public class ManaitaPlusLegacySourceItem extends Item {
    public ManaitaPlusLegacySourceItem() {
        super(new Properties().m_41486_());
    }
}
