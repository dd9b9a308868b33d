// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.nbt.*;
import net.minecraft.network.syncher.*;
import net.minecraft.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class Entity {
	private final EntityType<?> type;
	private final Level level;
	private final UUID uuid = UUID.randomUUID();
	protected final SynchedEntityData f_19804_ = new SynchedEntityData(this);
	protected final RandomSource f_19796_ = new RandomSource();
	private Entity vehicle, passenger;
	private double x, y, z;
	private float yRot, xRot, width, height;
	public float f_19859_;
	public int f_19797_;
	protected boolean removed;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		m_8097_();
		m_6210_();
	}

	protected void m_8097_() {}
	public void m_7350_(EntityDataAccessor<?> data) {}
	public Level m_9236_() { return level; }
	/**
	 * Always null here; Minecraft gives the level's server on the server side.
	 */
	public Object m_20194_() { return null; }
	public UUID m_20148_() { return uuid; }
	public boolean m_6084_() { return !removed; }
	public void m_8119_() { ++f_19797_; }
	public double m_20185_() { return x; }
	public double m_20186_() { return y; }
	public double m_20189_() { return z; }
	public Vec3 m_20182_() { return new Vec3(x, y, z); }
	public float m_20205_() { return width; }
	public float m_20206_() { return height; }
	public AABB m_20191_() { return new AABB(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2); }
	public double m_20208_(double scale) { return x; } // no spread
	public double m_20187_() { return y; }
	public double m_20262_(double scale) { return z; }
	public float m_146908_() { return yRot; }
	public float m_146909_() { return xRot; }
	public void m_146922_(float yRot) { this.yRot = yRot; }
	public void m_146926_(float xRot) { this.xRot = xRot; }
	public void m_20124_(String pose) {}
	public boolean m_20159_() { return vehicle != null; }
	public Entity m_20202_() { return vehicle; }
	public boolean m_20160_() { return passenger != null; }
	public Entity m_146895_() { return passenger; }
	public Vec3 m_7688_(LivingEntity passenger) { return new Vec3(x, m_20191_().f_82292_, z); }
	/**
	 * Only records the item in the level's drops; Minecraft spawns an item entity.
	 */
	public void m_19998_(Item item) { level.drops.add(item); }
	public void m_7380_(CompoundTag tag) {}
	public void m_7378_(CompoundTag tag) {}
	public void m_7822_(byte id) {}

	// Babies get half the type's box.
	public void m_6210_() {
		float scale = this instanceof LivingEntity living && living.m_6162_() ? 0.5F : 1.0F;
		width = type.width() * scale;
		height = type.height() * scale;
	}

	public void m_7678_(double x, double y, double z, float yRot, float xRot) {
		this.x = x;
		this.y = y;
		this.z = z;
		m_19915_(yRot, xRot);
	}

	/**
	 * Angles are kept as given; Minecraft stores both angles modulo 360.
	 */
	protected void m_19915_(float yRot, float xRot) {
		this.yRot = yRot;
		this.xRot = xRot;
	}

	public double m_20280_(Entity other) {
		return (x - other.x) * (x - other.x) + (y - other.y) * (y - other.y) + (z - other.z) * (z - other.z);
	}

	// One rider a vehicle.
	public boolean m_20329_(Entity vehicle) {
		// No checks are made and the result is always true; Minecraft refuses some calls, such as
		// the vehicle already being ridden.
		this.vehicle = vehicle;
		vehicle.passenger = this;
		return true;
	}

	// A rider, living in this host, is set down where its vehicle places it.
	public void m_8127_() {
		if (vehicle != null) {
			Vec3 pos = vehicle.m_7688_((LivingEntity) this);
			vehicle = vehicle.passenger = null;
			m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, yRot, xRot);
		}
	}

	protected static Vec3 m_19903_(double vehicleWidth, double passengerWidth, float yRot) {
		double distance = (vehicleWidth + passengerWidth + 1.0E-5F) / 2.0D;
		float sin = (float) -Math.sin(Math.toRadians(yRot)), cos = (float) Math.cos(Math.toRadians(yRot));
		float max = Math.max(Math.abs(sin), Math.abs(cos));
		return new Vec3(sin * distance / max, 0.0D, cos * distance / max);
	}
}
