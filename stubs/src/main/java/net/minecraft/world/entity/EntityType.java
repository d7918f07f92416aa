// Stand-in for Minecraft's EntityType (1.20.1): makes entities of one kind; the vanilla kinds the mod names are here.
package net.minecraft.world.entity;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.level.Level;

/**
 * Every kind listed here is made with a 0.6 by 1.8 box, unlike Minecraft, where an item is 0.25
 * wide and a zombie 1.95 tall.
 */
public class EntityType<T extends Entity> {
    /** ITEM */
    public static final EntityType<ItemEntity> f_20461_ = register("item", ItemEntity::new, MobCategory.MISC);
    /** EXPERIENCE_ORB */
    public static final EntityType<ExperienceOrb> f_20570_ = register("experience_orb", ExperienceOrb::new, MobCategory.MISC);
    /** PLAYER: players are made by the server, never by this type. */
    public static final EntityType<Player> f_20532_ = register("player", null, MobCategory.MISC);
    /** ARROW */
    public static final EntityType<Arrow> f_20548_ = register("arrow", Arrow::new, MobCategory.MISC);
    /** ZOMBIE */
    public static final EntityType<Mob> f_20501_ = mob("zombie");
    /** SKELETON */
    public static final EntityType<Mob> f_20524_ = mob("skeleton");
    /** WITHER_SKELETON */
    public static final EntityType<Mob> f_20497_ = mob("wither_skeleton");
    /** CREEPER */
    public static final EntityType<Mob> f_20558_ = mob("creeper");
    /** ENDER_DRAGON */
    public static final EntityType<Mob> f_20565_ = mob("ender_dragon");
    /** PIGLIN */
    public static final EntityType<Mob> f_20511_ = mob("piglin");
    /** PIGLIN_BRUTE */
    public static final EntityType<Mob> f_20512_ = mob("piglin_brute");
    /** PIG */
    public static final EntityType<Mob> f_20510_ = mob("pig");

    private final EntityFactory<T> factory;
    private final MobCategory category;
    private final float width, height;

    public EntityType(EntityFactory<T> factory, MobCategory category, float width, float height) {
        this.factory = factory;
        this.category = category;
        this.width = width;
        this.height = height;
    }

    private static <T extends Entity> EntityType<T> register(String id, EntityFactory<T> factory, MobCategory category) {
        EntityType<T> type = new EntityType<>(factory, category, 0.6f, 1.8f);
        BuiltInRegistries.ENTITY_TYPE.register(new ResourceLocation(id), type);
        return type;
    }

    private static EntityType<Mob> mob(String id) {
        // The mobs are plain Mob subclasses in the MONSTER category, even the pig, which Minecraft
        // files as CREATURE.
        return register(id, (type, level) -> new Mob(type, level) {
        }, MobCategory.MONSTER);
    }

    /** create */
    public T m_20615_(Level level) {
        return factory.m_20721_(this, level);
    }

    public float width() {
        return width;
    }

    public float height() {
        return height;
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private final MobCategory category;
        private float width = 0.6f, height = 1.8f;

        private Builder(EntityFactory<T> factory, MobCategory category) {
            this.factory = factory;
            this.category = category;
        }

        /** of */
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory, category);
        }

        /** sized */
        public Builder<T> m_20699_(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /** clientTrackingRange */
        public Builder<T> m_20702_(int range) {
            // Range, interval, fire immunity and the Forge settings below are ignored; Minecraft's
            // builder keeps them.
            return this;
        }

        /** updateInterval */
        public Builder<T> m_20717_(int interval) {
            return this;
        }

        /** fireImmune */
        public Builder<T> m_20719_() {
            return this;
        }

        public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
            return this;
        }

        public Builder<T> setTrackingRange(int range) {
            return this;
        }

        public Builder<T> setUpdateInterval(int interval) {
            return this;
        }

        public Builder<T> setCustomClientFactory(java.util.function.BiFunction<net.minecraftforge.network.PlayMessages.SpawnEntity, net.minecraft.world.level.Level, T> factory) {
            return this;
        }

        /** build */
        public EntityType<T> m_20712_(String id) {
            // The id is unused here; Minecraft's build checks it against the data fixers.
            return new EntityType<>(factory, category, width, height);
        }
    }

    @FunctionalInterface
    public interface EntityFactory<T extends Entity> {
        /** create */
        T m_20721_(EntityType<T> type, Level level);
    }
}
