/*
 * Registers three block entity types in the yourline namespace, each bound to one block from
 * YourlineModBlocks and created through the given constructor reference.
 */
package solralor.yourline.init;

import solralor.yourline.block.entity.BackpackBlockBlockEntity;
import solralor.yourline.block.entity.BlockplacerBlockEntity;
import solralor.yourline.block.entity.CrusherBlockEntity;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The block entities of the blocks that hold items, each registered under its block's id.
 */
public class YourlineModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "yourline");

	public static final RegistryObject<BlockEntityType<?>> BACKPACK_BLOCK = register("backpack_block", YourlineModBlocks.BACKPACK_BLOCK, BackpackBlockBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> CRUSHER = register("crusher", YourlineModBlocks.CRUSHER, CrusherBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> BLOCKPLACER = register("blockplacer", YourlineModBlocks.BLOCKPLACER, BlockplacerBlockEntity::new);

	/**
	 * block.get() sits inside the supplier, so the block is fetched only when the register fires;
	 * read while this class loads, before blocks are registered, it would fail. Each type accepts
	 * only that one block.
	 */
	private static RegistryObject<BlockEntityType<?>> register(String registryname, RegistryObject<Block> block, BlockEntityType.BlockEntitySupplier<?> supplier) {
		return REGISTRY.register(registryname, () -> BlockEntityType.Builder.m_155273_(supplier, block.get()).m_58966_(null));
	}
}
