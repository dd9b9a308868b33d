package com.github.zenvoro.rideableravagers.entity;

import net.minecraft.class_1309;
import net.minecraft.class_6025;

public interface Tamed extends class_6025
{
	public boolean isTamed();

	/**
	 * Default accepts every target and owner; implementers override to restrict attacks.
	 */
	default public boolean canAttackWithOwner(class_1309 target, class_1309 owner){ return true; }
}
