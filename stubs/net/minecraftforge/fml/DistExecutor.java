// Stand-in for Forge's DistExecutor: this JVM is a client, so only CLIENT code runs.
package net.minecraftforge.fml;

import java.util.function.Supplier;
import net.minecraftforge.api.distmarker.Dist;

public class DistExecutor {
    public static void unsafeRunWhenOn(Dist dist, Supplier<Runnable> toRun) { if (dist.isClient()) toRun.get().run(); }
}
