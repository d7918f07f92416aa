/*
 * Handles a client request to put down the block the player is holding. On the server's main
 * thread it picks a spot: the requested position, or the block's origin if the request fails the
 * player and level checks or the spot is occupied. It places the stored state there, restores any
 * block entity data, then clears the hold and syncs an empty state to the player and everyone
 * tracking them. If neither spot can take the block, nothing changes and the player keeps holding
 * it.
 */
package solralor.yourline.network;

import solralor.yourline.capability.HeldBlockCapability;
import solralor.yourline.item.GravityWrenchItem;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/** Client -> Server: player releases the held block at the given position. */
public class ReleaseBlockPacket {

	private final BlockPos placePos;

	public ReleaseBlockPacket(BlockPos pos) {
		this.placePos = pos;
	}

	public static void encode(ReleaseBlockPacket pkt, FriendlyByteBuf buf) {
		buf.m_130064_(pkt.placePos);
	}

	public static ReleaseBlockPacket decode(FriendlyByteBuf buf) {
		return new ReleaseBlockPacket(buf.m_130135_());
	}

	public static void handle(ReleaseBlockPacket pkt, Supplier<NetworkEvent.Context> ctx) {
		ctx.get().enqueueWork(() -> {
			ServerPlayer player = ctx.get().getSender();
			if (player == null)
				return;
			ServerLevel level = player.m_284548_();

			player.getCapability(HeldBlockCapability.HELD_BLOCK).ifPresent(held -> {
				if (!held.isHolding())
					return;

				BlockPos pos = pkt.placePos;
				BlockState state = held.getHeldState();
				CompoundTag beData = held.getBlockEntityData();

				// Determine actual placement pos
				BlockPos targetPos = pos;
				// Example: a block grabbed at (10, 64, 10), with a requested spot that fails both
				// state checks, gets its target switched to (10, 64, 10).
				if (!player.m_36326_() || !GrabBlockPacket.inReach(player, pos) || !level.m_46749_(pos) || !level.m_7966_(player, pos)
						|| (!level.m_8055_(pos).m_60795_() && !level.m_8055_(pos).m_247087_())) {
					targetPos = held.getOriginPos(); // fallback: put back where it came
				}

				// Only place if target is air or replaceable
				if (level.m_8055_(targetPos).m_60795_() || level.m_8055_(targetPos).m_247087_()) {
					level.m_7731_(targetPos, state, 3);

					if (beData != null) {
						BlockEntity be = level.m_7702_(targetPos);
						if (be != null) {
							// The saved tag still holds the coordinates from where it was grabbed;
							// overwriting x, y and z with the new spot before loading keeps the
							// data in step with where the block now sits.
							beData.m_128405_("x", targetPos.m_123341_());
							beData.m_128405_("y", targetPos.m_123342_());
							beData.m_128405_("z", targetPos.m_123343_());
							be.m_142466_(beData);
							be.m_6596_();
						}
					}

					// Place particle
					level.m_8767_(ParticleTypes.f_123810_,
							targetPos.m_123341_() + 0.5, targetPos.m_123342_() + 0.5, targetPos.m_123343_() + 0.5,
							10, 0.3, 0.3, 0.3, 0.05);
				} else {
					return; // both spots are taken: the player keeps holding it
				}

				// Play place sound
				SoundEvent snd = GravityWrenchItem.getReleaseSound();
				if (snd != null)
					level.m_5594_(null, targetPos, snd, SoundSource.PLAYERS, 0.8f,
							0.9f + level.f_46441_.m_188501_() * 0.2f);

				// Clear hold
				held.clearHeld();

				// Sync clear to client
				SyncHeldBlockPacket syncPkt = new SyncHeldBlockPacket(
						player.m_20148_(), false, BlockPos.f_121853_, null, null);
				PacketHandler.CHANNEL.send(
						PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> player), syncPkt);
			});
		});
		// Marked handled at once, before the queued work runs on the main thread.
		ctx.get().setPacketHandled(true);
	}
}
