// Stand-in for Forge's ModLoadingContext: keeps the configs a mod registers (the host loads them); the mod is the @Mod class on the call stack.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    private final List<ModConfig> configs = new ArrayList<>();

    public static ModLoadingContext get() { return INSTANCE; }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        String modId = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE).walk(s -> s.map(StackWalker.StackFrame::getDeclaringClass)
                .filter(c -> c.isAnnotationPresent(Mod.class)).findFirst()).map(c -> c.getAnnotation(Mod.class).value())
                .orElseThrow(() -> new IllegalStateException("registerConfig called outside a mod"));
        configs.add(new ModConfig(type, spec, modId));
    }

    public List<ModConfig> getConfigs() { return configs; }
}
