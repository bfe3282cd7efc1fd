// Replacement for Architectury's EventResult.
package dev.architectury.event;

public record EventResult(boolean interruptsFurtherEvaluation, Boolean value) {
    private static final EventResult PASS = new EventResult(false, null), FALSE = new EventResult(true, false);
    public static EventResult pass() { return PASS; }
    public static EventResult interruptFalse() { return FALSE; }
}
