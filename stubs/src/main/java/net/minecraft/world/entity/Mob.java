// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.world.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.navigation.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public abstract class Mob extends LivingEntity {
	public final GoalSelector f_21345_ = new GoalSelector(), f_21346_ = new GoalSelector();
	private final PathNavigation navigation = new PathNavigation(this);
	private LivingEntity target;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		m_8099_();
	}

	protected void m_8099_() {}
	public PathNavigation m_21573_() { return navigation; }
	public LivingEntity m_5448_() { return target; }
	public void m_6710_(LivingEntity target) { this.target = target; }
	public void m_6863_(boolean baby) {}
	public boolean m_8023_() { return m_20159_(); }
	protected boolean m_8028_() { return false; }
	public boolean m_21523_() { return false; } // nothing here leashes
	/**
	 * Minecraft also refuses any monster here; this stub does not.
	 */
	public boolean m_6573_(Player player) { return !m_21523_(); }
	protected InteractionResult m_6071_(Player player, InteractionHand hand) { return InteractionResult.PASS; }

	// A right-click.
	public final InteractionResult m_6096_(Player player, InteractionHand hand) { return m_6071_(player, hand); }

	public void m_8107_() {
		// Minecraft makes this peaceful removal in its despawn check, not on each AI step.
		if (m_9236_().peaceful && m_8028_()) {
			removed = true;
			return;
		}
		f_21346_.tick();
		f_21345_.tick();
		navigation.tick();
		super.m_8107_();
	}
}
