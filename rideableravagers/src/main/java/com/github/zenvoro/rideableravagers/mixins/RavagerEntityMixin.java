/*
 * Makes a ravager tameable, breedable, rideable and saddleable by adding owner, love, age and flag
 * state to the entity. The tamed, baby and bred bits are packed into one synced byte, while the
 * server keeps the exact age count and only the baby bit reaches the other side. Feeding with the
 * breeding item tames and grows babies or puts adults in love, a riding interaction seats a tamed
 * player, and steering goes through an ItemBasedSteering that shares the synced boost and saddle
 * values. Injected hooks count the age down each tick, save and load every new field, and draw the
 * love particles.
 */
package com.github.zenvoro.rideableravagers.mixins;

import com.github.zenvoro.rideableravagers.entity.BreedableEntity;
import com.github.zenvoro.rideableravagers.entity.Tamed;
import com.github.zenvoro.rideableravagers.entity.ai.goal.BreedableMateGoal;
import com.github.zenvoro.rideableravagers.entity.ai.goal.RavagerAttackWithOwnerGoal;
import com.github.zenvoro.rideableravagers.entity.ai.goal.RavagerTemptGoal;
import com.github.zenvoro.rideableravagers.entity.ai.goal.RavagerTrackOwnerAttackerGoal;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.OldUsersConverter;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.ItemBasedSteering;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.Saddleable;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Ghast;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.raid.Raider;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.entity.vehicle.DismountHelper;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Ravager.class)
public abstract class RavagerEntityMixin extends Raider implements BreedableEntity, Tamed, Saddleable {

    /**
     * Synced saddle value handed to the steering component, so it is the component's saddle state
     * rather than a separate copy.
     */
    @Unique
    private static final EntityDataAccessor<Boolean> ridableravagers$SADDLED = SynchedEntityData.m_135353_(Ravager.class, EntityDataSerializers.f_135035_);

    @Unique
    private static final EntityDataAccessor<Integer> ridableravagers$BOOST_TIME = SynchedEntityData.m_135353_(Ravager.class, EntityDataSerializers.f_135028_);

    /**
     * One byte holding the tamed, baby and bred bits below, read and written only through
     * ridableravagers$getFlag and ridableravagers$setFlag.
     */
    @Unique
    private static final EntityDataAccessor<Byte> ridableravagers$FLAGS = SynchedEntityData.m_135353_(Ravager.class, EntityDataSerializers.f_135027_);

    @Unique
    private static final int ridableravagers$TAMED_FLAG = 0x2;

    @Unique
    private static final int ridableravagers$BABY_FLAG = 0x4;

    @Unique
    private static final int ridableravagers$BRED_FLAG = 0x08;

    /**
     * Exact age on the server side: negative while a baby, positive while waiting, and it moves
     * one step toward zero per tick.
     */
    @Unique
    private int ridableravagers$breedingAge;

    /**
     * Age banked by forced growth; when growth lands on zero, the age is set to this value.
     */
    @Unique
    protected int ridableravagers$forcedAge;

    @Unique
    private int ridableravagers$loveTicks;

    @Unique
    @Nullable
    private UUID ridableravagers$lovingPlayer;

    @Unique
    @Nullable
    private UUID ridableravagers$ownerUuid;

    /**
     * Built at the end of the constructor, so it is still null while the superclass constructor
     * runs.
     */
    @Unique
    private ItemBasedSteering ridableravagers$saddledComponent;

    protected RavagerEntityMixin(EntityType<? extends Raider> entityType, Level world) {
        super(entityType, world);
    }

    @Inject(method = "<init>", at = @At("TAIL"))
    public void ridableravagers$constructor(EntityType<? extends Ravager> entityType, Level world, CallbackInfo ci) {
        this.ridableravagers$saddledComponent = new ItemBasedSteering(this.f_19804_, ridableravagers$BOOST_TIME, ridableravagers$SADDLED);
    }

    @Unique
    protected boolean ridableravagers$getFlag(int bitmask) {
        return (this.f_19804_.m_135370_(ridableravagers$FLAGS) & bitmask) != 0;
    }

    @Unique
    protected void ridableravagers$setFlag(int bitmask, boolean flag) {
        // Read-modify-write of the whole byte, so setting one bit keeps the other bits as they
        // were.
        byte b = this.f_19804_.m_135370_(ridableravagers$FLAGS);
        if (flag) {
            this.f_19804_.m_135381_(ridableravagers$FLAGS, (byte)(b | bitmask));
        } else {
            this.f_19804_.m_135381_(ridableravagers$FLAGS, (byte)(b & ~bitmask));
        }
    }

