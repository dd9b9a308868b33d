/*
 * Casting a NearestAttackableTargetGoal to this interface reads its targetType and
 * targetConditions fields; Mixin takes each field name from the getter name.
 */
package com.github.zenvoro.rideableravagers.mixins;

import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Exposes the goal's target type and conditions.
 */
@Mixin(NearestAttackableTargetGoal.class)
public interface NearestAttackableTargetGoalAccessor {
    @Accessor
    Class<?> getTargetType();

    @Accessor
    TargetingConditions getTargetConditions();
}
