// Stand-in for Minecraft.
package net.minecraft.world.entity.monster;

import net.minecraft.nbt.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.target.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.npc.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.entity.raid.*;
import net.minecraft.world.level.*;

public class Ravager extends Raider {
	public Ravager(EntityType<? extends Ravager> type, Level level) {
		super(type, level);
		m_21051_(Attributes.f_22276_).m_22100_(100.0D);
		m_21051_(Attributes.f_22279_).m_22100_(0.3D);
		m_21051_(Attributes.f_22281_).m_22100_(12.0D);
	}

	/**
	 * Registers only the three targeting goals; Minecraft's Ravager also adds hurt-by, melee,
	 * stroll and look goals.
	 */
	protected void m_8099_() {
		f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Player.class, true, null));
		f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, AbstractVillager.class, true, entity -> !entity.m_6162_()));
		f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, IronGolem.class, true, null));
	}

	public void m_8107_() { super.m_8107_(); }
	public void m_7380_(CompoundTag tag) { super.m_7380_(tag); }
	public void m_7378_(CompoundTag tag) { super.m_7378_(tag); }
	public void m_7822_(byte id) { super.m_7822_(id); }
}
