/*
 * Keeps TemptGoal's targeting conditions and follow test, reached through the TemptGoalAccessor
 * cast, and replaces only how the player is chosen and how the ravager moves.
 */
package com.github.zenvoro.rideableravagers.entity.ai.goal;

import com.github.zenvoro.rideableravagers.mixins.TemptGoalAccessor;

import java.util.Comparator;

import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.Ingredient;

/** Follows the nearest player within 10 blocks holding the food, to 2.5 blocks, while held. */
public class RavagerTemptGoal extends TemptGoal
{
	private final Ravager ravager;
	private final double speed;
	private Player player;

	public RavagerTemptGoal(Ravager ravager, double speed, Ingredient food, boolean canBeScared)
	{
		super(ravager, speed, food, canBeScared);
		this.ravager = ravager;
		this.speed = speed;
	}

	@Override
	public boolean m_8036_()
	{
		// The cast relies on the accessor mixin being applied to TemptGoal, which this class
		// extends.
		this.player = this.ravager.m_9236_().m_45971_(Player.class, ((TemptGoalAccessor) this).getTargetingConditions(), this.ravager, this.ravager.m_20191_().m_82400_(10.0D))
			.stream().min(Comparator.comparingDouble(this.ravager::m_20280_)).orElse(null);
		return this.player != null;
	}

	@Override
	public boolean m_8045_()
	{
		return this.player.m_6084_() && ((TemptGoalAccessor) this).invokeShouldFollow(this.player);
	}

	@Override
	public void m_8041_()
	{
		this.player = null;
		this.ravager.m_21573_().m_26573_();
	}

	@Override
	public void m_8037_()
	{
		// 6.25 is 2.5 squared, compared against the squared distance; inside it the path is
		// stopped each tick and outside it is renewed, so following resumes when the player steps
		// away.
		if (this.ravager.m_20280_(this.player) < 6.25D)
		{
			this.ravager.m_21573_().m_26573_();
		}
		else
		{
			this.ravager.m_21573_().m_5624_(this.player, this.speed);
		}
	}
}
