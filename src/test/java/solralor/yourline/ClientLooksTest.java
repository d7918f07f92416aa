/*
 * Drives a single-player client through rendered frames and clicks to check how the mod looks: sky
 * images whose alpha and height follow the time of day, an options-screen toggle tied to a menu
 * flag and to menu music, and outbreak particles that step through numbered sprite frames. setUp
 * loads the mod as the client and starts a world before each test, so every test has a live level
 * in mc.f_91073_. skyAt sets the level's clock, renders one frame and returns what was drawn,
 * keyed by texture path.
 */
package solralor.yourline;

import solralor.yourline.client.ClientMenuState;
import solralor.yourline.client.particle.OutbreakParticlesParticle;
import solralor.yourline.init.YourlineModBlocks;
import solralor.yourline.intro.ExampleIntro;

import com.mojang.blaze3d.vertex.Tesselator;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.OptionsScreen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.BlockPos;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import static org.junit.jupiter.api.Assertions.*;

/** Runs in its own process, booted as the client in single player. */
class ClientLooksTest {
    Minecraft mc;

    @BeforeEach
    void setUp() {
        ModLoader.load(Dist.CLIENT);
        mc = Minecraft.m_91087_();
        mc.startSinglePlayer("Dev");
    }

    /** The squares one frame draws, by texture: alpha and height. */
    Map<String, float[]> skyAt(long dayTime) {
        mc.f_91073_.m_104746_(dayTime);
        // DRAWN is static and keeps filling across frames, so clearing it just before renderFrame
        // limits the map to this one frame.
        Tesselator.DRAWN.clear();
        mc.renderFrame();
        Map<String, float[]> drawn = new TreeMap<>();
        // Each texture may be drawn at most once per frame: put returns the earlier array on a
        // repeat, and the assert then fails with the texture's name. The stored pair is the draw's
        // alpha and the y of its first vertex.
        for (Tesselator.Draw d : Tesselator.DRAWN)
            assertNull(drawn.put(d.texture().m_135815_(), new float[]{d.alpha(), d.vertices().get(0).y}), "twice: " + d.texture());
        return drawn;
    }

    @Test
    void theSevenSkyImagesFadeInAndOutAcrossTheNight() {
        // The asserted alphas trace the fade: 11800 gives 0, 12800 gives 0.5, 17000 gives 1 and
        // 22200 gives 0.5 again, while 11000 and 23500 draw nothing. Each image also has its own
        // height, for example 130 for your_end and 160 for portal.
        Map<String, float[]> dusk = skyAt(12800);
        assertEquals(7, dusk.size());
        assertTrue(dusk.containsKey("textures/environment/your_end.png") && dusk.containsKey("textures/environment/portal.png"));
        dusk.values().forEach(v -> assertEquals(0.5f, v[0], 1e-4));
        assertEquals(130f, dusk.get("textures/environment/your_end.png")[1], 1e-3);
        assertEquals(160f, dusk.get("textures/environment/portal.png")[1], 1e-3);

        skyAt(17000).values().forEach(v -> assertEquals(1f, v[0], 1e-4));
        assertEquals(0f, skyAt(11800).values().iterator().next()[0], 1e-4);
        skyAt(22200).values().forEach(v -> assertEquals(0.5f, v[0], 1e-4));
        assertTrue(skyAt(11000).isEmpty());
        assertTrue(skyAt(23500).isEmpty());
        // 37000 is 13000 on the following day, so the time must be taken within a 24000-tick day
        // rather than as an absolute count.
        assertEquals(7, skyAt(24000 + 13000).size());
        // missing collects textures the client failed to find, and it must stay empty after all
        // these frames.
        assertEquals(Set.of(), mc.m_91097_().missing, "no sky image missing");

        // With no level, a frame must draw nothing at all. The level is put back afterwards.
        ClientLevel level = mc.f_91073_;
        mc.f_91073_ = null;
        Tesselator.DRAWN.clear();
        mc.renderFrame();
        assertTrue(Tesselator.DRAWN.isEmpty());
        mc.f_91073_ = level;
    }

    /**
     * Returns the first button whose label holds a colon, as the "Custom menu: ..." label does, or
     * null when the current screen has none.
     */
    Button customMenuButton() {
        return (Button) mc.f_91080_.m_6702_().stream()
                .filter(c -> c instanceof Button b && b.m_6035_().getString().contains(":")).findFirst().orElse(null);
    }

    /**
     * Counts playing sounds whose location is yourline:menu, so 1 means the music started and 0
     * means it stopped.
     */
    long menuMusic() {
        return mc.m_91106_().playing.stream().map(SoundInstance::m_7904_).filter(l -> l.toString().equals("yourline:menu")).count();
    }

    @Test
    void theOptionsToggleFlipsTheCustomMenuAndItsMusic() {
        mc.m_91152_(new OptionsScreen());
        Button button = customMenuButton();
        assertEquals("Custom menu: No", button.m_6035_().getString());
        // Moves the mouse 5 pixels in from the position given by m_252754_ and m_252907_, so the
        // click lands on the button.
        mc.moveMouse(button.m_252754_() + 5, button.m_252907_() + 5);
        // One click sets the flag, relabels the button and starts one copy of the menu music. A
        // second click undoes all three.
        mc.click();
        assertTrue(ClientMenuState.customMenu);
        assertEquals("Custom menu: Yes", button.m_6035_().getString());
        assertEquals(1, menuMusic());
        mc.click();
        assertFalse(ClientMenuState.customMenu);
        assertEquals(0, menuMusic());

        // Writing ru_ru into mc.f_91066_.f_92075_ and then building a fresh screen shows that the
        // label is translated when the screen is built. ExampleIntro has no such button, so
        // customMenuButton returns null there.
        mc.f_91066_.f_92075_ = "ru_ru";
        mc.m_91152_(new OptionsScreen());
        assertEquals("Кастомное меню: Нет", customMenuButton().m_6035_().getString());
        mc.m_91152_(new ExampleIntro());
        assertNull(customMenuButton());
    }

    @Test
    void anOutbreakBlockMakesParticlesFromTheFramesOfTheirDefinition() throws Exception {
        // Calling m_214162_ on the OUTBREAK block must leave an OutbreakParticlesParticle as the
        // first particle on the client.
        YourlineModBlocks.OUTBREAK.get().m_214162_(YourlineModBlocks.OUTBREAK.get().m_49966_(), mc.f_91073_, new BlockPos(0, 64, 0), mc.f_91073_.f_46441_);
        OutbreakParticlesParticle particle = assertInstanceOf(OutbreakParticlesParticle.class, mc.f_91061_.particles.get(0));
        // The sprite sits in a field private to TextureSheetParticle, so it is read by reflection.
        Field sprite = TextureSheetParticle.class.getDeclaredField("f_108321_");
        sprite.setAccessible(true);
        Set<String> frames = new TreeSet<>();
        // The sprite is read 20 times, with an m_5989_ call after each read. More than five
        // distinct names shows the frames change, and every name must be outbreak_particles_1 to
        // _10.
        for (int i = 0; i < 20; i++, particle.m_5989_())
            frames.add(((TextureAtlasSprite) sprite.get(particle)).name().toString());
        assertTrue(frames.size() > 5, frames.toString());
        frames.forEach(f -> assertTrue(f.matches("yourline:outbreak_particles_([1-9]|10)"), f));
        assertEquals(Set.of(), mc.m_91097_().missing);
    }
}
