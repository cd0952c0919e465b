// Minecraft stand-in.
package net.minecraft.entity;

import net.minecraft.world.World;

public class EntityLivingBase extends Entity
{
    public boolean elytraFlying;

    public EntityLivingBase(World world)
    {
        super(world);
    }

    /**
     * Reads a plain field, not Minecraft's entity flag 7.
     */
    public boolean func_184613_cA()
    {
        return this.elytraFlying;
    }
}
