// Stand-in for Minecraft's Items (1.20.1): the vanilla items the mod names, registered under minecraft ids.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Items {
    /** AIR */
    public static final Item f_41852_ = register("air");
    /** BUCKET */
    public static final Item f_42446_ = register("bucket", new BucketItem(new Item.Properties()));
    /** WATER_BUCKET */
    public static final Item f_42447_ = register("water_bucket", new BucketItem(new Item.Properties().m_41487_(1)));
    /** SKELETON_SKULL */
    public static final Item f_42678_ = register("skeleton_skull");
    /** WITHER_SKELETON_SKULL */
    public static final Item f_42679_ = register("wither_skeleton_skull");
    /** PLAYER_HEAD */
    public static final Item f_42680_ = register("player_head");
    /** ZOMBIE_HEAD */
    public static final Item f_42681_ = register("zombie_head");
    /** CREEPER_HEAD */
    public static final Item f_42682_ = register("creeper_head");
    /** DRAGON_HEAD */
    public static final Item f_42683_ = register("dragon_head");
    /** PIGLIN_HEAD */
    public static final Item f_260451_ = register("piglin_head");

    /**
     * These are plain items, so air and the heads are not block items here, and using a head on a
     * block places nothing, unlike Minecraft.
     */
    private static Item register(String id) {
        return register(id, new Item(new Item.Properties()));
    }

    private static Item register(String id, Item item) {
        BuiltInRegistries.ITEM.register(new ResourceLocation(id), item);
        return item;
    }
}
