/*
 * Boots the client in single player before every test and drives the intro screens three ways:
 * through the /yourline intro command, through the typewriter slideshow timing, and through the
 * space key over an item in a container screen. Each test reads the outcome from the open screen
 * f_91080_, the sound manager's playing and played lists, and the text entries recorded by each
 * renderFrame.
 */
package solralor.yourline;

import solralor.yourline.init.YourlineModBlocks;
import solralor.yourline.init.YourlineModItems;
import solralor.yourline.intro.ExampleIntro;
import solralor.yourline.intro.RegenIntro;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import java.util.List;
import java.util.Set;

import static org.junit.jupiter.api.Assertions.*;

/** Runs in its own process, booted as the client in single player. */
class IntroTest {
    Minecraft mc;
    MinecraftServer server;
    ServerPlayer player;

    /**
     * Runs before every test, so each test gets a fresh single-player server and player, and no
     * screen is left over from an earlier test.
     */
    @BeforeEach
    void setUp() {
        ModLoader.load(Dist.CLIENT);
        mc = Minecraft.m_91087_();
        server = mc.startSinglePlayer("Dev");
        player = mc.serverPlayer();
        mc.m_91152_(null);
    }

    /**
     * Counts the sound instances still playing whose location string equals id, so a test can tell
     * whether music started or stopped.
     */
    long playing(String id) {
        return mc.m_91106_().playing.stream().map(SoundInstance::m_7904_).filter(l -> l.toString().equals(id)).count();
    }

    /**
     * Keeps only the recorded "text " entries, cuts the 5-character prefix and the last two
     * space-separated tokens (the x and y), and joins the rest with "|". For example, "text Hi
     * there 10 20" gives "Hi there".
     */
    static String shown(GuiGraphics g) {
        return String.join("|", g.drawn.stream().filter(d -> d.startsWith("text ")).map(d -> d.substring(5, d.lastIndexOf(' ', d.lastIndexOf(' ') - 1))).toList());
    }

    @Test
    void theIntroCommandOpensTheNamedIntroOnThePlayersClient() throws Exception {
        player.chatCommand("/yourline intro example");
        assertInstanceOf(ExampleIntro.class, mc.f_91080_);
        player.chatCommand("/yourline intro regen");
        assertInstanceOf(RegenIntro.class, mc.f_91080_);
        assertEquals(1, playing("minecraft:music_disc.blocks"));
        // An unknown intro id leaves the regen intro open.
        player.chatCommand("/yourline intro nosuch");
        assertInstanceOf(RegenIntro.class, mc.f_91080_);

        // Run with m_129893_() instead of the player's source, the command returns 0.
        assertEquals(0, server.m_129892_().m_230957_(server.m_129893_(), "yourline intro regen"));
        assertTrue(server.m_129892_().m_82094_().getCompletionSuggestions("yourline intro ", player.m_20203_()).join().getList()
                .containsAll(List.of("regen", "example")));
        // Completion filters by the typed prefix, so "ex" leaves only example.
        assertEquals(List.of("example"), server.m_129892_().m_82094_().getCompletionSuggestions("yourline intro ex", player.m_20203_()).join().getList());
    }

    @Test
    void theSlideshowTypesHoldsAdvancesAndCloses() throws Exception {
        // The music count is taken first so that the opening and the Escape below are judged
        // relative to it.
        long music = playing("minecraft:music_disc.blocks");
        player.chatCommand("/yourline intro regen");
        RegenIntro regen = (RegenIntro) mc.f_91080_;
        assertEquals(music + 1, playing("minecraft:music_disc.blocks"));
        mc.renderFrame();
        mc.pressKey(GLFW.GLFW_KEY_ESCAPE);
        assertNull(mc.f_91080_);
        assertEquals(music, playing("minecraft:music_disc.blocks"));

        player.chatCommand("/yourline intro example");
        String first = "";
        // Polls up to 100 frames 65 ms apart (about 6.5 s). Each frame may add at most one
        // character and must keep the earlier text as its prefix, which checks that the text is
        // typed out one character at a time.
        for (int i = 0; i < 100 && !first.equals("Welcome to YourLine."); i++) {
            Thread.sleep(65);
            String now = shown(mc.renderFrame());
            assertTrue(now.length() <= first.length() + 1 && now.startsWith(first), first + " -> " + now);
            first = now;
        }
        assertEquals("Welcome to YourLine.", first);
        assertTrue(mc.m_91106_().played.stream().anyMatch(s -> s.m_7904_().toString().equals("yourline:typing")));
        Thread.sleep(80);
        mc.renderFrame(); // the text is done: the hold starts
        // About 4 s after the text completed, the same text is still shown, so the hold has not
        // ended.
        Thread.sleep(4000);
        assertEquals(first, shown(mc.renderFrame()));
        // 1.1 s more, about 5.1 s in total, ends the hold.
        Thread.sleep(1100);
        mc.renderFrame(); // the hold is over: the next slide
        Thread.sleep(80);
        assertEquals("B", shown(mc.renderFrame()));
        // Rendering asked the texture manager for no texture it could not find.
        assertEquals(Set.of(), mc.m_91097_().missing, "no slide missing");
        mc.pressKey(GLFW.GLFW_KEY_SPACE);
        assertNull(mc.f_91080_);
        assertNotNull(regen);
    }

    @Test
    void spaceOverTheRegenItemInAContainerScreenOpensTheRegenIntro() {
        // With no screen open, space opens nothing.
        mc.pressKey(GLFW.GLFW_KEY_SPACE);
        assertNull(mc.f_91080_);
        BlockPos crusher = new BlockPos(30, 64, 30);
        server.m_129783_().m_7731_(crusher, YourlineModBlocks.CRUSHER.get().m_49966_(), 3);
        BaseContainerBlockEntity inventory = (BaseContainerBlockEntity) server.m_129783_().m_7702_(crusher);
        inventory.m_6836_(0, new ItemStack(YourlineModItems.REGEN.get()));
        inventory.m_6836_(1, new ItemStack(Blocks.f_50069_));
        MachinesTest.rightClick(player, crusher);
        AbstractContainerScreen<?> screen = (AbstractContainerScreen<?>) mc.f_91080_;

        // Slot centres: 8 px in from the left, 18 px per slot, 4 px into the slot, on the row 18
        // px down. This points at slot 1, which holds the f_50069_ block, so space keeps the
        // container screen open.
        mc.moveMouse(screen.getGuiLeft() + 8 + 18 + 4, screen.getGuiTop() + 18 + 4);
        mc.renderFrame();
        mc.pressKey(GLFW.GLFW_KEY_SPACE);
        assertSame(screen, mc.f_91080_);

        // Slot 0 holds the regen item, so here space opens the regen intro.
        mc.moveMouse(screen.getGuiLeft() + 8 + 4, screen.getGuiTop() + 18 + 4);
        mc.renderFrame();
        mc.pressKey(GLFW.GLFW_KEY_SPACE);
        assertInstanceOf(RegenIntro.class, mc.f_91080_);
    }
}
