// Stand-in for Forge's InputEvent.
package net.minecraftforge.client.event;

import net.minecraft.client.*;
import net.minecraft.world.*;
import net.minecraftforge.eventbus.api.*;

public abstract class InputEvent extends Event {
    public static class Key extends InputEvent {
        /**
         * The key, scan code, action and modifiers are dropped here; Forge's event keeps them for
         * its getters.
         */
        public Key(int key, int scanCode, int action, int modifiers) { }
    }
    public static class InteractionKeyMappingTriggered extends InputEvent {
        private final int button;
        private final KeyMapping keyMapping;
        private final InteractionHand hand;
        public InteractionKeyMappingTriggered(int button, KeyMapping keyMapping, InteractionHand hand) { this.button = button; this.keyMapping = keyMapping; this.hand = hand; }
        public KeyMapping getKeyMapping() { return keyMapping; }
        public InteractionHand getHand() { return hand; }
        public boolean isAttack() { return button == 0; }
    }
}
