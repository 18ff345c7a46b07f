// Stand-in for Bukkit's BukkitObjectInputStream.
package org.bukkit.util.io;

import java.io.*;

public class BukkitObjectInputStream extends ObjectInputStream {
    /**
     * No ConfigurationSerializable handling, unlike Bukkit.
     */
    public BukkitObjectInputStream(InputStream in) throws IOException { super(in); }
}
