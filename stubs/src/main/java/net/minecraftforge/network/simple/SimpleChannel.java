// Stand-in for Forge's SimpleChannel: messages registered by index with their encoder, decoder and handler, sent as
// bytes between the server and the client of this process.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

public class SimpleChannel {
    private record Codec<M>(int index, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                            BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
    }

    private final ResourceLocation name;
    private final Map<Class<?>, Codec<?>> byType = new HashMap<>();
    private final Map<Integer, Codec<?>> byIndex = new HashMap<>();

    public SimpleChannel(ResourceLocation name) {
        this.name = name;
    }

    public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder,
                                    Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        Codec<M> codec = new Codec<>(index, encoder, decoder, handler);
        if (byIndex.putIfAbsent(index, codec) != null)
            throw new IllegalArgumentException("Channel " + name + " already has a message with index " + index);
        if (byType.putIfAbsent(messageType, codec) != null)
            throw new IllegalArgumentException("Channel " + name + " already has a message of " + messageType.getName());
    }

    /** To the target's players that play from a client (a server without clients sends nowhere). */
    public <M> void send(PacketDistributor.PacketTarget target, M message) {
        for (ServerPlayer player : target.players())
            if (player.client != null) deliver(message, null);
    }

    /** From this process's client to the server, where its player is the sender. */
    public <M> void sendToServer(M message) {
        Minecraft client = Minecraft.m_91087_();
        if (client == null || client.serverPlayer() == null) throw new IllegalStateException("No server connection");
        deliver(message, client.serverPlayer());
    }

    /** Crosses as bytes: encoded, decoded by the codec its index names, and handled on the other side. */
    @SuppressWarnings("unchecked")
    private <M> void deliver(M message, ServerPlayer sender) {
        Codec<M> codec = (Codec<M>) byType.get(message.getClass());
        if (codec == null) throw new IllegalArgumentException("Unregistered message " + message.getClass().getName() + " on " + name);
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        buf.unwrap().writeByte(codec.index);
        codec.encoder.accept(message, buf);
        Codec<M> received = (Codec<M>) byIndex.get((int) buf.unwrap().readByte());
        M decoded = received.decoder.apply(buf);
        NetworkEvent.Context context = new NetworkEvent.Context(sender);
        received.handler.accept(decoded, () -> context);
    }
}
