/*
 * Creates the mod's one network channel and registers its four packet types on it.
 */
package solralor.yourline.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class PacketHandler {

	private static final String PROTOCOL = "1";
	/**
	 * Client and server both accept only the exact protocol string "1", so a peer using any other
	 * string is refused.
	 */
	public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
			new ResourceLocation("yourline", "main"),
			() -> PROTOCOL,
			PROTOCOL::equals,
			PROTOCOL::equals);

	/**
	 * Discriminators follow registration order: sync 0, grab 1, throw 2, release 3. Both sides
	 * must register in this same order, and a second call would go on numbering from 4.
	 */
	private static int id = 0;

	public static void register() {
		CHANNEL.registerMessage(id++, SyncHeldBlockPacket.class,
				SyncHeldBlockPacket::encode,
				SyncHeldBlockPacket::decode,
				SyncHeldBlockPacket::handle);

		CHANNEL.registerMessage(id++, GrabBlockPacket.class,
				GrabBlockPacket::encode,
				GrabBlockPacket::decode,
				GrabBlockPacket::handle);

		CHANNEL.registerMessage(id++, ThrowBlockPacket.class,
				ThrowBlockPacket::encode,
				ThrowBlockPacket::decode,
				ThrowBlockPacket::handle);

		CHANNEL.registerMessage(id++, ReleaseBlockPacket.class,
				ReleaseBlockPacket::encode,
				ReleaseBlockPacket::decode,
				ReleaseBlockPacket::handle);
	}
}
