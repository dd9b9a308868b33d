// Stand-in for Minecraft's TamableAnimal: nothing here tames one.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.level.*;

public abstract class TamableAnimal extends Mob implements OwnableEntity {
	protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }
	public boolean m_21824_() { return false; }
	public UUID m_21805_() { return null; }
}
