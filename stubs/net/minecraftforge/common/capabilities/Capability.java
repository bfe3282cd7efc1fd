// Stand-in for Forge's Capability.
package net.minecraftforge.common.capabilities;

public final class Capability<T> {
    private final String name;
    public Capability(String name) { this.name = name; }
    public String toString() { return name; }
}
