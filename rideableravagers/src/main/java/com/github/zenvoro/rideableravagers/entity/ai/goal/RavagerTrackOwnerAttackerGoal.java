/*
 * Copies an owner's fight onto a tamed ravager; getOwnerTarget and getOwnerTargetTimestamp pick
 * the fight and are overridden as a pair. The timestamp saved on start must change before the goal
 * starts again, so each recorded hit starts it at most once.
 */
package com.github.zenvoro.rideableravagers.entity.ai.goal;

import com.github.zenvoro.rideableravagers.entity.Tamed;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.target.TargetGoal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.monster.Ravager;

/** A tamed ravager targets the mob that last hurt its owner, where canAttackWithOwner allows. */
public class RavagerTrackOwnerAttackerGoal extends TargetGoal
{
	private final Tamed tamed;
	private LivingEntity ownerTarget;
	private int timestamp;

	public RavagerTrackOwnerAttackerGoal(Ravager ravager)
	{
		// false: the target need not be in sight.
		super(ravager, false);
		this.tamed = (Tamed) ravager;
	}

	protected LivingEntity getOwnerTarget(LivingEntity owner){ return owner.m_21188_(); }

	protected int getOwnerTargetTimestamp(LivingEntity owner){ return owner.m_21213_(); }

	@Override
	public boolean m_8036_()
	{
		var owner = this.tamed.isTamed() ? this.tamed.m_269323_() : null;
		if (owner == null)
		{
			return false;
		}
		this.ownerTarget = this.getOwnerTarget(owner);
		// The timestamp test runs first: both timestamps start at 0, so an owner that was never
		// hurt fails here before a null target can reach the attack checks.
		return this.getOwnerTargetTimestamp(owner) != this.timestamp && this.m_26150_(this.ownerTarget, TargetingConditions.f_26872_)
			&& this.tamed.canAttackWithOwner(this.ownerTarget, owner);
	}

	@Override
	public void m_8056_()
	{
		this.f_26135_.m_6710_(this.ownerTarget);
		this.timestamp = this.getOwnerTargetTimestamp(this.tamed.m_269323_());
	}
}
