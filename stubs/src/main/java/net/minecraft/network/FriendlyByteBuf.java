// Stand-in for Minecraft's FriendlyByteBuf (1.20.1): a netty ByteBuf with the game's own read and write helpers.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.TagIO;

public class FriendlyByteBuf {
    private final ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) {
        this.source = source;
    }

    public ByteBuf unwrap() {
        return source;
    }

    public FriendlyByteBuf writeInt(int value) {
        source.writeInt(value);
        return this;
    }

    public FriendlyByteBuf writeLong(long value) {
        source.writeLong(value);
        return this;
    }

    public long readLong() {
        return source.readLong();
    }

    public int readInt() {
        return source.readInt();
    }

    public int readableBytes() {
        return source.readableBytes();
    }

    public FriendlyByteBuf writeBoolean(boolean value) {
        source.writeBoolean(value);
        return this;
    }

    public boolean readBoolean() {
        return source.readBoolean();
    }

    /** writeUUID */
    public FriendlyByteBuf m_130077_(java.util.UUID id) {
        source.writeLong(id.getMostSignificantBits()).writeLong(id.getLeastSignificantBits());
        return this;
    }

    /** readUUID */
    public java.util.UUID m_130259_() {
        return new java.util.UUID(source.readLong(), source.readLong());
    }

    /** writeNbt: null crosses as null. */
    public FriendlyByteBuf m_130079_(CompoundTag tag) {
        // Null is flagged by a boolean, and a tag crosses as Java serialization here, unlike
        // Minecraft's binary NBT.
        writeBoolean(tag != null);
        if (tag != null) {
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            try (java.io.ObjectOutputStream out = new java.io.ObjectOutputStream(bytes)) {
                out.writeObject(TagIO.toJava(tag));
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            source.writeInt(bytes.size()).writeBytes(bytes.toByteArray());
        }
        return this;
    }

    /** readNbt */
    public CompoundTag m_130260_() {
        if (!readBoolean()) return null;
        byte[] bytes = new byte[source.readInt()];
        source.readBytes(bytes);
        try (java.io.ObjectInputStream in = new java.io.ObjectInputStream(new java.io.ByteArrayInputStream(bytes))) {
            return (CompoundTag) TagIO.fromJava(in.readObject());
        } catch (java.io.IOException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** writeUtf */
    public FriendlyByteBuf m_130070_(String text) {
        byte[] bytes = text.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        // The length is an int with no limit here, where Minecraft writes a VarInt and refuses
        // text over 32767 characters.
        source.writeInt(bytes.length).writeBytes(bytes);
        return this;
    }

    /** readUtf */
    public String m_130277_() {
        byte[] bytes = new byte[source.readInt()];
        source.readBytes(bytes);
        return new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
    }

    /** writeBlockPos */
    public FriendlyByteBuf m_130064_(BlockPos pos) {
        // Three ints here, where Minecraft packs the position into one long.
        source.writeInt(pos.m_123341_()).writeInt(pos.m_123342_()).writeInt(pos.m_123343_());
        return this;
    }

    /** readBlockPos */
    public BlockPos m_130135_() {
        return new BlockPos(source.readInt(), source.readInt(), source.readInt());
    }
}
