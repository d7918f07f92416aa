package solralor.yourline;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

/** Client -> Server: whether the player wants dynamic light; the server keeps each player's choice. */
public class DynLightPrefPacket {
	/** The choice of each player who sent one. */
	public static final Map<UUID, Boolean> CHOICES = new ConcurrentHashMap<>();

	private final boolean enabled;

	public DynLightPrefPacket(boolean enabled) {
		this.enabled = enabled;
	}

	public static void encode(DynLightPrefPacket msg, FriendlyByteBuf buf) {
		buf.writeBoolean(msg.enabled);
	}

	public static DynLightPrefPacket decode(FriendlyByteBuf buf) {
		return new DynLightPrefPacket(buf.readBoolean());
	}

	public static void handle(DynLightPrefPacket msg, Supplier<NetworkEvent.Context> ctx) {
		ctx.get().enqueueWork(() -> {
			ServerPlayer player = ctx.get().getSender();
			if (player != null)
				CHOICES.put(player.m_20148_(), msg.enabled);
		});
		ctx.get().setPacketHandled(true);
	}
}
