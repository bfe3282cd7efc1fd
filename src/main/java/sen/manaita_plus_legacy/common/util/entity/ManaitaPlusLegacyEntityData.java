package sen.manaita_plus_legacy.common.util.entity;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.world.entity.Entity;

/** Sets of entities, kept by id and by UUID, that the server syncs to its clients. */
public enum ManaitaPlusLegacyEntityData {
    // players in manaita state
    manaita(0);

    private final int flag;
    private final Map<Integer, Boolean> idBooleanMap = new ConcurrentHashMap<>();
    private final Map<UUID, Boolean> uuidBooleanMap = new ConcurrentHashMap<>();

    ManaitaPlusLegacyEntityData(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return this.flag;
    }

    public Map<Integer, Boolean> getIdBooleanMap() {
        return this.idBooleanMap;
    }

    public Map<UUID, Boolean> getUuidBooleanMap() {
        return this.uuidBooleanMap;
    }

    public boolean accept(Entity entity) {
        return this.idBooleanMap.containsKey(entity.m_19879_()) || this.uuidBooleanMap.containsKey(entity.m_20148_());
    }
}
