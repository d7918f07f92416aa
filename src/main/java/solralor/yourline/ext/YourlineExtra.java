/*
 * Holds three deferred registers in the yourline namespace, for enchantments, entity types and
 * items, plus the four entries put in them. Each entry is built by its supplier only when its
 * register fires, so get() on any of these RegistryObjects works only after registration has run.
 * ITEMS is a separate register from YourlineModItems.REGISTRY but uses the same namespace, so no
 * id may appear in both.
 */
package solralor.yourline.ext;

import solralor.yourline.enchantment.AutosmeltEnchantment;
import solralor.yourline.enchantment.DecapitatorEnchantment;
import solralor.yourline.entity.HookEntity;
import solralor.yourline.item.HookItem;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The extra content's registers; YourlineMod attaches each to the mod event bus.
 */
public class YourlineExtra {

   public static final DeferredRegister<Enchantment> ENCHANTMENTS = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "yourline");
   public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "yourline");
   public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "yourline");

   public static final RegistryObject<Enchantment> AUTOSMELT = ENCHANTMENTS.register("autosmelt", AutosmeltEnchantment::new);
   public static final RegistryObject<Enchantment> DECAPITATOR = ENCHANTMENTS.register("decapitator", DecapitatorEnchantment::new);

   /**
    * The builder gets HookEntity::new in the MISC category and is finished with the same "hook"
    * name as the register key.
    */
   public static final RegistryObject<EntityType<HookEntity>> HOOK_ENTITY = ENTITIES.register("hook",
         () -> EntityType.Builder.<HookEntity>m_20704_(HookEntity::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20702_(64).m_20717_(1).m_20712_("hook"));
   public static final RegistryObject<Item> HOOK = ITEMS.register("hook", HookItem::new);
}
