/*
 * Pushes entities in front of a block that has a FACING property along that direction, on the
 * server side only. The redstone level sets how far the search box reaches. Each entity found gets
 * a line-of-sight check from the cell in front of the block. Entities with a clear path have their
 * velocity rewritten along the facing axis.
 */
package solralor.yourline.procedures;

import solralor.yourline.block.AirBlock;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class AirTikProcedure {

	public static void execute() {
	}

	public static void execute(Level world, BlockPos pos, BlockState blockstate, int redstone) {
		if (world.m_5776_())
			return;

		Direction dir = blockstate.m_61143_(AirBlock.FACING);
		int dx = dir.m_122429_(), dy = dir.m_122430_(), dz = dir.m_122431_();

		double cx = pos.m_123341_() + 0.5;
		double cy = pos.m_123342_() + 0.5;
		double cz = pos.m_123343_() + 0.5;

		// Reach along the facing axis scales with the redstone signal
		double rx = redstone;
		double ry = redstone;
		double rz = redstone;

		// Along the facing axis, the box runs from the block centre out to the signal distance, on
		// the facing side only. The other two axes get a fixed half-width of 1.5. Example: facing
		// east at (10,64,10) with signal 5 gives x 10.5 to 15.5, y 63.0 to 66.0 and z 9.0 to 12.0.
		// A signal of 0 leaves the box with no depth along the facing axis.
		double minX = cx + (dx < 0 ? -rx : (dx == 0 ? -1.5 : 0));
		double minY = cy + (dy < 0 ? -ry : (dy == 0 ? -1.5 : 0));
		double minZ = cz + (dz < 0 ? -rz : (dz == 0 ? -1.5 : 0));
		double maxX = cx + (dx > 0 ? rx : (dx == 0 ? 1.5 : 0));
		double maxY = cy + (dy > 0 ? ry : (dy == 0 ? 1.5 : 0));
		double maxZ = cz + (dz > 0 ? rz : (dz == 0 ? 1.5 : 0));

		AABB searchBox = new AABB(minX, minY, minZ, maxX, maxY, maxZ);
		double strengthVal = 0.5;

		double frontX = cx + dx * 1.0;
		double frontY = cy + dy * 1.0;
		double frontZ = cz + dz * 1.0;
		Vec3 frontCenter = new Vec3(frontX, frontY, frontZ);

		List<Entity> entities = world.m_45933_(null, searchBox);

		for (Entity e : entities) {
			if (e instanceof Player player && player.m_7500_()) {
				continue;
			}

			Vec3 from = frontCenter;
			Vec3 to = e.m_20182_().m_82520_(0, e.m_20206_() / 2.0, 0);
			HitResult result = world.m_45547_(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, e));

			// Blocks between the fan and the entity stop the push
			if (result.m_6662_() == HitResult.Type.BLOCK) {
				continue;
			}

			var vel = e.m_20184_();

			// The facing component becomes a fixed 0.5 with the facing's sign. Sideways horizontal
			// speed is damped to 80 percent. Vertical speed is kept unless the facing is up or
			// down.
			double newX = dx != 0 ? dx * strengthVal : vel.f_82479_ * 0.8;
			double newY = dy != 0 ? dy * strengthVal : vel.f_82480_;
			double newZ = dz != 0 ? dz * strengthVal : vel.f_82481_ * 0.8;

			e.m_20334_(newX, newY, newZ);
			e.f_19864_ = true;
		}
	}
}
