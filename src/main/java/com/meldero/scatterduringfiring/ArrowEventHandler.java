/*
 * Listens for entities joining a level and randomly knocks freshly fired arrows off course when
 * their shooter holds a bow or crossbow. onArrowJoinWorld picks the weapon, builds a deviation
 * chance and a degree range from ModConfig values and shooter state, then rolls once. On success
 * it passes a random angle to applyDeviation, which adds a per-axis offset to the arrow's motion.
 */
package com.meldero.scatterduringfiring;

import java.util.Random;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "scatterduringfiring", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ArrowEventHandler {
    /**
     * One shared generator feeds the chance roll, the degree pick and all three axis offsets.
     */
    private static final Random RANDOM = new Random();

    @SubscribeEvent
    public static void onArrowJoinWorld(EntityJoinLevelEvent event) {
        Entity entity = event.getEntity();

        // Arrows re-added because they were loaded from disk are skipped, so only newly spawned
        // arrows are scattered, and only once.
        if (!ModConfig.ENABLED.get() || event.getLevel().m_5776_() || event.loadedFromDisk()) return;
        if (entity instanceof AbstractArrow arrow && arrow.m_19749_() instanceof LivingEntity shooter) {
            ItemStack weapon = shooter.m_21211_();

            // If m_21211_ gives an m_41619_ stack, the main hand is used when it holds a bow or
            // crossbow; otherwise the off hand is used, which may hold neither and then returns
            // below.
            if (weapon.m_41619_()) {
                weapon = shooter.m_21205_().m_41720_() instanceof BowItem || shooter.m_21205_().m_41720_() instanceof CrossbowItem
                        ? shooter.m_21205_() : shooter.m_21206_();
            }

            // This is a reference comparison, so it is true only when weapon is the off-hand stack
            // object itself.
            boolean isOffhand = shooter.m_21206_() == weapon;
            boolean isMovingOrJumping = shooter.m_20184_().m_165925_() > 1.0E-6 || !shooter.m_20096_();

            // Check if the arrow has custom effects (Tipped Arrow)
            boolean hasEffects = false;

            if (arrow instanceof Arrow tippable) {
                hasEffects = tippable.m_36889_() != -1;
            }

            // Each chance starts at a base value and each modifier below adds 0.1, so a bow with
            // all three modifiers reaches 1.1.
            double deviationChance;
            double minDeg, maxDeg;

            if (weapon.m_41720_() instanceof BowItem) {
                deviationChance = 0.8;
                minDeg = ModConfig.BOW_MIN.get();
                maxDeg = ModConfig.BOW_MAX.get();
            } else if (weapon.m_41720_() instanceof CrossbowItem) {
                deviationChance = 0.6;
                minDeg = ModConfig.CROSSBOW_MIN.get();
                maxDeg = ModConfig.CROSSBOW_MAX.get();
            } else {
                return; // Not a bow or crossbow
            }

            // The multiplier is applied before the movement penalty, so the penalty is never
            // scaled: with bow defaults, offhand gives 2.175 to 4.05 degrees, and moving then
            // gives 3.675 to 5.55.
            if (isOffhand) {
                deviationChance += 0.1;
                double multiplier = ModConfig.OFFHAND_MULTIPLIER.get();
                minDeg *= multiplier;
                maxDeg *= multiplier;
            }
            
            if (isMovingOrJumping) {
                deviationChance += 0.1;
                double penalty = ModConfig.MOVEMENT_PENALTY.get();
                minDeg += penalty;
                maxDeg += penalty;
            }
            
            if (hasEffects) {
                deviationChance += 0.1;
            }

            // nextDouble is below 1.0, so any chance of 1.0 or more always deviates, such as a bow
            // fired from the off hand while moving.
            if (RANDOM.nextDouble() < deviationChance) {
                // Uniform pick in [minDeg, maxDeg), e.g. bow defaults 1.45 + 1.25 * 0.4 = 1.95
                // degrees.
                double randomDegrees = minDeg + (maxDeg - minDeg) * RANDOM.nextDouble();
                applyDeviation(arrow, randomDegrees);
            }
        }
    }

    // Adds a random offset on each axis, scaled by the arrow's current speed
    private static void applyDeviation(AbstractArrow arrow, double degrees) {
        Vec3 motion = arrow.m_20184_();
        double angleRad = Math.toRadians(degrees);
        // Each axis offset is uniform in [-angleRad, angleRad); 2 degrees gives about ±0.0349,
        // applied as a fraction of m_82553_ rather than as a true rotation.
        double scatterX = (RANDOM.nextDouble() - 0.5) * 2 * angleRad;
        double scatterY = (RANDOM.nextDouble() - 0.5) * 2 * angleRad;
        double scatterZ = (RANDOM.nextDouble() - 0.5) * 2 * angleRad;

        arrow.m_20256_(motion.m_82520_(scatterX * motion.m_82553_(), scatterY * motion.m_82553_(), scatterZ * motion.m_82553_()));
    }
}
