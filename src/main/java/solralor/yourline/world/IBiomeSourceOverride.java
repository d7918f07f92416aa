/*
 * Declares a setter and getter pair for attaching a biome holder list to an object.
 */
package solralor.yourline.world;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;

public interface IBiomeSourceOverride {
	void yourline_setModBiomes(List<Holder<Biome>> biomes);
	List<Holder<Biome>> yourline_getModBiomes();
}
