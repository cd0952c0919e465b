// Minecraft stand-in.
package net.minecraft.init;

public class SoundEvents
{
    /**
     * A plain String, where Minecraft holds a SoundEvent.
     */
    public static final String field_187631_bo = "entity.firework.launch";
}
