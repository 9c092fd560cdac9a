/*
 * Drives the mod through the Game stubs and judges scatter by comparing each arrow's final motion
 * with the untouched (0, 0, 3). Before each test the mod is constructed again, which registers its
 * spec, and the config file is deleted and reloaded, so defaults are written afresh and no test
 * sees another's settings.
 */
package com.meldero.scatterduringfiring;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.Game;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.Vec3;
import org.junit.Before;
import org.junit.Test;

public class ScatterDuringFiringTest {
    /**
     * Motion that Game.fire gives every arrow before the handler runs; any other result counts as
     * scattered.
     */
    private static final Vec3 STRAIGHT = new Vec3(0, 0, 3);
    private static final String ALWAYS = "bow+offhand+moving+tipped";
    private static final Path FILE = Path.of("target/test.toml");

    @Before
    public void start() throws Exception {
        new ScatterDuringFiring();
        Files.deleteIfExists(FILE);
        Game.loadConfig(FILE);
    }

    private static int scattered(String arg) {
        int count = 0;
        // Counts, out of 200 shots, those whose motion differs from STRAIGHT.
        for (int i = 0; i < 200; i++) count += Game.fire(arg).equals(STRAIGHT) ? 0 : 1;
        return count;
    }

    @Test
    public void shotWithChanceOneScattersWithinWidenedRange() {
        // Each component may drift at most 3 × 5.55° in radians, about 0.29, from straight.
        double bound = 3 * Math.toRadians(5.55);
        for (int i = 0; i < 200; i++) {
            Vec3 motion = Game.fire(ALWAYS);
            assertNotEquals(STRAIGHT, motion);
            assertTrue(Math.abs(motion.x()) <= bound && Math.abs(motion.y()) <= bound && Math.abs(motion.z() - 3) <= bound);
        }
        // Shots on a client-side level, and arrows reloaded from disk, stay untouched even with
        // every flag set.
        for (String side : new String[] {"+client", "+reloaded"}) assertEquals(STRAIGHT, Game.fire(ALWAYS + side));
    }

    @Test
    public void plainBowAndCrossbowShotsScatterSomeOfTheTime() {
        int bow = scattered("bow"), crossbow = scattered("crossbow");
        assertTrue(bow > 0 && bow < 200 && crossbow > 0 && crossbow < 200);
    }

    private static boolean scattersMovingTipped(ItemStack using, ItemStack mainHand, ItemStack offHand) {
        LivingEntity shooter = new LivingEntity();
        shooter.using = using;
        shooter.mainHand = mainHand;
        shooter.offHand = offHand;
        shooter.onGround = false;
        return !Game.fire(shooter, "+tipped").equals(STRAIGHT);
    }

    @Test
    public void weaponIsItemInUseElseMainHandBowElseOffHandOfALivingShooter() {
        ItemStack bow = new ItemStack(new BowItem()), stick = new ItemStack(new Item());
        // A stick in use wins over bows in both hands, so the item in use is checked first.
        assertFalse(scattersMovingTipped(stick, bow, bow));
        assertTrue(scattersMovingTipped(ItemStack.EMPTY, bow, stick));
        assertTrue(scattersMovingTipped(ItemStack.EMPTY, stick, bow));
        // No shooter at all leaves the arrow unchanged.
        assertEquals(STRAIGHT, Game.fire(null, "+tipped"));
    }

    @Test
    public void configFileTurnsTheModOffAndSetsTheRange() throws Exception {
        Files.writeString(FILE, "[General]\nenabled = false\n");
        Game.loadConfig(FILE);
        assertEquals(STRAIGHT, Game.fire(ALWAYS));
        Files.writeString(FILE, "[General]\nenabled = true\n[Bow]\nmin = 0\nmax = 0\n");
        Game.loadConfig(FILE);
        // A zero bow range stops plain bow shots from scattering, yet ALWAYS shots still change.
        assertNotEquals(STRAIGHT, Game.fire(ALWAYS));
        assertEquals(0, scattered("bow"));
    }
}
