package sen.manaita_plus_legacy.common.util;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class ManaitaPlusUtils {
    private static final String[] TYPES = {"oak", "spruce", "birch", "jungle", "acacia", "dark_oak", "crimson", "warped"};

    /** The wood name of a type with a dot, as the item names' keys use it. */
    public static String getTypes(int type) {
        return TYPES[type] + ".";
    }

    public static boolean setBlock(Level level, BlockPos pos, BlockState state, int flags) {
        return level.m_7731_(pos, state, flags);
    }

    public static void popResource(ServerLevel level, BlockPos pos, ItemStack stack) {
        Block.m_49840_(level, pos, stack);
    }

    /**
     * Kills every living entity but the player between {@code from} and {@code to} chunks away from it,
     * only hostile ones unless {@code all}; on the client it only plays their hurt effects.
     */
    public static void godKill(int from, int to, boolean all, Player player) {
        Level level = player.m_9236_();
        for (Entity entity : level.m_6249_(player, player.m_20191_().m_82377_(to * 16, to * 16, to * 16), e -> e instanceof LivingEntity && (all || e instanceof Enemy))) {
            double distance = Math.sqrt(entity.m_20275_(player.m_20185_(), player.m_20186_(), player.m_20189_()));
            if (distance < from * 16 || distance > to * 16) {
                continue;
            }
            LivingEntity living = (LivingEntity) entity;
            if (!level.f_46443_) {
                living.m_6469_(living.m_269291_().m_269075_(player), Float.MAX_VALUE);
                living.m_21153_(0);
            } else {
                living.m_7822_((byte) 2);
                living.m_7822_((byte) 3);
            }
        }
    }

    public static class Client {
        public static void chat(Component component) {
            Minecraft.m_91087_().f_91065_.m_93076_().m_93785_(component);
        }
    }
}
