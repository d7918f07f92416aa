/*
 * Adds a boolean game rule keyed "yourLineLasCadenas" in the MISC category, created with
 * m_46250_(true), and keeps its key in a static field for lookups.
 */
package solralor.yourline.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(
   bus = Mod.EventBusSubscriber.Bus.MOD
)
public class YourlineModGameRules {

   public static final GameRules.Key<GameRules.BooleanValue> YOUR_LINE_LAS_CADENAS = GameRules.m_46189_("yourLineLasCadenas", GameRules.Category.MISC, GameRules.BooleanValue.m_46250_(true));
}
