// Stand-in for Forge's ModList.
package net.minecraftforge.fml;

import java.util.*;

public class ModList {
    private static final ModList INSTANCE = new ModList();
    private final Set<String> loaded = new HashSet<>();
    public static ModList get() { return INSTANCE; }
    /**
     * False until setLoaded, unlike Forge's loaded-mod list.
     */
    public boolean isLoaded(String modId) { return loaded.contains(modId); }
    public void setLoaded(String modId, boolean isLoaded) { if (isLoaded) loaded.add(modId); else loaded.remove(modId); }
}
