// Stand-in for Minecraft's LootParams: the level a block's drops are made in.
package net.minecraft.world.level.storage.loot;

import net.minecraft.server.level.ServerLevel;

public class LootParams {
    public static class Builder {
        public final ServerLevel level;
        public Builder(ServerLevel level) { this.level = level; }
    }
}
