// Stand-in for Minecraft's ItemBasedSteering: nothing here boosts.
package net.minecraft.world.entity;

import net.minecraft.nbt.*;
import net.minecraft.network.syncher.*;

public class ItemBasedSteering {
	private final SynchedEntityData entityData;
	private final EntityDataAccessor<Boolean> hasSaddle;

	/**
	 * boostTime is ignored here; Minecraft reads it to time boosts.
	 */
	public ItemBasedSteering(SynchedEntityData entityData, EntityDataAccessor<Integer> boostTime, EntityDataAccessor<Boolean> hasSaddle) {
		this.entityData = entityData;
		this.hasSaddle = hasSaddle;
	}

	public void m_20844_() {}
	public void m_274606_() {}
	public float m_274439_() { return 1.0F; }
	public void m_20849_(boolean saddled) { entityData.m_135381_(hasSaddle, saddled); }
	public boolean m_20851_() { return entityData.m_135370_(hasSaddle); }
	public void m_20847_(CompoundTag tag) { tag.m_128379_("Saddle", m_20851_()); }
	public void m_20852_(CompoundTag tag) { m_20849_(tag.m_128471_("Saddle")); }
}
