// Stand-in for Minecraft's EntityDataSerializers (1.20.1): the kinds of synched values the mod uses.
package net.minecraft.network.syncher;

public class EntityDataSerializers {
    /** BOOLEAN */
    public static final EntityDataSerializer<Boolean> f_135035_ = new EntityDataSerializer<>() {
    };
    /** COMPOUND_TAG */
    public static final EntityDataSerializer<net.minecraft.nbt.CompoundTag> f_135042_ = new EntityDataSerializer<>() {
    };
    /** INT */
    public static final EntityDataSerializer<Integer> f_135028_ = new EntityDataSerializer<>() {
    };
    /** FLOAT */
    public static final EntityDataSerializer<Float> f_135029_ = new EntityDataSerializer<>() {
    };
}
