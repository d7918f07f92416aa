/*
 * Declares the mod's entity types and wires their setup on the mod bus. A deferred register holds
 * the breakout type, common setup queues BreakoutEntity.init(), and the attribute event attaches
 * the attribute set from BreakoutEntity to that type.
 */
package solralor.yourline.init;

import solralor.yourline.entity.BreakoutEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(
   bus = Mod.EventBusSubscriber.Bus.MOD
)
public class YourlineModEntities {

   public static final DeferredRegister<EntityType<?>> REGISTRY;
   public static final RegistryObject<EntityType<BreakoutEntity>> BREAKOUT;


   /**
    * Wraps REGISTRY.register so the builder becomes an EntityType through m_20712_, with the same
    * name, only when the supplier runs.
    */
   private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
      return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
   }

   @SubscribeEvent
   public static void init(FMLCommonSetupEvent event) {
      // enqueueWork defers the call until parallel setup is done and runs it on the main thread.
      event.enqueueWork(() -> BreakoutEntity.init());
   }

   @SubscribeEvent
   public static void registerAttributes(EntityAttributeCreationEvent event) {
      // BREAKOUT.get() works here because entity types are registered before attribute creation
      // fires; without this entry the type would have no attributes.
      event.put(BREAKOUT.get(), BreakoutEntity.createAttributes().m_22265_());
   }

   static {
      REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "yourline");
      // Configures a client factory, a tracking range of 64, an update interval of 3, and two 2.0F
      // arguments to m_20699_. REGISTRY must already be set on the line before, since register
      // uses it.
      BREAKOUT = register("breakout", EntityType.Builder.<BreakoutEntity>m_20704_(BreakoutEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(BreakoutEntity::new).m_20719_().m_20699_(2.0F, 2.0F));
   }
}
