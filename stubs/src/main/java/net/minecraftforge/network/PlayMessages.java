// Stand-in for Forge's PlayMessages: SpawnEntity tells a client a modded entity is there.
package net.minecraftforge.network;

public class PlayMessages {
    public static class SpawnEntity {
    }
}
