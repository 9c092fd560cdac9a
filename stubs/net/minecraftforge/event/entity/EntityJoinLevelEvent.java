// Stand-in for Forge's EntityJoinLevelEvent.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

/**
 * Not cancelable, unlike Forge's.
 */
public record EntityJoinLevelEvent(Entity getEntity, Level getLevel, boolean loadedFromDisk) {
}
