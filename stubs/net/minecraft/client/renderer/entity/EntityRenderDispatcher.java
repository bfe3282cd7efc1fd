// Stand-in for Minecraft's EntityRenderDispatcher: only the type is used here.
package net.minecraft.client.renderer.entity;

public class EntityRenderDispatcher {
}
