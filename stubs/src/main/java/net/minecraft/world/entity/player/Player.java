// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class Player extends LivingEntity {
	private final Abilities abilities = new Abilities();

	public Player(Level level) { super(new EntityType<>(null, 0.6F, 1.8F), level); }

	public Abilities m_150110_() { return abilities; }
	public boolean m_36341_() { return false; } // no one sneaks here
	/**
	 * Always true here, while Minecraft's can refuse between allied teams that have friendly fire
	 * off.
	 */
	public boolean m_7099_(Player other) { return true; }
}
