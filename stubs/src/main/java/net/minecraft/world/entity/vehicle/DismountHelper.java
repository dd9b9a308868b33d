// Stand-in for Minecraft.
package net.minecraft.world.entity.vehicle;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class DismountHelper {
	public static boolean m_38439_(double floorHeight) { return !Double.isInfinite(floorHeight) && floorHeight < 1.0D; }
	/**
	 * Ignores the passenger, which Minecraft passes to its collision check.
	 */
	public static boolean m_38456_(Level level, LivingEntity passenger, AABB box) { return level.noCollision(box); }
}
