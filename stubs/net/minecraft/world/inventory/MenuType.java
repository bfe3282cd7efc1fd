// Stand-in for Minecraft's MenuType.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.*;

public class MenuType<T extends AbstractContainerMenu> {
    public static final MenuType<BrewingStandMenu> BREWING_STAND = new MenuType<>(BrewingStandMenu::new);
    private final MenuSupplier<T> constructor;
    public MenuType(MenuSupplier<T> constructor) { this.constructor = constructor; }
    public T m_39985_(int id, Inventory inventory) { return constructor.create(id, inventory); }
    public interface MenuSupplier<T extends AbstractContainerMenu> { T create(int id, Inventory inventory); }
}
