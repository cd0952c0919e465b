// Minecraft stand-in.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;

public class ItemStack
{
    public int field_77994_a;
    private final Item item;
    private final NBTTagCompound tag;

    public ItemStack(Item item, int size, NBTTagCompound tag)
    {
        this.item = item;
        this.field_77994_a = size;
        this.tag = tag;
    }

    public Item func_77973_b()
    {
        return this.item;
    }

    public boolean func_77942_o()
    {
        return this.tag != null;
    }

    public NBTTagCompound func_77978_p()
    {
        return this.tag;
    }

    /**
     * Stores the Item object and an int Count, where Minecraft writes a registry name and a byte
     * Count.
     */
    public NBTTagCompound func_77955_b(NBTTagCompound nbt)
    {
        nbt.put("id", this.item);
        nbt.func_74768_a("Count", this.field_77994_a);
        nbt.put("tag", this.tag);
        return nbt;
    }

    public static ItemStack func_77949_a(NBTTagCompound nbt)
    {
        Object item = nbt.get("id");
        return item instanceof Item ? new ItemStack((Item)item, nbt.func_74762_e("Count"), (NBTTagCompound)nbt.get("tag")) : null;
    }
}
