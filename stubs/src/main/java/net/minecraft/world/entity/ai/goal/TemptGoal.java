// Stand-in for Minecraft's TemptGoal: what the mod's accessor reaches.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.targeting.*;
import net.minecraft.world.item.crafting.*;

public abstract class TemptGoal extends Goal {
	private final TargetingConditions f_148137_;
	private final Ingredient items;

	/**
	 * Ignores the mob, speed and canScare arguments, which Minecraft's TemptGoal keeps and uses.
	 */
	public TemptGoal(Mob mob, double speedModifier, Ingredient items, boolean canScare) {
		this.items = items;
		f_148137_ = TargetingConditions.m_148353_().m_26888_(this::m_148138_);
	}

	private boolean m_148138_(LivingEntity entity) {
		return items.test(entity.m_21120_(InteractionHand.MAIN_HAND)) || items.test(entity.m_21120_(InteractionHand.OFF_HAND));
	}
}
