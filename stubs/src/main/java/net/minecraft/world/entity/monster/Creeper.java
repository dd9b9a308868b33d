// Stand-in for Minecraft.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

/**
 * Extends Mob directly, whereas Minecraft's Creeper extends Monster.
 */
public class Creeper extends Mob {
	public Creeper(EntityType<? extends Creeper> type, Level level) { super(type, level); }
}
