// Stand-in for Minecraft.
package net.minecraft.world.item;

public class Items {
	public static final Item f_42450_ = new Item();
	public static final Item f_42580_ = new Item();
}
