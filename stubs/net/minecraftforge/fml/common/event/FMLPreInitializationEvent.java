// Forge stand-in.
package net.minecraftforge.fml.common.event;

import net.minecraftforge.fml.common.ModMetadata;

public class FMLPreInitializationEvent
{
    /**
     * A new ModMetadata for each event, where Forge supplies the mod's own metadata.
     */
    private final ModMetadata metadata = new ModMetadata();

    public ModMetadata getModMetadata()
    {
        return this.metadata;
    }
}
