// Plays the game's part: two ravagers breed, the player tames the baby; prints their save data.
package standin;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public class Example {
	public static void main(String[] args) {
		var level = new ServerLevel();
		var player = new ServerPlayer(level);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42580_, 3));
		for (int i = 0; i < 2; i++) {
			var ravager = EntityType.f_20518_.m_20615_(level);
			level.m_7967_(ravager);
			ravager.m_6096_(player, InteractionHand.MAIN_HAND);
		}
		while (level.entities.size() < 3) {
			level.tick();
		}
		((Mob) level.entities.get(2)).m_6096_(player, InteractionHand.MAIN_HAND);
		for (Entity ravager : level.entities) {
			var tag = new CompoundTag();
			ravager.m_7380_(tag);
			System.out.println(tag);
		}
	}
}
