package sen.manaita_plus_legacy;

import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.registries.RegistryObject;

/** What the player and the game do in the tests. */
class Host {
    static ItemStack typed(RegistryObject<Item> item, int type) {
        ItemStack stack = new ItemStack(item.get());
        stack.m_41784_().m_128405_("ManaitaPlusLegacyType", type);
        return stack;
    }

    static InteractionResult use(Player player, ItemStack stack, BlockPos pos, Direction face) {
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        return stack.m_41720_().m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(pos), face, pos, false)));
    }

    static List<ItemStack> drops(Level level) {
        return level.entities().stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).m_32055_()).toList();
    }

    static void press(KeyMapping key) {
        key.m_7249_(true);
        MinecraftForge.EVENT_BUS.post(new InputEvent.Key(0, 0, 1, 0));
        key.m_7249_(false);
    }
}
