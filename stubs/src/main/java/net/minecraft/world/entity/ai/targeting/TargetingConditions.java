// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.targeting;

import java.util.function.*;
import net.minecraft.world.entity.*;

public class TargetingConditions {
	public static final TargetingConditions f_26872_ = new TargetingConditions();
	private Predicate<LivingEntity> selector;

	public static TargetingConditions m_148353_() { return new TargetingConditions(); }

	public TargetingConditions m_26888_(Predicate<LivingEntity> selector) {
		this.selector = selector;
		return this;
	}

	/**
	 * Checks only liveness and the selector; Minecraft also checks range, sight and teams.
	 */
	public boolean m_26885_(LivingEntity source, LivingEntity target) {
		return source != target && target.m_6084_() && (selector == null || selector.test(target));
	}
}
