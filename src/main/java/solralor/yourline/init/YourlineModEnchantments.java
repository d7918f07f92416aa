/*
 * Creates the deferred enchantment register under the "yourline" namespace and adds one entry,
 * the_break, built from TheBreakEnchantment.
 */
package solralor.yourline.init;

import solralor.yourline.enchantment.TheBreakEnchantment;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class YourlineModEnchantments {

   public static final DeferredRegister<Enchantment> REGISTRY;
   public static final RegistryObject<Enchantment> THE_BREAK;

   static {
      REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "yourline");
      // The lambda delays construction until Forge fills the enchantment registry, and
      // THE_BREAK.get() resolves only after that.
      THE_BREAK = REGISTRY.register("the_break", () -> new TheBreakEnchantment());
   }
}
