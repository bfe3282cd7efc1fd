// Stand-in for Minecraft's RenderType: only the type is used here.
package net.minecraft.client.renderer;

public class RenderType {
}
