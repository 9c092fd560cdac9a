// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import net.minecraft.world.item.ItemStack;

public class LivingEntity extends Entity {
    /**
     * Plain fields here; Minecraft reads hands from equipment slots.
     */
    public ItemStack using = ItemStack.EMPTY, mainHand = ItemStack.EMPTY, offHand = ItemStack.EMPTY;

    public ItemStack m_21211_() {
        return using;
    }

    public ItemStack m_21205_() {
        return mainHand;
    }

    public ItemStack m_21206_() {
        return offHand;
    }
}
