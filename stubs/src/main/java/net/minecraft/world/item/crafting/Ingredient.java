// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import java.util.Arrays;
import java.util.function.Predicate;
import net.minecraft.world.item.*;

public record Ingredient(Item... items) implements Predicate<ItemStack> {
	public static Ingredient m_43929_(Item... items) { return new Ingredient(items); }
	/**
	 * With no items this matches nothing, while Minecraft's empty ingredient matches an empty
	 * stack.
	 */
	public boolean test(ItemStack stack) { return Arrays.stream(items).anyMatch(stack::m_150930_); }
}
