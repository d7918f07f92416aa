// Stand-in for Minecraft's client (1.20.1): the one client of a Dist.CLIENT boot, which starts single player (the
// server in the same process), holds its player, level and screen, and draws a frame into a recording GuiGraphics.
package net.minecraft.client;

import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.gui.Font;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.resources.language.LanguageManager;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.client.sounds.SoundManager;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.common.MinecraftForge;
import org.lwjgl.glfw.GLFW;

import java.util.List;
import java.util.UUID;

public class Minecraft {
    private static Minecraft instance;
    private final LanguageManager languageManager = new LanguageManager();
    private final Window window = new Window(427, 240);
    /** font */
    public final Font f_91062_ = new Font();
    /** options */
    public final Options f_91066_ = new Options();
    /** particleEngine */
    public final ParticleEngine f_91061_ = new ParticleEngine();
    private final ItemRenderer itemRenderer = new ItemRenderer();
    private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher();
    /** hitResult: what the player's crosshair is on, updated before each input. */
    public HitResult f_91077_;
    /** gui */
    public final ForgeGui f_91065_ = new ForgeGui();
    /** player */
    public LocalPlayer f_91074_;
    /** level */
    public ClientLevel f_91073_;
    /** screen */
    public Screen f_91080_;
    private ServerPlayer serverPlayer;
    private final SoundManager soundManager = new SoundManager();
    private final TextureManager textureManager = new TextureManager();
    private int mouseX, mouseY;

    public Minecraft() {
        instance = this;
    }

    /** getInstance: null unless the client was booted. */
    public static Minecraft m_91087_() {
        return instance;
    }

    /** getLanguageManager */
    public LanguageManager m_91102_() {
        return languageManager;
    }

    /** getTextureManager */
    public TextureManager m_91097_() {
        return textureManager;
    }

    /** getSoundManager */
    public SoundManager m_91106_() {
        return soundManager;
    }

    /** Moves the pointer, in GUI-scaled pixels. */
    public void moveMouse(int x, int y) {
        mouseX = x;
        mouseY = y;
    }

    /** A left click at the pointer goes to the open screen. */
    public void click() {
        if (f_91080_ != null) f_91080_.m_6375_(mouseX, mouseY, 0);
    }

    /** A key press: the open screen gets it first, then InputEvent.Key is posted. */
    public void pressKey(int key) {
        pick();
        List<KeyMapping> pressed = f_91066_.keyMappings.stream().filter(k -> k.keyCode() == key && k.isActive()).toList();
        pressed.forEach(k -> k.m_7249_(true));
        if (f_91080_ != null) f_91080_.m_7933_(key, 0, 0);
        MinecraftForge.EVENT_BUS.post(new InputEvent.Key(key, 0, GLFW.GLFW_PRESS, 0));
        pressed.forEach(k -> k.m_7249_(false));
    }

    /** A turn of the mouse wheel at the pointer goes to the open screen (positive: away from the player, up). */
    public void scroll(double delta) {
        if (f_91080_ != null) f_91080_.m_6050_(mouseX, mouseY, delta);
    }

    /** Characters typed go to the open screen. */
    public void type(String text) {
        if (f_91080_ != null) for (char c : text.toCharArray()) f_91080_.m_5534_(c, 0);
    }

    /** getItemRenderer */
    public ItemRenderer m_91291_() {
        return itemRenderer;
    }

    /** getBlockRenderer */
    public BlockRenderDispatcher m_91289_() {
        return blockRenderer;
    }

    /** Picks the block the player looks at, within 4.5 blocks (blocks are read through the client level). */
    private void pick() {
        if (f_91074_ == null || f_91073_ == null) return;
        Vec3 eye = new Vec3(f_91074_.m_20185_(), f_91074_.m_20188_(), f_91074_.m_20189_());
        f_91077_ = f_91073_.m_45547_(new ClipContext(eye, eye.m_82549_(f_91074_.m_20154_().m_82490_(4.5)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, f_91074_));
    }

    /** A mouse button pressed or released: the key bound to it follows, then InputEvent.MouseButton.Post is posted. */
    public void mouseButton(int button, boolean press) {
        pick();
        for (KeyMapping key : new KeyMapping[]{f_91066_.f_92095_, f_91066_.f_92096_})
            if (key.mouseButton() == button) key.m_7249_(press);
        MinecraftForge.EVENT_BUS.post(new InputEvent.MouseButton.Post(button, press ? GLFW.GLFW_PRESS : GLFW.GLFW_RELEASE));
    }

    /** getWindow */
    public Window m_91268_() {
        return window;
    }

    /** setScreen: the old screen is removed, the new one initialised to the window's size. */
    public void m_91152_(Screen screen) {
        if (f_91080_ != null) f_91080_.m_7861_();
        f_91080_ = screen;
        if (screen != null) screen.m_6575_(this, window.m_85445_(), window.m_85446_());
    }

    /** Starts single player: an integrated server, and this client's player on it and in the client's level. */
    public MinecraftServer startSinglePlayer(String name) {
        MinecraftServer server = new MinecraftServer(System.out::println);
        server.start();
        GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes(name.getBytes()), name);
        f_91073_ = new ClientLevel(Level.f_46428_, 0L, server.m_129783_());
        f_91074_ = new LocalPlayer(f_91073_, profile);
        f_91073_.m_7967_(f_91074_);
        serverPlayer = server.joinPlayer(profile, this);
        f_91074_.m_20234_(serverPlayer.m_19879_());
        return server;
    }

    /** getConnection: the link to the server, once single player has started. */
    public ClientPacketListener m_91403_() {
        return serverPlayer == null ? null : new ClientPacketListener();
    }

    /** The server's copy of this client's player. */
    public ServerPlayer serverPlayer() {
        return serverPlayer;
    }

    /** Opens on this client the menu the server opened: its own side made from the extra data, filled as the server's. */
    public void openMenu(AbstractContainerMenu serverMenu, Component title, FriendlyByteBuf extraData) {
        AbstractContainerMenu menu = serverMenu.m_6772_().create(serverMenu.f_38840_, f_91074_.m_150109_(), extraData);
        for (int i = 0; i < Math.min(menu.f_38839_.size(), serverMenu.f_38839_.size()); i++)
            menu.m_38853_(i).m_5852_(serverMenu.m_38853_(i).m_7993_().m_41777_());
        f_91074_.f_36096_ = menu;
        m_91152_(MenuScreens.create(serverMenu.m_6772_(), menu, f_91074_.m_150109_(), title));
    }

    /** Closes the open menu on both sides. */
    public void closeContainer() {
        f_91074_.f_36096_ = null;
        if (serverPlayer != null) serverPlayer.f_36096_ = null;
    }

    /** Draws one frame: each stage of the level (RenderLevelStageEvent) when there is one, the overlays, the screen. */
    public GuiGraphics renderFrame() {
        if (f_91073_ != null)
            for (RenderLevelStageEvent.Stage stage : RenderLevelStageEvent.Stage.values())
                MinecraftForge.EVENT_BUS.post(new RenderLevelStageEvent(stage, new PoseStack()));
        GuiGraphics graphics = new GuiGraphics();
        f_91065_.render(graphics, 0, window.m_85445_(), window.m_85446_());
        if (f_91080_ != null) f_91080_.m_88315_(graphics, mouseX, mouseY, 0);
        return graphics;
    }
}
