// Replacement for Architectury's EventResult: only what this mod calls, doing the real work.
package dev.architectury.event;

public final class EventResult {
    private static final EventResult PASS = new EventResult(false, null), TRUE = new EventResult(true, true), FALSE = new EventResult(true, false), DEFAULT = new EventResult(true, null);
    private final boolean interrupts;
    private final Boolean value;

    private EventResult(boolean interrupts, Boolean value) { this.interrupts = interrupts; this.value = value; }

    public static EventResult pass() { return PASS; }
    public static EventResult interruptFalse() { return FALSE; }
    public static EventResult interruptTrue() { return TRUE; }
    public static EventResult interruptDefault() { return DEFAULT; }
    public boolean interruptsFurtherEvaluation() { return interrupts; }
    public Boolean value() { return value; }
    public boolean isFalse() { return Boolean.FALSE.equals(value); }
}
