// Stand-in for Minecraft's dedicated-server main: boots the mods through the loader, starts the server with its
// overworld, ticks it 20 times a second and runs the console's commands until "stop".
package net.minecraft.server;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class Main {
    public static void main(String[] args) throws Exception {
        ModLoader.load(Dist.DEDICATED_SERVER);
        MinecraftServer server = new MinecraftServer(System.out::println);
        ScheduledExecutorService serverThread = Executors.newSingleThreadScheduledExecutor();
        serverThread.submit(server::start).get();
        serverThread.scheduleAtFixedRate(server::tick, 50, 50, TimeUnit.MILLISECONDS);
        System.out.println("Done! Type a command, or \"stop\" to stop the server.");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            String command = line.trim();
            // Here "stop" only ends this loop and is never dispatched, unlike Minecraft, where
            // stop is a command the dispatcher runs.
            if (command.equals("stop") || command.equals("/stop")) break;
            if (!command.isEmpty())
                serverThread.submit(() -> server.m_129892_().m_230957_(server.m_129893_(), command)).get();
        }
        System.out.println("Stopping the server");
        serverThread.submit(server::stop).get();
        serverThread.shutdownNow();
    }
}
