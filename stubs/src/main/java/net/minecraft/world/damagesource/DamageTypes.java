// Stand-in for Minecraft's DamageTypes (1.20.1): keys of the damage kinds the mod and the host name. The ids of the
// twelve the breakout refuses are not shown by the mod; they are kept apart here under their field names.
package net.minecraft.world.damagesource;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DamageTypes {
    public static final ResourceKey<Registry<DamageType>> REGISTRY = ResourceKey.m_135788_(new ResourceLocation("damage_type"));
    public static final ResourceKey<DamageType> GENERIC = key("generic"), PLAYER_ATTACK = key("player_attack"),
            MOB_ATTACK = key("mob_attack"), THROWN = key("thrown"), CORE = key("magic");
    public static final ResourceKey<DamageType> f_268448_ = key("f_268448_"), f_268450_ = key("f_268450_"),
            f_268482_ = key("f_268482_"), f_268493_ = key("f_268493_"), f_268526_ = key("f_268526_"),
            f_268565_ = key("f_268565_"), f_268585_ = key("f_268585_"), f_268631_ = key("f_268631_"),
            f_268641_ = key("f_268641_"), f_268671_ = key("f_268671_"), f_268714_ = key("f_268714_"),
            f_268722_ = key("f_268722_");

    private static ResourceKey<DamageType> key(String id) {
        return ResourceKey.m_135785_(REGISTRY, new ResourceLocation(id));
    }
}
