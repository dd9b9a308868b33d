/*
 * Adds a tamed-state query to ownership, plus an owner-assist attack check that permits everything
 * by default.
 */
package com.github.zenvoro.rideableravagers.entity;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.OwnableEntity;

public interface Tamed extends OwnableEntity
{
	public boolean isTamed();

	/**
	 * Returns true for every target and owner pair unless an implementing class overrides it.
	 */
	default public boolean canAttackWithOwner(LivingEntity target, LivingEntity owner){ return true; }
}
