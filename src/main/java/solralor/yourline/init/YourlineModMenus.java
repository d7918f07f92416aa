/*
 * Registers the four menu types in the yourline namespace. IForgeMenuType.create needs
 * constructors taking an id, the inventory and a FriendlyByteBuf, and the extra data the server
 * writes when opening a menu must match what that constructor reads; BackackMenu, through
 * BlockInventoryMenu, reads a block position from it. Registry ids such as backack and
 * blockostav_gui are the strings given here, not the field names.
 */
package solralor.yourline.init;

import solralor.yourline.world.inventory.BackackMenu;
import solralor.yourline.world.inventory.BlockostavGuiMenu;
import solralor.yourline.world.inventory.CrusherGuiMenu;
import solralor.yourline.world.inventory.MenuRaceMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Each menu type is made with IForgeMenuType, so the client builds its side from the extra data
 * the server sends.
 */
public class YourlineModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "yourline");

	public static final RegistryObject<MenuType<CrusherGuiMenu>> CRUSHER_GUI = REGISTRY.register("crusher_gui", () -> IForgeMenuType.create(CrusherGuiMenu::new));
	public static final RegistryObject<MenuType<BackackMenu>> BACKACK = REGISTRY.register("backack", () -> IForgeMenuType.create(BackackMenu::new));
	public static final RegistryObject<MenuType<MenuRaceMenu>> MENU_RACE = REGISTRY.register("menu_race", () -> IForgeMenuType.create(MenuRaceMenu::new));
	public static final RegistryObject<MenuType<BlockostavGuiMenu>> BLOCKOSTAV_GUI = REGISTRY.register("blockostav_gui", () -> IForgeMenuType.create(BlockostavGuiMenu::new));
}
