// Stand-in for Minecraft's Arrow.
package net.minecraft.world.entity.projectile;

public class Arrow extends AbstractArrow {
    public int color = -1;

    public int m_36889_() {
        return color;
    }
}
