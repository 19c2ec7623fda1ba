// Stand-in.
package net.minecraft.world.entity.item;

public record ItemEntity(net.minecraft.world.level.Level level, double getX, double getY, double getZ, net.minecraft.world.item.ItemStack getItem) {
}
