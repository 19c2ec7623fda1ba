// Stand-in.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }
    protected boolean canSurvive(BlockState state, net.minecraft.world.level.LevelReader level, net.minecraft.core.BlockPos pos) { return true; }

    public static class Properties {
        boolean hasCollision = true, liquid;
        float destroyTime;

        public static Properties of() { return new Properties(); }
        public Properties instabreak() { return strength(0.0F); }

        public Properties noCollission() { hasCollision = false; return this; }

        /**
         * Sets only the destroy time, whereas the game's strength also uses this value as the
         * explosion resistance.
         */
        public Properties strength(float strength) { destroyTime = strength; return this; }

        public Properties liquid() { liquid = true; return noCollission(); }
    }
}
