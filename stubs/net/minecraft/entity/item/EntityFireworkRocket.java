// Minecraft stand-in.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityFireworkRocket extends Entity
{
    /**
     * Adds no flight or explosion logic, unlike Minecraft's rocket.
     */
    public EntityFireworkRocket(World world)
    {
        super(world);
    }
}
