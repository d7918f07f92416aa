// Stand-in for Minecraft's NbtUtils (1.20.1): block states and positions as tags.
package net.minecraft.nbt;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderGetter;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

import java.util.Map;

public class NbtUtils {
    /** writeBlockState: {Name, Properties: {name: value}} */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static CompoundTag m_129202_(BlockState state) {
        CompoundTag tag = new CompoundTag();
        // An unregistered block is named with the text null here; Minecraft's defaulted block
        // registry names it minecraft:air.
        tag.m_128359_("Name", String.valueOf(net.minecraft.core.registries.BuiltInRegistries.BLOCK.getKey(state.m_60734_())));
        CompoundTag properties = new CompoundTag();
        for (Map.Entry<Property<?>, Comparable<?>> e : state.m_61148_().entrySet())
            properties.m_128359_(e.getKey().m_61708_(), ((Property) e.getKey()).m_6940_(e.getValue()));
        // Written even when empty; Minecraft leaves Properties out for a block without properties.
        tag.m_128365_("Properties", properties);
        return tag;
    }

    /** readBlockState: air for an unknown block; unknown properties keep their default. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static BlockState m_247651_(HolderGetter<Block> blocks, CompoundTag tag) {
        Block block = blocks.get(new ResourceLocation(tag.m_128461_("Name")));
        if (block == null) return Blocks.f_50016_.m_49966_();
        BlockState state = block.m_49966_();
        CompoundTag properties = tag.m_128469_("Properties");
        for (Property p : block.m_49965_().m_61092_()) {
            var value = p.m_6215_(properties.m_128461_(p.m_61708_()));
            if (value.isPresent()) state = state.m_61124_(p, (Comparable) value.get());
        }
        return state;
    }

    /** writeBlockPos */
    public static CompoundTag m_129224_(BlockPos pos) {
        CompoundTag tag = new CompoundTag();
        tag.m_128405_("X", pos.m_123341_());
        tag.m_128405_("Y", pos.m_123342_());
        tag.m_128405_("Z", pos.m_123343_());
        return tag;
    }

    /** readBlockPos */
    public static BlockPos m_129239_(CompoundTag tag) {
        return new BlockPos(tag.m_128451_("X"), tag.m_128451_("Y"), tag.m_128451_("Z"));
    }
}
