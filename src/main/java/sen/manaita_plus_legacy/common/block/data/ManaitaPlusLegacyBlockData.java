package sen.manaita_plus_legacy.common.block.data;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ManaitaPlusLegacyBlockData {
    public static final DirectionProperty FACING = DirectionProperty.m_61549_("facing", Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST);
    public static final DirectionProperty WALL = DirectionProperty.m_61549_("wall", Direction.values());
    public static final IntegerProperty TYPES = IntegerProperty.m_61631_("types", 0, 7);
    // 8 means no hook is attached
    public static final IntegerProperty HOOK = IntegerProperty.m_61631_("hook", 0, 8);

    // The hook, fixed to the wall behind the side it faces
    public static final VoxelShape shapeN = Block.m_49796_(6.0D, 6.0D, 14.0D, 10.0D, 10.0D, 16.0D);
    public static final VoxelShape shapeS = Block.m_49796_(6.0D, 6.0D, 0.0D, 10.0D, 10.0D, 2.0D);
    public static final VoxelShape shapeW = Block.m_49796_(14.0D, 6.0D, 6.0D, 16.0D, 10.0D, 10.0D);
    public static final VoxelShape shapeE = Block.m_49796_(0.0D, 6.0D, 6.0D, 2.0D, 10.0D, 10.0D);

    // A board flat on the wall it hangs on
    public static final VoxelShape shapeNORTH = Block.m_49796_(1.0D, 1.0D, 0.0D, 15.0D, 15.0D, 2.0D);
    public static final VoxelShape shapeSOUTH = Block.m_49796_(1.0D, 1.0D, 14.0D, 15.0D, 15.0D, 16.0D);
    public static final VoxelShape shapeWEST = Block.m_49796_(0.0D, 1.0D, 1.0D, 2.0D, 15.0D, 15.0D);
    public static final VoxelShape shapeEAST = Block.m_49796_(14.0D, 1.0D, 1.0D, 16.0D, 15.0D, 15.0D);

    // The same board with the hook it hangs from
    public static final VoxelShape shapeAndN = Shapes.m_83110_(shapeNORTH, shapeS);
    public static final VoxelShape shapeAndS = Shapes.m_83110_(shapeSOUTH, shapeN);
    public static final VoxelShape shapeAndW = Shapes.m_83110_(shapeWEST, shapeE);
    public static final VoxelShape shapeAndE = Shapes.m_83110_(shapeEAST, shapeW);

    // A board on the ceiling (U) or the floor (D), its long side north-south (NS) or west-east (WE)
    public static final VoxelShape shapeUNS = Block.m_49796_(3.0D, 14.0D, 1.0D, 13.0D, 16.0D, 15.0D);
    public static final VoxelShape shapeUWE = Block.m_49796_(1.0D, 14.0D, 3.0D, 15.0D, 16.0D, 13.0D);
    public static final VoxelShape shapeDNS = Block.m_49796_(3.0D, 0.0D, 1.0D, 13.0D, 2.0D, 15.0D);
    public static final VoxelShape shapeDWE = Block.m_49796_(1.0D, 0.0D, 3.0D, 15.0D, 2.0D, 13.0D);
}
