// Stand-in for Minecraft's BuiltInRegistries (1.20.1): the game's registries, in the order the loader fires them.
package net.minecraft.core.registries;

import com.mojang.serialization.Codec;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.block.Block;

import java.util.ArrayList;
import java.util.List;

public class BuiltInRegistries {
    /** Every registry, blocks first as the game fires them. */
    public static final List<MappedRegistry<?>> ALL = new ArrayList<>();

    /**
     * A plain map here, so an unknown id reads as null; Minecraft's block, item and entity type
     * registries default to air, air and pig.
     */
    public static final MappedRegistry<Block> BLOCK = add(Registries.BLOCK);
    /** BLOCK */
    public static final MappedRegistry<Block> f_256975_ = BLOCK;
    public static final MappedRegistry<Item> ITEM = add(Registries.ITEM);
    public static final MappedRegistry<Enchantment> ENCHANTMENT = add(Registries.ENCHANTMENT);
    public static final MappedRegistry<MobEffect> MOB_EFFECT = add(Registries.MOB_EFFECT);
    public static final MappedRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = add(Registries.BLOCK_ENTITY_TYPE);
    public static final MappedRegistry<MenuType<?>> MENU = add(Registries.MENU);
    public static final MappedRegistry<CreativeModeTab> CREATIVE_MODE_TAB = add(Registries.f_279569_);
    public static final MappedRegistry<EntityType<?>> ENTITY_TYPE = add(Registries.ENTITY_TYPE);
    public static final MappedRegistry<SoundEvent> SOUND_EVENT = add(Registries.SOUND_EVENT);
    public static final MappedRegistry<ParticleType<?>> PARTICLE_TYPE = add(Registries.PARTICLE_TYPE);
    /** BIOME_SOURCE: the codecs of biome sources. */
    public static final MappedRegistry<Codec<? extends BiomeSource>> f_256737_ = add(Registries.BIOME_SOURCE);

    private static <T> MappedRegistry<T> add(ResourceKey<Registry<T>> key) {
        MappedRegistry<T> registry = new MappedRegistry<>(key);
        ALL.add(registry);
        return registry;
    }
}
