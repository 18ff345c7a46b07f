// Stand-in for a Bukkit world and its spawned entities.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.Entity;

public class World {
    private final String name;
    private final List<Entity> entities = new ArrayList<>();

    World(String name) { this.name = name; }
    public String getName() { return name; }
    public List<Entity> getEntities() { return entities; }

    /**
     * The location is ignored; Bukkit spawns the entity there.
     */
    public <T extends Entity> T spawn(Location location, Class<T> clazz) {
        try {
            T entity = clazz.getDeclaredConstructor().newInstance();
            entities.add(entity);
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
