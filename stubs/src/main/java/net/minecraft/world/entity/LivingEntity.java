// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class LivingEntity extends Entity {
	private final Map<String, AttributeInstance> attributes = new HashMap<>();
	private final ItemStack[] hands = {ItemStack.f_41583_, ItemStack.f_41583_};
	private LivingEntity lastHurtByMob, lastHurtMob;
	private int lastHurtByMobTimestamp, lastHurtMobTimestamp;
	public float f_20900_, f_20902_, f_20885_, f_20883_;
	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }
	/**
	 * Any attribute is created on first use; Minecraft gives null for one the entity lacks.
	 */
	public AttributeInstance m_21051_(String attribute) { return attributes.computeIfAbsent(attribute, key -> new AttributeInstance()); }
	public double m_21133_(String attribute) { return m_21051_(attribute).m_22135_(); }
	public boolean m_6162_() { return false; }
	public ItemStack m_21120_(InteractionHand hand) { return hands[hand.ordinal()]; }
	public void m_21008_(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
	public HumanoidArm m_5737_() { return HumanoidArm.RIGHT; }
	public List<String> m_7431_() { return List.of("standing"); }
	public AABB m_21270_(String pose) { return m_20191_().m_82383_(new Vec3(-m_20185_(), -m_20186_(), -m_20189_())); }
	public LivingEntity m_21188_() { return lastHurtByMob; }
	public int m_21213_() { return lastHurtByMobTimestamp; }
	public LivingEntity m_21214_() { return lastHurtMob; }
	public int m_21215_() { return lastHurtMobTimestamp; }
	protected void m_5907_() {}
	public LivingEntity m_6688_() { return null; }
	protected void m_274498_(Player player, Vec3 input) {}
	protected Vec3 m_274312_(Player player, Vec3 input) { return input; }
	protected float m_245547_(Player player) { return (float) m_21133_(Attributes.f_22279_); }

	// Host: the attacker hits this entity.
	public void hurtBy(LivingEntity attacker) {
		lastHurtByMob = attacker;
		lastHurtByMobTimestamp = f_19797_;
		attacker.lastHurtMob = this;
		attacker.lastHurtMobTimestamp = attacker.f_19797_;
	}

	// Host: death.
	public void m_6074_() {
		// Only drops equipment and marks the entity removed; Minecraft deals lethal damage
		// instead, so loot and death handling run.
		m_5907_();
		removed = true;
	}

	public void m_8119_() {
		super.m_8119_();
		m_8107_();
	}

	// A controlling player steers.
	public void m_8107_() {
		if (m_6688_() instanceof Player player) {
			Vec3 input = m_274312_(player, new Vec3(player.f_20900_, 0, player.f_20902_));
			m_274498_(player, input);
			float speed = m_245547_(player);
			// Moves by input times speed along the yaw, with no collision, gravity or friction,
			// unlike Minecraft.
			double sin = Math.sin(Math.toRadians(m_146908_())), cos = Math.cos(Math.toRadians(m_146908_()));
			m_7678_(m_20185_() + (input.f_82479_ * cos - input.f_82481_ * sin) * speed, m_20186_(),
				m_20189_() + (input.f_82481_ * cos + input.f_82479_ * sin) * speed, m_146908_(), m_146909_());
		}
	}
}
