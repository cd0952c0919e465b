// Minecraft stand-in.
package net.minecraft.util;

public enum EnumParticleTypes
{
    FIREWORKS_SPARK
}
