// Stand-in for Minecraft's Entity (1.20.1): id, type, level, position and box, motion, rotation, synched data, removal.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.level.Level;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public abstract class Entity implements ICapabilityProvider {
    private static int nextId;
    private int id = ++nextId;
    private final EntityType<?> type;
    /** entityData */
    protected final SynchedEntityData f_19804_ = new SynchedEntityData();
    /** xo, yo, zo and xOld, yOld, zOld: the position at the start of this tick. */
    public double f_19854_, f_19855_, f_19856_, f_19790_, f_19791_, f_19792_;
    /** tickCount */
    public int f_19797_;

    public enum RemovalReason { KILLED, DISCARDED, UNLOADED_TO_CHUNK, CHANGED_DIMENSION }
    private Level level;
    private double x, y, z;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private float yRot, xRot;
    private boolean shiftKeyDown;
    private UUID uuid = UUID.randomUUID();
    private boolean removed;
    /** hurtMarked: the motion changed and must be sent to clients. */
    public boolean f_19864_;
    /** fallDistance */
    public float f_19789_;

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        m_8097_();
        MinecraftForge.EVENT_BUS.post(new AttachCapabilitiesEvent<>(Entity.class, this, capabilities));
    }

    private final Map<ResourceLocation, ICapabilityProvider> capabilities = new LinkedHashMap<>();

    /** Forge's getCapability: from the providers attached when the entity was made. */
    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        for (ICapabilityProvider p : capabilities.values()) {
            LazyOptional<T> found = p.getCapability(cap, side);
            if (found.isPresent()) return found;
        }
        return LazyOptional.empty();
    }

    /** saveWithoutId: position, id and motion, the attached capabilities (ForgeCaps) and the entity's own data. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public CompoundTag m_20240_(CompoundTag tag) {
        tag.m_128359_("UUID", uuid.toString());
        tag.m_128365_("Pos", vector(x, y, z));
        CompoundTag caps = new CompoundTag();
        capabilities.forEach((k, p) -> {
            if (p instanceof INBTSerializable s) caps.m_128365_(k.toString(), s.serializeNBT());
        });
        tag.m_128365_("ForgeCaps", caps);
        m_7380_(tag);
        return tag;
    }

    /** load */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void m_20258_(CompoundTag tag) {
        uuid = UUID.fromString(tag.m_128461_("UUID"));
        ListTag pos = tag.m_128437_("Pos", 8);
        m_6034_(coordinate(pos, 0), coordinate(pos, 1), coordinate(pos, 2));
        CompoundTag caps = tag.m_128469_("ForgeCaps");
        capabilities.forEach((k, p) -> {
            if (p instanceof INBTSerializable s && caps.m_128441_(k.toString())) s.deserializeNBT(caps.m_128423_(k.toString()));
        });
        m_7378_(tag);
    }

    private static double coordinate(ListTag pos, int i) {
        return Double.parseDouble(((StringTag) pos.get(i)).value());
    }

    private static ListTag vector(double... values) {
        ListTag list = new ListTag();
        for (double v : values) list.add(new StringTag(Double.toString(v)));
        return list;
    }

    /** checkInsideBlocks: the blocks it is in react to it; none do here. */
    protected void m_20101_() {
    }

    /** defineSynchedData */
    protected void m_8097_() {
    }

    /** getId */
    public int m_19879_() {
        return id;
    }

    /** setId */
    public void m_20234_(int id) {
        this.id = id;
    }

    /** isAlive */
    public boolean m_6084_() {
        return !removed;
    }

    /** distanceTo */
    public float m_20270_(Entity other) {
        return (float) m_20182_().m_82554_(other.m_20182_());
    }

    /** getEyeHeight */
    public float m_20192_() {
        return m_20206_() * 0.85f;
    }

    /** isPickable */
    public boolean m_6087_() {
        return false;
    }

    /** addAdditionalSaveData */
    protected void m_7380_(CompoundTag tag) {
    }

    /** readAdditionalSaveData */
    protected void m_7378_(CompoundTag tag) {
    }

    /** getAddEntityPacket */
    public Packet<ClientGamePacketListener> m_5654_() {
        return new ClientboundAddEntityPacket(this);
    }

    /** recreateFromPacket */
    public void m_141965_(ClientboundAddEntityPacket packet) {
        m_20234_(packet.m_131496_());
        m_6034_(packet.x, packet.y, packet.z);
    }

    /** shouldRenderAtSqrDistance */
    public boolean m_6783_(double distance) {
        return distance < 4096.0;
    }

    /** getType */
    public EntityType<?> m_6095_() {
        return type;
    }

    /** level */
    public Level m_9236_() {
        return level;
    }

    /** getX */
    public double m_20185_() {
        return x;
    }

    /** getY */
    public double m_20186_() {
        return y;
    }

    /** getZ */
    public double m_20189_() {
        return z;
    }

    /** distanceToSqr */
    public double m_20275_(double x, double y, double z) {
        return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
    }

    /** setPos */
    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** teleportTo: moves the entity, on the server only. */
    public void m_6021_(double x, double y, double z) {
        if (!level.f_46443_) m_6034_(x, y, z);
    }

    /** chunkPosition */
    public ChunkPos m_146902_() {
        return new ChunkPos((int) Math.floor(x) >> 4, (int) Math.floor(z) >> 4);
    }

    /** position */
    public Vec3 m_20182_() {
        return new Vec3(x, y, z);
    }

    /** blockPosition */
    public BlockPos m_20183_() {
        return BlockPos.m_274561_(x, y, z);
    }

    /** getBbWidth */
    public float m_20205_() {
        return type.width();
    }

    /** getBbHeight */
    public float m_20206_() {
        return type.height();
    }

    /** getBoundingBox */
    public AABB m_20191_() {
        double w = m_20205_() / 2;
        return new AABB(x - w, y, z - w, x + w, y + m_20206_(), z + w);
    }

    /** getDeltaMovement */
    public Vec3 m_20184_() {
        return deltaMovement;
    }

    /** setDeltaMovement */
    public void m_20256_(Vec3 motion) {
        deltaMovement = motion;
    }

    /** setDeltaMovement */
    public void m_20334_(double x, double y, double z) {
        m_20256_(new Vec3(x, y, z));
    }

    /** getYRot */
    public float m_146908_() {
        return yRot;
    }

    /** setYRot */
    public void m_146922_(float yRot) {
        this.yRot = yRot;
    }

    /** getXRot */
    public float m_146909_() {
        return xRot;
    }

    /** setXRot */
    public void m_146926_(float xRot) {
        this.xRot = xRot;
    }

    /** getLookAngle */
    public Vec3 m_20154_() {
        double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    /** getEyeY */
    public double m_20188_() {
        return y + m_20206_() * 0.85;
    }

    /** getDirection: the horizontal direction the entity faces. */
    public Direction m_6350_() {
        return Direction.m_122364_(yRot);
    }

    /** isShiftKeyDown */
    public boolean m_6144_() {
        return shiftKeyDown;
    }

    /** setShiftKeyDown */
    public void m_20260_(boolean down) {
        shiftKeyDown = down;
    }

    /** getUUID */
    public UUID m_20148_() {
        return uuid;
    }

    /** setUUID */
    public void m_20084_(UUID uuid) {
        this.uuid = uuid;
    }

    /** tick: the position at its start is kept (xo, yo, zo); an entity moves itself in its own tick. */
    public void m_8119_() {
        f_19854_ = f_19790_ = x;
        f_19855_ = f_19791_ = y;
        f_19856_ = f_19792_ = z;
        f_19797_++;
    }

    /** remove */
    public void m_142687_(RemovalReason reason) {
        removed = true;
    }

    /** spawnAtLocation: the stack dropped where the entity is. */
    public ItemEntity m_19983_(ItemStack stack) {
        if (stack.m_41619_() || level.f_46443_) return null;
        ItemEntity item = new ItemEntity(level, x, y, z, stack);
        level.m_7967_(item);
        return item;
    }

    /** getServer */
    public net.minecraft.server.MinecraftServer m_20194_() {
        return level instanceof net.minecraft.server.level.ServerLevel s ? s.m_7654_() : null;
    }

    /** interactAt: a player's right click on the entity. */
    public InteractionResult m_7111_(Player player, Vec3 at, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    /** interact: a player's right click on the entity. */
    public InteractionResult m_6096_(Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    /** hurt: most entities take no damage. */
    public boolean m_6469_(net.minecraft.world.damagesource.DamageSource source, float amount) {
        return false;
    }

    /** getMyRidingOffset */
    public double m_6049_() {
        return 0;
    }

    /** ignoreExplosion */
    public boolean m_6128_() {
        return false;
    }

    /** move: by the given motion (nothing stops it here). */
    public void move(Vec3 motion) {
        m_6034_(x + motion.f_82479_, y + motion.f_82480_, z + motion.f_82481_);
    }

    /** discard */
    public void m_146870_() {
        removed = true;
    }

    /** isRemoved */
    public boolean m_213877_() {
        return removed;
    }
}
