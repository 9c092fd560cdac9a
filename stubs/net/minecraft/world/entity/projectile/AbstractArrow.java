// Stand-in for Minecraft's AbstractArrow.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;

public class AbstractArrow extends Entity {
    public Entity owner;

    /**
     * Returns the field; Minecraft may look the owner up by UUID.
     */
    public Entity m_19749_() {
        return owner;
    }
}
