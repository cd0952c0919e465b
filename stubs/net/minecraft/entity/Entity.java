// Minecraft stand-in.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class Entity
{
    private static int nextId = 1;
    private final int entityId = nextId++;
    private final boolean[] flags = new boolean[8];
    public boolean glowing;
    public boolean silent;
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public double field_70142_S, field_70137_T, field_70136_U;
    public double field_70159_w, field_70181_x, field_70179_y;
    public float field_70177_z, field_70125_A, field_70126_B, field_70127_C;
    public Random field_70146_Z = new Random();
    public EntityDataManager field_70180_af = new EntityDataManager();
    public boolean field_70128_L;

    public Entity(World world)
    {
        this.field_70170_p = world;
        this.func_70088_a();
    }

    public int func_145782_y()
    {
        return this.entityId;
    }

    protected void func_70088_a()
    {
    }

    protected void func_70014_b(NBTTagCompound nbt)
    {
    }

    protected void func_70037_a(NBTTagCompound nbt)
    {
    }

    protected void func_70105_a(float width, float height)
    {
    }

    public void func_70107_b(double x, double y, double z)
    {
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
    }

    /**
     * Unlike Minecraft, every entity here moves by its full motion each tick, with no gravity,
     * drag or collision, and only the previous rotation is saved.
     */
    public void func_70071_h_()
    {
        this.func_70030_z();
        this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
    }

    public void func_70030_z()
    {
        this.field_70126_B = this.field_70177_z;
        this.field_70127_C = this.field_70125_A;
    }

    public void func_70091_d(double dx, double dy, double dz)
    {
        this.func_70107_b(this.field_70165_t + dx, this.field_70163_u + dy, this.field_70161_v + dz);
    }

    public Vec3d func_70040_Z()
    {
        double yaw = Math.toRadians(this.field_70177_z);
        double pitch = Math.toRadians(this.field_70125_A);
        return new Vec3d(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    protected void func_70052_a(int flag, boolean set)
    {
        this.flags[flag] = set;
    }

    public boolean func_184202_aL()
    {
        return this.glowing;
    }

    public boolean func_174814_R()
    {
        return this.silent;
    }

    public void func_70106_y()
    {
        this.field_70128_L = true;
    }

    /**
     * A fixed 4096 (64 squared), where Minecraft scales the limit by the bounding box size.
     */
    public boolean func_70112_a(double distanceSq)
    {
        return distanceSq < 4096.0D;
    }

    public boolean func_145770_h(double x, double y, double z)
    {
        return this.func_70112_a(Math.pow(this.field_70165_t - x, 2) + Math.pow(this.field_70163_u - y, 2) + Math.pow(this.field_70161_v - z, 2));
    }
}
