// Stand-in for Minecraft's PathNavigation: a straight line.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;

public class PathNavigation {
	private final Mob mob;
	private Entity target;
	private double speedModifier;

	public PathNavigation(Mob mob) { this.mob = mob; }
	public void m_26573_() { target = null; }

	public boolean m_5624_(Entity target, double speedModifier) {
		this.target = target;
		this.speedModifier = speedModifier;
		// Always reports success; Minecraft returns false when no path is found.
		return true;
	}

	public void tick() {
		if (target == null) return;
		double dx = target.m_20185_() - mob.m_20185_(), dz = target.m_20189_() - mob.m_20189_(), distance = Math.sqrt(dx * dx + dz * dz);
		double step = distance == 0 ? 0 : Math.min(distance, speedModifier * mob.m_21133_(Attributes.f_22279_)) / distance;
		mob.m_7678_(mob.m_20185_() + dx * step, mob.m_20186_(), mob.m_20189_() + dz * step, mob.m_146908_(), mob.m_146909_());
	}
}