    @Unique
    @Override
    public boolean isBred() {
        return this.ridableravagers$getFlag(ridableravagers$BRED_FLAG);
    }

    @Unique
    @Override
    public void setBred(boolean bred) {
        this.ridableravagers$setFlag(ridableravagers$BRED_FLAG, bred);
    }

    @Unique
    @Override
    public boolean isTamed() {
        return this.ridableravagers$getFlag(ridableravagers$TAMED_FLAG);
    }

    @Unique
    public void ridableravagers$setTamed(boolean tame) {
        this.ridableravagers$setFlag(ridableravagers$TAMED_FLAG, tame);
    }

    @Override
    public boolean m_8023_() {
        // Being bred turns this check on even where the superclass would return false.
        return super.m_8023_() || this.isBred();
    }

    @Override
    protected boolean m_8028_() {
        // A bred ravager always returns false here, whatever the superclass would say.
        return super.m_8028_() && !this.isBred();
    }

    @Override
    public boolean canAttackWithOwner(LivingEntity target, LivingEntity owner) {
        // Rules are checked in order and the first match decides, so a tamed wolf is judged by the
        // Tamed branch only if it implements Tamed.
        if (target instanceof Creeper || target instanceof Ghast) {
            return false;
        }
        if (target instanceof Tamed) {
            var tamedEntity = (Tamed) target;
            return !tamedEntity.isTamed() || tamedEntity.m_269323_() != owner;
        }

        if (target instanceof Wolf) {
            var wolfEntity = (Wolf) target;
            return !wolfEntity.m_21824_() || wolfEntity.m_269323_() != owner;
        } else if (target instanceof Player && owner instanceof Player && !((Player)owner).m_7099_((Player)target)) {
            return false;
        } else if (target instanceof AbstractHorse && ((AbstractHorse)target).m_30614_()) {
            return false;
        } else {
            // Any remaining target is allowed unless it is a TamableAnimal whose m_21824_ is true.
            return !(target instanceof TamableAnimal) || !((TamableAnimal)target).m_21824_();
        }
    }

    @Unique
    @Nullable
    @Override
    public UUID m_21805_() {
        return this.ridableravagers$ownerUuid;
    }

    @Unique
    public void ridableravagers$setOwnerUuid(@Nullable UUID ownerUuid) {
        this.ridableravagers$ownerUuid = ownerUuid;
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Every ravager starts with all flags clear and the saddle value true, so only children
        // from createChild start without a saddle.
        this.f_19804_.m_135372_(ridableravagers$FLAGS, (byte) 0);
        this.f_19804_.m_135372_(ridableravagers$BOOST_TIME, 0);
        this.f_19804_.m_135372_(ridableravagers$SADDLED, true);
    }

    @Override
    public void m_7350_(@NotNull EntityDataAccessor<?> data) {
        // A change to the flags byte, which includes the baby bit, triggers m_6210_ on both sides.
        if (ridableravagers$FLAGS.equals(data)) {
            this.m_6210_();
        }

        // Reacts to a new boost time only when the level's f_46443_ flag is set, letting the
        // steering component pick up the boost that started on the other side.
        if (ridableravagers$BOOST_TIME.equals(data) && this.m_9236_().f_46443_) {
            this.ridableravagers$saddledComponent.m_20844_();
        }

        super.m_7350_(data);
    }

    @Unique
    public void ridableravagers$growUp(int age, boolean overGrow) {
        int newAge = this.getBreedingAge();
        var oldAge = newAge;
        // The age argument is in seconds and is converted at 20 ticks each. With age -24000 and
        // 100 seconds the new age is -22000 and the difference is 2000.
        newAge += age * 20;
        // Growth never carries past zero. With age -1000 and 100 seconds the sum of 1000 is
        // clamped to 0, so the difference is 1000.
        if (newAge > 0) {
            newAge = 0;
        }

        var difference = newAge - oldAge;
        this.setBreedingAge(newAge);
        if (overGrow) {
            // Only the amount actually applied after clamping is banked.
            this.ridableravagers$forcedAge += difference;
        }

        if (this.getBreedingAge() == 0) {
            // Reaching zero sets the age to the banked value. With 1000 banked, the ravager
            // becomes an adult with age 1000, which the tick hook then counts down.
            this.setBreedingAge(this.ridableravagers$forcedAge);
        }
    }

