/*
 * Defines the gravity wrench item and serves as a static holder for five sound suppliers that the
 * grab, release and throw packet handlers read. setSounds has to run before any getter returns a
 * sound; until then every getter returns null and those handlers skip playing it. The item itself
 * appends six description lines, returns true from m_5812_ for every stack and returns true from
 * onEntitySwing.
 */
package solralor.yourline.item;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class GravityWrenchItem extends Item {

	/**
	 * Suppliers are stored rather than sound events, so the SoundEvent is only fetched when a
	 * getter runs; each field stays null until setSounds is called.
	 */
	private static Supplier<SoundEvent> grabSound;
	private static Supplier<SoundEvent> releaseSound;
	private static Supplier<SoundEvent> throwSound;
	private static Supplier<SoundEvent> impactSound;
	private static Supplier<SoundEvent> humSound;

	/** Stores the sound suppliers used by the gravity wrench. */
	public static void setSounds(
			Supplier<SoundEvent> grab,
			Supplier<SoundEvent> release,
			Supplier<SoundEvent> thr,
			Supplier<SoundEvent> impact,
			Supplier<SoundEvent> hum) {
		// Each call replaces all five suppliers together, and passing null for one makes its
		// getter return null again.
		grabSound = grab;
		releaseSound = release;
		throwSound = thr;
		impactSound = impact;
		humSound = hum;
	}

	public static SoundEvent getGrabSound() {
		// Null comes back both when no supplier was set and when the supplier itself yields null,
		// so every caller has to null-check before playing.
		return grabSound != null ? grabSound.get() : null;
	}

	public static SoundEvent getReleaseSound() {
		return releaseSound != null ? releaseSound.get() : null;
	}

	public static SoundEvent getThrowSound() {
		return throwSound != null ? throwSound.get() : null;
	}

	public static SoundEvent getImpactSound() {
		return impactSound != null ? impactSound.get() : null;
	}

	public static SoundEvent getHumSound() {
		return humSound != null ? humSound.get() : null;
	}

	public GravityWrenchItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public boolean m_5812_(ItemStack itemstack) {
		return true;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		list.add(Component.m_237115_("item.yourline.gravity_wrench.description_0"));
		list.add(Component.m_237115_("item.yourline.gravity_wrench.description_1"));
		list.add(Component.m_237115_("item.yourline.gravity_wrench.description_2"));
		list.add(Component.m_237115_("item.yourline.gravity_wrench.description_3"));
		list.add(Component.m_237115_("item.yourline.gravity_wrench.description_4"));
		list.add(Component.m_237115_("item.yourline.gravity_wrench.description_5"));
	}

	/**
	 * Called when player swings; cancels the default swing handling.
	 */
	@Override
	public boolean onEntitySwing(ItemStack stack, LivingEntity entity) {
		return true;
	}
}
