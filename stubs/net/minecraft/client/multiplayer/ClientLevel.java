// Stand-in for Minecraft's ClientLevel.
package net.minecraft.client.multiplayer;

import java.util.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class ClientLevel extends Level {
    private final ServerLevel server;
    private final Map<Integer, Entity> copies = new HashMap<>();
    public ClientLevel(ServerLevel server) { super(true, server); this.server = server; }
    /**
     * Builds its list by copying server-side entities by id. Minecraft's client level gets its
     * entities only through network packets.
     */
    public List<Entity> entities() {
        List<Entity> own = super.entities(), all = new java.util.ArrayList<>(own);
        for (Entity e : server.entities()) {
            if (own.stream().anyMatch(o -> o.m_20148_().equals(e.m_20148_()))) continue;
            Entity copy = copies.computeIfAbsent(e.m_19879_(), id -> copyOf(e));
            copy.m_6034_(e.m_20185_(), e.m_20186_(), e.m_20189_());
            all.add(copy);
        }
        return all;
    }
    private Entity copyOf(Entity e) {
        Entity copy;
        try { copy = e.getClass().getConstructor(Level.class).newInstance(this); } catch (ReflectiveOperationException x) { copy = e instanceof LivingEntity ? new LivingEntity(this) : new Entity(this); }
        copy.m_20234_(e.m_19879_());
        copy.m_20084_(e.m_20148_());
        return copy;
    }
}
