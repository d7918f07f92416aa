/*
 * Registers IntroPacket's encoder, decoder and handler with the mod's channel, which
 * IntroPacket.send relies on.
 */
package solralor.yourline.network;

import solralor.yourline.YourlineMod;

public class ModNetwork {
    public static void register() {
        YourlineMod.addNetworkMessage(
                IntroPacket.class,
                IntroPacket::encode,
                IntroPacket::decode,
                IntroPacket::handle
        );
    }
}
