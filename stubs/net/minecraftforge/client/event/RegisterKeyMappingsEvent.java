// Stand-in for Forge's RegisterKeyMappingsEvent.
package net.minecraftforge.client.event;

import java.util.*;
import net.minecraft.client.*;
import net.minecraftforge.eventbus.api.*;

public class RegisterKeyMappingsEvent extends Event {
    private final List<KeyMapping> mappings = new ArrayList<>();
    /**
     * Only collects the key; game options never see it.
     */
    public void register(KeyMapping key) { mappings.add(key); }
    public List<KeyMapping> getMappings() { return mappings; }
}
