// Stand-in for Minecraft.
package net.minecraft.world.entity.animal.horse;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class AbstractHorse extends Mob {

	public AbstractHorse(EntityType<? extends AbstractHorse> type, Level level) { super(type, level); }

	public boolean m_30614_() { return false; } // nothing here tames one
}
