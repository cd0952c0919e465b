// Forge stand-in.
package net.minecraftforge.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

public class EntityRegistry
{
    public static final Map<String, Class<?>> entities = new HashMap<>();

    /**
     * Stores only the class; the id and tracking arguments are ignored.
     */
    public static void registerModEntity(Class<?> entityClass, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates)
    {
        entities.put(mod + "." + entityName, entityClass);
    }
}
