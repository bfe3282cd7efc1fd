// Stand-in for Forge's TickEvent.
package net.minecraftforge.event;

import net.minecraftforge.eventbus.api.*;

public class TickEvent extends Event {
    public enum Phase { START, END }
    public static class RenderTickEvent extends TickEvent {
        /**
         * Phase and render time are dropped here; Forge's event keeps them.
         */
        public RenderTickEvent(Phase phase, float renderTickTime) { }
    }
}
