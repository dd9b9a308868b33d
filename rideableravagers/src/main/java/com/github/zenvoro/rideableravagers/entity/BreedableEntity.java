/*
 * Hooks that BreedableMateGoal drives: love ticks pick and hold a partner, createChild makes the
 * baby, then both parents get a breeding age and zero love. canEat refuses food while love ticks
 * are above zero.
 */
package com.github.zenvoro.rideableravagers.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/** An entity that is fed, falls in love and breeds. Age below 0 is a baby, above 0 a cooldown. */
public interface BreedableEntity
{
	public boolean isBred();

	public void setBred(boolean bred);

	public int getBreedingAge();

	public void setBreedingAge(int age);

	public boolean isBreedingItem(ItemStack stack);

	public void lovePlayer(Player player);

	public void setLoveTicks(int loveTicks);

	public int getLoveTicks();

	public ServerPlayer getLovingPlayer();

	public Mob createChild(ServerLevel world, BreedableEntity other);

	default public boolean canEat(){ return this.getLoveTicks() <= 0; }

	default public void eat(Player player, InteractionHand hand, ItemStack stack)
	{
		// One item of the fed stack is used up unless f_35937_ is set on the player's m_150110_
		// result.
		if (!player.m_150110_().f_35937_)
		{
			stack.m_41774_(1);
		}
	}
}
