/*
 * Holds a block with no collision that breaks instantly and faces one of four horizontal
 * directions. randomState picks that facing from a RandomSource, and canSurvive lets the block
 * stay only on tagged ground with a sturdy top.
 */
package dev.jaltevan.block;

import static net.minecraft.world.level.block.state.properties.BlockStateProperties.HORIZONTAL_FACING;

import dev.jaltevan.JaltevanTags;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

/**
 * A resource lying loose on the ground, such as a fallen stick, facing a horizontal direction.
 */
public final class GroundResourceBlock extends Block {
    public GroundResourceBlock() {
        super(BlockBehaviour.Properties.of().noCollission().instabreak());
        // The super constructor has already called createBlockStateDefinition, so
        // HORIZONTAL_FACING exists here and NORTH can become the default.
        registerDefaultState(stateDefinition.any().setValue(HORIZONTAL_FACING, Direction.NORTH));
    }

    public BlockState randomState(RandomSource random) {
        // nextInt(4) yields 0 to 3, and from2DDataValue maps each to one of the four horizontal
        // directions, so every facing is equally likely.
        return defaultBlockState().setValue(HORIZONTAL_FACING, Direction.from2DDataValue(random.nextInt(4)));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(HORIZONTAL_FACING);
    }

    @Override
    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
        BlockState ground = level.getBlockState(pos.below());
        // Both tests apply to the block below. It must be in the tag and have a sturdy upward
        // face, so a tagged block with a weak top still fails.
        return ground.is(JaltevanTags.RESOURCE_GROUND) && ground.isFaceSturdy(level, pos.below(), Direction.UP);
    }
}
