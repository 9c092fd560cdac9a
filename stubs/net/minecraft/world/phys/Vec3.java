// Stand-in for Minecraft's Vec3.
package net.minecraft.world.phys;

public record Vec3(double x, double y, double z) {
    public double m_165925_() {
        return x * x + z * z;
    }

    public Vec3 m_82520_(double dx, double dy, double dz) {
        return new Vec3(x + dx, y + dy, z + dz);
    }

    public double m_82553_() {
        return Math.sqrt(m_165925_() + y * y);
    }
}
