package sen.manaita_plus_legacy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.SmeltingRecipe;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;

import org.junit.jupiter.api.Test;

import sen.manaita_plus_legacy.client.gui.FurnaceManaitaScreen;
import sen.manaita_plus_legacy.common.block.entity.ManaitaPlusFurnaceBlockEntity;
import sen.manaita_plus_legacy.common.config.ManaitaPlusLegacyConfig;
import sen.manaita_plus_legacy.common.core.ManaitaPlusLegacyBlockCore;
import sen.manaita_plus_legacy.example.Example;

class FurnaceTest {
    static void addIronRecipe(Level level) {
        level.m_7465_().addRecipe(new SmeltingRecipe(new ResourceLocation("iron_ingot_from_smelting_raw_iron"), Ingredient.m_43929_(Items.RAW_IRON), new ItemStack(Items.IRON_INGOT), 0.7F));
    }

    static int experience(Level level) {
        return level.entities().stream().filter(e -> e instanceof ExperienceOrb).mapToInt(e -> ((ExperienceOrb) e).f_20770_).sum();
    }

    @Test
    void theFurnaceSmeltsAWholeStackAtOnceAndMultipliesIt() throws Exception {
        Example.World world = Example.start();
        var level = world.level();
        var player = world.player();
        addIronRecipe(level);
        BlockPos pos = new BlockPos(0, 65, 0);
        level.m_7731_(pos.m_121945_(Direction.DOWN), Blocks.STONE.m_49966_(), 3);
        player.m_6034_(2, 65, 2);
        Host.use(player, new ItemStack(ManaitaPlusLegacyBlockCore.FurnaceBlockItem.get()), pos.m_121945_(Direction.DOWN), Direction.UP);
        var state = level.m_8055_(pos);
        state.m_60734_().m_6227_(state, level, pos, player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false));
        GuiGraphics graphics = new GuiGraphics();
        assertInstanceOf(FurnaceManaitaScreen.class, Minecraft.m_91087_().f_91080_).m_88315_(graphics, 0, 0, 1.0F);
        assertTrue(graphics.strings.contains("64x"));

        AbstractContainerMenu menu = player.f_36096_;
        menu.m_38853_(0).m_5852_(new ItemStack(Items.RAW_IRON, 5));
        level.m_46463_();
        assertEquals("320 minecraft:iron_ingot", menu.m_38853_(2).m_7993_().toString());
        assertTrue(menu.m_38853_(0).m_7993_().m_41619_());
        menu.m_150399_(2, 0, ClickType.PICKUP, player);
        assertTrue(List.of(192, 256).contains(experience(level)));

        ManaitaPlusLegacyConfig.furnace_doubling_value = 2;
        menu.m_38853_(0).m_5852_(new ItemStack(Items.RAW_IRON, 5));
        level.m_46463_();
        ManaitaPlusLegacyConfig.furnace_doubling_value = 64;
        assertEquals("10 minecraft:iron_ingot", menu.m_38853_(2).m_7993_().toString());

        var furnace = (ManaitaPlusFurnaceBlockEntity) level.m_7702_(pos);
        List<Integer> slots = List.of(Direction.UP, Direction.DOWN, Direction.EAST).stream().map(side -> furnace.getCapability(ForgeCapabilities.ITEM_HANDLER, side).resolve().map(IItemHandler::getSlots).orElse(0)).toList();
        assertEquals(List.of(1, 2, 1), slots);
        furnace.invalidateCaps();
        assertFalse(furnace.getCapability(ForgeCapabilities.ITEM_HANDLER, Direction.UP).isPresent());
        player.f_8941_.m_9280_(pos);
        assertTrue(Host.drops(level).stream().anyMatch(s -> s.toString().equals("10 minecraft:iron_ingot")));
    }
}
