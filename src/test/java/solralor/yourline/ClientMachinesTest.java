/*
 * Places three of the mod's machine blocks in a single-player world, right-clicks each one, and
 * checks which screen opens on the client. For the crusher it also checks that the screen's menu
 * shows the server-side stack and is the player's open menu, that no backpack overlay is drawn,
 * and that closing the screen clears the menu on both sides. The backpack screen must draw a
 * backpack_ui image, and no texture may be missing.
 */
package solralor.yourline;

import solralor.yourline.client.gui.BackackScreen;
import solralor.yourline.client.gui.BlockostavGuiScreen;
import solralor.yourline.client.gui.CrusherGuiScreen;
import solralor.yourline.init.YourlineModBlocks;
import solralor.yourline.world.inventory.CrusherGuiMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** Runs in its own process, booted as the client in single player. */
class ClientMachinesTest {

    @Test
    void eachMachineScreenOpensOnItsMenuAndTheBackpackAnimationDrawsBesideIt() {
        ModLoader.load(Dist.CLIENT);
        Minecraft mc = Minecraft.m_91087_();
        MinecraftServer server = mc.startSinglePlayer("Dev");
        ServerPlayer player = mc.serverPlayer();
        var level = server.m_129783_();

        BlockPos crusher = new BlockPos(30, 64, 30);
        level.m_7731_(crusher, YourlineModBlocks.CRUSHER.get().m_49966_(), 3);
        ((BaseContainerBlockEntity) level.m_7702_(crusher)).m_6836_(2, new ItemStack(Blocks.f_50069_, 7));
        MachinesTest.rightClick(player, crusher);
        CrusherGuiScreen screen = assertInstanceOf(CrusherGuiScreen.class, mc.f_91080_);
        assertEquals(7, screen.m_6262_().m_38853_(2).m_7993_().m_41613_());
        assertSame(mc.f_91074_.f_36096_, screen.m_6262_());
        // The backpack overlay belongs to the backpack screen only, so no draw may mention
        // backpack_ui while the crusher screen is open.
        assertFalse(mc.renderFrame().drawn.stream().anyMatch(d -> d.contains("backpack_ui")));
        // 256 is GLFW's Escape key code. Sending it closes the screen, which must clear both the
        // client's screen and the server player's f_36096_.
        screen.m_7933_(256, 0, 0);
        assertNull(mc.f_91080_);
        assertNull(player.f_36096_);

        BlockPos placer = new BlockPos(32, 64, 30);
        level.m_7731_(placer, YourlineModBlocks.BLOCKPLACER.get().m_49966_(), 3);
        MachinesTest.rightClick(player, placer);
        assertInstanceOf(BlockostavGuiScreen.class, mc.f_91080_);

        BlockPos backpack = new BlockPos(34, 64, 30);
        level.m_7731_(backpack, YourlineModBlocks.BACKPACK_BLOCK.get().m_49966_(), 3);
        MachinesTest.rightClick(player, backpack);
        BackackScreen backackScreen = assertInstanceOf(BackackScreen.class, mc.f_91080_);
        // renderFrame returns this frame's draws as text entries such as "blit <texture>", and the
        // overlay's path starts with backpack_ui/backpack_.
        assertTrue(mc.renderFrame().drawn.stream().anyMatch(d -> d.startsWith("blit yourline:textures/screens/backpack_ui/backpack_")),
                "overlay drawn beside " + backackScreen);
        assertEquals(java.util.Set.of(), mc.m_91097_().missing);
        // The backpack's menu must not be the crusher menu left over from the first screen.
        assertFalse(CrusherGuiMenu.class.isInstance(backackScreen.m_6262_()));
    }
}
