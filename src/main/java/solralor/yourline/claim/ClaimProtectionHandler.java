/*
 * Enforces chunk claims in the overworld by cancelling Forge events for block breaking and
 * placing, bucket use, right-clicks on certain blocks, use of item frames and armor stands, and
 * projectile hits, and by removing claimed positions from explosions. Each check maps a block
 * position to its chunk and asks ClaimData for the owner; the owner and trusted players pass, and
 * so do players with permission level 2 when the check goes through isProtected. The handlers are
 * instance methods, so they take effect only once an instance of this class is registered on the
 * event bus.
 */
package solralor.yourline.claim;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.AnvilBlock;
import net.minecraft.world.level.block.BarrelBlock;
import net.minecraft.world.level.block.BeaconBlock;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.BlastFurnaceBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.CraftingTableBlock;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.DropperBlock;
import net.minecraft.world.level.block.EnchantmentTableBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.FurnaceBlock;
import net.minecraft.world.level.block.HopperBlock;
import net.minecraft.world.level.block.JukeboxBlock;
import net.minecraft.world.level.block.LecternBlock;
import net.minecraft.world.level.block.LeverBlock;
import net.minecraft.world.level.block.NoteBlock;
import net.minecraft.world.level.block.ShulkerBoxBlock;
import net.minecraft.world.level.block.SmokerBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.TrappedChestBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.common.util.BlockSnapshot;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.event.level.ExplosionEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ClaimProtectionHandler {

    /**
     * Returns true only when all of these hold: the level is the overworld, the player is a server
     * player below permission level 2, the chunk has an owner, and the player is neither that
     * owner nor trusted by them.
     */
    private static boolean isProtected(Level level, BlockPos pos, Player player) {
        if (!isOverworld(level))
            return false;
        if (!(player instanceof ServerPlayer sp))
            return false;
        // Any player with permission level 2 or higher skips every check below.
        if (sp.m_20310_(2))
            return false; // Admins inmunes

        MinecraftServer server = level.m_7654_();
        if (server == null)
            return false;
        ClaimData data = ClaimData.get(server);

        // A shift right by 4 is floor division by 16, so it gives the chunk coordinate; x = 17
        // gives chunk 1 and x = -1 gives chunk -1, not 0.
        Optional<UUID> owner = data.getOwner(pos.m_123341_() >> 4, pos.m_123343_() >> 4);
        if (owner.isEmpty())
            return false;
        if (owner.get().equals(player.m_20148_()))
            return false;
        return !data.isTrusted(owner.get(), player.m_20148_());
    }

    /** Verifica proteccion contra un proyectil por UUID directo */
    private static boolean isProtectedFromShooter(Level level, BlockPos pos, UUID shooterUUID) {
        // Has no permission-level bypass, unlike isProtected, so a projectile from a level-2
        // player is judged the same way as anyone else's.
        if (!isOverworld(level))
            return false;

        MinecraftServer server = level.m_7654_();
        if (server == null)
            return false;
        ClaimData data = ClaimData.get(server);

        Optional<UUID> owner = data.getOwner(pos.m_123341_() >> 4, pos.m_123343_() >> 4);
        if (owner.isEmpty())
            return false;
        if (owner.get().equals(shooterUUID))
            return false;
        return !data.isTrusted(owner.get(), shooterUUID);
    }

    private static boolean isOverworld(Level level) {
        return level.m_46472_().equals(Level.f_46428_);
    }

    // --- BREAK ---
    // Runs first, before handlers that take over the break (Autosmelt runs at HIGH).
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onBlockBreak(BlockEvent.BreakEvent event) {
        // A break with no player attached is let through untouched.
        if (event.getPlayer() == null)
            return;
        if (isProtected((Level) event.getLevel(), event.getPos(), event.getPlayer())) {
            event.setCanceled(true);
        }
    }

    // --- PLACE DE UN BLOQUE ---
    @SubscribeEvent
    public void onBlockPlace(BlockEvent.EntityPlaceEvent event) {
        if (!(event.getEntity() instanceof Player player))
            return;
        if (isProtected((Level) event.getLevel(), event.getPos(), player)) {
            event.setCanceled(true);
        }
    }

    // --- PLACE DE BLOQUES MULTI-BLOQUE (camas, puertas, etc.) ---
    @SubscribeEvent
    public void onMultiBlockPlace(BlockEvent.EntityMultiPlaceEvent event) {
        // If any replaced position is protected, the whole placement is cancelled; for example, a
        // bed whose second half falls in a claimed chunk is blocked even if the clicked half is
        // not.
        if (!(event.getEntity() instanceof Player player))
            return;
        Level level = (Level) event.getLevel();

        for (BlockSnapshot snapshot : event.getReplacedBlockSnapshots()) {
            BlockPos pos = snapshot.getPos();
            if (isProtected(level, pos, player)) {
                event.setCanceled(true);
                return;
            }
        }
    }

    // --- INTERACT con blocks (clic derecho) + bloquea baldes de agua/lava ---
    @SubscribeEvent
    public void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        // Returns when the level's client-side flag is set, so these checks run on the server copy
        // of the event, where ClaimData is reachable.
        if (event.getLevel().f_46443_)
            return;

        Level level = event.getLevel();
        Player player = event.getEntity();
        BlockPos pos = event.getPos();

        // Impide que un jugador que NO sea el dueño ni confiado vacíe un balde lleno
        // (agua, lava, etc.) en el chunk protegido; el balde vacío no se bloquea aquí.
        ItemStack held = player.m_21120_(event.getHand());
        // Catches any BucketItem except the one excluded item; this runs before the general check,
        // so a filled bucket is blocked whatever block was clicked.
        if (held.m_41720_() instanceof BucketItem
                && held.m_41720_() != Items.f_42446_) {
            // The fluid lands next to the clicked block on the hit face, so the target chunk is
            // the one judged; clicking an unclaimed block at a claim's border still counts when
            // the fluid would enter the claimed chunk.
            BlockPos placePos = pos.m_121945_(event.getHitVec().m_82434_());
            if (isProtected(level, placePos, player)) {
                event.setCanceled(true);
                return;
            }
        }

        // --- BLOQUEO DE INTERACCIÓN CON BLOQUES (Cofres, puertas, botones, etc.) ---
        if (!isProtected(level, pos, player))
            return;

        // The block type is only read once the clicked position is known to be protected;
        // right-clicks in unclaimed chunks never reach this lookup.
        BlockState state = level.m_8055_(pos);
        Block block = state.m_60734_();

        // Only the listed block classes and their subclasses are guarded; right-clicking any other
        // block in a protected chunk goes ahead here.
        boolean shouldCancel = (block instanceof ChestBlock
                || block instanceof BarrelBlock
                || block instanceof ShulkerBoxBlock
                || block instanceof TrappedChestBlock
                || block instanceof HopperBlock
                || block instanceof DispenserBlock
                || block instanceof DropperBlock

                || block instanceof FurnaceBlock
                || block instanceof BlastFurnaceBlock
                || block instanceof SmokerBlock

                || block instanceof CraftingTableBlock
                || block instanceof AnvilBlock
                || block instanceof EnchantmentTableBlock
                || block instanceof LecternBlock

                || block instanceof DoorBlock
                || block instanceof TrapDoorBlock
                || block instanceof FenceGateBlock
                || block instanceof ButtonBlock
                || block instanceof LeverBlock
                || block instanceof NoteBlock
                || block instanceof JukeboxBlock
                || block instanceof BeaconBlock
                || block instanceof BedBlock);

        if (shouldCancel) {
            event.setCanceled(true);
        }
    }

    // --- INTERACT con entidades (item frames, armor stands) ---
    @SubscribeEvent
    public void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
        Entity target = event.getTarget();
        // Only item frames and armor stands are guarded; other entities in claimed chunks can
        // still be used.
        if (!(target instanceof ItemFrame) && !(target instanceof ArmorStand))
            return;

        // The entity's own block position decides the chunk, not the position of the player.
        if (isProtected(event.getLevel(), target.m_20183_(), event.getEntity())) {
            event.setCanceled(true);
        }
    }

    // Armor stands are used at a point on them, through the position-specific event
    @SubscribeEvent
    public void onEntityInteractSpecific(PlayerInteractEvent.EntityInteractSpecific event) {
        Entity target = event.getTarget();
        // This event carries the exact hit point, and without this handler that path into an armor
        // stand would skip the check made in onEntityInteract.
        if (target instanceof ArmorStand && isProtected(event.getLevel(), target.m_20183_(), event.getEntity())) {
            event.setCanceled(true);
        }
    }

    // --- PROYECTILES impactando bloques (flechas, perlas, tridents, etc.) ---
    @SubscribeEvent
    public void onProjectileImpact(ProjectileImpactEvent event) {
        HitResult hit = event.getRayTraceResult();
        // Only hits on blocks are judged; projectiles hitting entities are ignored here.
        if (hit.m_6662_() != HitResult.Type.BLOCK)
            return;

        Projectile projectile = event.getProjectile();
        Level level = projectile.m_9236_();
        BlockPos pos = ((BlockHitResult) hit).m_82425_();
        Entity owner = projectile.m_19749_();

        // Projectiles whose owner is not a player, or that have no owner, are never cancelled.
        if (owner instanceof Player shooter) {
            if (isProtectedFromShooter(level, pos, shooter.m_20148_())) {
                event.setCanceled(true);
            }
        }
    }

    // --- EXPLOSIONES (no destruyen bloques dentro de chunks reclamados) ---
    @SubscribeEvent
    public void onExplosionDetonate(ExplosionEvent.Detonate event) {
        Level level = event.getLevel();
        if (!isOverworld(level))
            return;

        // Each affected position inside any claimed chunk is removed, whoever caused the explosion
        // and whether or not they are trusted; only the block list is filtered, and affected
        // entities are left unchanged.
        event.getAffectedBlocks().removeIf(pos -> {
            // ClaimData.get runs once for each affected position, inside the filter.
            ClaimData data = ClaimData.get(level.m_7654_());
            return data != null && data.getOwner(pos.m_123341_() >> 4, pos.m_123343_() >> 4).isPresent();
        });
    }
}
