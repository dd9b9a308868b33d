// Stand-in for Minecraft's GoalSelector: one goal at a time, lower number first.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

/**
 * Runs one goal at a time; Minecraft runs several whose control flags don't clash.
 */
public class GoalSelector {
	private final Set<WrappedGoal> goals = new LinkedHashSet<>();
	private Goal running;

	public void m_25352_(int priority, Goal goal) { goals.add(new WrappedGoal(priority, goal)); }
	public Set<WrappedGoal> m_148105_() { return goals; }

	public void tick() {
		for (WrappedGoal wrapped : goals.stream().sorted(Comparator.comparingInt(WrappedGoal::priority)).toList()) {
			Goal goal = wrapped.m_26015_();
			if (goal == running) {
				if (goal.m_8045_()) {
					goal.m_8037_();
					return;
				}
				goal.m_8041_();
				running = null;
			} else if (goal.m_8036_()) {
				if (running != null) running.m_8041_();
				running = goal;
				goal.m_8056_();
				goal.m_8037_();
				return;
			}
		}
	}
}
