/*
 * Defines a six-way directional block that owns a BackpackBlockBlockEntity and opens a menu when a
 * player uses it. Placement stores a Direction from the placement context in FACING, rotation and
 * mirroring remap that value, and m_5940_ picks one of six box sets keyed on it. On use, a
 * server-side player gets a BackackMenu screen tied to the block position, and on either side
 * BackpackBlockPKMbreakProcedure then runs with the position and player. Block events, the
 * MenuProvider lookup and the int from m_6782_ all go through the block entity found at the same
 * position.
 */
package solralor.yourline.block;

import solralor.yourline.block.entity.BackpackBlockBlockEntity;
import solralor.yourline.procedures.BackpackBlockPKMbreakProcedure;
import solralor.yourline.world.inventory.BackackMenu;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DirectionalBlock;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.network.NetworkHooks;

public class BackpackBlockBlock extends Block implements EntityBlock {
    /**
     * FACING is a full DirectionProperty, so all six directions can be stored, and the shape
     * switch below has a branch for each of them.
     */
    public static final DirectionProperty FACING = DirectionalBlock.f_52588_;

    public BackpackBlockBlock() {
        // The lambda passed to m_60924_ ignores its state, getter and position arguments and
        // answers false for every block.
        super(Properties.m_284310_().m_60918_(SoundType.f_56745_).m_60913_(0.5f, 2.5f).m_60910_().m_60955_().m_60924_((bs, br, bp) -> false).m_280658_(NoteBlockInstrument.CUSTOM_HEAD));
        // NORTH is only the registered default; m_5573_ replaces it with the placement direction
        // whenever the block is placed.
        m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
    }
    @Override
    public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
        // Constant true for every state and position; FACING has no influence here.
        return true;
    }
    @Override
    public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
        return 0;
    }
    @Override
    public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // Unlike m_5940_, this returns the same Shapes.m_83040_ value for every state and context,
        // so it does not follow the facing.
        return Shapes.m_83040_();
    }
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // Outline of the backpack model, rotated per facing
        VoxelShape shape;
        // Each branch combines a base box with seven more boxes in 0–16 coordinates, and the
        // branches are turns of one layout: NORTH's main body spans x 3–13, z 0–8, and EAST turns
        // it a quarter to x 8–16, z 3–13.
        switch (state.m_61143_(FACING)) {
            case NORTH -> shape =
                Shapes.m_83124_(Block.m_49796_(3.0, 0.0, 0.0, 13.0, 6.0, 8.0),
                        new VoxelShape[] { Block.m_49796_(3.0, 6.0, 0.0, 13.0, 11.0, 8.0),
                                Block.m_49796_(5.0, 0.0, 8.0, 11.0, 3.0, 10.0), Block.m_49796_(1.0, 0.0, 2.0, 3.0, 5.0, 6.0),
                                Block.m_49796_(13.0, 0.0, 2.0, 15.0, 5.0, 6.0), Block.m_49796_(7.0, 1.9, 9.4, 9.0, 2.9, 10.4),
                                Block.m_49796_(0.7, 3.8, 3.0, 1.7, 4.8, 5.0), Block.m_49796_(14.3, 3.8, 3.0, 15.3, 4.8, 5.0) });
            case EAST -> shape =
                Shapes.m_83124_(Block.m_49796_(8.0, 0.0, 3.0, 16.0, 6.0, 13.0),
                        new VoxelShape[] { Block.m_49796_(8.0, 6.0, 3.0, 16.0, 11.0, 13.0),
                                Block.m_49796_(6.0, 0.0, 5.0, 8.0, 3.0, 11.0), Block.m_49796_(10.0, 0.0, 1.0, 14.0, 5.0, 3.0),
                                Block.m_49796_(10.0, 0.0, 13.0, 14.0, 5.0, 15.0), Block.m_49796_(5.6, 1.9, 7.0, 6.6, 2.9, 9.0),
                                Block.m_49796_(11.0, 3.8, 0.7, 13.0, 4.8, 1.7), Block.m_49796_(11.0, 3.8, 14.3, 13.0, 4.8, 15.3) });
            case WEST -> shape =
                Shapes.m_83124_(Block.m_49796_(0.0, 0.0, 3.0, 8.0, 6.0, 13.0),
                        new VoxelShape[] { Block.m_49796_(0.0, 6.0, 3.0, 8.0, 11.0, 13.0),
                                Block.m_49796_(8.0, 0.0, 5.0, 10.0, 3.0, 11.0), Block.m_49796_(2.0, 0.0, 13.0, 6.0, 5.0, 15.0),
                                Block.m_49796_(2.0, 0.0, 1.0, 6.0, 5.0, 3.0), Block.m_49796_(9.4, 1.9, 7.0, 10.4, 2.9, 9.0),
                                Block.m_49796_(3.0, 3.8, 14.3, 5.0, 4.8, 15.3), Block.m_49796_(3.0, 3.8, 0.7, 5.0, 4.8, 1.7) });
            // UP and DOWN tip the layout so the depth axis runs vertically: UP puts the body at y
            // 8–16, z 0–6, and DOWN mirrors it to y 0–8, z 10–16.
            case UP -> shape =
                Shapes.m_83124_(Block.m_49796_(3.0, 8.0, 0.0, 13.0, 16.0, 6.0),
                        new VoxelShape[] { Block.m_49796_(3.0, 8.0, 6.0, 13.0, 16.0, 11.0),
                                Block.m_49796_(5.0, 6.0, 0.0, 11.0, 8.0, 3.0), Block.m_49796_(1.0, 10.0, 0.0, 3.0, 14.0, 5.0),
                                Block.m_49796_(13.0, 10.0, 0.0, 15.0, 14.0, 5.0), Block.m_49796_(7.0, 5.6, 1.9, 9.0, 6.6, 2.9),
                                Block.m_49796_(0.7, 11.0, 3.8, 1.7, 13.0, 4.8), Block.m_49796_(14.3, 11.0, 3.8, 15.3, 13.0, 4.8) });
            case DOWN -> shape =
                Shapes.m_83124_(Block.m_49796_(3.0, 0.0, 10.0, 13.0, 8.0, 16.0),
                        new VoxelShape[] { Block.m_49796_(3.0, 0.0, 5.0, 13.0, 8.0, 10.0),
                                Block.m_49796_(5.0, 8.0, 13.0, 11.0, 10.0, 16.0), Block.m_49796_(1.0, 2.0, 11.0, 3.0, 6.0, 16.0),
                                Block.m_49796_(13.0, 2.0, 11.0, 15.0, 6.0, 16.0), Block.m_49796_(7.0, 9.4, 13.1, 9.0, 10.4, 14.1),
                                Block.m_49796_(0.7, 3.0, 11.2, 1.7, 5.0, 12.2), Block.m_49796_(14.3, 3.0, 11.2, 15.3, 5.0, 12.2) });
            // Only SOUTH reaches this branch, since the five other directions have their own
            // cases; its body sits at z 8–16, the mirror of NORTH's z 0–8.
            default -> shape =
                Shapes.m_83124_(Block.m_49796_(3.0, 0.0, 8.0, 13.0, 6.0, 16.0),
                        new VoxelShape[] { Block.m_49796_(3.0, 6.0, 8.0, 13.0, 11.0, 16.0),
                                Block.m_49796_(5.0, 0.0, 6.0, 11.0, 3.0, 8.0), Block.m_49796_(13.0, 0.0, 10.0, 15.0, 5.0, 14.0),
                                Block.m_49796_(1.0, 0.0, 10.0, 3.0, 5.0, 14.0), Block.m_49796_(7.0, 1.9, 5.6, 9.0, 2.9, 6.6),
                                Block.m_49796_(14.3, 3.8, 11.0, 15.3, 4.8, 13.0), Block.m_49796_(0.7, 3.8, 11.0, 1.7, 4.8, 13.0) });
        }
        return shape;
    }
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        // FACING must be added here, because the constructor sets it on the default state, and
        // setting a property the definition lacks throws.
        builder.m_61104_(FACING);
    }
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // The stored value is whatever Direction the context hands back from m_43719_, so a
        // vertical value yields the UP or DOWN shape.
        return super.m_5573_(context).m_61124_(FACING, context.m_43719_());
    }
    @Override
    public BlockState m_6843_(BlockState state, Rotation rot) {
        return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
    }
    @Override
    public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
        // The mirror is turned into a Rotation for the current facing and applied to the whole
        // state, rather than being flipped directly.
        return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
    }
    @Override
    public ItemStack getCloneItemStack(BlockState state, HitResult target, BlockGetter world, BlockPos pos, Player player) {
        // Returns the shared ItemStack constant f_41583_ instead of building a stack for this
        // block.
        return ItemStack.f_41583_;
    }
    @Override
    public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
        // The result of the superclass call is discarded; the method returns SUCCESS no matter
        // what happens.
        super.m_6227_(blockstate, world, pos, entity, hand, hit);
        // Only a ServerPlayer passes this test, so on the client no screen is opened here, but the
        // procedure below still runs on both sides.
        if (entity instanceof ServerPlayer player) {
            NetworkHooks.openScreen(player, new MenuProvider() {
                public Component m_5446_() {
                    return Component.m_237113_("Backpack");
                }
                public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
                    // The server-side menu reads the position from a fresh buffer holding only
                    // that position; passing pos to openScreen sends the same position to the
                    // client so it can build its own menu.
                    return new BackackMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
                }
            }, pos);
        }
        int x = pos.m_123341_();
        int y = pos.m_123342_();
        int z = pos.m_123343_();
        // Runs after the screen request, with the position split into integer coordinates; FACING
        // and the hand are not passed on.
        BackpackBlockPKMbreakProcedure.execute(world, x, y, z, entity);
        return InteractionResult.SUCCESS;
    }
    @Override
    public MenuProvider m_7246_(BlockState state, Level worldIn, BlockPos pos) {
        BlockEntity tileEntity = worldIn.m_7702_(pos);
        // Yields null when the position has no block entity or the entity is not a MenuProvider.
        return tileEntity instanceof MenuProvider ? (MenuProvider)tileEntity : null;
    }
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new BackpackBlockBlockEntity(pos, state);
    }
    @Override
    public boolean m_8133_(BlockState state, Level world, BlockPos pos, int eventID, int eventParam) {
        super.m_8133_(state, world, pos, eventID, eventParam);
        BlockEntity blockEntity = world.m_7702_(pos);
        // With no block entity the event is reported as not handled; otherwise the entity's own
        // answer is returned.
        return blockEntity == null ? false : blockEntity.m_7531_(eventID, eventParam);
    }
    @Override
    public boolean m_7278_(BlockState state) {
        return true;
    }
    @Override
    public int m_6782_(BlockState blockState, Level world, BlockPos pos) {
        BlockEntity tileentity = world.m_7702_(pos);
        if ((tileentity instanceof BackpackBlockBlockEntity)) {
            // The value is computed by m_38938_ from the backpack entity; any other entity type,
            // or none, gives 0.
            return AbstractContainerMenu.m_38938_((BackpackBlockBlockEntity) tileentity);
        } else return 0;
    }
}
