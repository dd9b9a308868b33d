// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal.target;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.targeting.*;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	protected final Class<T> f_26048_;
	protected TargetingConditions f_26051_;
	private LivingEntity target;

	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, Predicate<LivingEntity> selector) {
		super(mob, mustSee);
		f_26048_ = targetType;
		f_26051_ = new TargetingConditions().m_26888_(selector);
	}

	public boolean m_8036_() {
		// Searches on every call within a fixed 32 blocks; Minecraft searches at random intervals
		// within follow range.
		target = f_26135_.m_9236_().m_45971_(f_26048_, f_26051_, f_26135_, f_26135_.m_20191_().m_82400_(32.0D))
			.stream().min(Comparator.comparingDouble(f_26135_::m_20280_)).orElse(null);
		return target != null;
	}

	public void m_8056_() { f_26135_.m_6710_(target); }
}
