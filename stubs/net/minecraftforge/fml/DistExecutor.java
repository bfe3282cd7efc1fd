// Stand-in for Forge's DistExecutor.
package net.minecraftforge.fml;

import java.util.function.*;
import net.minecraftforge.api.distmarker.*;

public class DistExecutor {
    /**
     * Runs whenever the given side is the client, not checking which side is running as Forge
     * does.
     */
    public static void unsafeRunWhenOn(Dist dist, Supplier<Runnable> toRun) { if (dist.isClient()) toRun.get().run(); }
}
