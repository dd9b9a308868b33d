// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.targeting.*;

public abstract class TargetGoal extends Goal {
	protected final Mob f_26135_;

	/**
	 * Ignores mustSee, which makes Minecraft drop targets it cannot see.
	 */
	public TargetGoal(Mob mob, boolean mustSee) { f_26135_ = mob; }

	public boolean m_8045_() { return f_26135_.m_5448_() != null && f_26135_.m_5448_().m_6084_(); }

	public void m_8041_() { f_26135_.m_6710_(null); }

	protected boolean m_26150_(LivingEntity target, TargetingConditions conditions) {
		return target != null && conditions.m_26885_(f_26135_, target);
	}
}
