package sen.manaita_plus_legacy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.BrewingStandMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;

import org.junit.jupiter.api.Test;

import sen.manaita_plus_legacy.common.block.ManaitaPlusBrewingStandBlock;
import sen.manaita_plus_legacy.common.core.ManaitaPlusLegacyBlockCore;
import sen.manaita_plus_legacy.example.Example;

class BrewingTest {
    static ItemStack potion(String potion) {
        ItemStack stack = new ItemStack(Items.POTION);
        stack.m_41784_().m_128359_("Potion", potion);
        return stack;
    }

    @Test
    void theBrewingStandBrewsAtOnceWithoutFuel() throws Exception {
        Example.World world = Example.start();
        var level = world.level();
        BrewingRecipeRegistry.addRecipe(potion("minecraft:water"), Ingredient.m_43929_(Items.NETHER_WART), potion("minecraft:awkward"));
        BlockPos pos = new BlockPos(0, 65, 0);
        level.m_7731_(pos.m_121945_(Direction.DOWN), Blocks.STONE.m_49966_(), 3);
        world.player().m_6034_(2, 65, 2);
        Host.use(world.player(), new ItemStack(ManaitaPlusLegacyBlockCore.BrewingBlockItem.get()), pos.m_121945_(Direction.DOWN), Direction.UP);
        var state = level.m_8055_(pos);
        state.m_60734_().m_6227_(state, level, pos, world.player(), InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false));
        var menu = assertInstanceOf(BrewingStandMenu.class, world.player().f_36096_);

        menu.m_38853_(3).m_5852_(new ItemStack(Items.DIRT));
        menu.m_38853_(0).m_5852_(potion("minecraft:water"));
        menu.m_38853_(1).m_5852_(potion("minecraft:water"));
        level.m_46463_();
        assertEquals("1 minecraft:dirt", menu.m_38853_(3).m_7993_().toString());
        assertEquals(potion("minecraft:water").toString(), menu.m_38853_(0).m_7993_().toString());

        menu.m_38853_(3).m_5852_(new ItemStack(Items.NETHER_WART));
        level.m_46463_();
        assertEquals(List.of(potion("minecraft:awkward").toString(), potion("minecraft:awkward").toString(), "0 minecraft:air", "0 minecraft:air"),
                List.of(0, 1, 2, 3).stream().map(i -> menu.m_38853_(i).m_7993_().toString()).toList());
        var brewed = level.m_8055_(pos);
        assertEquals(List.of(true, true, false), List.of(0, 1, 2).stream().map(i -> brewed.m_61143_(ManaitaPlusBrewingStandBlock.HAS_BOTTLE[i])).toList());

        world.player().f_8941_.m_9280_(pos);
        assertEquals(2, Host.drops(level).stream().filter(s -> s.m_150930_(Items.POTION)).count());
    }
}
