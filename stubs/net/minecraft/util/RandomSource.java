// Stand-in for Minecraft's RandomSource.
package net.minecraft.util;

import java.util.*;

public class RandomSource extends Random {
}
