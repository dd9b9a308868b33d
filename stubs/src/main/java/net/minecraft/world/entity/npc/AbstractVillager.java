// Stand-in for Minecraft.
package net.minecraft.world.entity.npc;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

/**
 * Extends Mob directly, whereas Minecraft's AbstractVillager extends AgeableMob.
 */
public class AbstractVillager extends Mob {
	public AbstractVillager(EntityType<? extends AbstractVillager> type, Level level) { super(type, level); }
}