    @Override
    public int getBreedingAge() {
        if (this.m_9236_().f_46443_) {
            // When the level flag is set, only the synced baby bit is available, so the result is
            // -1 or 1 and never 0, and the age-0 feeding branch cannot match there.
            return this.ridableravagers$getFlag(ridableravagers$BABY_FLAG) ? -1 : 1;
        } else {
            return this.ridableravagers$breedingAge;
        }
    }

    @Override
    public void setBreedingAge(int age) {
        int previousAge = this.getBreedingAge();
        this.ridableravagers$breedingAge = age;
        // The baby bit and the attribute swap change only when the age crosses between negative
        // and non-negative. Going from -1 to 0 crosses, but going from 5 to 0 does not.
        if (previousAge < 0 && age >= 0 || previousAge >= 0 && age < 0) {
            this.ridableravagers$setFlag(ridableravagers$BABY_FLAG, age < 0);
            this.ridableravagers$onGrowUp();
        }
    }

    @Unique
    protected void ridableravagers$onGrowUp() {
        // Baby values are 3 and 50, adult values 12 and 100. An adult that m_20159_ says is riding
        // also leaves a Boat that doesn't accept it.
        if (this.m_6162_()) {
            this.m_21051_(Attributes.f_22281_).m_22100_(3d);
            this.m_21051_(Attributes.f_22276_).m_22100_(50d);
        } else {
            this.m_21051_(Attributes.f_22281_).m_22100_(12d);
            this.m_21051_(Attributes.f_22276_).m_22100_(100d);
            var vehicle = this.m_20202_();
            if (this.m_20159_() && vehicle instanceof Boat boatEntity && !boatEntity.m_271938_(this)) {
                this.m_8127_();
            }
        }
    }

    @Override
    public boolean m_6162_() {
        return this.getBreedingAge() < 0;
    }

    @Override
    public void m_6863_(boolean baby) {
        // A baby starts at -24000 ticks, and the tick hook brings it to zero in 24000 ticks.
        this.setBreedingAge(baby ? -24000 : 0);
    }

    @Override
    public boolean isBreedingItem(ItemStack stack) {
        return stack.m_150930_(Items.f_42580_);
    }

    @Override
    public void lovePlayer(@Nullable Player player) {
        // Sets 600 love ticks and broadcasts status 18, which ridableravagers$handleStatus turns
        // into particles.
        this.ridableravagers$loveTicks = 600;
        if (player != null) {
            this.ridableravagers$lovingPlayer = player.m_20148_();
        }

        this.m_9236_().m_7605_(this, (byte)18);
    }

    @Override
    public void setLoveTicks(int loveTicks) {
        this.ridableravagers$loveTicks = loveTicks;
    }

    @Override
    public int getLoveTicks() {
        return this.ridableravagers$loveTicks;
    }

    @Override
    @Nullable
    public ServerPlayer getLovingPlayer() {
        if (this.ridableravagers$lovingPlayer == null) {
            return null;
        } else {
            // Returns a player only if one with the stored UUID is in this level and is a
            // ServerPlayer; otherwise it returns null.
            var playerEntity = this.m_9236_().m_46003_(this.ridableravagers$lovingPlayer);
            return playerEntity instanceof ServerPlayer ? (ServerPlayer)playerEntity : null;
        }
    }

    @Inject(method = "registerGoals", at = @At("TAIL"))
    private void ridableravagers$initGoals(CallbackInfo ci) {
        var ravager = (Ravager) (Object) this;
        this.f_21345_.m_25352_(2, new BreedableMateGoal(this, 1d, Ravager.class));
        // The tempt goal uses the same item that isBreedingItem accepts.
        this.f_21345_.m_25352_(3, new RavagerTemptGoal(ravager, 1.25d, Ingredient.m_43929_(Items.f_42580_), false));

        // Tamed ravagers no longer target players, adult villagers or iron golems
        this.f_21346_.m_148105_()
            .stream()
            .filter(goal -> goal.m_26015_() instanceof NearestAttackableTargetGoal)
            .map(goal -> (NearestAttackableTargetGoal) goal.m_26015_())
            .forEach(goal -> {
                // The extra predicates use this ravager's live tamed flag, so taming changes its
                // targeting right away without rebuilding the goals.
                var accessor = (NearestAttackableTargetGoalAccessor) goal;
                var targetClazz = accessor.getTargetType();
                if (targetClazz == Player.class) {
                    accessor.getTargetConditions().m_26888_(entity -> !this.isTamed());
                } else if (targetClazz == AbstractVillager.class) {
                    accessor.getTargetConditions().m_26888_(entity -> !this.isTamed() && !entity.m_6162_());
                } else if (targetClazz == IronGolem.class) {
                    accessor.getTargetConditions().m_26888_(entity -> !this.isTamed());
                }
            });

        // The owner-defence goals take target priorities 1 and 2.
        this.f_21346_.m_25352_(1, new RavagerTrackOwnerAttackerGoal(ravager));
        this.f_21346_.m_25352_(2, new RavagerAttackWithOwnerGoal(ravager));
    }

