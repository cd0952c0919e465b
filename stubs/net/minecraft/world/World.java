// Minecraft stand-in.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;

/**
 * Plays, sends and draws nothing: sounds, particles, entity states and fireworks only become
 * strings in recorded.
 */
public class World
{
    public final boolean field_72995_K;
    public final List<Entity> entities = new ArrayList<>();
    // what the game would send, play or draw
    public final List<String> recorded = new ArrayList<>();

    public World(boolean remote)
    {
        this.field_72995_K = remote;
    }

    /**
     * Only appends, with none of Minecraft's chunk checks or listener notices.
     */
    public boolean func_72838_d(Entity entity)
    {
        return this.entities.add(entity);
    }

    public Entity func_73045_a(int id)
    {
        return this.entities.stream().filter(entity -> entity.func_145782_y() == id).findFirst().orElse(null);
    }

    public void func_184148_a(EntityPlayer player, double x, double y, double z, String sound, SoundCategory category, float volume, float pitch)
    {
        this.recorded.add("sound " + sound);
    }

    public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double dx, double dy, double dz, int... data)
    {
        this.recorded.add("particle " + type);
    }

    public void func_72960_a(Entity entity, byte state)
    {
        this.recorded.add("state " + state);
    }

    public void func_92088_a(double x, double y, double z, double dx, double dy, double dz, NBTTagCompound fireworks)
    {
        this.recorded.add("fireworks " + fireworks);
    }
}
