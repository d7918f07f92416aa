package solralor.yourline.procedures;

import solralor.yourline.init.YourlineModSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class TeleportEyeProcedure {
	private static final double RANGE = 64.0;

	/**
	 * Moves the entity to the block it looks at, within 64 blocks: onto the face it sees, with the
	 * crystal eye's sound. Looking at nothing moves nobody. Server side only.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null || !(world instanceof ServerLevel level))
			return;
		Vec3 eye = new Vec3(entity.m_20185_(), entity.m_20188_(), entity.m_20189_());
		BlockHitResult hit = level.m_45547_(new ClipContext(eye, eye.m_82549_(entity.m_20154_().m_82490_(RANGE)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity));
		if (hit.m_6662_() != HitResult.Type.BLOCK)
			return;
		BlockPos target = hit.m_82425_().m_121945_(hit.m_82434_());
		entity.m_6021_(target.m_123341_() + 0.5, target.m_123342_(), target.m_123343_() + 0.5);
		level.m_5594_(null, target, YourlineModSounds.ITEM_CRYSTAL_EYE.get(), SoundSource.PLAYERS, 1.0f, 1.0f);
	}
}
