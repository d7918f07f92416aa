// Stand-in for Forge's mod loading: finds the mod's classes, constructs its @Mod class, subscribes its
// @Mod.EventBusSubscriber classes (by bus and Dist), fires each registry and then the setup events.
package net.minecraftforge.fml;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.client.Minecraft;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.RegisterEvent;

import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.jar.JarFile;
import java.util.stream.Stream;

public class ModLoader {
    private static Dist loaded;
    private static final List<Object> MODS = new ArrayList<>();

    /** Loads every mod on the class path once per process, as the given side. */
    public static synchronized void load(Dist dist) {
        if (loaded != null) {
            if (loaded != dist) throw new IllegalStateException("Already loaded as " + loaded);
            return;
        }
        loaded = dist;
        FMLEnvironment.dist = dist;
        try {
            // the vanilla entries come first, as the game's bootstrap does
            for (Class<?> vanilla : List.of(Blocks.class, Items.class, Enchantments.class, EntityType.class, SoundEvents.class))
                Class.forName(vanilla.getName());
            if (dist.isClient()) new Minecraft();
            for (URL root : modRoots()) loadMod(scan(root), dist);
        } catch (IOException | URISyntaxException | ReflectiveOperationException e) {
            throw new IllegalStateException("Mod loading failed", e);
        }
    }

    /** The constructed @Mod instances. */
    public static List<Object> mods() {
        return Collections.unmodifiableList(MODS);
    }

    private static void loadMod(List<Class<?>> classes, Dist dist) throws ReflectiveOperationException {
        IEventBus modBus = new EventBus();
        FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(modBus));
        for (Class<?> c : classes)
            if (c.isAnnotationPresent(Mod.class)) MODS.add(c.getConstructor().newInstance());
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
            // The modid attribute is never read here, so every subscriber class in the scanned
            // root is registered. Forge registers a subscriber only for the mod whose id it names.
            if (sub == null || !Arrays.asList(sub.value()).contains(dist)) continue;
            Class<?> initialised = Class.forName(c.getName(), true, c.getClassLoader());
            sub.bus().bus().register(initialised);
        }
        for (var registry : BuiltInRegistries.ALL) modBus.post(new RegisterEvent(registry));
        modBus.post(new RegisterCapabilitiesEvent());
        modBus.post(new EntityAttributeCreationEvent());
        fire(modBus, new FMLCommonSetupEvent());
        if (dist.isClient()) {
            fire(modBus, new FMLClientSetupEvent());
            modBus.post(new RegisterGuiOverlaysEvent(ForgeGui.OVERLAYS));
            modBus.post(new RegisterParticleProvidersEvent(Minecraft.m_91087_().f_91061_));
            modBus.post(new EntityRenderersEvent.RegisterRenderers());
            modBus.post(new RegisterKeyMappingsEvent(Minecraft.m_91087_().f_91066_.keyMappings));
        }
    }

    /**
     * Posts on the caller's thread and then runs the enqueued work at once. Forge dispatches these
     * setup events to mods in parallel and runs enqueued work afterwards on the main thread.
     */
    private static void fire(IEventBus bus, ParallelDispatchEvent event) {
        bus.post(event);
        event.runWork();
    }

    private static List<URL> modRoots() throws IOException {
        return Collections.list(ModLoader.class.getClassLoader().getResources("META-INF/mods.toml"));
    }

    /** Every class under the class-path root (folder or jar) that holds this mods.toml. */
    private static List<Class<?>> scan(URL modsToml) throws IOException, URISyntaxException, ClassNotFoundException {
        List<String> names = new ArrayList<>();
        if (modsToml.getProtocol().equals("jar")) {
            try (JarFile jar = ((JarURLConnection) modsToml.openConnection()).getJarFile()) {
                jar.stream().map(e -> e.getName()).filter(n -> n.endsWith(".class")).forEach(names::add);
            }
        } else {
            Path root = Paths.get(modsToml.toURI()).getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                files.filter(p -> p.toString().endsWith(".class"))
                        .forEach(p -> names.add(root.relativize(p).toString().replace('\\', '/')));
            }
        }
        List<Class<?>> classes = new ArrayList<>();
        ClassLoader loader = ModLoader.class.getClassLoader();
        for (String n : names) {
            if (n.endsWith("module-info.class")) continue;
            classes.add(Class.forName(n.substring(0, n.length() - 6).replace('/', '.'), false, loader));
        }
        return classes;
    }
}
