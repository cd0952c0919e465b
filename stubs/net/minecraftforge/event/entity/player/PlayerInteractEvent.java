// Forge stand-in.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class PlayerInteractEvent
{
    /**
     * Extends nothing and cannot be cancelled, unlike Forge's event.
     */
    public static class RightClickItem
    {
        private final EntityPlayer player;
        private final ItemStack stack;

        public RightClickItem(EntityPlayer player, ItemStack stack)
        {
            this.player = player;
            this.stack = stack;
        }

        public EntityPlayer getEntityPlayer()
        {
            return this.player;
        }

        public World getWorld()
        {
            return this.player.field_70170_p;
        }

        public ItemStack getItemStack()
        {
            return this.stack;
        }
    }
}
