/*
 * Implements a firework rocket entity that either flies freely or, when linked to a living entity
 * through a synced id, follows that entity and, while the entity's func_184613_cA returns true,
 * pushes it along its look vector. Two synced values carry the firework item and the linked entity
 * id. func_70088_a registers them with defaults, the constructors fill them, and
 * isAttachedToEntity counts any id above zero as linked. func_70071_h_ moves the rocket, smooths
 * its angles and counts fireworkAge; once that passes lifetime, the server sends status 17 and
 * calls func_70106_y. func_70103_a handles that status on the client, and func_70014_b and
 * func_70037_a save and restore the age, lifetime and item.
 */
package dalvatec.mods.elytraport;

import com.google.common.base.Optional;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityFireworkRocket;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityElytraRocket extends EntityFireworkRocket
{
    /**
     * Synced values keyed to this class: the firework item (absent by default) and the linked
     * entity id (0 by default, meaning not linked).
     */
    private static final DataParameter<Optional<ItemStack>> FIREWORK_ITEM = EntityDataManager.func_187226_a(EntityElytraRocket.class, DataSerializers.field_187196_f);
    private static final DataParameter<Integer> BOOSTED_ENTITY_ID = EntityDataManager.func_187226_a(EntityElytraRocket.class, DataSerializers.field_187192_b);

    /**
     * Ticks counted so far, compared against lifetime to decide when the rocket ends.
     */
    private int fireworkAge;
    private int lifetime;
    /**
     * Set directly only by the three-argument constructor; otherwise the tick resolves it lazily
     * from BOOSTED_ENTITY_ID.
     */
    private EntityLivingBase boostedEntity;

    public EntityElytraRocket(World world)
    {
        super(world);
        this.func_70105_a(0.25F, 0.25F);
    }

    public EntityElytraRocket(World world, double x, double y, double z, @Nullable ItemStack stack)
    {
        super(world);
        this.fireworkAge = 0;
        this.func_70105_a(0.25F, 0.25F);
        this.func_70107_b(x, y, z);
        // Base flight of 1 plus the stack's Fireworks.Flight byte, read only when the stack has a
        // tag.
        int flight = 1;

        if (stack != null && stack.func_77942_o())
        {
            this.field_70180_af.func_187227_b(FIREWORK_ITEM, Optional.of(stack));
            flight += stack.func_77978_p().func_74775_l("Fireworks").func_74771_c("Flight");
        }

        this.field_70159_w = this.field_70146_Z.nextGaussian() * 0.001D;
        this.field_70179_y = this.field_70146_Z.nextGaussian() * 0.001D;
        this.field_70181_x = 0.05D;
        // With Flight 2, flight is 3, so lifetime is 30 plus 0..5 plus 0..6, giving a value
        // between 30 and 41 ticks.
        this.lifetime = 10 * flight + this.field_70146_Z.nextInt(6) + this.field_70146_Z.nextInt(7);
    }

    public EntityElytraRocket(World world, ItemStack itemStack, EntityLivingBase boostedEntity)
    {
        // Starts at the boosted entity's coordinates, then records its id in synced data so every
        // side sees the link.
        this(world, boostedEntity.field_70165_t, boostedEntity.field_70163_u, boostedEntity.field_70161_v, itemStack);
        this.field_70180_af.func_187227_b(BOOSTED_ENTITY_ID, boostedEntity.func_145782_y());
        this.boostedEntity = boostedEntity;
    }

    @Override
    protected void func_70088_a()
    {
        this.field_70180_af.func_187214_a(FIREWORK_ITEM, Optional.<ItemStack>absent());
        this.field_70180_af.func_187214_a(BOOSTED_ENTITY_ID, 0);
    }

    @SideOnly(Side.CLIENT)
    public boolean func_70112_a(double distance)
    {
        // Returns true only for values under 4096 and only while no entity is linked.
        return distance < 4096.0D && !this.isAttachedToEntity();
    }

    @Override
    @SideOnly(Side.CLIENT)
    public boolean func_145770_h(double x, double y, double z)
    {
        return super.func_145770_h(x, y, z) && !this.isAttachedToEntity();
    }

    @Override
    public void func_70071_h_()
    {
        if (!this.field_70170_p.field_72995_K)
        {
            // flag 6 is the glowing flag
            this.func_70052_a(6, this.func_184202_aL());
        }

        // Copies the three position fields into field_70142_S/T/U before func_70030_z runs and
        // before this tick moves anything.
        this.field_70142_S = this.field_70165_t;
        this.field_70137_T = this.field_70163_u;
        this.field_70136_U = this.field_70161_v;
        this.func_70030_z();

        if (this.isAttachedToEntity())
        {
            // Looks the entity up by the synced id on each tick until an EntityLivingBase is
            // found; other entity types leave the field null.
            if (this.boostedEntity == null)
            {
                Entity entity = this.field_70170_p.func_73045_a(this.field_70180_af.func_187225_a(BOOSTED_ENTITY_ID));

                if (entity instanceof EntityLivingBase)
                {
                    this.boostedEntity = (EntityLivingBase)entity;
                }
            }

            if (this.boostedEntity != null)
            {
                if (this.boostedEntity.func_184613_cA())
                {
                    Vec3d vec3d = this.boostedEntity.func_70040_Z();
                    // Each axis gets a push of d*0.1 plus half the gap to d*1.5; with d=1 and
                    // speed 0, speed becomes 0.85, then 1.275, and it settles near 1.7 when the
                    // push reaches zero.
                    this.boostedEntity.field_70159_w += vec3d.field_72450_a * 0.1D + (vec3d.field_72450_a * 1.5D - this.boostedEntity.field_70159_w) * 0.5D;
                    this.boostedEntity.field_70181_x += vec3d.field_72448_b * 0.1D + (vec3d.field_72448_b * 1.5D - this.boostedEntity.field_70181_x) * 0.5D;
                    this.boostedEntity.field_70179_y += vec3d.field_72449_c * 0.1D + (vec3d.field_72449_c * 1.5D - this.boostedEntity.field_70179_y) * 0.5D;
                }

                // While linked, the rocket sits at the entity's position and copies its motion, so
                // the angles below follow the entity.
                this.func_70107_b(this.boostedEntity.field_70165_t, this.boostedEntity.field_70163_u, this.boostedEntity.field_70161_v);
                this.field_70159_w = this.boostedEntity.field_70159_w;
                this.field_70181_x = this.boostedEntity.field_70181_x;
                this.field_70179_y = this.boostedEntity.field_70179_y;
            }
        }
        else
        {
            // Free flight: both horizontal components grow 15% per tick, so 0.001 becomes about
            // 0.004 after 10 ticks, while upward speed rises by 0.04 per tick.
            this.field_70159_w *= 1.15D;
            this.field_70179_y *= 1.15D;
            this.field_70181_x += 0.04D;
            this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
        }

        float horizontalSpeed = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
        // Yaw comes from atan2 of the x and z components, converted to degrees.
        this.field_70177_z = (float)(MathHelper.func_181159_b(this.field_70159_w, this.field_70179_y) * (180D / Math.PI));

        // These loops shift the previous pitch and yaw by whole turns until each lies within 180
        // degrees of the new angle; previous yaw 170 and new yaw -170 become -190 and -170.
        for (this.field_70125_A = (float)(MathHelper.func_181159_b(this.field_70181_x, horizontalSpeed) * (180D / Math.PI)); this.field_70125_A - this.field_70127_C < -180.0F; this.field_70127_C -= 360.0F) { }
        while (this.field_70125_A - this.field_70127_C >= 180.0F)
        {
            this.field_70127_C += 360.0F;
        }
        while (this.field_70177_z - this.field_70126_B < -180.0F)
        {
            this.field_70126_B -= 360.0F;
        }
        while (this.field_70177_z - this.field_70126_B >= 180.0F)
        {
            this.field_70126_B += 360.0F;
        }
        // Moves only 20% of the way toward the new angle each tick; the example above yields a yaw
        // of -186.
        this.field_70125_A = this.field_70127_C + (this.field_70125_A - this.field_70127_C) * 0.2F;
        this.field_70177_z = this.field_70126_B + (this.field_70177_z - this.field_70126_B) * 0.2F;

        // Plays the launch sound only on the first tick, and only when func_174814_R returns
        // false.
        if (this.fireworkAge == 0 && !this.func_174814_R())
        {
            this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187631_bo, SoundCategory.AMBIENT, 3.0F, 1.0F);
        }

        ++this.fireworkAge;

        if (this.field_70170_p.field_72995_K && this.fireworkAge % 2 < 2)
        {
            // Sparks appear 0.3 below the rocket, with random sideways drift and vertical speed
            // opposite to half the rocket's.
            this.field_70170_p.func_175688_a(EnumParticleTypes.FIREWORKS_SPARK, this.field_70165_t, this.field_70163_u - 0.30D, this.field_70161_v, this.field_70146_Z.nextGaussian() * 0.05D, -this.field_70181_x * 0.5D, this.field_70146_Z.nextGaussian() * 0.05D);
        }

        // Only the server ends the rocket, once fireworkAge exceeds lifetime, so clients rely on
        // the status byte rather than their own count.
        if (!this.field_70170_p.field_72995_K && this.fireworkAge > this.lifetime)
        {
            // status 17 makes clients play the explosion
            this.field_70170_p.func_72960_a(this, (byte)17);
            this.func_70106_y();
        }
    }

    @SideOnly(Side.CLIENT)
    public void func_70103_a(byte id)
    {
        if (id == 17 && this.field_70170_p.field_72995_K)
        {
            // Falls back to a null compound when no item or tag is present, and func_92088_a still
            // receives the rocket's position and motion.
            ItemStack itemstack = this.field_70180_af.func_187225_a(FIREWORK_ITEM).orNull();
            NBTTagCompound nbt = null;

            if (itemstack != null && itemstack.func_77942_o())
            {
                nbt = itemstack.func_77978_p().func_74775_l("Fireworks");
            }
            this.field_70170_p.func_92088_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70159_w, this.field_70181_x, this.field_70179_y, nbt);
        }
    }

    @Override
    public void func_70014_b(NBTTagCompound nbt)
    {
        // Only age, lifetime and the item are written; the linked entity id is not part of this
        // compound.
        nbt.func_74768_a("Life", this.fireworkAge);
        nbt.func_74768_a("LifeTime", this.lifetime);
        ItemStack itemstack = this.field_70180_af.func_187225_a(FIREWORK_ITEM).orNull();

        if (itemstack != null)
        {
            nbt.func_74782_a("FireworksItem", itemstack.func_77955_b(new NBTTagCompound()));
        }
    }

    @Override
    public void func_70037_a(NBTTagCompound nbt)
    {
        this.fireworkAge = nbt.func_74762_e("Life");
        this.lifetime = nbt.func_74762_e("LifeTime");
        NBTTagCompound itemCompound = nbt.func_74775_l("FireworksItem");

        // The item is restored only when func_77949_a returns a stack; otherwise the synced item
        // keeps its current value.
        if (itemCompound != null)
        {
            ItemStack itemstack = ItemStack.func_77949_a(itemCompound);

            if (itemstack != null)
            {
                this.field_70180_af.func_187227_b(FIREWORK_ITEM, Optional.of(itemstack));
            }
        }
    }

    private boolean isAttachedToEntity()
    {
        // Relies on the default of 0 from func_70088_a, so any id greater than zero counts as a
        // link.
        return this.field_70180_af.func_187225_a(BOOSTED_ENTITY_ID) > 0;
    }
}
