/*
 * Declares the mod's Forge config spec: an on/off switch, min and max deviation degrees for bows
 * and crossbows, and offhand and movement modifiers, each grouped in its own section.
 * ArrowEventHandler reads the values through get() when an arrow spawns.
 */
package com.meldero.scatterduringfiring;

import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig {
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec.BooleanValue ENABLED;
    public static final ForgeConfigSpec.DoubleValue BOW_MIN, BOW_MAX;
    public static final ForgeConfigSpec.DoubleValue CROSSBOW_MIN, CROSSBOW_MAX;
    public static final ForgeConfigSpec.DoubleValue OFFHAND_MULTIPLIER, MOVEMENT_PENALTY;

    static {
        // Each push opens a named section and the matching pop closes it, so two keys both named
        // min and max stay apart under Bow and Crossbow.
        BUILDER.push("General");
        ENABLED = BUILDER.comment("Enable/disable the mod")
                .define("enabled", true);
        BUILDER.pop();

        BUILDER.push("Bow");
        BOW_MIN = BUILDER.comment("Minimum deviation (degrees) for bow")
                .defineInRange("min", 1.45, 0.0, 10.0);
        BOW_MAX = BUILDER.comment("Maximum deviation (degrees) for bow")
                .defineInRange("max", 2.7, 0.0, 10.0);
        BUILDER.pop();

        BUILDER.push("Crossbow");
        CROSSBOW_MIN = BUILDER.comment("Minimum deviation (degrees) for crossbow")
                .defineInRange("min", 0.825, 0.0, 10.0);
        CROSSBOW_MAX = BUILDER.comment("Maximum deviation (degrees) for crossbow")
                .defineInRange("max", 2.175, 0.0, 10.0);
        BUILDER.pop();

        BUILDER.push("Modifiers");
        OFFHAND_MULTIPLIER = BUILDER.comment("Multiplier for offhand shooting")
                .defineInRange("offhandMultiplier", 1.5, 0.0, 5.0);
        MOVEMENT_PENALTY = BUILDER.comment("Additional degrees when moving or jumping")
                .defineInRange("movementPenalty", 1.5, 0.0, 10.0);
        BUILDER.pop();
    }

    /**
     * Static initializers run in source order, so this build sees every value defined in the
     * static block above.
     */
    public static final ForgeConfigSpec SPEC = BUILDER.build();
}