    @Override
    public Mob createChild(ServerLevel world, BreedableEntity other) {
        var entity = EntityType.f_20518_.m_20615_(world);
        ((BreedableEntity) entity).setBred(true);
        ((RavagerEntityMixin)(Object)entity).ridableravagers$saddledComponent.m_20849_(false);
        return entity;
    }

    @Override
    @NotNull
    protected InteractionResult m_6071_(Player player, @NotNull InteractionHand hand) {
        var itemStack = player.m_21120_(hand);
        boolean breedingItem = this.isBreedingItem(itemStack);
        // Riding comes first: a tamed, saddled, adult ravager with no passengers is mounted by any
        // player who is not holding the breeding item and whose m_36341_ is false.
        if (!breedingItem && this.isTamed() && this.m_6254_() && !this.m_20160_() && !this.m_6162_() && !player.m_36341_()) {
            if (!this.m_9236_().f_46443_) {
                this.ridableravagers$putPlayerOnBack(player);
            }
            return InteractionResult.m_19078_(this.m_9236_().f_46443_);
        }

        if (breedingItem) {
            int breedingAge = this.getBreedingAge();

            // An adult whose age is exactly zero eats and enters love, which can only happen on
            // the side where the exact age is kept.
            if (!this.m_9236_().f_46443_ && breedingAge == 0 && this.canEat()) {
                this.eat(player, hand, itemStack);
                this.lovePlayer(player);
                return InteractionResult.SUCCESS;
            }

            if (this.m_6162_()) {
                this.eat(player, hand, itemStack);
                // Feeding a baby tames it on the first feed, recording the feeder as owner and
                // clearing its current target.
                if (!this.isTamed()) {
                    this.m_9236_().m_7605_(this, (byte)18);
                    this.ridableravagers$setTamed(true);
                    this.ridableravagers$setOwnerUuid(player.m_20148_());
                    this.m_6710_(null);
                }

                // Growth is passed through AgeableMob.m_216967_ of the remaining age and banked
                // with overGrow, so feeding can push the ravager past adulthood into a positive
                // age.
                this.ridableravagers$growUp(AgeableMob.m_216967_(-breedingAge), true);
                return InteractionResult.m_19078_(this.m_9236_().f_46443_);
            }

            if (this.m_9236_().f_46443_) {
                return InteractionResult.CONSUME;
            }
        }

        var actionResult = super.m_6071_(player, hand);
        if (!actionResult.m_19077_()) {
            // When the superclass does not succeed, an Items.f_42450_ stack gets to run its own
            // interaction on this ravager; otherwise the result is PASS.
            return itemStack.m_150930_(Items.f_42450_) ? itemStack.m_41647_(player, this, hand) : InteractionResult.PASS;
        } else {
            return actionResult;
        }
    }

    public boolean m_6573_(@NotNull Player player) {
        return !this.m_21523_() && this.isBred();
    }

    @Override
    protected void m_274498_(@NotNull Player controllingPlayer, @NotNull Vec3 movementInput) {
        Vec2 rotation = ridableravagers$getControlledRotation(controllingPlayer);
        // The rider's pitch is halved and its yaw is kept, and m_19915_ gets the y component
        // before the x component. The three fields below are then set to the same yaw so the body
        // and head turn with it.
        this.m_19915_(rotation.f_82471_, rotation.f_82470_);
        var yaw = this.m_146908_();
        this.f_20885_ = yaw;
        this.f_20883_ = yaw;
        this.f_19859_ = yaw;

        this.ridableravagers$saddledComponent.m_274606_();
        super.m_274498_(controllingPlayer, movementInput);
    }

