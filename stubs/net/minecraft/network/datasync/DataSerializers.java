// Minecraft stand-in.
package net.minecraft.network.datasync;

import com.google.common.base.Optional;

import net.minecraft.item.ItemStack;

public class DataSerializers
{
    /**
     * Empty markers that encode nothing, unlike Minecraft's serializers.
     */
    public static final DataSerializer<Integer> field_187192_b = new DataSerializer<>();
    public static final DataSerializer<Optional<ItemStack>> field_187196_f = new DataSerializer<>();
}
