/*
 * Follows the owner's own attacks instead: the target is the mob the owner last hurt, and that
 * hit's timestamp drives the parent's once-per-hit check.
 */
package com.github.zenvoro.rideableravagers.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Ravager;

/** The same for the mob that the owner last hurt. */
public class RavagerAttackWithOwnerGoal extends RavagerTrackOwnerAttackerGoal
{
	public RavagerAttackWithOwnerGoal(Ravager ravager)
	{
		super(ravager);
	}

	@Override
	protected LivingEntity getOwnerTarget(LivingEntity owner){ return owner.m_21214_(); }

	@Override
	protected int getOwnerTargetTimestamp(LivingEntity owner){ return owner.m_21215_(); }
}