    @Unique
    protected Vec2 ridableravagers$getControlledRotation(LivingEntity controllingPassenger) {
        return new Vec2(controllingPassenger.m_146909_() * 0.5f, controllingPassenger.m_146908_());
    }

    @NotNull
    protected Vec3 m_274312_(Player controllingPassenger, @NotNull Vec3 movementInput) {
        float strafe = controllingPassenger.f_20900_ * 0.5F;
        float forward = controllingPassenger.f_20902_;
        // Backward input is cut to a quarter and strafe to a half. Input of forward -1 and strafe
        // 1 gives (0.5, 0, -0.25).
        if (forward <= 0.0F) {
            forward *= 0.25F;
        }

        return new Vec3(strafe, 0, forward);
    }

    @Override
    public boolean m_6254_() {
        return this.ridableravagers$saddledComponent.m_20851_();
    }

    public boolean m_6741_() {
        return this.m_6084_() && !this.m_6162_();
    }

    public void m_5853_(@Nullable SoundSource sound) {
        this.ridableravagers$saddledComponent.m_20849_(true);
        if (sound != null) {
            this.m_9236_().m_6269_(null, this, SoundEvents.f_12363_, sound, 0.5f, 1.0f);
        }
    }

    protected float m_245547_(@NotNull Player controllingPlayer) {
        // Riding speed is the f_22279_ attribute scaled by the steering component's current boost
        // factor.
        return (float)(this.m_21133_(Attributes.f_22279_) * ridableravagers$saddledComponent.m_274439_());
    }

    @Override
    protected void m_5907_() {
        super.m_5907_();
        if (this.m_6254_()) {
            // The Items.f_42450_ drop happens after the superclass drops, and only while the
            // saddle is on.
            this.m_19998_(Items.f_42450_);
        }
    }

    @Nullable
    public LivingEntity m_6688_() {
        var entity = this.m_146895_();
        // A mob passenger always steers, while a player passenger steers only while the saddle is
        // on.
        if (entity instanceof Mob) {
            return (Mob)entity;
        } else {
            if (this.m_6254_()) {
                if (entity instanceof Player) {
                    return (Player)entity;
                }
            }

            return null;
        }
    }

    @Unique
    @Nullable
    private Vec3 ridableravagers$locateSafeDismountingPos(Vec3 offset, LivingEntity passenger) {
        var x = this.m_20185_() + offset.f_82479_;
        var y = this.m_20191_().f_82289_;
        var z = this.m_20189_() + offset.f_82481_;
        var mutable = new BlockPos.MutableBlockPos();
        // Tries each pose of the passenger, scanning from the ravager's feet up to 0.75 above its
        // top at the given side offset.
        for (var entityPose : passenger.m_7431_()) {
            mutable.m_122169_(x, y, z);
            var maxY = this.m_20191_().f_82292_ + 0.75;

            do {
                var floorHeight = this.m_9236_().m_45573_(mutable);
                // Stops the scan for this pose once the floor in the current block would lift the
                // passenger above maxY.
                if (mutable.m_123342_() + floorHeight > maxY) {
                    break;
                }

                if (DismountHelper.m_38439_(floorHeight)) {
                    var box = passenger.m_21270_(entityPose);
                    var dismountPos = new Vec3(x, mutable.m_123342_() + floorHeight, z);
                    if (DismountHelper.m_38456_(this.m_9236_(), passenger, box.m_82383_(dismountPos))) {
                        // On success the passenger is switched to the pose that fits, which is a
                        // side effect of finding the position.
                        passenger.m_20124_(entityPose);
                        return dismountPos;
                    }
                }

                mutable.m_122173_(Direction.UP);
            } while (mutable.m_123342_() < maxY);
        }

        return null;
    }

    @NotNull
    public Vec3 m_7688_(LivingEntity passenger) {
        // The passenger first tries the side of its main arm, at yaw plus 90 for RIGHT and minus
        // 90 otherwise, then the opposite side, and finally falls back to the ravager's own
        // position.
        var firstOffset = m_19903_(this.m_20205_(), passenger.m_20205_(), this.m_146908_() + (passenger.m_5737_() == HumanoidArm.RIGHT ? 90.0F : -90.0F));
        var firstPos = ridableravagers$locateSafeDismountingPos(firstOffset, passenger);
        if (firstPos != null) {
            return firstPos;
        }

        var secondOffset = m_19903_(this.m_20205_(), passenger.m_20205_(), this.m_146908_() + (passenger.m_5737_() == HumanoidArm.LEFT ? 90.0F : -90.0F));
        var secondPos = ridableravagers$locateSafeDismountingPos(secondOffset, passenger);
        return secondPos != null ? secondPos : this.m_20182_();
    }

