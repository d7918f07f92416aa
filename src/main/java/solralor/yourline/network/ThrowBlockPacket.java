/*
 * Handles a client request to throw the held block. The packet carries no data, so encode writes
 * nothing and decode always builds an empty instance. On the server's main thread it turns the
 * held state and block entity data into a ThrownBlockEntity spawned near the player's eyes. It
 * then plays the throw sound if one is set, clears the hold and syncs an empty state to the player
 * and tracking clients.
 */
package solralor.yourline.network;

import solralor.yourline.capability.HeldBlockCapability;
import solralor.yourline.entity.ThrownBlockEntity;
import solralor.yourline.item.GravityWrenchItem;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/** Client -> Server: player throws the held block. */
public class ThrowBlockPacket {

	public ThrowBlockPacket() {}

	public static void encode(ThrowBlockPacket pkt, FriendlyByteBuf buf) {}

	public static ThrowBlockPacket decode(FriendlyByteBuf buf) {
		return new ThrowBlockPacket();
	}

	public static void handle(ThrowBlockPacket pkt, Supplier<NetworkEvent.Context> ctx) {
		ctx.get().enqueueWork(() -> {
			ServerPlayer player = ctx.get().getSender();
			if (player == null)
				return;
			ServerLevel level = player.m_284548_();

			player.getCapability(HeldBlockCapability.HELD_BLOCK).ifPresent(held -> {
				if (!held.isHolding())
					return;

				// State and data are read while the hold is still set; clearHeld is called only
				// after the entity has been spawned.
				ThrownBlockEntity thrown = new ThrownBlockEntity(level, player,
						held.getHeldState(), held.getBlockEntityData());

				// Spawn just below the player's eye level
				thrown.m_6034_(player.m_20185_(), player.m_20188_() - 0.1, player.m_20189_());
				// Aim toward where the player is looking
				thrown.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 2.5F, 0.1F);
				level.m_7967_(thrown);

				// Play throw sound
				SoundEvent snd = GravityWrenchItem.getThrowSound();
				// Pitch is 0.8 plus 0.3 times a draw from the level's random source, so repeated
				// throws vary slightly in tone.
				if (snd != null)
					level.m_5594_(null, player.m_20183_(), snd, SoundSource.PLAYERS, 1.0f,
							0.8f + level.f_46441_.m_188501_() * 0.3f);

				// Clear hold
				held.clearHeld();

				// Sync clear to client
				SyncHeldBlockPacket syncPkt = new SyncHeldBlockPacket(
						player.m_20148_(), false, BlockPos.f_121853_, null, null);
				PacketHandler.CHANNEL.send(
						PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> player), syncPkt);
			});
		});
		// As with the other client packets, handled is set before the queued work executes.
		ctx.get().setPacketHandled(true);
	}
}
