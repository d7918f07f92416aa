/*
 * Creates the deferred block register for the "yourline" namespace and adds each of the mod's
 * blocks to it under a lowercase id, keeping a RegistryObject handle for each block in a static
 * final field. The static block assigns every field in order, with REGISTRY first because each
 * later line calls its register method. Each entry passes a constructor reference, so no block
 * object is built here. Forge calls the supplier when the block registry is filled, and the
 * handles resolve only after that.
 */
package solralor.yourline.init;

import solralor.yourline.block.ActiveButtonIronCassingBlock;
import solralor.yourline.block.ActiveButtonLongLeverBlock;
import solralor.yourline.block.ActiveLongLeverBlock;
import solralor.yourline.block.ActiveRedAlarmBlock;
import solralor.yourline.block.AirBlock;
import solralor.yourline.block.AlarmBlockBlock;
import solralor.yourline.block.BackpackBlockBlock;
import solralor.yourline.block.BlockplacerBlock;
import solralor.yourline.block.ButtonIronCassingBlock;
import solralor.yourline.block.ButtonLongLeverBlock;
import solralor.yourline.block.CasenBlock;
import solralor.yourline.block.CrusherBlock;
import solralor.yourline.block.FanBlock;
import solralor.yourline.block.FatherBlock;
import solralor.yourline.block.FramedCobblestoneBlock;
import solralor.yourline.block.FramedCobblestoneFenceBlock;
import solralor.yourline.block.FramedCobblestoneLampBlock;
import solralor.yourline.block.FramedCobblestoneLampOffBlock;
import solralor.yourline.block.FramedCobblestoneSlabsBlock;
import solralor.yourline.block.FramedCobblestoneStairsBlock;
import solralor.yourline.block.HalfBLYATLongLeverBlock;
import solralor.yourline.block.HalfLongLeverBlock;
import solralor.yourline.block.IndicatorBlock;
import solralor.yourline.block.IronCasingBlock;
import solralor.yourline.block.IronCasingLampBlock;
import solralor.yourline.block.IronCasingLampOnBlock;
import solralor.yourline.block.IronCasingSlabsBlock;
import solralor.yourline.block.IronCasingStairsBlock;
import solralor.yourline.block.IronCasingWallBlock;
import solralor.yourline.block.LampBlock;
import solralor.yourline.block.LampOnBlock;
import solralor.yourline.block.LasCadenasBlock;
import solralor.yourline.block.LimiterBlock;
import solralor.yourline.block.LongLeverBlock;
import solralor.yourline.block.OutbreakBlock;
import solralor.yourline.block.OxidizedIronCasingBlock;
import solralor.yourline.block.OxidizedIronCasingLampBlock;
import solralor.yourline.block.OxidizedIronCasingLampOnBlock;
import solralor.yourline.block.OxidizedIronCasingSlabsBlock;
import solralor.yourline.block.OxidizedIronCasingStairsBlock;
import solralor.yourline.block.OxidizedIronCasingWallBlock;
import solralor.yourline.block.PolishedStoneBlock;
import solralor.yourline.block.PolishedStoneSlabsBlock;
import solralor.yourline.block.PolishedStoneStairsBlock;
import solralor.yourline.block.PolishedStoneWallBlock;
import solralor.yourline.block.RedAlarmBlock;
import solralor.yourline.block.RedstoneTimerBlock;
import solralor.yourline.block.RegenBlock;
import solralor.yourline.block.ReturnBlockBlock;
import solralor.yourline.block.RopeBlock;
import solralor.yourline.block.RustedIronCasingBlock;
import solralor.yourline.block.RustedIronCasingLampBlock;
import solralor.yourline.block.RustedIronCasingLampOnBlock;
import solralor.yourline.block.RustedIronCasingSlabsBlock;
import solralor.yourline.block.RustedIronCasingStairsBlock;
import solralor.yourline.block.RustedIronCasingWallBlock;
import solralor.yourline.block.TimerBlockBlock;
import solralor.yourline.block.TumblerBlock;
import solralor.yourline.block.TumblerOnBlock;
import solralor.yourline.block.WinchBlock;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class YourlineModBlocks {

   /**
    * Holds pending entries only; they reach the game's block registry once REGISTRY itself is
    * registered on the mod event bus.
    */
   public static final DeferredRegister<Block> REGISTRY;
   /**
    * These finals have no initializers, so Java requires the static block to assign each one
    * exactly once. Calling get() on a handle before block registration has run fails rather than
    * giving a block.
    */
   public static final RegistryObject<Block> REGEN;
   public static final RegistryObject<Block> OUTBREAK;
   public static final RegistryObject<Block> LAS_CADENAS;
   public static final RegistryObject<Block> FATHER;
   public static final RegistryObject<Block> FAN;
   public static final RegistryObject<Block> AIR;
   public static final RegistryObject<Block> CRUSHER;
   public static final RegistryObject<Block> BACKPACK_BLOCK;
   public static final RegistryObject<Block> ALARM_BLOCK;
   public static final RegistryObject<Block> TIMER_BLOCK;
   public static final RegistryObject<Block> REDSTONE_TIMER;
   public static final RegistryObject<Block> RETURN_BLOCK;
   public static final RegistryObject<Block> INDICATOR;
   public static final RegistryObject<Block> FRAMED_COBBLESTONE;
   public static final RegistryObject<Block> FRAMED_COBBLESTONE_STAIRS;
   public static final RegistryObject<Block> FRAMED_COBBLESTONE_SLABS;
   public static final RegistryObject<Block> FRAMED_COBBLESTONE_FENCE;
   public static final RegistryObject<Block> IRON_CASING;
   public static final RegistryObject<Block> IRON_CASING_STAIRS;
   public static final RegistryObject<Block> IRON_CASING_SLABS;
   public static final RegistryObject<Block> IRON_CASING_WALL;
   public static final RegistryObject<Block> OXIDIZED_IRON_CASING;
   public static final RegistryObject<Block> OXIDIZED_IRON_CASING_STAIRS;
   public static final RegistryObject<Block> OXIDIZED_IRON_CASING_SLABS;
   public static final RegistryObject<Block> OXIDIZED_IRON_CASING_WALL;
   public static final RegistryObject<Block> RUSTED_IRON_CASING;
   public static final RegistryObject<Block> RUSTED_IRON_CASING_STAIRS;
   public static final RegistryObject<Block> RUSTED_IRON_CASING_SLABS;
   public static final RegistryObject<Block> RUSTED_IRON_CASING_WALL;
   public static final RegistryObject<Block> POLISHED_STONE;
   public static final RegistryObject<Block> POLISHED_STONE_STAIRS;
   public static final RegistryObject<Block> POLISHED_STONE_SLABS;
   public static final RegistryObject<Block> POLISHED_STONE_WALL;
   public static final RegistryObject<Block> BLOCKPLACER;
   public static final RegistryObject<Block> LIMITER;
   public static final RegistryObject<Block> IRON_CASING_LAMP;
   public static final RegistryObject<Block> IRON_CASING_LAMP_ON;
   public static final RegistryObject<Block> BUTTON_IRON_CASSING;
   public static final RegistryObject<Block> ACTIVE_BUTTON_IRON_CASSING;
   public static final RegistryObject<Block> LONG_LEVER;
   public static final RegistryObject<Block> HALF_LONG_LEVER;
   public static final RegistryObject<Block> ACTIVE_LONG_LEVER;
   public static final RegistryObject<Block> HALF_BLYAT_LONG_LEVER;
   public static final RegistryObject<Block> BUTTON_LONG_LEVER;
   public static final RegistryObject<Block> ACTIVE_BUTTON_LONG_LEVER;
   public static final RegistryObject<Block> FRAMED_COBBLESTONE_LAMP;
   public static final RegistryObject<Block> FRAMED_COBBLESTONE_LAMP_OFF;
   public static final RegistryObject<Block> TUMBLER;
   public static final RegistryObject<Block> TUMBLER_ON;
   public static final RegistryObject<Block> ROPE;
   public static final RegistryObject<Block> CASEN;
   public static final RegistryObject<Block> RED_ALARM;
   public static final RegistryObject<Block> ACTIVE_RED_ALARM;
   public static final RegistryObject<Block> LAMP;
   public static final RegistryObject<Block> LAMP_ON;
   public static final RegistryObject<Block> OXIDIZED_IRON_CASING_LAMP;
   public static final RegistryObject<Block> OXIDIZED_IRON_CASING_LAMP_ON;
   public static final RegistryObject<Block> RUSTED_IRON_CASING_LAMP;
   public static final RegistryObject<Block> RUSTED_IRON_CASING_LAMP_ON;
   public static final RegistryObject<Block> WINCH;


   static {
      // The second argument is the namespace, so an id such as "regen" becomes yourline:regen.
      REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "yourline");
      // Ids must be unique within REGISTRY; registering the same id twice makes registration fail.
      REGEN = REGISTRY.register("regen", RegenBlock::new);
      OUTBREAK = REGISTRY.register("outbreak", OutbreakBlock::new);
      LAS_CADENAS = REGISTRY.register("las_cadenas", LasCadenasBlock::new);
      FATHER = REGISTRY.register("father", FatherBlock::new);
      FAN = REGISTRY.register("fan", FanBlock::new);
      // Because of the namespace, this id is yourline:air, separate from the game's own
      // minecraft:air.
      AIR = REGISTRY.register("air", AirBlock::new);
      CRUSHER = REGISTRY.register("crusher", CrusherBlock::new);
      BACKPACK_BLOCK = REGISTRY.register("backpack_block", BackpackBlockBlock::new);
      ALARM_BLOCK = REGISTRY.register("alarm_block", AlarmBlockBlock::new);
      TIMER_BLOCK = REGISTRY.register("timer_block", TimerBlockBlock::new);
      REDSTONE_TIMER = REGISTRY.register("redstone_timer", RedstoneTimerBlock::new);
      RETURN_BLOCK = REGISTRY.register("return_block", ReturnBlockBlock::new);
      INDICATOR = REGISTRY.register("indicator", IndicatorBlock::new);
      // The framed_cobblestone, iron_casing, oxidized_iron_casing, rusted_iron_casing and
      // polished_stone families each register their shapes (stairs, slabs, and a fence or wall) as
      // separate ids, each with its own class.
      FRAMED_COBBLESTONE = REGISTRY.register("framed_cobblestone", FramedCobblestoneBlock::new);
      FRAMED_COBBLESTONE_STAIRS = REGISTRY.register("framed_cobblestone_stairs", FramedCobblestoneStairsBlock::new);
      FRAMED_COBBLESTONE_SLABS = REGISTRY.register("framed_cobblestone_slabs", FramedCobblestoneSlabsBlock::new);
      FRAMED_COBBLESTONE_FENCE = REGISTRY.register("framed_cobblestone_fence", FramedCobblestoneFenceBlock::new);
      IRON_CASING = REGISTRY.register("iron_casing", IronCasingBlock::new);
      IRON_CASING_STAIRS = REGISTRY.register("iron_casing_stairs", IronCasingStairsBlock::new);
      IRON_CASING_SLABS = REGISTRY.register("iron_casing_slabs", IronCasingSlabsBlock::new);
      IRON_CASING_WALL = REGISTRY.register("iron_casing_wall", IronCasingWallBlock::new);
      OXIDIZED_IRON_CASING = REGISTRY.register("oxidized_iron_casing", OxidizedIronCasingBlock::new);
      OXIDIZED_IRON_CASING_STAIRS = REGISTRY.register("oxidized_iron_casing_stairs", OxidizedIronCasingStairsBlock::new);
      OXIDIZED_IRON_CASING_SLABS = REGISTRY.register("oxidized_iron_casing_slabs", OxidizedIronCasingSlabsBlock::new);
      OXIDIZED_IRON_CASING_WALL = REGISTRY.register("oxidized_iron_casing_wall", OxidizedIronCasingWallBlock::new);
      RUSTED_IRON_CASING = REGISTRY.register("rusted_iron_casing", RustedIronCasingBlock::new);
      RUSTED_IRON_CASING_STAIRS = REGISTRY.register("rusted_iron_casing_stairs", RustedIronCasingStairsBlock::new);
      RUSTED_IRON_CASING_SLABS = REGISTRY.register("rusted_iron_casing_slabs", RustedIronCasingSlabsBlock::new);
      RUSTED_IRON_CASING_WALL = REGISTRY.register("rusted_iron_casing_wall", RustedIronCasingWallBlock::new);
      POLISHED_STONE = REGISTRY.register("polished_stone", PolishedStoneBlock::new);
      POLISHED_STONE_STAIRS = REGISTRY.register("polished_stone_stairs", PolishedStoneStairsBlock::new);
      POLISHED_STONE_SLABS = REGISTRY.register("polished_stone_slabs", PolishedStoneSlabsBlock::new);
      POLISHED_STONE_WALL = REGISTRY.register("polished_stone_wall", PolishedStoneWallBlock::new);
      BLOCKPLACER = REGISTRY.register("blockplacer", BlockplacerBlock::new);
      LIMITER = REGISTRY.register("limiter", LimiterBlock::new);
      // Lamps come in pairs such as iron_casing_lamp and iron_casing_lamp_on. Each has its own id
      // and class, so the two are different blocks rather than one block with two states, and
      // switching in a world means placing the other block.
      IRON_CASING_LAMP = REGISTRY.register("iron_casing_lamp", IronCasingLampBlock::new);
      IRON_CASING_LAMP_ON = REGISTRY.register("iron_casing_lamp_on", IronCasingLampOnBlock::new);
      BUTTON_IRON_CASSING = REGISTRY.register("button_iron_cassing", ButtonIronCassingBlock::new);
      // The same separate-block pairing applies below to the long lever, red alarm, tumbler and
      // plain lamp entries.
      ACTIVE_BUTTON_IRON_CASSING = REGISTRY.register("active_button_iron_cassing", ActiveButtonIronCassingBlock::new);
      LONG_LEVER = REGISTRY.register("long_lever", LongLeverBlock::new);
      HALF_LONG_LEVER = REGISTRY.register("half_long_lever", HalfLongLeverBlock::new);
      ACTIVE_LONG_LEVER = REGISTRY.register("active_long_lever", ActiveLongLeverBlock::new);
      HALF_BLYAT_LONG_LEVER = REGISTRY.register("half_blyat_long_lever", HalfBLYATLongLeverBlock::new);
      BUTTON_LONG_LEVER = REGISTRY.register("button_long_lever", ButtonLongLeverBlock::new);
      ACTIVE_BUTTON_LONG_LEVER = REGISTRY.register("active_button_long_lever", ActiveButtonLongLeverBlock::new);
      FRAMED_COBBLESTONE_LAMP = REGISTRY.register("framed_cobblestone_lamp", FramedCobblestoneLampBlock::new);
      FRAMED_COBBLESTONE_LAMP_OFF = REGISTRY.register("framed_cobblestone_lamp_off", FramedCobblestoneLampOffBlock::new);
      TUMBLER = REGISTRY.register("tumbler", TumblerBlock::new);
      TUMBLER_ON = REGISTRY.register("tumbler_on", TumblerOnBlock::new);
      ROPE = REGISTRY.register("rope", RopeBlock::new);
      CASEN = REGISTRY.register("casen", CasenBlock::new);
      RED_ALARM = REGISTRY.register("red_alarm", RedAlarmBlock::new);
      ACTIVE_RED_ALARM = REGISTRY.register("active_red_alarm", ActiveRedAlarmBlock::new);
      LAMP = REGISTRY.register("lamp", LampBlock::new);
      LAMP_ON = REGISTRY.register("lamp_on", LampOnBlock::new);
      OXIDIZED_IRON_CASING_LAMP = REGISTRY.register("oxidized_iron_casing_lamp", OxidizedIronCasingLampBlock::new);
      OXIDIZED_IRON_CASING_LAMP_ON = REGISTRY.register("oxidized_iron_casing_lamp_on", OxidizedIronCasingLampOnBlock::new);
      RUSTED_IRON_CASING_LAMP = REGISTRY.register("rusted_iron_casing_lamp", RustedIronCasingLampBlock::new);
      RUSTED_IRON_CASING_LAMP_ON = REGISTRY.register("rusted_iron_casing_lamp_on", RustedIronCasingLampOnBlock::new);
      // Ids are the keys saved worlds use for placed blocks. Renaming an id string leaves blocks
      // saved under the old id without a match, while reordering these lines does not change any
      // id.
      WINCH = REGISTRY.register("winch", WinchBlock::new);
   }
}
