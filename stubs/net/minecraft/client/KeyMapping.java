// Stand-in for Minecraft's KeyMapping.
package net.minecraft.client;

public class KeyMapping {
    private final String name;
    private final String category;
    private boolean isDown;
    /**
     * Drops keyCode; Minecraft's keeps it as default.
     */
    public KeyMapping(String name, int keyCode, String category) { this.name = name; this.category = category; }
    public boolean m_90857_() { return isDown; }
    public void m_7249_(boolean down) { isDown = down; }
    public String m_90860_() { return name; }
    public String m_90858_() { return category; }
}
