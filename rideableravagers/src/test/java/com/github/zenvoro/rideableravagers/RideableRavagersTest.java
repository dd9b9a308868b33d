/*
 * Drives the mod's ravagers against a test level: each test gets a player at the origin, spawns
 * ravagers wild or loaded from a save tag, then right-clicks and ticks, and checks targets,
 * positions, saved tags and the sounds, particles and drops the level records. JUnit makes a new
 * instance for each test, so no state carries over between tests.
 */
package com.github.zenvoro.rideableravagers;

import static org.junit.jupiter.api.Assertions.*;

import com.github.zenvoro.rideableravagers.entity.*;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import java.util.function.BiFunction;
import net.minecraft.client.model.RavagerModel;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;

class RideableRavagersTest {
	final ServerLevel level = new ServerLevel();
	final ServerPlayer player = add(new ServerPlayer(level));
	final CompoundTag tag = new CompoundTag();

	<T extends Entity> T add(T entity) {
		level.m_7967_(entity);
		return entity;
	}

	<T extends Mob> T spawn(BiFunction<EntityType<T>, Level, T> factory) {
		return add(new EntityType<>(factory, 1, 1).m_20615_(level));
	}

	Ravager wild() {
		return add(EntityType.f_20518_.m_20615_(level));
	}

	// Loaded from a save: bred, the player's, and tamed and saddled or neither.
	Ravager bred(int age, boolean tame) {
		// Age follows BreedableEntity, negative for a baby and positive for a cooldown; Owner is
		// written even when the ravager is not tame.
		tag.m_128405_("Age", age);
		tag.m_128379_("Bred", true);
		tag.m_128379_("Tame", tame);
		tag.m_128379_("Saddle", tame);
		tag.m_128362_("Owner", player.m_20148_());
		var ravager = wild();
		ravager.m_7378_(tag);
		return ravager;
	}

	static BreedableEntity breedable(Ravager ravager) {
		return (BreedableEntity) ravager;
	}

	ItemStack hold(Item item) {
		var stack = new ItemStack(item, 2);
		player.m_21008_(InteractionHand.MAIN_HAND, stack);
		return stack;
	}

	void click(Ravager ravager) {
		ravager.m_6096_(player, InteractionHand.MAIN_HAND);
	}

	CompoundTag save(Ravager ravager) {
		var saved = new CompoundTag();
		ravager.m_7380_(saved);
		return saved;
	}

	static String stats(Ravager ravager) {
		return List.of(ravager.m_21133_(Attributes.f_22281_), ravager.m_21133_(Attributes.f_22276_), ravager.m_20205_()).toString();
	}

	void tick(int times) {
		for (int i = 0; i < times; i++) {
			level.tick();
		}
	}

	@Test
	void feedingAnAdultPutsItInLoveOnce() {
		var ravager = wild();
		var beef = hold(Items.f_42580_);
		click(ravager);
		// The second click changes nothing: love stays at 600 and only one of the two beef is
		// eaten.
		click(ravager);
		assertEquals(600, breedable(ravager).getLoveTicks());
		assertSame(player, breedable(ravager).getLovingPlayer());
		assertEquals(7, level.particles.size());
		assertEquals(1, beef.m_41613_());
	}

	@Test
	void twoRavagersInLoveBreedABaby() {
		var mother = wild();
		var father = wild();
		// Five blocks apart is 25 squared, beyond the 9 at which the goal breeds, so the pair must
		// walk together first.
		father.m_7678_(5, 0, 0, 0, 0);
		hold(Items.f_42580_);
		click(mother);
		click(father);
		// Stops at a fourth entity: the player, the two parents, then the baby, which is added
		// last at index 3.
		for (int i = 0; i < 200 && level.entities.size() < 4; i++) {
			level.tick();
		}
		var baby = (Ravager) level.entities.get(3);
		assertTrue(baby.m_6162_() && breedable(baby).isBred() && !((Saddleable) baby).m_6254_());
		for (var parent : List.of(mother, father)) {
			// A delta of 1 allows for a parent that has already counted one tick down from 6000.
			assertEquals(6000, breedable(parent).getBreedingAge(), 1);
			assertEquals(0, breedable(parent).getLoveTicks());
		}
	}

	@Test
	void feedingABabyTamesItAndBringsGrowingUpCloser() {
		var baby = bred(-24000, false);
		baby.m_6710_(player);
		hold(Items.f_42580_);
		// The first feed tames the baby and clears its target on the player.
		click(baby);
		assertTrue(((Tamed) baby).isTamed() && ((Tamed) baby).m_269323_() == player && baby.m_5448_() == null);
		click(baby);
		// The feeds move the age from -24000 to -21600, then to -19440, a tenth of what is left
		// each time.
		assertEquals(-19440, breedable(baby).getBreedingAge());
	}

	@Test
	void aBabyGrowsUpWithTimeAndACooldownRunsOut() {
		var baby = bred(-2, false);
		var parent = bred(2, false);
		// Age -2 is a baby at half width, 0.975 of 1.95; two ticks bring both ages to 0.
		assertEquals("[3.0, 50.0, 0.975]", stats(baby));
		tick(2);
		assertEquals("[12.0, 100.0, 1.95]", stats(baby));
		assertEquals(0, breedable(parent).getBreedingAge());
	}

