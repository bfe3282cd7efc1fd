// Stand-in for Minecraft's ListTag.
package net.minecraft.nbt;

import java.util.*;

public class ListTag extends ArrayList<Tag> implements Tag {
    /**
     * A bad index or a tag that is not a compound throws here, while Minecraft's gives an empty
     * CompoundTag.
     */
    public CompoundTag m_128728_(int i) { return (CompoundTag) get(i); }
    public ListTag m_6426_() { ListTag l = new ListTag(); forEach(t -> l.add(t.m_6426_())); return l; }
}
