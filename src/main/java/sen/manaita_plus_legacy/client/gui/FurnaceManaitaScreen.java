/*
 * Draws the client screen for the mod's furnace menu: the furnace panel, a smelting recipe book
 * and the configured furnace multiplier. Init lets the book choose the panel's left edge, and the
 * book's toggle button moves the panel and then itself. Clicks, key presses and typed characters
 * reach the book before the container. In windows narrower than 379 pixels, an open book hides the
 * container and takes its clicks.
 */
package sen.manaita_plus_legacy.client.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.recipebook.AbstractFurnaceRecipeBookComponent;
import net.minecraft.client.gui.screens.recipebook.RecipeBookComponent;
import net.minecraft.client.gui.screens.recipebook.RecipeUpdateListener;
import net.minecraft.client.gui.screens.recipebook.SmeltingRecipeBookComponent;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import sen.manaita_plus_legacy.ManaitaPlusLegacy;
import sen.manaita_plus_legacy.common.config.ManaitaPlusLegacyConfig;
import sen.manaita_plus_legacy.common.menu.ManaitaPlusLegacyFurnaceMenu;

@OnlyIn(Dist.CLIENT)
public class FurnaceManaitaScreen extends AbstractContainerScreen<ManaitaPlusLegacyFurnaceMenu> implements RecipeUpdateListener {
    private static final ResourceLocation TEXTURE = ManaitaPlusLegacy.rl("minecraft","textures/gui/container/furnace.png");
    private static final ResourceLocation RECIPE_BUTTON_LOCATION = ManaitaPlusLegacy.rl("minecraft","textures/gui/recipe_button.png");
    /**
     * Public, so the book can be reached from outside the screen as well as through m_5564_.
     */
    public final AbstractFurnaceRecipeBookComponent recipeBookComponent = new SmeltingRecipeBookComponent();
    private boolean widthTooNarrow;
    /**
     * Fixed when the screen is built; a config change only shows on the next furnace screen.
     */
    private final String doubling_text = ManaitaPlusLegacyConfig.furnace_doubling_value + "x";

    public FurnaceManaitaScreen(ManaitaPlusLegacyFurnaceMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
    }

