// Stand-in for Forge's Capability: a plain key object.
package net.minecraftforge.common.capabilities;

public final class Capability<T> {
    private final String name;

    public Capability(String name) { this.name = name; }
    public String toString() { return name; }
}
