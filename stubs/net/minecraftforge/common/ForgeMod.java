// Stand-in for Forge's ForgeMod: only its reach attributes.
package net.minecraftforge.common;

import net.minecraft.resources.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraftforge.registries.*;

public class ForgeMod {
    public static final RegistryObject<Attribute> ENTITY_REACH = attribute("entity_reach", 3.0D);
    public static final RegistryObject<Attribute> BLOCK_REACH = attribute("block_reach", 4.5D);
    private static RegistryObject<Attribute> attribute(String name, double defaultValue) {
        // The attribute is registered as soon as this class loads, not through Forge's registry
        // event.
        ForgeRegistries.ATTRIBUTES.register(new ResourceLocation("forge", name), new Attribute("forge." + name, defaultValue));
        return new RegistryObject<>(new ResourceLocation("forge", name), ForgeRegistries.ATTRIBUTES);
    }
}