    @Override
    protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        guiGraphics.m_280614_(this.f_96547_, this.f_96539_, this.f_97728_, this.f_97729_, 4210752, false);
        guiGraphics.m_280614_(this.f_96547_, this.f_169604_, this.f_97730_, this.f_97731_, 4210752, false);
        // Centres the multiplier on x 118: text 12 pixels wide starts at 112.
        guiGraphics.m_280056_(this.f_96547_, doubling_text, 118 - this.f_96547_.m_92895_(doubling_text) / 2, 22, 4210752, false);
    }

    @Override
    public void m_7856_() {
        super.m_7856_();
        // Below 379 pixels an open book replaces the panel, both in rendering and in click
        // handling.
        this.widthTooNarrow = this.f_96543_ < 379;
        this.recipeBookComponent.m_100309_(this.f_96543_, this.f_96544_, this.f_96541_, this.widthTooNarrow, this.f_97732_);
        // Must follow the book's init, because the book decides where the panel starts.
        this.f_97735_ = this.recipeBookComponent.m_181401_(this.f_96543_, this.f_97726_);
        // The toggle button sits 20 pixels in from the panel's left edge and is moved after each
        // toggle, because toggling shifts the panel.
        this.m_142416_(new ImageButton(this.f_97735_ + 20, this.f_96544_ / 2 - 49, 20, 18, 0, 0, 19, RECIPE_BUTTON_LOCATION, (imageButton) -> {
            this.recipeBookComponent.m_100384_();
            this.f_97735_ = this.recipeBookComponent.m_181401_(this.f_96543_, this.f_97726_);
            imageButton.m_264152_(this.f_97735_ + 20, this.f_96544_ / 2 - 49);
        }));
        // Centres the title in the panel: a 176-pixel panel and a 50-pixel title give x 63.
        this.f_97728_ = (this.f_97726_ - this.f_96547_.m_92852_(this.f_96539_)) / 2;
    }

    @Override
    public void m_181908_() {
        super.m_181908_();
        this.recipeBookComponent.m_100386_();
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int p_230430_2_, int p_230430_3_, float p_230430_4_) {
        this.m_280273_(guiGraphics);
        // With the book open in the narrow layout, only the background and the book are drawn;
        // otherwise the book, the container and then the book's ghost recipe, followed by tooltips
        // in both cases.
        if (this.recipeBookComponent.m_100385_() && this.widthTooNarrow) {
            this.m_7286_(guiGraphics, p_230430_4_, p_230430_2_, p_230430_3_);
            this.recipeBookComponent.m_88315_(guiGraphics, p_230430_2_, p_230430_3_, p_230430_4_);
        } else {
            this.recipeBookComponent.m_88315_(guiGraphics, p_230430_2_, p_230430_3_, p_230430_4_);
            super.m_88315_(guiGraphics, p_230430_2_, p_230430_3_, p_230430_4_);
            this.recipeBookComponent.m_280128_(guiGraphics, this.f_97735_, this.f_97736_, true, p_230430_4_);
        }

        this.m_280072_(guiGraphics, p_230430_2_, p_230430_3_);
        this.recipeBookComponent.m_280545_(guiGraphics, this.f_97735_, this.f_97736_, p_230430_2_, p_230430_3_);
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics ,float partialTicks, int x, int y) {
        int i = this.f_97735_;
        int j = this.f_97736_;
        // Draws the whole panel at the stored left and top edges, then copies a 1 by 16 strip from
        // texture point (176, 14) to offset (79, 34) inside it.
        guiGraphics.m_280218_(TEXTURE, i, j, 0, 0, this.f_97726_, this.f_97727_);
        guiGraphics.m_280218_(TEXTURE, i + 79, j + 34, 176, 14, 1, 16);
    }

    @Override
    public boolean m_6375_(double p_231044_1_, double p_231044_3_, int p_231044_5_) {
        // A click the book uses ends here; one it ignores is still swallowed while an open book
        // covers the panel in the narrow layout.
        if (this.recipeBookComponent.m_6375_(p_231044_1_, p_231044_3_, p_231044_5_)) {
            return true;
        } else {
            return this.widthTooNarrow && this.recipeBookComponent.m_100385_() || super.m_6375_(p_231044_1_, p_231044_3_, p_231044_5_);
        }
    }

    @Override
    protected void m_6597_(Slot slot, int index, int button, ClickType clickType) {
        super.m_6597_(slot, index, button, clickType);
        // The book sees the slot only after the container has handled the click.
        this.recipeBookComponent.m_6904_(slot);
    }

    @Override
    public boolean m_7933_(int p_231046_1_, int p_231046_2_, int p_231046_3_) {
        // Returns true only when the book ignores the key and the container handles it; a key the
        // book uses skips the container and yields false.
        return !this.recipeBookComponent.m_7933_(p_231046_1_, p_231046_2_, p_231046_3_) && super.m_7933_(p_231046_1_, p_231046_2_, p_231046_3_);
    }

    @Override
    protected boolean m_7467_(double p_195361_1_, double p_195361_3_, int p_195361_5_, int p_195361_6_, int p_195361_7_) {
        // flag marks a point outside the panel rectangle, and the book's test is added so a click
        // on the book is not counted as outside.
        boolean flag = p_195361_1_ < p_195361_5_ || p_195361_3_ < p_195361_6_ || p_195361_1_ >= p_195361_5_ + this.f_97726_ || p_195361_3_ >= p_195361_6_ + this.f_97727_;
        return this.recipeBookComponent.m_100297_(p_195361_1_, p_195361_3_, this.f_97735_, this.f_97736_, this.f_97726_, this.f_97727_, p_195361_7_) && flag;
    }

    @Override
    public boolean m_5534_(char p_223281_1_, int p_223281_2_) {
        // Typed characters reach the book first, and the container sees only those the book does
        // not use.
        return this.recipeBookComponent.m_5534_(p_223281_1_, p_223281_2_) || super.m_5534_(p_223281_1_, p_223281_2_);
    }

    @Override
    public void m_6916_() {
        // Lets the book refresh its contents when the known recipes change.
        this.recipeBookComponent.m_100387_();
    }

    @Override
    public RecipeBookComponent m_5564_() {
        return this.recipeBookComponent;
    }
}
