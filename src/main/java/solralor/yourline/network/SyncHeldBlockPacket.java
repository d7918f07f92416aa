/*
 * Carries whether a player holds something and, if so, the origin position, block state and block
 * entity tag. encode and decode must keep the same field order. handle applies the result on the
 * client's main thread to that player's HeldBlockCapability.
 */
package solralor.yourline.network;

import solralor.yourline.capability.HeldBlockCapability;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.NetworkEvent;

/** Server -> Client: what a player now holds, or that they hold nothing. */
public class SyncHeldBlockPacket {

	private final UUID playerId;
	private final boolean holding;
	private final BlockPos origin;
	private final BlockState state;
	private final CompoundTag blockEntityData;

	public SyncHeldBlockPacket(UUID playerId, boolean holding, BlockPos origin, BlockState state, CompoundTag blockEntityData) {
		this.playerId = playerId;
		this.holding = holding;
		this.origin = origin;
		this.state = state;
		this.blockEntityData = blockEntityData;
	}

	public static void encode(SyncHeldBlockPacket pkt, FriendlyByteBuf buf) {
		buf.m_130077_(pkt.playerId);
		buf.writeBoolean(pkt.holding);
		// The position may be null, so a flag goes first, and decode reads the position only when
		// that flag is set.
		buf.writeBoolean(pkt.origin != null);
		if (pkt.origin != null)
			buf.m_130064_(pkt.origin);
		// The block state travels as NBT; a null state or a null block entity tag is written as a
		// null tag and decodes back to null.
		buf.m_130079_(pkt.state != null ? NbtUtils.m_129202_(pkt.state) : null);
		buf.m_130079_(pkt.blockEntityData);
	}

	public static SyncHeldBlockPacket decode(FriendlyByteBuf buf) {
		UUID playerId = buf.m_130259_();
		boolean holding = buf.readBoolean();
		BlockPos origin = buf.readBoolean() ? buf.m_130135_() : null;
		CompoundTag stateTag = buf.m_130260_();
		BlockState state = stateTag != null ? NbtUtils.m_247651_(BuiltInRegistries.f_256975_.m_255303_(), stateTag) : null;
		return new SyncHeldBlockPacket(playerId, holding, origin, state, buf.m_130260_());
	}

	public static void handle(SyncHeldBlockPacket pkt, Supplier<NetworkEvent.Context> ctx) {
		ctx.get().enqueueWork(() -> {
			Minecraft mc = Minecraft.m_91087_();
			// With no client level yet, the packet is dropped.
			if (mc.f_91073_ == null)
				return;
			Player player = mc.f_91073_.m_46003_(pkt.playerId);
			// A player this client has not loaded is skipped, and nothing retries the update.
			if (player == null)
				return;
			player.getCapability(HeldBlockCapability.HELD_BLOCK).ifPresent(cap -> {
				if (pkt.holding)
					cap.setHeld(pkt.origin, pkt.state, pkt.blockEntityData);
				else
					cap.clearHeld();
			});
		});
		// The packet is marked handled at once, before the queued work runs.
		ctx.get().setPacketHandled(true);
	}
}
