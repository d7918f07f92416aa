package solralor.yourline.ext;

import solralor.yourline.enchantment.AutosmeltEnchantment;
import solralor.yourline.enchantment.DecapitatorEnchantment;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The extra content's registers; YourlineMod attaches each to the mod event bus.
 */
public class YourlineExtra {

   public static final DeferredRegister<Enchantment> ENCHANTMENTS = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "yourline");

   public static final RegistryObject<Enchantment> AUTOSMELT = ENCHANTMENTS.register("autosmelt", AutosmeltEnchantment::new);
   public static final RegistryObject<Enchantment> DECAPITATOR = ENCHANTMENTS.register("decapitator", DecapitatorEnchantment::new);
}
