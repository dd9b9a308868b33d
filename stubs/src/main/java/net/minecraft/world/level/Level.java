// Stand-in for Minecraft's Level: entities, full blocks, and what it is given.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.targeting.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.phys.*;

public class Level {
	public final boolean f_46443_;
	public boolean peaceful;
	public final List<Entity> entities = new ArrayList<>();
	public final List<Object> particles = new ArrayList<>(), sounds = new ArrayList<>(), drops = new ArrayList<>();
	private final Set<List<Integer>> solid = new HashSet<>();

	public Level(boolean clientSide) { f_46443_ = clientSide; }
	public void setSolid(int x, int y, int z) { solid.add(List.of(x, y, z)); }
	public boolean m_7967_(Entity entity) { return entities.add(entity); }
	public void m_7605_(Entity entity, byte id) { entity.m_7822_(id); }
	public void m_7106_(String particle, double x, double y, double z, double dx, double dy, double dz) { particles.add(particle); }
	public void m_6269_(Player player, Entity entity, String sound, SoundSource source, float volume, float pitch) { sounds.add(sound); }

	public void tick() {
		List.copyOf(entities).forEach(Entity::m_8119_);
		entities.removeIf(entity -> !entity.m_6084_());
	}

	public Player m_46003_(UUID uuid) {
		return entities.stream().filter(entity -> entity instanceof Player && entity.m_20148_().equals(uuid)).map(Player.class::cast).findAny().orElse(null);
	}

	public <T extends LivingEntity> List<T> m_45971_(Class<T> type, TargetingConditions conditions, LivingEntity source, AABB box) {
		return entities.stream().filter(type::isInstance).map(type::cast)
			.filter(entity -> entity.m_20191_().m_82381_(box) && conditions.m_26885_(source, entity)).toList();
	}

	public double m_45573_(BlockPos pos) {
		int x = pos.m_123341_(), y = pos.m_123342_(), z = pos.m_123343_();
		// Gives 1 for a solid cell, 0 just above one and negative infinity otherwise; Minecraft
		// reads each block's collision shape.
		return solid.contains(List.of(x, y, z)) ? 1.0D : solid.contains(List.of(x, y - 1, z)) ? 0.0D : Double.NEGATIVE_INFINITY;
	}

	/**
	 * Tests only the solid cells the box overlaps; Minecraft's noCollision also counts colliding
	 * entities and the world border.
	 */
	public boolean noCollision(AABB box) {
		for (int x = (int) Math.floor(box.f_82288_); x < box.f_82291_; ++x)
			for (int y = (int) Math.floor(box.f_82289_); y < box.f_82292_; ++y)
				for (int z = (int) Math.floor(box.f_82290_); z < box.f_82293_; ++z)
					if (solid.contains(List.of(x, y, z))) return false;
		return true;
	}
}
