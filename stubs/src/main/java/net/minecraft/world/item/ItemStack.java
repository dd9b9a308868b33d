// Stand-in for Minecraft's ItemStack, with SaddleItem's use on a mob.
package net.minecraft.world.item;

import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;

public class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(null, 0);
	private final Item item;
	private int count;

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	public boolean m_150930_(Item item) { return this.item == item && count > 0; }
	public int m_41613_() { return count; }
	public void m_41774_(int amount) { count -= amount; }

	public InteractionResult m_41647_(Player player, LivingEntity entity, InteractionHand hand) {
		// Skips SaddleItem's alive check and saddles on either side; Minecraft saddles on the
		// server only.
		if (!m_150930_(Items.f_42450_) || !(entity instanceof Saddleable saddleable) || saddleable.m_6254_() || !saddleable.m_6741_()) {
			return InteractionResult.PASS;
		}
		saddleable.m_5853_(SoundSource.NEUTRAL);
		m_41774_(1);
		return InteractionResult.SUCCESS;
	}
}
