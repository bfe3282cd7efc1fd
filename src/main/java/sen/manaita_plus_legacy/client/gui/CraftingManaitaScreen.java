/*
 * Draws the client screen for the mod's crafting menu: a crafting-table panel with a recipe book
 * beside it and the configured crafting multiplier printed over the panel. The book shares the
 * screen's layout: init lets it choose the panel's left edge, and its toggle button moves the
 * panel and then itself. Rendering, clicks, slot clicks and recipe updates go to the book before
 * or alongside the container. When the window is narrower than 379 pixels, an open book hides the
 * container and swallows its clicks.
 */
package sen.manaita_plus_legacy.client.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.recipebook.RecipeBookComponent;
import net.minecraft.client.gui.screens.recipebook.RecipeUpdateListener;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import sen.manaita_plus_legacy.ManaitaPlusLegacy;
import sen.manaita_plus_legacy.common.config.ManaitaPlusLegacyConfig;
import sen.manaita_plus_legacy.common.menu.ManaitaPlusLegacyCraftingMenu;

@OnlyIn(Dist.CLIENT)
public class CraftingManaitaScreen extends AbstractContainerScreen<ManaitaPlusLegacyCraftingMenu> implements RecipeUpdateListener {
    private static final ResourceLocation CRAFTING_TABLE_LOCATION = ManaitaPlusLegacy.rl("minecraft","textures/gui/container/crafting_table.png");
    private static final ResourceLocation RECIPE_BUTTON_LOCATION = ManaitaPlusLegacy.rl("minecraft","textures/gui/recipe_button.png");
    private final RecipeBookComponent recipeBookComponent = new RecipeBookComponent();
    private boolean widthTooNarrow;
    /**
     * Built once per screen from the config value, so a changed value only shows on a screen
     * opened afterwards.
     */
    private final String doubling_text = ManaitaPlusLegacyConfig.crafting_doubling_value + "x";

    public CraftingManaitaScreen(ManaitaPlusLegacyCraftingMenu p_i51092_1_, Inventory p_i51092_2_, Component p_i51092_3_) {
        super(p_i51092_1_, p_i51092_2_, p_i51092_3_);
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // Below 379 pixels the narrow layout applies, in which an open book replaces the panel in
        // rendering and click handling.
        this.widthTooNarrow = this.f_96543_ < 379;
        this.recipeBookComponent.m_100309_(this.f_96543_, this.f_96544_, this.f_96541_, this.widthTooNarrow, this.f_97732_);
        // Must follow the book's init, because the book decides where the panel starts.
        this.f_97735_ = this.recipeBookComponent.m_181401_(this.f_96543_, this.f_97726_);
        // Toggling the book shifts the panel, so the left edge is recomputed and the button moved
        // to keep its 5-pixel offset from it.
        this.m_142416_(new ImageButton(this.f_97735_ + 5, this.f_96544_ / 2 - 49, 20, 18, 0, 0, 19, RECIPE_BUTTON_LOCATION, (button) -> {
            this.recipeBookComponent.m_100384_();
            this.f_97735_ = this.recipeBookComponent.m_181401_(this.f_96543_, this.f_97726_);
            button.m_264152_(this.f_97735_ + 5, this.f_96544_ / 2 - 49);
        }));
        // Registering the book as a widget and initial focus lets it receive input before any
        // click has focused it.
        this.m_7787_(this.recipeBookComponent);
        this.m_264313_(this.recipeBookComponent);
        this.f_97728_ = 29;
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
        // otherwise the book, the container and then the book's ghost recipe are drawn over the
        // slots, with tooltips afterwards in both cases.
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
    protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        guiGraphics.m_280614_(this.f_96547_, this.f_96539_, this.f_97728_, this.f_97729_, 4210752, false);
        guiGraphics.m_280614_(this.f_96547_, this.f_169604_, this.f_97730_, this.f_97731_, 4210752, false);
        // Centres the multiplier on x 126: text 12 pixels wide starts at 120.
        guiGraphics.m_280056_(this.f_96547_, doubling_text, 126 - this.f_96547_.m_92895_(doubling_text) / 2, 22, 4210752, false);
    }

    protected void m_7286_(GuiGraphics guiGraphics,float partialTicks, int x, int y) {
        int i = this.f_97735_;
        // The vertical position is centred from the screen height rather than taken from the
        // stored top edge.
        int j = (this.f_96544_ - this.f_97727_) / 2;
        guiGraphics.m_280218_(CRAFTING_TABLE_LOCATION, i, j, 0, 0, this.f_97726_, this.f_97727_);
    }

    protected boolean m_6774_(int p_195364_1_, int p_195364_2_, int p_195364_3_, int p_195364_4_, double p_195364_5_, double p_195364_7_) {
        // While an open book covers the panel in the narrow layout, no slot reports hover.
        return (!this.widthTooNarrow || !this.recipeBookComponent.m_100385_()) && super.m_6774_(p_195364_1_, p_195364_2_, p_195364_3_, p_195364_4_, p_195364_5_, p_195364_7_);
    }

    public boolean m_6375_(double p_231044_1_, double p_231044_3_, int p_231044_5_) {
        // The book gets the click first and takes focus when it uses it; a click it ignores is
        // still swallowed while it covers the panel.
        if (this.recipeBookComponent.m_6375_(p_231044_1_, p_231044_3_, p_231044_5_)) {
            this.m_7522_(this.recipeBookComponent);
            return true;
        } else {
            return this.widthTooNarrow && this.recipeBookComponent.m_100385_() || super.m_6375_(p_231044_1_, p_231044_3_, p_231044_5_);
        }
    }

    protected boolean m_7467_(double p_195361_1_, double p_195361_3_, int p_195361_5_, int p_195361_6_, int p_195361_7_) {
        // flag is true for a point outside the panel rectangle, and the book's own test is added
        // so a click on the book is not counted as outside.
        boolean flag = p_195361_1_ < p_195361_5_ || p_195361_3_ < p_195361_6_ || p_195361_1_ >= p_195361_5_ + this.f_97726_ || p_195361_3_ >= p_195361_6_ + this.f_97727_;
        return this.recipeBookComponent.m_100297_(p_195361_1_, p_195361_3_, this.f_97735_, this.f_97736_, this.f_97726_, this.f_97727_, p_195361_7_) && flag;
    }

    protected void m_6597_(Slot slot, int index, int button, ClickType clickType) {
        super.m_6597_(slot, index, button, clickType);
        // The book is told about the slot only after the container has handled the click.
        this.recipeBookComponent.m_6904_(slot);
    }

    /**
     * Lets the book refresh its contents when the known recipes change.
     */
    public void m_6916_() {
        this.recipeBookComponent.m_100387_();
    }

    @Override
    public RecipeBookComponent m_5564_() {
        return this.recipeBookComponent;
    }
}
