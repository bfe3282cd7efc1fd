// Stand-in for Forge's ForgeMod: the reach attributes Forge adds, registered from the start.
package net.minecraftforge.common;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ForgeMod {
    public static final RegistryObject<Attribute> ENTITY_REACH = attribute("entity_reach", 3.0D);
    public static final RegistryObject<Attribute> BLOCK_REACH = attribute("block_reach", 4.5D);

    private static RegistryObject<Attribute> attribute(String name, double defaultValue) {
        ResourceLocation id = new ResourceLocation("forge", name);
        ForgeRegistries.ATTRIBUTES.register(id, new Attribute("forge." + name, defaultValue));
        return RegistryObject.create(id, ForgeRegistries.ATTRIBUTES);
    }
}
