// Stand-in for Minecraft's EntityType: a factory and a full-grown size.
package net.minecraft.world.entity;

import java.util.function.BiFunction;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.level.*;

public record EntityType<T extends Entity>(BiFunction<EntityType<T>, Level, T> factory, float width, float height) {
	public static final EntityType<Ravager> f_20518_ = new EntityType<>(Ravager::new, 1.95F, 2.2F);

	public T m_20615_(Level level) { return factory.apply(this, level); }
}
