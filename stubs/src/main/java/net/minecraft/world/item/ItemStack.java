// Stand-in for Minecraft's ItemStack (1.20.1): an item with a count and a tag (damage and enchantments live in the
// tag), saved to NBT, with the capabilities its item gives it.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.registries.ForgeRegistries;

import java.util.Objects;
import java.util.function.Consumer;

public final class ItemStack {
    /** EMPTY */
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);

    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    private ICapabilityProvider capabilities;

    /** of: a stack read back from what save wrote. */
    public static ItemStack m_41712_(CompoundTag tag) {
        Item item = BuiltInRegistries.ITEM.getValue(new ResourceLocation(tag.m_128461_("id")));
        if (item == null) return f_41583_;
        ItemStack stack = new ItemStack(item, tag.m_128445_("Count"));
        if (tag.m_128441_("tag")) stack.tag = tag.m_128469_("tag").m_6426_();
        return stack;
    }

    /** save */
    public CompoundTag m_41739_(CompoundTag into) {
        into.m_128359_("id", String.valueOf(BuiltInRegistries.ITEM.getKey(m_41720_())));
        into.m_128344_("Count", (byte) m_41613_());
        if (tag != null) into.m_128365_("tag", tag.m_6426_());
        return into;
    }

    /** Forge's getCapability: from what the item's initCapabilities gives this stack. */
    public <T> LazyOptional<T> getCapability(Capability<T> cap) {
        if (m_41619_()) return LazyOptional.empty();
        // Capabilities are built on the first request here, with a null tag, whereas Forge's
        // ItemStack asks the item for them when the stack is created.
        if (capabilities == null) capabilities = item.initCapabilities(this, null);
        return capabilities == null ? LazyOptional.empty() : capabilities.getCapability(cap);
    }

    /** getItem */
    public Item m_41720_() {
        return m_41619_() ? Items.f_41852_ : item;
    }

    /** is */
    public boolean m_150930_(Item other) {
        return m_41720_() == other;
    }

    /** isEmpty */
    public boolean m_41619_() {
        return item == null || item == Items.f_41852_ || count <= 0;
    }

    /** getCount */
    public int m_41613_() {
        return m_41619_() ? 0 : count;
    }

    /** setCount */
    public void m_41764_(int count) {
        this.count = count;
    }

    /** grow */
    public void m_41769_(int amount) {
        count += amount;
    }

    /** getMaxStackSize */
    public int m_41741_() {
        return m_41720_().m_41459_();
    }

    /** isSameItemSameTags */
    public static boolean m_150942_(ItemStack a, ItemStack b) {
        return a.m_41720_() == b.m_41720_() && Objects.equals(a.tag, b.tag);
    }

    /** useOn */
    public InteractionResult m_41661_(UseOnContext context) {
        // Calls the item at once, whereas Minecraft first refuses adventure-mode players without a
        // matching CanPlaceOn tag and Forge sends server-side use through its placing hook.
        return m_41720_().m_6225_(context);
    }

    /** Forge's canPerformAction */
    public boolean canPerformAction(ToolAction action) {
        return m_41720_().canPerformAction(this, action);
    }

    /** shrink */
    public void m_41774_(int amount) {
        count -= amount;
    }

    /** split: takes up to amount off this stack as a new one. */
    public ItemStack m_41620_(int amount) {
        ItemStack taken = m_41777_();
        taken.m_41764_(Math.min(amount, m_41613_()));
        m_41774_(taken.m_41613_());
        return taken;
    }

    /** copy */
    public ItemStack m_41777_() {
        if (m_41619_()) return f_41583_;
        ItemStack copy = new ItemStack(item, count);
        if (tag != null) copy.tag = tag.m_6426_();
        return copy;
    }

    /** matches: same item, count and tag. */
    public static boolean m_41728_(ItemStack a, ItemStack b) {
        if (a.m_41619_() && b.m_41619_()) return true;
        return !a.m_41619_() && !b.m_41619_() && a.item == b.item && a.count == b.count && Objects.equals(a.tag, b.tag);
    }

    /** getTag */
    public CompoundTag m_41783_() {
        return tag;
    }

    /** getOrCreateTag */
    public CompoundTag m_41784_() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }

    /** enchant: adds {id, lvl} to the Enchantments list. */
    public void m_41663_(Enchantment enchantment, int level) {
        CompoundTag entry = new CompoundTag();
        entry.m_128359_("id", String.valueOf(ForgeRegistries.ENCHANTMENTS.getKey(enchantment)));
        entry.m_128376_("lvl", (short) level);
        CompoundTag t = m_41784_();
        if (!t.m_128441_("Enchantments")) t.m_128365_("Enchantments", new ListTag());
        ((ListTag) t.m_128423_("Enchantments")).add(entry);
    }

    /** getDamageValue */
    public int m_41773_() {
        return tag == null ? 0 : tag.m_128451_("Damage");
    }

    /** setDamageValue */
    public void m_41721_(int damage) {
        m_41784_().m_128405_("Damage", Math.max(0, damage));
    }

    /** hurtAndBreak: a damageable item wears by amount (never for a creative player); at its maximum it breaks. */
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        if (m_41619_() || item.m_41462_() <= 0) return;
        if (entity instanceof Player player && player.m_7500_()) return;
        // Always wears by the full amount, whereas Minecraft skips wear on the client and for
        // Unbreakable stacks and lets Unbreaking cancel some points.
        m_41721_(m_41773_() + amount);
        if (m_41773_() >= item.m_41462_()) {
            onBroken.accept(entity);
            m_41774_(1);
            m_41721_(0);
        }
    }

    @Override
    public String toString() {
        return m_41613_() + " " + m_41720_();
    }
}
