// Stand-in for Minecraft's FriendlyByteBuf (1.20.1): a netty ByteBuf with the game's own read and write helpers.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

public class FriendlyByteBuf {
    private final ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) {
        this.source = source;
    }

    public ByteBuf unwrap() {
        return source;
    }
}
