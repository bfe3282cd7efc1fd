// Stand-in for Minecraft's BakedModel: only the type is used here.
package net.minecraft.client.resources.model;

public interface BakedModel {
}
