/*
 * Registers the mod's common config spec with Forge when the loader constructs the mod class.
 */
package com.meldero.scatterduringfiring;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;

@Mod("scatterduringfiring")
public class ScatterDuringFiring {
    public ScatterDuringFiring() {
        ModLoadingContext.get().registerConfig(net.minecraftforge.fml.config.ModConfig.Type.COMMON, ModConfig.SPEC);
    }
}
