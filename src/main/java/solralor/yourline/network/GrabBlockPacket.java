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
import net.minecraft.world.Clearable;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/** Client -> Server: player requests to grab a block. */
public class GrabBlockPacket {

	private final BlockPos targetPos;

	public GrabBlockPacket(BlockPos pos) {
		this.targetPos = pos;
	}

	public static void encode(GrabBlockPacket pkt, FriendlyByteBuf buf) {
		buf.m_130064_(pkt.targetPos);
	}

	public static GrabBlockPacket decode(FriendlyByteBuf buf) {
		return new GrabBlockPacket(buf.m_130135_());
	}

	public static void handle(GrabBlockPacket pkt, Supplier<NetworkEvent.Context> ctx) {
		ctx.get().enqueueWork(() -> {
			ServerPlayer player = ctx.get().getSender();
			if (player == null)
				return;
			ServerLevel level = player.m_284548_();

			player.getCapability(HeldBlockCapability.HELD_BLOCK).ifPresent(held -> {
				if (held.isHolding())
					return; // already holding

				BlockPos pos = pkt.targetPos;
				// Only with the wrench in hand, and only loaded blocks within reach that the player is
				// allowed to modify
				if (!(player.m_21205_().m_41720_() instanceof GravityWrenchItem) || !inReach(player, pos))
					return;
				if (!player.m_36326_() || !level.m_46749_(pos) || !level.m_7966_(player, pos))
					return;
				BlockState state = level.m_8055_(pos);
				if (state.m_60795_())
					return;
				// Skip unbreakable blocks
				if (state.m_60800_(level, pos) < 0.0F)
					return;

				// Save block entity data before removing, then empty it so that its removal drops
				// none of the contents the data keeps
				CompoundTag beData = null;
				BlockEntity be = level.m_7702_(pos);
				if (be != null) {
					beData = be.m_187480_();
					Clearable.m_18908_(be);
				}

				// Remove block from world
				level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);

				// Store in capability
				held.setHeld(pos, state, beData);

				// Grab particle effect
				level.m_8767_(ParticleTypes.f_123760_,
						pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5,
						20, 0.3, 0.3, 0.3, 0.1);

				// Play grab sound
				SoundEvent snd = GravityWrenchItem.getGrabSound();
				if (snd != null)
					level.m_5594_(null, player.m_20183_(), snd, SoundSource.PLAYERS, 0.8f,
							0.9f + level.f_46441_.m_188501_() * 0.2f);

				// Sync to client
				SyncHeldBlockPacket syncPkt = new SyncHeldBlockPacket(
						player.m_20148_(), true, pos, state, beData);
				PacketHandler.CHANNEL.send(
						PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> player), syncPkt);
			});
		});
		ctx.get().setPacketHandled(true);
	}

	/** Within 8 blocks of the player, the reach the game allows for using a block. */
	static boolean inReach(ServerPlayer player, BlockPos pos) {
		return player.m_20275_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5) <= 64.0;
	}
}
