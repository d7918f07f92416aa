package solralor.yourline;

import com.mojang.authlib.GameProfile;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** Boots the mod through the stand-in loader and starts a server, as the server main does. */
final class Host {
    private Host() {
    }

    interface ThrowingRunnable {
        void run() throws Exception;
    }

    static MinecraftServer server() {
        ModLoader.load(Dist.DEDICATED_SERVER);
        MinecraftServer server = new MinecraftServer(line -> {});
        server.start();
        return server;
    }

    static ServerPlayer player(MinecraftServer server, String name) {
        ServerPlayer player = new ServerPlayer(server, server.m_129783_(), new GameProfile(UUID.randomUUID(), name));
        server.m_129783_().m_7967_(player);
        return player;
    }

    /** The stacks lying in the overworld. */
    static List<ItemStack> drops(MinecraftServer server) {
        List<ItemStack> stacks = new ArrayList<>();
        for (Entity e : server.m_129783_().m_8583_())
            if (e instanceof ItemEntity item) stacks.add(item.m_32055_());
        return stacks;
    }

    /** Runs body with standard output captured (the log goes there too) and returns what it printed. */
    static String captureOut(ThrowingRunnable body) throws Exception {
        PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        try {
            body.run();
        } finally {
            System.setOut(old);
        }
        return out.toString(StandardCharsets.UTF_8);
    }
}