	@Test
	void aSaddleGoesOnABredAdultAndOffOnDeathAWildOneComesSaddledAndOnlyBredOnesTakeALead() {
		var ravager = bred(0, false);
		hold(Items.f_42450_);
		click(ravager);
		var wild = wild();
		assertTrue(((Saddleable) ravager).m_6254_() && ravager.m_6573_(player) && ((Saddleable) wild).m_6254_() && !wild.m_6573_(player));
		assertEquals(List.of("entity.ravager.roar"), level.sounds);
		ravager.m_6074_();
		assertEquals(List.of(Items.f_42450_), level.drops);
	}

	@Test
	void theOwnerRidesAndSteersATamedSaddledAdultButNotABabyOrWithBeefAndAMobNeedsNoSaddle() {
		var ravager = bred(0, true);
		click(bred(-24000, true));
		hold(Items.f_42580_);
		click(ravager);
		assertNull(player.m_20202_());
		hold(Items.f_42450_);
		click(ravager);
		player.m_7678_(0, 0, 0, 90, 20);
		// f_20902_ -1 and f_20900_ 1 are the rider's input; after one tick the ravager has the
		// rider's yaw of 90 and half its pitch, 10.
		player.f_20902_ = -1;
		player.f_20900_ = 1;
		tick(1);
		assertEquals(List.of(90F, 10F), List.of(ravager.m_146908_(), ravager.m_146909_()));
		assertEquals(0.075, ravager.m_20185_(), 1e-6);
		assertEquals(0.15, ravager.m_20189_(), 1e-6);

		ravager = bred(0, false);
		spawn(Creeper::new).m_20329_(ravager);
		assertInstanceOf(Creeper.class, ravager.m_6688_());
	}

	@Test
	void theRiderIsSetDownOnAStepOnItsMainArmSide() {
		// The block at x -2 spans -2 to -1, so x -1.275 lies on it and y 1 is its top.
		level.setSolid(-2, 0, 0);
		click(bred(0, true));
		player.m_8127_();
		assertEquals(-1.275, player.m_20185_(), 1e-3);
		assertEquals(1, player.m_20186_());
	}

	@Test
	void aSaveKeepsAgeBredTameOwnerLoveAndSaddle() {
		var ravager = bred(-24000, false);
		hold(Items.f_42580_);
		click(ravager);
		breedable(ravager).lovePlayer(player);
		var id = player.m_20148_();
		// The tag prints its keys sorted, so this text is stable; ForcedAge equals the 2400 that
		// the feed added.
		var saved = "{Age=-21600, Bred=true, ForcedAge=2400, InLove=600, LoveCause=" + id + ", Owner=" + id + ", Saddle=false, Tame=true}";
		assertEquals(saved, save(ravager).toString());
		var copy = wild();
		copy.m_7378_(save(ravager));
		assertEquals(saved, save(copy).toString());
	}

	@Test
	void aTamedRavagerLeavesPlayersVillagersAndGolemsAloneAndAWildOneDoesNot() {
		spawn(AbstractVillager::new);
		spawn(IronGolem::new);
		var tamed = bred(0, true);
		var wild = wild();
		tick(1);
		assertNull(tamed.m_5448_());
		assertSame(player, wild.m_5448_());
	}

	@Test
	void aTamedRavagerTargetsWhatHurtItsOwner() {
		var ravager = bred(0, true);
		var golem = spawn(IronGolem::new);
		// Ticking first gives the hurt a timestamp above 0; the owner goal's saved timestamp
		// starts at 0 and treats an equal one as already seen.
		tick(1);
		player.hurtBy(golem);
		tick(1);
		assertSame(golem, ravager.m_5448_());
	}

	@Test
	void aTamedRavagerTargetsWhatItsOwnerHurtButNeverCreepersGhastsOrItsOwnersPets() {
		var ravager = bred(0, true);
		for (Mob victim : List.of(spawn(Creeper::new), spawn(Ghast::new), bred(0, true), spawn(IronGolem::new))) {
			// A fresh tick before each hurt gives every victim a timestamp unlike the one before.
			tick(1);
			victim.hurtBy(player);
			tick(1);
		}
		assertInstanceOf(IronGolem.class, ravager.m_5448_());
	}

	@Test
	void aRavagerFollowsAPlayerHoldingCookedBeef() {
		var ravager = wild();
		// 8 blocks off is 64 squared; 20 ticks must bring it inside 6.25, which is 2.5 blocks.
		ravager.m_7678_(8, 0, 0, 0, 0);
		hold(Items.f_42580_);
		tick(20);
		assertTrue(ravager.m_20280_(player) < 6.25);
	}

	@Test
	void aBredRavagerStaysInPeaceful() {
		level.peaceful = true;
		var bred = bred(0, false);
		wild();
		tick(1);
		assertTrue(bred.m_8023_());
		assertEquals(List.of(player, bred), level.entities);
	}

	@Test
	void aBabyIsDrawnAtHalfSizeOnTheGround() {
		var model = new RavagerModel();
		model.f_102610_ = true;
		List<Double> heights = new ArrayList<>();
		model.m_7695_(new PoseStack(), (x, y, z) -> heights.add(y), 0, 0, 1, 1, 1, 1);
		// Half scale keeps the feet in place: corners at y -0.2 and 1.5 scale to -0.1 and 0.75,
		// and an offset of 0.75 gives 0.65 and 1.5.
		assertEquals(0.65, heights.get(0), 1e-6);
		assertEquals(1.5, heights.get(1), 1e-6);
	}
}
