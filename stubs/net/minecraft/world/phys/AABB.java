// Stand-in for Minecraft's AABB.
package net.minecraft.world.phys;

import java.util.*;
import net.minecraft.core.*;

public class AABB {
    public final double f_82288_, f_82289_, f_82290_, f_82291_, f_82292_, f_82293_;
    public AABB(double x1, double y1, double z1, double x2, double y2, double z2) { f_82288_ = Math.min(x1, x2); f_82289_ = Math.min(y1, y2); f_82290_ = Math.min(z1, z2); f_82291_ = Math.max(x1, x2); f_82292_ = Math.max(y1, y2); f_82293_ = Math.max(z1, z2); }
    public AABB(BlockPos p) { this(p.m_123341_(), p.m_123342_(), p.m_123343_(), p.m_123341_() + 1, p.m_123342_() + 1, p.m_123343_() + 1); }
    public AABB m_82386_(double x, double y, double z) { return new AABB(f_82288_ + x, f_82289_ + y, f_82290_ + z, f_82291_ + x, f_82292_ + y, f_82293_ + z); }
    public AABB m_82377_(double x, double y, double z) { return new AABB(f_82288_ - x, f_82289_ - y, f_82290_ - z, f_82291_ + x, f_82292_ + y, f_82293_ + z); }
    public AABB m_82363_(double x, double y, double z) { return new AABB(f_82288_ + Math.min(x, 0), f_82289_ + Math.min(y, 0), f_82290_ + Math.min(z, 0), f_82291_ + Math.max(x, 0), f_82292_ + Math.max(y, 0), f_82293_ + Math.max(z, 0)); }
    public AABB m_82369_(Vec3 v) { return m_82363_(v.f_82479_, v.f_82480_, v.f_82481_); }
    public boolean m_82381_(AABB o) { return f_82288_ < o.f_82291_ && f_82291_ > o.f_82288_ && f_82289_ < o.f_82292_ && f_82292_ > o.f_82289_ && f_82290_ < o.f_82293_ && f_82293_ > o.f_82290_; }
    public Optional<Vec3> m_82371_(Vec3 from, Vec3 to) { BlockHitResult hit = m_82342_(java.util.List.of(this), from, to, BlockPos.m_274561_(0, 0, 0)); return hit == null ? Optional.empty() : Optional.of(hit.m_82450_()); }
    /** The nearest entry of the segment into one of the boxes, as a hit on that face of pos; null if it misses them all. */
    public static BlockHitResult m_82342_(Iterable<AABB> boxes, Vec3 from, Vec3 to, BlockPos pos) {
        // Boxes are taken as given, in world coordinates, with pos only labelling the hit;
        // Minecraft first moves each box by pos.
        double[] o = {from.f_82479_, from.f_82480_, from.f_82481_}, d = {to.f_82479_ - o[0], to.f_82480_ - o[1], to.f_82481_ - o[2]};
        BlockHitResult best = null;
        double bestT = 2;
        for (AABB b : boxes) {
            double[] lo = {b.f_82288_, b.f_82289_, b.f_82290_}, hi = {b.f_82291_, b.f_82292_, b.f_82293_};
            double tmin = 0, tmax = 1;
            int axis = -1;
            for (int a = 0; a < 3 && tmin <= tmax; a++) {
                if (d[a] == 0) { if (o[a] < lo[a] || o[a] > hi[a]) tmin = 2; continue; }
                double t1 = (lo[a] - o[a]) / d[a], t2 = (hi[a] - o[a]) / d[a];
                if (Math.min(t1, t2) > tmin) { tmin = Math.min(t1, t2); axis = a; }
                tmax = Math.min(tmax, Math.max(t1, t2));
            }
            if (tmin <= tmax && tmin < bestT) {
                bestT = tmin;
                // A segment that starts inside a box hits at its start, facing up, here, where
                // Minecraft reports no hit for that box.
                Direction face = axis < 0 ? Direction.UP : new Direction[][]{{Direction.EAST, Direction.WEST}, {Direction.UP, Direction.DOWN}, {Direction.SOUTH, Direction.NORTH}}[axis][d[axis] > 0 ? 1 : 0];
                best = new BlockHitResult(new Vec3(o[0] + d[0] * tmin, o[1] + d[1] * tmin, o[2] + d[2] * tmin), face, pos, false);
            }
        }
        return best;
    }
}
