// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class Entity {
    private static int nextId = 1;
    private int id = nextId++;
    protected UUID uuid = UUID.randomUUID();
    private final Level level;
    private double x, y, z;
    private float yRot, xRot;
    private boolean shiftKeyDown;
    protected float width = 0.6F, height = 1.8F;
    public Entity(Level level) { this.level = level; }
    public int m_19879_() { return id; }
    public void m_20234_(int id) { this.id = id; }
    public UUID m_20148_() { return uuid; }
    public void m_20084_(UUID uuid) { this.uuid = uuid; }
    public Level m_9236_() { return level; }
    public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public Vec3 m_20182_() { return new Vec3(x, y, z); }
    public BlockPos m_20183_() { return BlockPos.m_274561_(x, y, z); }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public double m_20227_(double scale) { return y + height * scale; }
    public double m_20275_(double x, double y, double z) { return m_20182_().m_82557_(new Vec3(x, y, z)); }
    public AABB m_20191_() { return new AABB(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2); }
    public float m_146908_() { return yRot; }
    public void m_146922_(float yRot) { this.yRot = yRot; }
    public Vec3 m_20154_() { return m_20252_(1.0F); }
    /**
     * partialTick is ignored here, where Minecraft interpolates between the previous and current
     * rotation.
     */
    public Vec3 m_20252_(float partialTick) {
        double f = Math.toRadians(xRot), g = Math.toRadians(-yRot);
        return new Vec3(Math.sin(g) * Math.cos(f), -Math.sin(f), Math.cos(g) * Math.cos(f));
    }
    protected float m_20192_() { return height * 0.85F; }
    /**
     * partialTick is ignored, where Minecraft interpolates the old and new position.
     */
    public Vec3 m_20299_(float partialTick) { return new Vec3(x, y + m_20192_(), z); }
    public boolean m_5833_() { return false; }
    public boolean m_6087_() { return false; }
    public boolean m_6144_() { return shiftKeyDown; }
    public void m_20260_(boolean down) { shiftKeyDown = down; }
    public DamageSources m_269291_() { return new DamageSources(); }
    public boolean m_6469_(DamageSource source, float amount) { return false; }
    public void m_7822_(byte event) { }
    public SoundSource m_5720_() { return SoundSource.NEUTRAL; }
    /** Traces the look through the level's blocks, each non-air block a full cube. */
    public HitResult m_19907_(double distance, float partialTick, boolean hitFluids) {
        Vec3 from = m_20299_(partialTick), to = from.m_82549_(m_20252_(partialTick).m_82490_(distance));
        BlockHitResult best = null;
        for (BlockPos pos : level.blockPositions()) {
            BlockHitResult hit = AABB.m_82342_(java.util.List.of(new AABB(pos)), from, to, pos);
            if (hit != null && (best == null || hit.m_82450_().m_82557_(from) < best.m_82450_().m_82557_(from))) best = hit;
        }
        // Misses report Direction.UP, where Minecraft gives the face nearest the look direction;
        // hitFluids is ignored.
        return best != null ? best : BlockHitResult.m_82426_(to, Direction.UP, BlockPos.m_274561_(to.f_82479_, to.f_82480_, to.f_82481_));
    }
}