    @Unique
    protected void ridableravagers$putPlayerOnBack(Player player) {
        if (!this.m_9236_().f_46443_) {
            player.m_146922_(this.m_146908_());
            player.m_146926_(this.m_146909_());
            player.m_20329_(this);
        }
    }

    @Inject(method = "aiStep", at = @At("HEAD"))
    private void ridableravagers$tickMovement(CallbackInfo ci) {
        if (!this.m_9236_().f_46443_ && this.m_6084_()) {
            int breedingAge = this.getBreedingAge();
            // Ages move one tick toward zero each tick, in either direction, and only where the
            // exact age is kept and while m_6084_ is true.
            if (breedingAge < 0) {
                ++breedingAge;
                this.setBreedingAge(breedingAge);
            } else if (breedingAge > 0) {
                --breedingAge;
                this.setBreedingAge(breedingAge);
            }
        }
    }

    /**
     * Runs before the superclass writes, adding the age, love, ownership and saddle state under
     * their own keys.
     */
    @Inject(method = "addAdditionalSaveData", at = @At("HEAD"))
    private void ridableravagers$writeCustomDataToNbt(CompoundTag nbt, CallbackInfo ci) {
        nbt.m_128405_("Age", this.getBreedingAge());
        nbt.m_128405_("ForcedAge", this.ridableravagers$forcedAge);
        nbt.m_128379_("Bred", this.isBred());
        nbt.m_128379_("Tame", this.isTamed());
        if (this.m_21805_() != null) {
            nbt.m_128362_("Owner", this.m_21805_());
        }

        nbt.m_128405_("InLove", this.ridableravagers$loveTicks);
        if (this.ridableravagers$lovingPlayer != null) {
            nbt.m_128362_("LoveCause", this.ridableravagers$lovingPlayer);
        }

        this.ridableravagers$saddledComponent.m_20847_(nbt);
    }

    @Inject(method = "readAdditionalSaveData", at = @At("HEAD"))
    private void ridableravagers$readCustomDataFromNbt(CompoundTag nbt, CallbackInfo ci) {
        // Age is loaded through setBreedingAge so the baby bit and attributes match the loaded
        // value.
        this.setBreedingAge(nbt.m_128451_("Age"));
        this.ridableravagers$forcedAge = nbt.m_128451_("ForcedAge");
        this.setBred(nbt.m_128471_("Bred"));
        this.ridableravagers$setTamed(nbt.m_128471_("Tame"));
        UUID owner;
        if (nbt.m_128403_("Owner")) {
            owner = nbt.m_128342_("Owner");
        } else {
            // When Owner is not a UUID, it is read as a name and converted. A null result leaves
            // any current owner in place.
            var ownerName = nbt.m_128461_("Owner");
            owner = OldUsersConverter.m_11083_(this.m_20194_(), ownerName);
        }

        if (owner != null) {
            this.ridableravagers$setOwnerUuid(owner);
        }

        this.ridableravagers$loveTicks = nbt.m_128451_("InLove");
        // LoveCause is cleared when the key is missing, but the owner is not.
        this.ridableravagers$lovingPlayer = nbt.m_128403_("LoveCause") ? nbt.m_128342_("LoveCause") : null;
        this.ridableravagers$saddledComponent.m_20852_(nbt);
    }

    @Inject(method = "handleEntityEvent", at = @At("HEAD"), cancellable = true)
    private void ridableravagers$handleStatus(byte status, CallbackInfo ci) {
        // Only status 18 is handled here: it spawns seven particles with small random speeds and
        // cancels the rest of the method, and every other status goes through unchanged.
        if (status == 18) {
            for (int i = 0; i < 7; ++i) {
                double dx = this.f_19796_.m_188583_() * 0.02D;
                double dy = this.f_19796_.m_188583_() * 0.02D;
                double dz = this.f_19796_.m_188583_() * 0.02D;
                this.m_9236_().m_7106_(ParticleTypes.f_123750_, this.m_20208_(1.0D), this.m_20187_() + 0.5D, this.m_20262_(1.0D), dx, dy, dz);
            }
            ci.cancel();
        }
    }
}
