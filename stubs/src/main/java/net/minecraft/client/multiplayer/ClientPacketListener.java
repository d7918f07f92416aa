// Stand-in for Minecraft's ClientPacketListener (1.20.1): the client's end of the server connection.
package net.minecraft.client.multiplayer;

public class ClientPacketListener {
}
