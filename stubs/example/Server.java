// Example host (not shipped): does Forge's and a server's part.
package example;

import dalvatec.mods.elytraport.ElytraPort;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.ModMetadata;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class Server
{
    public static void main(String[] args) throws ReflectiveOperationException
    {
        // Calls the mod's handlers directly, in Forge's order of pre-init then init, rather than
        // finding them through the @Mod annotation.
        ElytraPort mod = new ElytraPort();
        FMLPreInitializationEvent preInit = new FMLPreInitializationEvent();
        mod.preInit(preInit);
        ModMetadata info = preInit.getModMetadata();
        System.out.println(info.name + " " + info.version + ": " + info.description + " by " + info.authorList);
        mod.init(new FMLInitializationEvent());

        byte flight = args.length > 1 ? Byte.parseByte(args[1]) : 1;
        EntityPlayer player = click(true, flight);
        player.field_70125_A = args.length > 0 ? Float.parseFloat(args[0]) : -20.0F;
        World world = player.field_70170_p;

        // Unlike a server's endless tick loop, this stops once only the player is left, so it ends
        // only after every spawned rocket is marked dead.
        for (int tick = 1; world.entities.size() > 1; tick++)
        {
            world.entities.forEach(entity -> entity.func_70071_h_());
            world.entities.removeIf(entity -> entity.field_70128_L);
            double speed = Math.hypot(Math.hypot(player.field_70159_w, player.field_70181_x), player.field_70179_y);
            System.out.printf("tick %d: player at %.2f %.2f %.2f, speed %.3f%n", tick, player.field_70165_t, player.field_70163_u, player.field_70161_v, speed);
        }
        System.out.println("World recorded: " + world.recorded);

        world = click(false, flight).field_70170_p;
        System.out.println("Not gliding: " + (world.entities.size() - 1) + " rockets spawned");
    }

    private static EntityPlayer click(boolean gliding, byte flight) throws ReflectiveOperationException
    {
        EntityPlayer player = new EntityPlayer(new World(false));
        player.elytraFlying = gliding;
        player.field_70170_p.func_72838_d(player);
        NBTTagCompound tag = new NBTTagCompound();
        tag.put("Fireworks", new NBTTagCompound());
        tag.func_74775_l("Fireworks").put("Flight", flight);
        ItemStack stack = new ItemStack(Items.field_151152_bP, 3, tag);
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, stack));
        System.out.println("Fireworks left: " + stack.field_77994_a);
        return player;
    }
}
