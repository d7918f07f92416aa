// Stand-in for Forge's BlockEvent: events about a block in a level; BreakEvent is posted before a player breaks one.
package net.minecraftforge.event.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

public class BlockEvent extends Event {
    private final LevelAccessor level;
    private final BlockPos pos;
    private final BlockState state;

    public BlockEvent(LevelAccessor level, BlockPos pos, BlockState state) {
        this.level = level;
        this.pos = pos;
        this.state = state;
    }

    public LevelAccessor getLevel() {
        return level;
    }

    public BlockPos getPos() {
        return pos;
    }

    public BlockState getState() {
        return state;
    }

    /** Posted when an entity has placed a block; cancelling takes the block back. */
    @Cancelable
    public static class EntityPlaceEvent extends BlockEvent {
        private final Entity entity;

        public EntityPlaceEvent(LevelAccessor level, BlockPos pos, BlockState placed, Entity entity) {
            super(level, pos, placed);
            this.entity = entity;
        }

        public BlockState getPlacedBlock() {
            return getState();
        }

        public Entity getEntity() {
            return entity;
        }
    }

    /** Posted when an entity has placed a block made of several (a bed, a door); nothing posts it here. */
    @Cancelable
    public static class EntityMultiPlaceEvent extends EntityPlaceEvent {
        private final java.util.List<net.minecraftforge.common.util.BlockSnapshot> snapshots;

        public EntityMultiPlaceEvent(java.util.List<net.minecraftforge.common.util.BlockSnapshot> snapshots, BlockState placed, Entity entity) {
            // getLevel() gives null for this event in this stub, unlike Forge, which takes the
            // level from the first snapshot.
            super(null, snapshots.get(0).getPos(), placed, entity);
            this.snapshots = snapshots;
        }

        public java.util.List<net.minecraftforge.common.util.BlockSnapshot> getReplacedBlockSnapshots() {
            return snapshots;
        }
    }

    @Cancelable
    public static class BreakEvent extends BlockEvent {
        private final Player player;
        /**
         * Starts at zero and changes only through setExpToDrop, unlike Forge, whose BreakEvent
         * works out the drop from the state and the player's tool when it is built.
         */
        private int exp;

        public BreakEvent(Level level, BlockPos pos, BlockState state, Player player) {
            super(level, pos, state);
            this.player = player;
        }

        public Player getPlayer() {
            return player;
        }

        public int getExpToDrop() {
            return exp;
        }

        public void setExpToDrop(int exp) {
            this.exp = exp;
        }
    }
}
