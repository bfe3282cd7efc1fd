// Stand-in for Minecraft's FriendlyByteBuf over a netty ByteBuf.
package net.minecraft.network;

import io.netty.buffer.*;
import java.nio.charset.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.item.*;

public class FriendlyByteBuf {
    private final ByteBuf source;
    public FriendlyByteBuf(ByteBuf source) { this.source = source; }
    public FriendlyByteBuf writeByte(int b) { source.writeByte(b); return this; }
    public byte readByte() { return source.readByte(); }
    public FriendlyByteBuf m_130130_(int v) { while ((v & -128) != 0) { source.writeByte(v & 127 | 128); v >>>= 7; } source.writeByte(v); return this; }
    /**
     * Accepts any number of bytes here, unlike Minecraft's readVarInt, which throws past five
     * bytes.
     */
    public int m_130242_() { int v = 0, i = 0; byte b; do { b = source.readByte(); v |= (b & 127) << i++ * 7; } while ((b & 128) != 0); return v; }
    public FriendlyByteBuf m_130077_(UUID u) { source.writeLong(u.getMostSignificantBits()); source.writeLong(u.getLeastSignificantBits()); return this; }
    public UUID m_130259_() { return new UUID(source.readLong(), source.readLong()); }
    public FriendlyByteBuf m_130068_(Enum<?> e) { return m_130130_(e.ordinal()); }
    public <T extends Enum<T>> T m_130066_(Class<T> c) { return c.getEnumConstants()[m_130242_()]; }
    /**
     * Writes three VarInts, where Minecraft writes the position as one packed long.
     */
    public FriendlyByteBuf m_130064_(BlockPos p) { m_130130_(p.m_123341_()); m_130130_(p.m_123342_()); return m_130130_(p.m_123343_()); }
    public BlockPos m_130135_() { return new BlockPos(m_130242_(), m_130242_(), m_130242_()); }
    public FriendlyByteBuf m_130070_(String s) { byte[] b = s.getBytes(StandardCharsets.UTF_8); m_130130_(b.length); source.writeBytes(b); return this; }
    public String m_130277_() { byte[] b = new byte[m_130242_()]; source.readBytes(b); return new String(b, StandardCharsets.UTF_8); }
    public FriendlyByteBuf m_130079_(CompoundTag tag) { writeTag(tag); return this; }
    public CompoundTag m_130260_() { return (CompoundTag) readTag(); }
    public FriendlyByteBuf m_130055_(ItemStack stack) { return m_130079_(stack.m_41739_(new CompoundTag())); }
    public ItemStack m_130267_() { return ItemStack.m_41712_(m_130260_()); }
    /**
     * Encodes tags with its own type bytes 1 to 5, not Minecraft's NBT format, so the bytes do not
     * match real packets.
     */
    private void writeTag(Object v) {
        if (v instanceof Integer i) { writeByte(1); source.writeInt(i); }
        else if (v instanceof Byte b) { writeByte(2); writeByte(b); }
        else if (v instanceof String s) { writeByte(3); m_130070_(s); }
        else if (v instanceof ListTag l) { writeByte(4); m_130130_(l.size()); l.forEach(this::writeTag); }
        else { CompoundTag c = (CompoundTag) v; writeByte(5); m_130130_(c.values.size()); c.values.forEach((k, x) -> { m_130070_(k); writeTag(x); }); }
    }
    private Object readTag() {
        switch (readByte()) {
            case 1: return source.readInt();
            case 2: return readByte();
            case 3: return m_130277_();
            case 4: { ListTag l = new ListTag(); for (int n = m_130242_(); n > 0; n--) l.add((Tag) readTag()); return l; }
            default: { CompoundTag c = new CompoundTag(); for (int n = m_130242_(); n > 0; n--) c.values.put(m_130277_(), readTag()); return c; }
        }
    }
}
