// Stand-in for Minecraft.
package net.minecraft.world.entity.raid;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

/**
 * Extends Mob directly, whereas Minecraft's Raider extends PatrollingMonster.
 */
public abstract class Raider extends Mob {
	protected Raider(EntityType<? extends Raider> type, Level level) { super(type, level); }

	protected boolean m_8028_() { return true; }
}
