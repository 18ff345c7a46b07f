// Stand-in for Bukkit's BukkitObjectOutputStream.
package org.bukkit.util.io;

import java.io.*;

public class BukkitObjectOutputStream extends ObjectOutputStream {
    /**
     * No ConfigurationSerializable handling, unlike Bukkit.
     */
    public BukkitObjectOutputStream(OutputStream out) throws IOException { super(out); }
}
