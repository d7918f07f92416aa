/*
 * Creates the deferred entity-type register for the yourline namespace and adds one entry,
 * thrown_block, built from ThrownBlockEntity::new in MobCategory.MISC.
 */
package solralor.yourline.registry;

import solralor.yourline.entity.ThrownBlockEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
	public static final DeferredRegister<EntityType<?>> ENTITIES =
			DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "yourline");

	/**
	 * The builder runs inside a supplier, so the type only exists once the register's registry
	 * event has fired; THROWN_BLOCK.get() has no value before then.
	 */
	public static final RegistryObject<EntityType<ThrownBlockEntity>> THROWN_BLOCK =
			ENTITIES.register("thrown_block",
					() -> EntityType.Builder.<ThrownBlockEntity>m_20704_(ThrownBlockEntity::new, MobCategory.MISC)
							.m_20699_(1.0f, 1.0f)
							.m_20702_(64)
							.m_20717_(1)
							.m_20712_("thrown_block"));
}
