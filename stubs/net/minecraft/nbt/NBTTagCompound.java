// Minecraft stand-in.
package net.minecraft.nbt;

import java.util.HashMap;

public class NBTTagCompound extends HashMap<String, Object>
{
    public NBTTagCompound func_74775_l(String key)
    {
        return (NBTTagCompound)this.getOrDefault(key, new NBTTagCompound());
    }

    /**
     * Throws on a non-Byte value, where Minecraft returns 0.
     */
    public byte func_74771_c(String key)
    {
        return (Byte)this.getOrDefault(key, (byte)0);
    }

    public void func_74768_a(String key, int value)
    {
        this.put(key, value);
    }

    public int func_74762_e(String key)
    {
        return (Integer)this.getOrDefault(key, 0);
    }

    public void func_74782_a(String key, NBTTagCompound tag)
    {
        this.put(key, tag);
    }
}
