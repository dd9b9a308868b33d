/*
 * Each mob with this goal looks within 8 blocks for the nearest mob of mateClass that is also in
 * love, then each tick paths toward it and counts up. It gives up when the partner is no longer
 * alive or in love or the count reaches 60, and stopping clears the partner and the count.
 * Breeding clears love on both mobs, so the partner's own copy of the goal ends as well.
 */
package com.github.zenvoro.rideableravagers.entity.ai.goal;

import com.github.zenvoro.rideableravagers.entity.BreedableEntity;

import java.util.Comparator;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

/** Two in love meet; after 60 ticks within 3 blocks they have a baby here and cool down. */
public class BreedableMateGoal<T extends Mob & BreedableEntity> extends Goal
{
	private final T entity;
	private final double speed;
	private final Class<? extends Mob> mateClass;
	private Mob mate;
	private int timer;

	public BreedableMateGoal(T entity, double speed, Class<? extends Mob> mateClass)
	{
		this.entity = entity;
		this.speed = speed;
		this.mateClass = mateClass;
	}

	@Override
	public boolean m_8036_()
	{
		if (this.entity.getLoveTicks() <= 0)
		{
			return false;
		}
		// Candidates are cast to BreedableEntity, so mateClass must name a type that implements
		// it.
		this.mate = this.entity.m_9236_().m_45971_(this.mateClass, TargetingConditions.m_148353_(), this.entity, this.entity.m_20191_().m_82400_(8.0D))
			.stream().filter(other -> ((BreedableEntity) other).getLoveTicks() > 0)
			.min(Comparator.comparingDouble(this.entity::m_20280_)).orElse(null);
		return this.mate != null;
	}

	@Override
	public boolean m_8045_()
	{
		return this.mate.m_6084_() && ((BreedableEntity) this.mate).getLoveTicks() > 0 && this.timer < 60;
	}

	@Override
	public void m_8041_()
	{
		this.mate = null;
		this.timer = 0;
	}

	@Override
	public void m_8037_()
	{
		this.entity.m_21573_().m_5624_(this.mate, this.speed);
		// 9.0 is 3 squared, compared against the squared distance; if the pair is still farther
		// apart when the count reaches 60, no child comes and the goal stops.
		if (++this.timer >= 60 && this.entity.m_20280_(this.mate) < 9.0D)
		{
			this.breed((BreedableEntity) this.mate);
		}
	}

	private void breed(BreedableEntity other)
	{
		var level = this.entity.m_9236_();
		var child = this.entity.createChild((ServerLevel) level, other);
		child.m_6863_(true);
		child.m_7678_(this.entity.m_20185_(), this.entity.m_20186_(), this.entity.m_20189_(), 0.0F, 0.0F);
		level.m_7967_(child);
		this.entity.setBreedingAge(6000);
		other.setBreedingAge(6000);
		this.entity.setLoveTicks(0);
		other.setLoveTicks(0);
		level.m_7605_(this.entity, (byte)18);
	}
}
